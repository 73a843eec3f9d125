/*
 * Resolves data binding requests for three layouts. A layout resource id is first mapped to a
 * local code, then the view's tag is checked against the expected tag string before the matching
 * binding class is built. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All three tables are static, filled once by static initializers and afterwards
 * only read.
 */
package com.ralrimex.gtacv3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.databinding.ActivityMainBindingImpl;
import com.ralrimex.gtacv3.databinding.FragmentHomeBindingImpl;
import com.ralrimex.gtacv3.databinding.ItemMenuListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this module's 3 layouts, and converts between
 * layout tags, binding variable ids and their names. Layouts owned by other modules are left to
 * the mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local codes are only compared in the switch of getDataBinder, so what matters is that
   * they stay distinct and above zero, not their size.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_ITEMMENULIST = 19;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 25. Codes must be unique and above
   * zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * handled here". The capacity of 25 is more than the 3 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filling the table in a static block means all three mappings exist before any getDataBinder
    // call, because class initialization runs before the first method call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gets 0 from SparseIntArray.get, so the tag check is skipped and the
    // method falls through to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails here even for a known layout, before any switch case runs, so a view
      // without a tag is reported as an error rather than as "not handled".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal means a non-String tag, such as an Integer 5, yields
          // false rather than a cast error, and then reaches the exception below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A known layout with a mismatched tag throws instead of returning null, and the message
          // includes the received tag, e.g. "layout/fragment_home_0" passed with the activity_main
          // layout id.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULIST: {
          if ("layout/item_menu_list_0".equals(tag)) {
            return new ItemMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not hold, since every known
    // code either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is read below, so the null and length check must come first; without it an
    // empty array would throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts has a case here, so a known layout with a non-null tag ends at
      // return null, while a null tag on views[0] still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup; HashMap would accept null as a key, but no entry
    // uses it, so the result would be the same either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0.
    // For example, "layout/fragment_home_0" gives R.layout.fragment_home, and
    // "layout/fragment_home_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, such as 148 or -1, so unknown ids
    // come back as null; id 0 maps to "_all". The first call here triggers InnerBrLookup's static
    // initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. The list keeps them in the order
    // added, and every call builds new mapper instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.ralrimex.assetone.DataBinderMapperImpl());
    result.add(new com.ralrimex.fileone.DataBinderMapperImpl());
    result.add(new com.ralrimex.form.DataBinderMapperImpl());
    result.add(new com.ralrimex.taskone.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    result.add(new com.caltetor.fibreone.DataBinderMapperImpl());
    result.add(new com.caltetor.qms.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by ids 0 to 147 with no gaps, so the capacity of 148 equals the
   * entry count and no id is left out. The table is built on first access to sKeys, which happens
   * through convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(148);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityText");
      sKeys.put(2, "alert");
      sKeys.put(3, "allowDownload");
      sKeys.put(4, "appConfig");
      sKeys.put(5, "approver");
      sKeys.put(6, "approverGroup");
      sKeys.put(7, "callback");
      sKeys.put(8, "chatType");
      sKeys.put(9, "checklist");
      sKeys.put(10, "comment");
      sKeys.put(11, "costType");
      sKeys.put(12, "customer");
      sKeys.put(13, "customerName");
      sKeys.put(14, "daysWorked");
      sKeys.put(15, "department");
      sKeys.put(16, "departments");
      sKeys.put(17, "details");
      sKeys.put(18, "drone");
      sKeys.put(19, "editTitle");
      sKeys.put(20, "editValue");
      sKeys.put(21, "email");
      sKeys.put(22, "enableItemDetails");
      sKeys.put(23, "enableNewItem");
      sKeys.put(24, "endDate");
      sKeys.put(25, "endTime");
      sKeys.put(26, "entryType");
      sKeys.put(27, "expectedHours");
      sKeys.put(28, "formDetail");
      sKeys.put(29, "formFieldTypeName");
      sKeys.put(30, "hasEntries");
      sKeys.put(31, "hasMissingItems");
      sKeys.put(32, "hasParent");
      sKeys.put(33, "hasPhoto");
      sKeys.put(34, "hasQmsApprovalPermission");
      sKeys.put(35, "hasSubItems");
      sKeys.put(36, "hasSubmission");
      sKeys.put(37, "hideMenu");
      sKeys.put(38, "hint");
      sKeys.put(39, "holHours");
      sKeys.put(40, "imsEnabled");
      sKeys.put(41, "imsTicketShowAll");
      sKeys.put(42, "index");
      sKeys.put(43, "infoText");
      sKeys.put(44, "isApproved");
      sKeys.put(45, "isCheckInCheckOutEnabled");
      sKeys.put(46, "isCheckedIn");
      sKeys.put(47, "isClockOut");
      sKeys.put(48, "isEditing");
      sKeys.put(49, "isEmpty");
      sKeys.put(50, "isExpanded");
      sKeys.put(51, "isGalleryOptionDisabled");
      sKeys.put(52, "isItemsActiveTab");
      sKeys.put(53, "isLookupTableColumnFilterOptionsShowing");
      sKeys.put(54, "isLookupTableFilterShowing");
      sKeys.put(55, "isLookupTableShowing");
      sKeys.put(56, "isOnline");
      sKeys.put(57, "isParent");
      sKeys.put(58, "isPlaying");
      sKeys.put(59, "isPreview");
      sKeys.put(60, "isPunchlist");
      sKeys.put(61, "isQmsStatusSelectionDisabled");
      sKeys.put(62, "isReactivatable");
      sKeys.put(63, "isReadOnly");
      sKeys.put(64, "isReceive");
      sKeys.put(65, "isReceiveAllPermissionGranted");
      sKeys.put(66, "isRecording");
      sKeys.put(67, "isRecordingAvailable");
      sKeys.put(68, "isRejectionAllowed");
      sKeys.put(69, "isReportingEnabled");
      sKeys.put(70, "isRequired");
      sKeys.put(71, "isScanned");
      sKeys.put(72, "isScanningEnabled");
      sKeys.put(73, "isSelected");
      sKeys.put(74, "isSerialized");
      sKeys.put(75, "isShowingDetail");
      sKeys.put(76, "isSquareMode");
      sKeys.put(77, "isSubItem");
      sKeys.put(78, "isSubmitted");
      sKeys.put(79, "isUpdated");
      sKeys.put(80, "item");
      sKeys.put(81, "job");
      sKeys.put(82, "label");
      sKeys.put(83, "languageEnabled");
      sKeys.put(84, "listType");
      sKeys.put(85, "loading");
      sKeys.put(86, "location");
      sKeys.put(87, "loginError");
      sKeys.put(88, "menu");
      sKeys.put(89, "methane");
      sKeys.put(90, "multiSelect");
      sKeys.put(91, "otHours");
      sKeys.put(92, "pageText");
      sKeys.put(93, "param");
      sKeys.put(94, "parentTitle");
      sKeys.put(95, "photosResource");
      sKeys.put(96, "playDuration");
      sKeys.put(97, "position");
      sKeys.put(98, "presenter");
      sKeys.put(99, "project");
      sKeys.put(100, "projectName");
      sKeys.put(101, "punchlist");
      sKeys.put(102, "qms");
      sKeys.put(103, "readOnly");
      sKeys.put(104, "recordDuration");
      sKeys.put(105, "regularMinutes");
      sKeys.put(106, "resource");
      sKeys.put(107, "resourcePunchlist");
      sKeys.put(108, "responseValue");
      sKeys.put(109, "result");
      sKeys.put(110, "route");
      sKeys.put(111, "sampleImage");
      sKeys.put(112, "selected");
      sKeys.put(113, "selectedCoordinate");
      sKeys.put(114, "selectedItem");
      sKeys.put(115, "selectedTab");
      sKeys.put(116, "selectionText");
      sKeys.put(117, "showBarcodeReader");
      sKeys.put(118, "showMissingItem");
      sKeys.put(119, "showPopupContent");
      sKeys.put(120, "showSelection");
      sKeys.put(121, "showSubItems");
      sKeys.put(122, "site");
      sKeys.put(123, "siteId");
      sKeys.put(124, "sortField");
      sKeys.put(125, "startDate");
      sKeys.put(126, "startTime");
      sKeys.put(127, "status");
      sKeys.put(128, "subject");
      sKeys.put(129, "targetDate");
      sKeys.put(130, "team");
      sKeys.put(131, "teams");
      sKeys.put(132, "template");
      sKeys.put(133, "ticket");
      sKeys.put(134, "ticketAccess");
      sKeys.put(135, "ticketMethane");
      sKeys.put(136, "title");
      sKeys.put(137, "totalHours");
      sKeys.put(138, "transaction");
      sKeys.put(139, "user");
      sKeys.put(140, "vacHours");
      sKeys.put(141, "value");
      sKeys.put(142, "viewerUrl");
      sKeys.put(143, "visibleFields");
      sKeys.put(144, "withPerDiem");
      sKeys.put(145, "workflowData");
      sKeys.put(146, "workflowItem");
      sKeys.put(147, "workflowItemType");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: the keys are the same three tag strings, so a tag
   * accepted there also resolves here to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 25 is more than the 3 entries, so the map never resizes while
     * filling. That changes only speed, not lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must match the literal in getDataBinder exactly, since both places compare by
      // String equality; e.g. "layout/activity_main_0" maps to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into code 7.
      sKeys.put("layout/activity_main_0", com.ralrimex.gtacv3.R.layout.activity_main);
      sKeys.put("layout/fragment_home_0", com.ralrimex.gtacv3.R.layout.fragment_home);
      sKeys.put("layout/item_menu_list_0", com.ralrimex.gtacv3.R.layout.item_menu_list);
    }
  }
}
