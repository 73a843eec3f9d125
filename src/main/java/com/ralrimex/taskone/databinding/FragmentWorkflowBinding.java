/*
 * Declares the binding type for the fragment_workflow layout. It holds seven view references that
 * a subclass constructor passes in, and five bindable variables whose setters are abstract, so the
 * concrete subclass decides how a new value schedules a view refresh. The static inflate and bind
 * methods all resolve to ViewDataBinding inflation or binding against R.layout.fragment_workflow,
 * and use DataBindingUtil's default component when the caller gives none. The getters only return
 * the last stored value.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.workflow.WorkflowPresenter;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.taskone.WorkflowData;

public abstract class FragmentWorkflowBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView myTaskList;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ExpandableListView workflowListView;

  /**
   * Stored by setPresenter; in the implementation it is read only when the fab is clicked, not
   * during view updates.
   */
  @Bindable
  protected WorkflowPresenter mPresenter;

  @Bindable
  protected WorkflowData mWorkflowData;

  @Bindable
  protected boolean mHasParent;

  /**
   * The implementation compares this against 0 and 1 only; any other value hides both
   * tab-dependent views.
   */
  @Bindable
  protected int mSelectedTab;

  @Bindable
  protected Status mStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown
   * implementation passes 0.
   */
  protected FragmentWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LinearLayout header, RecyclerView myTaskList, SearchView search,
      SwipeRefreshLayout swipeRefreshView, TabLayout tabLayout,
      ExpandableListView workflowListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.header = header;
    this.myTaskList = myTaskList;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.tabLayout = tabLayout;
    this.workflowListView = workflowListView;
  }

  public abstract void setPresenter(@Nullable WorkflowPresenter presenter);

  @Nullable
  public WorkflowPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setWorkflowData(@Nullable WorkflowData workflowData);

  @Nullable
  public WorkflowData getWorkflowData() {
    return mWorkflowData;
  }

  public abstract void setHasParent(boolean hasParent);

  public boolean getHasParent() {
    return mHasParent;
  }

  public abstract void setSelectedTab(int selectedTab);

  public int getSelectedTab() {
    return mSelectedTab;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so both paths
   * inflate the same layout id.
   */
  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkflowBinding>inflateInternal(inflater, R.layout.fragment_workflow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkflowBinding>inflateInternal(inflater, R.layout.fragment_workflow, null, false, component);
  }

  /**
   * For a view already inflated from fragment_workflow; it reuses the default component like the
   * inflate overloads.
   */
  public static FragmentWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from fragment_workflow for the cast to hold.
    return (FragmentWorkflowBinding)bind(component, view, R.layout.fragment_workflow);
  }
}
