/*
 * Creates NavDirections objects for one navigation action that carries a project location id and a
 * link name. A caller gets an action from the static factory and sets the arguments it knows.
 * NavDirections consumers then read getActionId and getArguments. Values sit in a map until
 * getArguments turns them into a Bundle, adding defaults for any argument that was never set.
 */
package com.caltetor.fibreone.ui.fibreentry.links;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.caltetor.fibreone.R;

import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * The fibre_nav actions from linkSelectionFragment (safe-args style). The action's arguments have
 * defaults and are set afterwards; the setters return nothing, so Kotlin can assign them as
 * properties.
 */
public class LinkSelectionFragmentDirections {
  private LinkSelectionFragmentDirections() {
  }

  @NonNull
  public static ActionLinkSelectionFragmentToFibreMapFragment actionLinkSelectionFragmentToFibreMapFragment(
      ) {
    return new ActionLinkSelectionFragmentToFibreMapFragment();
  }

  public static class ActionLinkSelectionFragmentToFibreMapFragment implements NavDirections {
    /**
     * Holds only the arguments that were set, so containsKey can tell a set value, including an
     * explicit null name, apart from a default.
     */
    private final HashMap arguments = new HashMap();

    private ActionLinkSelectionFragmentToFibreMapFragment() {
    }

    @SuppressWarnings("unchecked")
    public void setIdProjectLocation(long idProjectLocation) {
      this.arguments.put("idProjectLocation", idProjectLocation);
    }

    @SuppressWarnings("unchecked")
    public void setLinkName(@Nullable String linkName) {
      this.arguments.put("linkName", linkName);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written, with 0L and null as defaults. They match the
      // ARG_ID_PROJECT_LOCATION and ARG_LINK_NAME keys that FibreMapFragment reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idProjectLocation")) {
        long idProjectLocation = (long) arguments.get("idProjectLocation");
        __result.putLong("idProjectLocation", idProjectLocation);
      } else {
        __result.putLong("idProjectLocation", 0L);
      }
      if (arguments.containsKey("linkName")) {
        String linkName = (String) arguments.get("linkName");
        __result.putString("linkName", linkName);
      } else {
        __result.putString("linkName", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_linkSelectionFragment_to_fibreMapFragment;
    }

    @SuppressWarnings("unchecked")
    public long getIdProjectLocation() {
      // An unset id reads as 0L, the same default that getArguments writes.
      return arguments.containsKey("idProjectLocation") ? (long) arguments.get("idProjectLocation") : 0L;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLinkName() {
      return (String) arguments.get("linkName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLinkSelectionFragmentToFibreMapFragment that = (ActionLinkSelectionFragmentToFibreMapFragment) object;
      // Equality covers both arguments and the action id, with unset values compared as their
      // defaults, which keeps it consistent with hashCode.
      if (getIdProjectLocation() != that.getIdProjectLocation()) {
        return false;
      }
      if (getLinkName() != null ? !getLinkName().equals(that.getLinkName()) : that.getLinkName() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its halves; for an id of 1L << 32 the halves are
      // 1 and 0, giving 1.
      result = 31 * result + (int)(getIdProjectLocation() ^ (getIdProjectLocation() >>> 32));
      result = 31 * result + (getLinkName() != null ? getLinkName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLinkSelectionFragmentToFibreMapFragment(actionId=" + getActionId() + "){"
          + "idProjectLocation=" + getIdProjectLocation()
          + ", linkName=" + getLinkName()
          + "}";
    }
  }
}
