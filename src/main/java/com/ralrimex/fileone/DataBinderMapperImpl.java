/*
 * Turns this module's two layouts, activity_files and list_item_file, into their binding objects,
 * and lists the mappers of the libraries it depends on. getDataBinder first maps a resource layout
 * id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal
 * that layout's expected tag string before the matching binding class is built. getLayoutId goes
 * the other way, from tag string to resource layout id, through InnerLayoutIdLookup.
 */
package com.ralrimex.fileone;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.fileone.databinding.ActivityFilesBindingImpl;
import com.ralrimex.fileone.databinding.ListItemFileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings. Binding variable ids are the same in every module's
 * BR, so their names are left to the app module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYFILES = 1;

  private static final int LAYOUT_LISTITEMFILE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.fileone.R.layout.activity_files, LAYOUT_ACTIVITYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.fileone.R.layout.list_item_file, LAYOUT_LISTITEMFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.list_item_file maps to 2, which selects the second case. Any other layout
    // id gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILES: {
          // Only a view whose tag is exactly this string gets a binding. A non-null tag of any
          // other value throws IllegalArgumentException rather than returning null.
          if ("layout/activity_files_0".equals(tag)) {
            return new ActivityFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_files is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILE: {
          if ("layout/list_item_file_0".equals(tag)) {
            return new ListItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_file is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a tag not in sKeys both give 0, the same value an unknown layout gets.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Pairs each tag string that getDataBinder accepts with its resource layout id, the reverse of
     * INTERNAL_LAYOUT_ID_LOOKUP's keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_files_0", com.ralrimex.fileone.R.layout.activity_files);
      sKeys.put("layout/list_item_file_0", com.ralrimex.fileone.R.layout.list_item_file);
    }
  }
}
