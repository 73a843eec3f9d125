/*
 * Turns a layout resource id and an inflated view into the generated binding class for one of
 * seven layouts, and maps tags and variable ids back to names for the data-binding runtime. A
 * layout id becomes a small local code through INTERNAL_LAYOUT_ID_LOOKUP, the code picks a switch
 * branch, and the view's tag must then equal that layout's "layout/name_0" string before the
 * binding is built. getLayoutId runs the reverse path from tag to layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. Unknown layouts,
 * tags and ids give 0 or null.
 */
package com.caltetor.fibreone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.databinding.ActivityFibreEntryBindingImpl;
import com.caltetor.fibreone.databinding.ActivityMarkerValueSelectionBindingImpl;
import com.caltetor.fibreone.databinding.FragmentFibreMapBindingImpl;
import com.caltetor.fibreone.databinding.FragmentLinkSelectionBindingImpl;
import com.caltetor.fibreone.databinding.ItemLinkSelectionListBindingImpl;
import com.caltetor.fibreone.databinding.MarkerFarEndItemBindingImpl;
import com.caltetor.fibreone.databinding.MarkerWaypointListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes lie between 1 and 16 and are used only in the switch below. Code 0 is never used,
   * because SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not this module's
   * layout".
   */
  private static final int LAYOUT_ACTIVITYFIBREENTRY = 1;

  private static final int LAYOUT_ACTIVITYMARKERVALUESELECTION = 2;

  /**
   * Codes jump from 2 to 4 and from 5 to 14; the switch only needs them distinct and above 0, so
   * the gaps have no effect on lookup.
   */
  private static final int LAYOUT_FRAGMENTFIBREMAP = 4;

  private static final int LAYOUT_FRAGMENTLINKSELECTION = 5;

  private static final int LAYOUT_ITEMLINKSELECTIONLIST = 14;

  private static final int LAYOUT_MARKERFARENDITEM = 15;

  private static final int LAYOUT_MARKERWAYPOINTLISTITEM = 16;

  /**
   * The capacity of 16 is more than the seven put calls below. Growing the table past it still works,
   * at the cost of a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it; each
    // key is an R.layout id and each value one of the local codes above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fibre_entry, LAYOUT_ACTIVITYFIBREENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marker_value_selection, LAYOUT_ACTIVITYMARKERVALUESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fibre_map, LAYOUT_FRAGMENTFIBREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_selection, LAYOUT_FRAGMENTLINKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_selection_list, LAYOUT_ITEMLINKSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_far_end_item, LAYOUT_MARKERFARENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_waypoint_list_item, LAYOUT_MARKERWAYPOINTLISTITEM);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.fragment_fibre_map gives code 4,
   * the view's tag must be the string layout/fragment_fibre_map_0, and a
   * FragmentFibreMapBindingImpl is returned; the same view with any other tag throws
   * IllegalArgumentException, and a layout not in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so a view without a tag fails with this
      // RuntimeException for every known layout rather than with the per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFIBREENTRY: {
          // equals is called on the literal, so a tag that is not a String simply compares unequal
          // and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_fibre_entry_0".equals(tag)) {
            return new ActivityFibreEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fibre_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKERVALUESELECTION: {
          if ("layout/activity_marker_value_selection_0".equals(tag)) {
            return new ActivityMarkerValueSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marker_value_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIBREMAP: {
          if ("layout/fragment_fibre_map_0".equals(tag)) {
            return new FragmentFibreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fibre_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKSELECTION: {
          if ("layout/fragment_link_selection_0".equals(tag)) {
            return new FragmentLinkSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKSELECTIONLIST: {
          if ("layout/item_link_selection_list_0".equals(tag)) {
            return new ItemLinkSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERFARENDITEM: {
          if ("layout/marker_far_end_item_0".equals(tag)) {
            return new MarkerFarEndItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_far_end_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERWAYPOINTLISTITEM: {
          if ("layout/marker_waypoint_list_item_0".equals(tag)) {
            return new MarkerWaypointListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_waypoint_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every code stored in the table has a branch
    // that returns or throws; null tells the caller this mapper does not own the layout.
    return null;
  }

  /**
   * Array form for layouts with several root views. It returns null for a null or empty array, and
   * for a known layout it reads only the first view's tag, throwing when that is null; in every
   * other case it returns null, so no binding is ever built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed result is checked before unboxing, because an unknown tag gives null from the map
    // and unboxing it would throw NullPointerException; e.g. layout/marker_far_end_item_0 gives
    // R.layout.marker_far_end_item, anything else 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so ids outside 0 to 93 come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and four new mapper instances are made on each call; the capacity of 4 matches
    // the four add calls, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.ralrimex.taskone.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: Java initialises it only when sKeys is first read, so the 94 puts run on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Its keys run 0 to 93 with the names in alphabetical order, a numbering of its own that, in
      // this class, only convertBrIdToString reads.
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "allowDownload");
      sKeys.put(3, "callback");
      sKeys.put(4, "chatType");
      sKeys.put(5, "comment");
      sKeys.put(6, "costType");
      sKeys.put(7, "daysWorked");
      sKeys.put(8, "department");
      sKeys.put(9, "departments");
      sKeys.put(10, "drone");
      sKeys.put(11, "editTitle");
      sKeys.put(12, "editValue");
      sKeys.put(13, "enableItemDetails");
      sKeys.put(14, "enableNewItem");
      sKeys.put(15, "endDate");
      sKeys.put(16, "endTime");
      sKeys.put(17, "entryType");
      sKeys.put(18, "expectedHours");
      sKeys.put(19, "formDetail");
      sKeys.put(20, "formFieldTypeName");
      sKeys.put(21, "hasEntries");
      sKeys.put(22, "hasParent");
      sKeys.put(23, "hideMenu");
      sKeys.put(24, "hint");
      sKeys.put(25, "holHours");
      sKeys.put(26, "imsEnabled");
      sKeys.put(27, "imsTicketShowAll");
      sKeys.put(28, "isClockOut");
      sKeys.put(29, "isEditing");
      sKeys.put(30, "isEmpty");
      sKeys.put(31, "isExpanded");
      sKeys.put(32, "isLookupTableColumnFilterOptionsShowing");
      sKeys.put(33, "isLookupTableFilterShowing");
      sKeys.put(34, "isLookupTableShowing");
      sKeys.put(35, "isOnline");
      sKeys.put(36, "isParent");
      sKeys.put(37, "isPlaying");
      sKeys.put(38, "isPreview");
      sKeys.put(39, "isReadOnly");
      sKeys.put(40, "isRecording");
      sKeys.put(41, "isRecordingAvailable");
      sKeys.put(42, "isRequired");
      sKeys.put(43, "isSelected");
      sKeys.put(44, "isShowingDetail");
      sKeys.put(45, "isSquareMode");
      sKeys.put(46, "item");
      sKeys.put(47, "job");
      sKeys.put(48, "label");
      sKeys.put(49, "listType");
      sKeys.put(50, "location");
      sKeys.put(51, "methane");
      sKeys.put(52, "multiSelect");
      sKeys.put(53, "otHours");
      sKeys.put(54, "pageText");
      sKeys.put(55, "parentTitle");
      sKeys.put(56, "playDuration");
      sKeys.put(57, "position");
      sKeys.put(58, "presenter");
      sKeys.put(59, "project");
      sKeys.put(60, "readOnly");
      sKeys.put(61, "recordDuration");
      sKeys.put(62, "regularMinutes");
      sKeys.put(63, "resource");
      sKeys.put(64, "responseValue");
      sKeys.put(65, "route");
      sKeys.put(66, "selected");
      sKeys.put(67, "selectedCoordinate");
      sKeys.put(68, "selectedItem");
      sKeys.put(69, "selectedTab");
      sKeys.put(70, "selectionText");
      sKeys.put(71, "showSelection");
      sKeys.put(72, "site");
      sKeys.put(73, "sortField");
      sKeys.put(74, "startDate");
      sKeys.put(75, "startTime");
      sKeys.put(76, "status");
      sKeys.put(77, "subject");
      sKeys.put(78, "targetDate");
      sKeys.put(79, "team");
      sKeys.put(80, "teams");
      sKeys.put(81, "template");
      sKeys.put(82, "ticket");
      sKeys.put(83, "ticketAccess");
      sKeys.put(84, "ticketMethane");
      sKeys.put(85, "title");
      sKeys.put(86, "totalHours");
      sKeys.put(87, "vacHours");
      sKeys.put(88, "value");
      sKeys.put(89, "viewerUrl");
      sKeys.put(90, "withPerDiem");
      sKeys.put(91, "workflowData");
      sKeys.put(92, "workflowItem");
      sKeys.put(93, "workflowItemType");
    }
  }

  /**
   * Also a lazily initialised holder; its map is built on the first getLayoutId call with a
   * non-null tag, since a null tag returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 16 holds 12 entries before
     * resizing, so the seven tags fit without growth.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each tag maps back to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps forward, so
      // the two tables have to list the same seven layouts.
      sKeys.put("layout/activity_fibre_entry_0", R.layout.activity_fibre_entry);
      sKeys.put("layout/activity_marker_value_selection_0", R.layout.activity_marker_value_selection);
      sKeys.put("layout/fragment_fibre_map_0", R.layout.fragment_fibre_map);
      sKeys.put("layout/fragment_link_selection_0", R.layout.fragment_link_selection);
      sKeys.put("layout/item_link_selection_list_0", R.layout.item_link_selection_list);
      sKeys.put("layout/marker_far_end_item_0", R.layout.marker_far_end_item);
      sKeys.put("layout/marker_waypoint_list_item_0", R.layout.marker_waypoint_list_item);
    }
  }
}
