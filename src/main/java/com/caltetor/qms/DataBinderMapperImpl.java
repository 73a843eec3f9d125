/*
 * Turns this module's layout ids into binding objects and answers tag-to-layout lookups.
 * getDataBinder maps a resource id to a small local number, checks the root view's tag against the
 * expected tag and constructs the matching binding. Any layout not listed yields null, and
 * collectDependencies names the mappers to consult for those. The tag-to-id table lives in a
 * nested holder class, so it is built only on the first getLayoutId call.
 */
package com.caltetor.qms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.databinding.ActivityQmsApprovalBindingImpl;
import com.caltetor.qms.databinding.ActivityQmsPhotoApprovalBindingImpl;
import com.caltetor.qms.databinding.FragmentQmsApprovalDetailBindingImpl;
import com.caltetor.qms.databinding.FragmentQmsSubmitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings. Binding variable ids are the same in every module's
 * BR, so their names are left to the app module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout not handled by this module.
   */
  private static final int LAYOUT_ACTIVITYQMSAPPROVAL = 1;

  private static final int LAYOUT_ACTIVITYQMSPHOTOAPPROVAL = 2;

  private static final int LAYOUT_FRAGMENTQMSAPPROVALDETAIL = 3;

  private static final int LAYOUT_FRAGMENTQMSSUBMIT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.qms.R.layout.activity_qms_approval, LAYOUT_ACTIVITYQMSAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.qms.R.layout.activity_qms_photo_approval, LAYOUT_ACTIVITYQMSPHOTOAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.qms.R.layout.fragment_qms_approval_detail, LAYOUT_FRAGMENTQMSAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.qms.R.layout.fragment_qms_submit, LAYOUT_FRAGMENTQMSSUBMIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For instance, a layout id from another module is absent from the table, reads as 0 and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag on the inflated root selects the layout variant, so an untagged view is rejected
        // outright.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQMSAPPROVAL: {
          // Only the _0 tag of each layout is accepted; any other tag throws rather than building
          // a binding over the wrong views.
          if ("layout/activity_qms_approval_0".equals(tag)) {
            return new ActivityQmsApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qms_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQMSPHOTOAPPROVAL: {
          if ("layout/activity_qms_photo_approval_0".equals(tag)) {
            return new ActivityQmsPhotoApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qms_photo_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQMSAPPROVALDETAIL: {
          if ("layout/fragment_qms_approval_detail_0".equals(tag)) {
            return new FragmentQmsApprovalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qms_approval_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQMSSUBMIT: {
          if ("layout/fragment_qms_submit_0".equals(tag)) {
            return new FragmentQmsSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qms_submit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts are mapped here, so this overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper supplies no variable names and always answers null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper and the core module's mapper, consulted for layouts this
    // one does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initialises this class on first use, so the map is filled only when getLayoutId first
   * needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_qms_approval_0", com.caltetor.qms.R.layout.activity_qms_approval);
      sKeys.put("layout/activity_qms_photo_approval_0", com.caltetor.qms.R.layout.activity_qms_photo_approval);
      sKeys.put("layout/fragment_qms_approval_detail_0", com.caltetor.qms.R.layout.fragment_qms_approval_detail);
      sKeys.put("layout/fragment_qms_submit_0", com.caltetor.qms.R.layout.fragment_qms_submit);
    }
  }
}
