/*
 * Resolves data binding for this module's layouts. It turns an inflated root view plus its
 * R.layout id into a new generated binding object, turns a layout tag string back into an R.layout
 * id, and turns binding-variable ids into their names. A view lookup runs in two stages:
 * INTERNAL_LAYOUT_ID_LOOKUP narrows an R.layout id to a small local number, then the switch in
 * getDataBinder checks the root view's tag and picks the binding class. The tag strings in that
 * switch are the same keys InnerLayoutIdLookup holds, so the tag-to-id and id-to-binding paths
 * meet at R.layout ids. All tables are static and filled once by static initializers, and the two
 * nested lookups are filled only on first use.
 */
package com.ralrimex.taskone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.databinding.ActivityBundyClockBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketDetailsBindingImpl;
import com.ralrimex.taskone.databinding.FragmentAlertBindingImpl;
import com.ralrimex.taskone.databinding.FragmentChatBindingImpl;
import com.ralrimex.taskone.databinding.FragmentImsMapBindingImpl;
import com.ralrimex.taskone.databinding.FragmentMethaneBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketAsbuiltBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketDetailsBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketListBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketSiteDocsBindingImpl;
import com.ralrimex.taskone.databinding.FragmentWorkflowBindingImpl;
import com.ralrimex.taskone.databinding.IncludeChatInfoBindingImpl;
import com.ralrimex.taskone.databinding.ItemAlertListBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAssignmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAttachmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAudioBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeTextBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeVideoBindingImpl;
import com.ralrimex.taskone.databinding.ItemMethaneListTypeHeaderBindingImpl;
import com.ralrimex.taskone.databinding.ItemMethaneListTypeValueBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketAsbuiltPhotoBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketDepartmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketListBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketTeamBindingImpl;
import com.ralrimex.taskone.databinding.ItemWorkflowListBindingImpl;
import com.ralrimex.taskone.databinding.WorkflowTemplateHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes and back, and maps binding-variable
 * ids to their names. Three tables describe the same set of 26 layouts: the LAYOUT_ constants with
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and InnerLayoutIdLookup. Adding,
 * removing or renaming a layout means changing all three in step. If one is missed, the lookup
 * quietly returns null or 0 instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers lie between 1 and 93; the gaps are layouts of screens not in this code. They must stay positive and unique. 0 is
   * what SparseIntArray.get returns for an id it does not hold, and getDataBinder treats 0 as "not
   * one of ours", so a constant of 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYBUNDYCLOCK = 3;

  /**
   * Each local number must differ from every other one, because a repeated value would give two
   * equal case labels in getDataBinder's switch, and that does not compile. The switch does not
   * depend on their order, though here they rise in the same order as the layout names sort.
   */
  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 32;

  private static final int LAYOUT_FRAGMENTALERT = 37;

  private static final int LAYOUT_FRAGMENTCHAT = 38;

  private static final int LAYOUT_FRAGMENTIMSMAP = 41;

  private static final int LAYOUT_FRAGMENTMETHANE = 46;

  private static final int LAYOUT_FRAGMENTTICKETASBUILT = 48;

  private static final int LAYOUT_FRAGMENTTICKETDETAILS = 49;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 50;

  private static final int LAYOUT_FRAGMENTTICKETSITEDOCS = 52;

  private static final int LAYOUT_FRAGMENTWORKFLOW = 53;

  private static final int LAYOUT_INCLUDECHATINFO = 54;

  private static final int LAYOUT_ITEMALERTLIST = 57;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEASSIGNMENT = 59;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEATTACHMENT = 60;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEAUDIO = 61;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPETEXT = 62;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEVIDEO = 63;

  private static final int LAYOUT_ITEMMETHANELISTTYPEHEADER = 68;

  private static final int LAYOUT_ITEMMETHANELISTTYPEVALUE = 69;

  private static final int LAYOUT_ITEMTICKETASBUILTPHOTO = 76;

  private static final int LAYOUT_ITEMTICKETDEPARTMENT = 84;

  private static final int LAYOUT_ITEMTICKETLIST = 85;

  private static final int LAYOUT_ITEMTICKETTEAM = 86;

  private static final int LAYOUT_ITEMWORKFLOWLIST = 91;

  /**
   * 93 is the largest local number and also the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP
   * below. A new constant above 93 would still work, since that capacity is only an initial size
   * and the array grows as needed.
   */
  private static final int LAYOUT_WORKFLOWTEMPLATEHEADER = 93;

  /**
   * Sized for 93 entries, more than the 26 put below, so the static block fills it without growing
   * the backing arrays. Keys are R.layout resource ids and values are the local numbers above. For
   * example, R.layout.fragment_chat maps to 38, which selects the LAYOUT_FRAGMENTCHAT case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // The static block runs once, when the class is first initialised, so the table is full before
    // any getDataBinder call reads it. SparseIntArray.put replaces the value of a key that is
    // already present, so listing one R.layout id twice would keep only the later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_bundy_clock, LAYOUT_ACTIVITYBUNDYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ims_map, LAYOUT_FRAGMENTIMSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_methane, LAYOUT_FRAGMENTMETHANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_asbuilt, LAYOUT_FRAGMENTTICKETASBUILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_details, LAYOUT_FRAGMENTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_site_docs, LAYOUT_FRAGMENTTICKETSITEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_workflow, LAYOUT_FRAGMENTWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.include_chat_info, LAYOUT_INCLUDECHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_alert_list, LAYOUT_ITEMALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_assignment, LAYOUT_ITEMCOMMENTLISTTYPEASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_attachment, LAYOUT_ITEMCOMMENTLISTTYPEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_audio, LAYOUT_ITEMCOMMENTLISTTYPEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_text, LAYOUT_ITEMCOMMENTLISTTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_video, LAYOUT_ITEMCOMMENTLISTTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_methane_list_type_header, LAYOUT_ITEMMETHANELISTTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_methane_list_type_value, LAYOUT_ITEMMETHANELISTTYPEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_asbuilt_photo, LAYOUT_ITEMTICKETASBUILTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_department, LAYOUT_ITEMTICKETDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_list, LAYOUT_ITEMTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_team, LAYOUT_ITEMTICKETTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_workflow_list, LAYOUT_ITEMWORKFLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.workflow_template_header, LAYOUT_WORKFLOWTEMPLATEHEADER);
  }

  /**
   * Turns one inflated root view into its binding. A known layout with the right tag gets a new
   * binding object on every call. A known layout with no tag or a wrong tag throws. Any other id
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so an id from another module, 0
    // itself or a negative value all come out as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number marks the layout as one of this module's; every other id skips
    // to the null at the end without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours, so views belonging to other
      // layouts are never inspected by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException, while a tag with the wrong value raises
        // IllegalArgumentException inside its case, so the two failures can be told apart by
        // exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number above has a case. A number added to INTERNAL_LAYOUT_ID_LOOKUP
      // without a case here would fall out of the switch and return null, as if the layout were
      // unknown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUNDYCLOCK: {
          // equals is called on the string constant, so a tag that is not a String, or a String
          // naming another layout, is simply unequal and does not cause a ClassCastException. Only
          // the exact text with the _0 suffix passes; a tag of layout/activity_bundy_clock_1 would
          // be rejected.
          if ("layout/activity_bundy_clock_0".equals(tag)) {
            return new ActivityBundyClockBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString, so the wrong value shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_bundy_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAILS: {
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new ActivityTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERT: {
          if ("layout/fragment_alert_0".equals(tag)) {
            return new FragmentAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMSMAP: {
          if ("layout/fragment_ims_map_0".equals(tag)) {
            return new FragmentImsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ims_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETHANE: {
          if ("layout/fragment_methane_0".equals(tag)) {
            return new FragmentMethaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_methane is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETASBUILT: {
          if ("layout/fragment_ticket_asbuilt_0".equals(tag)) {
            return new FragmentTicketAsbuiltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_asbuilt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAILS: {
          if ("layout/fragment_ticket_details_0".equals(tag)) {
            return new FragmentTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSITEDOCS: {
          if ("layout/fragment_ticket_site_docs_0".equals(tag)) {
            return new FragmentTicketSiteDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_site_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOW: {
          if ("layout/fragment_workflow_0".equals(tag)) {
            return new FragmentWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHATINFO: {
          if ("layout/include_chat_info_0".equals(tag)) {
            return new IncludeChatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chat_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTLIST: {
          if ("layout/item_alert_list_0".equals(tag)) {
            return new ItemAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPEASSIGNMENT: {
          if ("layout/item_comment_list_type_assignment_0".equals(tag)) {
            return new ItemCommentListTypeAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPEATTACHMENT: {
          if ("layout/item_comment_list_type_attachment_0".equals(tag)) {
            return new ItemCommentListTypeAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPEAUDIO: {
          if ("layout/item_comment_list_type_audio_0".equals(tag)) {
            return new ItemCommentListTypeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPETEXT: {
          if ("layout/item_comment_list_type_text_0".equals(tag)) {
            return new ItemCommentListTypeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPEVIDEO: {
          if ("layout/item_comment_list_type_video_0".equals(tag)) {
            return new ItemCommentListTypeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHANELISTTYPEHEADER: {
          if ("layout/item_methane_list_type_header_0".equals(tag)) {
            return new ItemMethaneListTypeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_methane_list_type_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHANELISTTYPEVALUE: {
          if ("layout/item_methane_list_type_value_0".equals(tag)) {
            return new ItemMethaneListTypeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_methane_list_type_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETASBUILTPHOTO: {
          if ("layout/item_ticket_asbuilt_photo_0".equals(tag)) {
            return new ItemTicketAsbuiltPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_asbuilt_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETDEPARTMENT: {
          if ("layout/item_ticket_department_0".equals(tag)) {
            return new ItemTicketDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_department is invalid. Received: " + tag);
        }
        // For example, R.layout.item_ticket_list maps to 85 and lands here. A root tagged
        // layout/item_ticket_list_0 yields ItemTicketListBindingImpl, while one tagged
        // layout/item_ticket_team_0 throws an exception that names item_ticket_list and shows the
        // received tag.
        case  LAYOUT_ITEMTICKETLIST: {
          if ("layout/item_ticket_list_0".equals(tag)) {
            return new ItemTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETTEAM: {
          if ("layout/item_ticket_team_0".equals(tag)) {
            return new ItemTicketTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOWLIST: {
          if ("layout/item_workflow_list_0".equals(tag)) {
            return new ItemWorkflowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workflow_list is invalid. Received: " + tag);
        }
        // This is the last of the 26 cases, LAYOUT_WORKFLOWTEMPLATEHEADER = 93, the highest local
        // number.
        case  LAYOUT_WORKFLOWTEMPLATEHEADER: {
          if ("layout/workflow_template_header_0".equals(tag)) {
            return new WorkflowTemplateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workflow_template_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any id that INTERNAL_LAYOUT_ID_LOOKUP does not hold; a null result means this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Handles a layout given as several root views. For every id, known or not, it ends by returning
   * null. Its only visible effect is the RuntimeException thrown when a known layout's first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also ensures that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining entries in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag back into its R.layout id, the reverse direction of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, including case. For example, layout/fragment_alert_0 gives
    // R.layout.fragment_alert, while layout/fragment_alert_1 finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 instead of being unboxed, so no
    // NullPointerException arises. Resource ids are never 0, so 0 can only mean unknown, and
    // passing it to getDataBinder would return null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. The first call starts that
   * nested class's static block, so the 92-entry table is built only when a name is first asked
   * for.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks. Ids 0 to 91 give names, for example 44
    // gives item, while 92 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding four new mapper instances on every call. Nothing is cached, so each
   * call allocates the list and all four mappers again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.ralrimex.form.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names indexed by id. Keeping it in its own nested class means its
   * table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 92 equals the number of ids, 0 through 91, so none of the puts below has to
     * grow the backing arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(92);

    static {
      // Id 0 is _all, which the data-binding library reserves to mean a change to every property.
      // Keys are put in ascending order, so each SparseArray put lands at the end of its sorted
      // key array and never shifts earlier entries.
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
      sKeys.put(39, "isRecording");
      sKeys.put(40, "isRecordingAvailable");
      sKeys.put(41, "isSelected");
      sKeys.put(42, "isShowingDetail");
      sKeys.put(43, "isSquareMode");
      sKeys.put(44, "item");
      sKeys.put(45, "job");
      sKeys.put(46, "label");
      sKeys.put(47, "listType");
      sKeys.put(48, "location");
      sKeys.put(49, "methane");
      sKeys.put(50, "multiSelect");
      sKeys.put(51, "otHours");
      sKeys.put(52, "pageText");
      sKeys.put(53, "parentTitle");
      sKeys.put(54, "playDuration");
      sKeys.put(55, "position");
      sKeys.put(56, "presenter");
      sKeys.put(57, "project");
      sKeys.put(58, "readOnly");
      sKeys.put(59, "recordDuration");
      sKeys.put(60, "regularMinutes");
      sKeys.put(61, "resource");
      sKeys.put(62, "responseValue");
      sKeys.put(63, "route");
      sKeys.put(64, "selected");
      sKeys.put(65, "selectedCoordinate");
      sKeys.put(66, "selectedItem");
      sKeys.put(67, "selectedTab");
      sKeys.put(68, "selectionText");
      sKeys.put(69, "showSelection");
      sKeys.put(70, "site");
      sKeys.put(71, "sortField");
      sKeys.put(72, "startDate");
      sKeys.put(73, "startTime");
      sKeys.put(74, "status");
      sKeys.put(75, "subject");
      sKeys.put(76, "targetDate");
      sKeys.put(77, "team");
      sKeys.put(78, "teams");
      sKeys.put(79, "template");
      sKeys.put(80, "ticket");
      sKeys.put(81, "ticketAccess");
      sKeys.put(82, "ticketMethane");
      sKeys.put(83, "title");
      sKeys.put(84, "totalHours");
      sKeys.put(85, "vacHours");
      sKeys.put(86, "value");
      sKeys.put(87, "viewerUrl");
      sKeys.put(88, "withPerDiem");
      sKeys.put(89, "workflowData");
      sKeys.put(90, "workflowItem");
      // 91 is the highest id. A new name needs a new key here and a larger capacity above to keep
      // the puts from growing the arrays.
      sKeys.put(91, "workflowItemType");
    }
  }

  /**
   * Maps tag strings back to R.layout ids for getLayoutId. Those ids are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP, so the tables chain: layout/item_alert_list_0 gives
   * R.layout.item_alert_list, which gives 57, which selects ItemAlertListBindingImpl. Like
   * InnerBrLookup, it is filled on its first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 93 becomes a 128-bucket table
     * with a resize threshold of 96 (128 × 0.75). The 26 entries below therefore fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key string here must match, character for character, the tag checked in the matching
      // switch case. If the two differ, getLayoutId still resolves the tag, but getDataBinder
      // throws IllegalArgumentException for a view carrying it.
      sKeys.put("layout/activity_bundy_clock_0", com.ralrimex.taskone.R.layout.activity_bundy_clock);
      sKeys.put("layout/activity_ticket_details_0", com.ralrimex.taskone.R.layout.activity_ticket_details);
      sKeys.put("layout/fragment_alert_0", com.ralrimex.taskone.R.layout.fragment_alert);
      sKeys.put("layout/fragment_chat_0", com.ralrimex.taskone.R.layout.fragment_chat);
      sKeys.put("layout/fragment_ims_map_0", com.ralrimex.taskone.R.layout.fragment_ims_map);
      sKeys.put("layout/fragment_methane_0", com.ralrimex.taskone.R.layout.fragment_methane);
      sKeys.put("layout/fragment_ticket_asbuilt_0", com.ralrimex.taskone.R.layout.fragment_ticket_asbuilt);
      sKeys.put("layout/fragment_ticket_details_0", com.ralrimex.taskone.R.layout.fragment_ticket_details);
      sKeys.put("layout/fragment_ticket_list_0", com.ralrimex.taskone.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_site_docs_0", com.ralrimex.taskone.R.layout.fragment_ticket_site_docs);
      sKeys.put("layout/fragment_workflow_0", com.ralrimex.taskone.R.layout.fragment_workflow);
      sKeys.put("layout/include_chat_info_0", com.ralrimex.taskone.R.layout.include_chat_info);
      sKeys.put("layout/item_alert_list_0", com.ralrimex.taskone.R.layout.item_alert_list);
      sKeys.put("layout/item_comment_list_type_assignment_0", com.ralrimex.taskone.R.layout.item_comment_list_type_assignment);
      sKeys.put("layout/item_comment_list_type_attachment_0", com.ralrimex.taskone.R.layout.item_comment_list_type_attachment);
      sKeys.put("layout/item_comment_list_type_audio_0", com.ralrimex.taskone.R.layout.item_comment_list_type_audio);
      sKeys.put("layout/item_comment_list_type_text_0", com.ralrimex.taskone.R.layout.item_comment_list_type_text);
      sKeys.put("layout/item_comment_list_type_video_0", com.ralrimex.taskone.R.layout.item_comment_list_type_video);
      sKeys.put("layout/item_methane_list_type_header_0", com.ralrimex.taskone.R.layout.item_methane_list_type_header);
      sKeys.put("layout/item_methane_list_type_value_0", com.ralrimex.taskone.R.layout.item_methane_list_type_value);
      sKeys.put("layout/item_ticket_asbuilt_photo_0", com.ralrimex.taskone.R.layout.item_ticket_asbuilt_photo);
      sKeys.put("layout/item_ticket_department_0", com.ralrimex.taskone.R.layout.item_ticket_department);
      sKeys.put("layout/item_ticket_list_0", com.ralrimex.taskone.R.layout.item_ticket_list);
      sKeys.put("layout/item_ticket_team_0", com.ralrimex.taskone.R.layout.item_ticket_team);
      sKeys.put("layout/item_workflow_list_0", com.ralrimex.taskone.R.layout.item_workflow_list);
      // This is the 26th entry and pairs with the last switch case. HashMap.put replaces the value
      // of a repeated key, so a duplicated tag string would silently keep only the later layout
      // id.
      sKeys.put("layout/workflow_template_header_0", com.ralrimex.taskone.R.layout.workflow_template_header);
    }
  }
}
