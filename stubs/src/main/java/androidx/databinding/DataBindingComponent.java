/*
 * Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), which no registry serves.
 * The project binds through static adapters only, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
