/*
 * Turns this module's layout resource ids and root-view tags into binding objects for the merged
 * mapper that DataBindingUtil asks. getDataBinder first narrows a layout id to a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the matching *BindingImpl. getLayoutId goes
 * the other way, from such a tag back to the resource id, through a separate lazily built map. Ids
 * this module doesn't know yield null or 0, so the merged mapper can try its other mappers,
 * including the one from collectDependencies.
 */
package com.caltetor.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.databinding.ActivityEditImageBindingImpl;
import com.caltetor.core.databinding.ActivitySiteDetailBindingImpl;
import com.caltetor.core.databinding.ItemSelectValueBindingImpl;
import com.caltetor.core.databinding.ItemSiteListBindingImpl;
import com.caltetor.core.databinding.ItemSiteSelectionListBindingImpl;
import com.caltetor.core.databinding.LoaderLargeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings. Binding variable ids are the same in every module's
 * BR, so their names are left to the app module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYEDITIMAGE = 1;

  private static final int LAYOUT_ACTIVITYSITEDETAIL = 2;

  private static final int LAYOUT_ITEMSELECTVALUE = 3;

  private static final int LAYOUT_LOADERLARGE = 4;

  private static final int LAYOUT_ITEMSITELIST = 5;

  private static final int LAYOUT_ITEMSITESELECTIONLIST = 6;

  /**
   * Keyed by resource id, valued by the local numbers above, and filled once when the class loads;
   * the capacity of 6 matches the six puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.activity_site_detail, LAYOUT_ACTIVITYSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_select_value, LAYOUT_ITEMSELECTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.loader_large, LAYOUT_LOADERLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_site_list, LAYOUT_ITEMSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltetor.core.R.layout.item_site_selection_list, LAYOUT_ITEMSITESELECTIONLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table yields 0, the test below fails, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant it came from. Without a tag that variant can't be
      // confirmed, so the call throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          // Only the "_0" tag is accepted. A view from a different layout passed with this layout
          // id ends in IllegalArgumentException, and each case below follows the same pattern.
          if ("layout/activity_edit_image_0".equals(tag)) {
            return new ActivityEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTVALUE: {
          if ("layout/item_select_value_0".equals(tag)) {
            return new ItemSelectValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLARGE: {
          if ("layout/loader_large_0".equals(tag)) {
            return new LoaderLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITEDETAIL: {
          if ("layout/activity_site_detail_0".equals(tag)) {
            return new ActivitySiteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITELIST: {
          if ("layout/item_site_list_0".equals(tag)) {
            return new ItemSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITESELECTIONLIST: {
          if ("layout/item_site_selection_list_0".equals(tag)) {
            return new ItemSiteSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_selection_list is invalid. Received: " + tag);
        }
      }
    }
    // Every positive value in the table has a case above, so only unknown layout ids reach here,
    // and null tells the merged mapper to ask elsewhere.
    return null;
  }

  /**
   * This mapper builds no binding from an array of root views and always answers null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. An unknown tag also returns 0, because get
    // yields null and the ternary keeps it from being unboxed.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup loads that nested class, so its map is built on
    // the first getLayoutId call rather than when the mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returning the base adapters' mapper makes the merged mapper register it too, so requests
    // this module answers with null can be resolved there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_edit_image_0", com.caltetor.core.R.layout.activity_edit_image);
      sKeys.put("layout/activity_site_detail_0", com.caltetor.core.R.layout.activity_site_detail);
      sKeys.put("layout/item_select_value_0", com.caltetor.core.R.layout.item_select_value);
      sKeys.put("layout/loader_large_0", com.caltetor.core.R.layout.loader_large);
      sKeys.put("layout/item_site_list_0", com.caltetor.core.R.layout.item_site_list);
      sKeys.put("layout/item_site_selection_list_0", com.caltetor.core.R.layout.item_site_selection_list);
    }
  }
}
