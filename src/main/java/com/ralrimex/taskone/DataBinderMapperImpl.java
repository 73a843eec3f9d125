package com.ralrimex.taskone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.databinding.ActivityAlertDetailsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityAnalysisResultBindingImpl;
import com.ralrimex.taskone.databinding.ActivityBundyClockBindingImpl;
import com.ralrimex.taskone.databinding.ActivityChatBindingImpl;
import com.ralrimex.taskone.databinding.ActivityCloseWorkflowBindingImpl;
import com.ralrimex.taskone.databinding.ActivityCreateFlightBindingImpl;
import com.ralrimex.taskone.databinding.ActivityCreateProjectBindingImpl;
import com.ralrimex.taskone.databinding.ActivityCreateTimeSheetBindingImpl;
import com.ralrimex.taskone.databinding.ActivityDepartmentsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityDirectionBindingImpl;
import com.ralrimex.taskone.databinding.ActivityDroneLivestreamBindingImpl;
import com.ralrimex.taskone.databinding.ActivityFlightFilesBindingImpl;
import com.ralrimex.taskone.databinding.ActivityIncidentDetailsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityIncidentFilesBindingImpl;
import com.ralrimex.taskone.databinding.ActivityIncidentSiteListBindingImpl;
import com.ralrimex.taskone.databinding.ActivityIncommingCallBindingImpl;
import com.ralrimex.taskone.databinding.ActivityLiveStreamBindingImpl;
import com.ralrimex.taskone.databinding.ActivityOutgoingCallBindingImpl;
import com.ralrimex.taskone.databinding.ActivityPopupAlertBindingImpl;
import com.ralrimex.taskone.databinding.ActivityQuestionaireBindingImpl;
import com.ralrimex.taskone.databinding.ActivityQuestionaireRespondersBindingImpl;
import com.ralrimex.taskone.databinding.ActivityQuestionnaireResultBindingImpl;
import com.ralrimex.taskone.databinding.ActivityRecordBindingImpl;
import com.ralrimex.taskone.databinding.ActivityRustAnalysisBindingImpl;
import com.ralrimex.taskone.databinding.ActivitySignatureBindingImpl;
import com.ralrimex.taskone.databinding.ActivitySubTicketListBindingImpl;
import com.ralrimex.taskone.databinding.ActivitySubmitTimeSheetBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTeamsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketAsbuiltDrawingBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketChecklistBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketChecklistValueBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketDetailsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTimeSheetBindingImpl;
import com.ralrimex.taskone.databinding.ActivityUploadCompletionBindingImpl;
import com.ralrimex.taskone.databinding.AppBarTicketAsbuiltDrawingBindingImpl;
import com.ralrimex.taskone.databinding.CallDialogLayoutBindingImpl;
import com.ralrimex.taskone.databinding.FragmentAlertBindingImpl;
import com.ralrimex.taskone.databinding.FragmentChatBindingImpl;
import com.ralrimex.taskone.databinding.FragmentDailyTimesheetEntriesBindingImpl;
import com.ralrimex.taskone.databinding.FragmentDroneListBindingImpl;
import com.ralrimex.taskone.databinding.FragmentImsMapBindingImpl;
import com.ralrimex.taskone.databinding.FragmentIncidentDocumentationBindingImpl;
import com.ralrimex.taskone.databinding.FragmentIncidentInfoBindingImpl;
import com.ralrimex.taskone.databinding.FragmentIncidentListBindingImpl;
import com.ralrimex.taskone.databinding.FragmentInstructionBindingImpl;
import com.ralrimex.taskone.databinding.FragmentMethaneBindingImpl;
import com.ralrimex.taskone.databinding.FragmentRouteBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketAsbuiltBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketDetailsBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketListBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketListOfflineBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketSiteDocsBindingImpl;
import com.ralrimex.taskone.databinding.FragmentWorkflowBindingImpl;
import com.ralrimex.taskone.databinding.IncludeChatInfoBindingImpl;
import com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormExtraFieldBindingImpl;
import com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormFieldHeaderBindingImpl;
import com.ralrimex.taskone.databinding.ItemAlertListBindingImpl;
import com.ralrimex.taskone.databinding.ItemAnalysisResultListBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAssignmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAttachmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAudioBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeTextBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeVideoBindingImpl;
import com.ralrimex.taskone.databinding.ItemDroneListBindingImpl;
import com.ralrimex.taskone.databinding.ItemFlightFileListBindingImpl;
import com.ralrimex.taskone.databinding.ItemIncidentListBindingImpl;
import com.ralrimex.taskone.databinding.ItemInstructionListBindingImpl;
import com.ralrimex.taskone.databinding.ItemMethaneListTypeHeaderBindingImpl;
import com.ralrimex.taskone.databinding.ItemMethaneListTypeValueBindingImpl;
import com.ralrimex.taskone.databinding.ItemQuestionnaireFormBindingImpl;
import com.ralrimex.taskone.databinding.ItemQuestionnaireResultListTypeAnswerBindingImpl;
import com.ralrimex.taskone.databinding.ItemQuestionnaireResultListTypeSummaryBindingImpl;
import com.ralrimex.taskone.databinding.ItemQuestionnaireResultListTypeTitleBindingImpl;
import com.ralrimex.taskone.databinding.ItemSubTicketListBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketAsbuiltCoordinateBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketAsbuiltPhotoBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldDateBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldMultiSelectSubItemBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldNumberBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldSelectBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldSelectSubItemBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldTextBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistValueListItemBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketDepartmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketListBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketTeamBindingImpl;
import com.ralrimex.taskone.databinding.ItemTimesheetEntriesListBindingImpl;
import com.ralrimex.taskone.databinding.ItemUserListBindingImpl;
import com.ralrimex.taskone.databinding.ItemWorkflowItemDepartmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemWorkflowItemTeamBindingImpl;
import com.ralrimex.taskone.databinding.ItemWorkflowListBindingImpl;
import com.ralrimex.taskone.databinding.WorkflowItemBindingImpl;
import com.ralrimex.taskone.databinding.WorkflowTemplateHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes and back, and maps binding-variable
 * ids to their names. Three tables describe the same set of 93 layouts: the LAYOUT_ constants with
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and InnerLayoutIdLookup. Adding,
 * removing or renaming a layout means changing all three in step. If one is missed, the lookup
 * quietly returns null or 0 instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 93 with no gaps. They must stay positive and unique. 0 is
   * what SparseIntArray.get returns for an id it does not hold, and getDataBinder treats 0 as "not
   * one of ours", so a constant of 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYALERTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYANALYSISRESULT = 2;

  private static final int LAYOUT_ACTIVITYBUNDYCLOCK = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCLOSEWORKFLOW = 5;

  private static final int LAYOUT_ACTIVITYCREATEFLIGHT = 6;

  private static final int LAYOUT_ACTIVITYCREATEPROJECT = 7;

  private static final int LAYOUT_ACTIVITYCREATETIMESHEET = 8;

  private static final int LAYOUT_ACTIVITYDEPARTMENTS = 9;

  private static final int LAYOUT_ACTIVITYDIRECTION = 10;

  private static final int LAYOUT_ACTIVITYDRONELIVESTREAM = 11;

  private static final int LAYOUT_ACTIVITYFLIGHTFILES = 12;

  private static final int LAYOUT_ACTIVITYINCIDENTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYINCIDENTFILES = 14;

  private static final int LAYOUT_ACTIVITYINCIDENTSITELIST = 15;

  private static final int LAYOUT_ACTIVITYINCOMMINGCALL = 16;

  private static final int LAYOUT_ACTIVITYLIVESTREAM = 17;

  private static final int LAYOUT_ACTIVITYOUTGOINGCALL = 18;

  private static final int LAYOUT_ACTIVITYPOPUPALERT = 19;

  private static final int LAYOUT_ACTIVITYQUESTIONAIRE = 20;

  private static final int LAYOUT_ACTIVITYQUESTIONAIRERESPONDERS = 21;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRERESULT = 22;

  private static final int LAYOUT_ACTIVITYRECORD = 23;

  private static final int LAYOUT_ACTIVITYRUSTANALYSIS = 24;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 25;

  /**
   * This value is 27 and the next is 26 even though they are declared in this order. The numbers
   * follow the order of the layout names, where "sub_ticket_list" sorts before "submit_time_sheet"
   * because '_' sorts before 'm'. Only uniqueness matters to the lookup. Swapping the two values
   * is harmless as long as each still keys its own switch case.
   */
  private static final int LAYOUT_ACTIVITYSUBMITTIMESHEET = 27;

  private static final int LAYOUT_ACTIVITYSUBTICKETLIST = 26;

  private static final int LAYOUT_ACTIVITYTEAMS = 28;

  private static final int LAYOUT_ACTIVITYTICKETASBUILTDRAWING = 29;

  private static final int LAYOUT_ACTIVITYTICKETCHECKLIST = 30;

  private static final int LAYOUT_ACTIVITYTICKETCHECKLISTVALUE = 31;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 32;

  private static final int LAYOUT_ACTIVITYTIMESHEET = 33;

  private static final int LAYOUT_ACTIVITYUPLOADCOMPLETION = 34;

  private static final int LAYOUT_APPBARTICKETASBUILTDRAWING = 35;

  private static final int LAYOUT_CALLDIALOGLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTALERT = 37;

  private static final int LAYOUT_FRAGMENTCHAT = 38;

  private static final int LAYOUT_FRAGMENTDAILYTIMESHEETENTRIES = 39;

  private static final int LAYOUT_FRAGMENTDRONELIST = 40;

  private static final int LAYOUT_FRAGMENTIMSMAP = 41;

  private static final int LAYOUT_FRAGMENTINCIDENTDOCUMENTATION = 42;

  private static final int LAYOUT_FRAGMENTINCIDENTINFO = 43;

  private static final int LAYOUT_FRAGMENTINCIDENTLIST = 44;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 45;

  private static final int LAYOUT_FRAGMENTMETHANE = 46;

  private static final int LAYOUT_FRAGMENTROUTE = 47;

  private static final int LAYOUT_FRAGMENTTICKETASBUILT = 48;

  private static final int LAYOUT_FRAGMENTTICKETDETAILS = 49;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 50;

  private static final int LAYOUT_FRAGMENTTICKETLISTOFFLINE = 51;

  private static final int LAYOUT_FRAGMENTTICKETSITEDOCS = 52;

  private static final int LAYOUT_FRAGMENTWORKFLOW = 53;

  private static final int LAYOUT_INCLUDECHATINFO = 54;

  private static final int LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMEXTRAFIELD = 55;

  private static final int LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMFIELDHEADER = 56;

  private static final int LAYOUT_ITEMALERTLIST = 57;

  private static final int LAYOUT_ITEMANALYSISRESULTLIST = 58;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEASSIGNMENT = 59;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEATTACHMENT = 60;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEAUDIO = 61;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPETEXT = 62;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEVIDEO = 63;

  private static final int LAYOUT_ITEMDRONELIST = 64;

  private static final int LAYOUT_ITEMFLIGHTFILELIST = 65;

  private static final int LAYOUT_ITEMINCIDENTLIST = 66;

  private static final int LAYOUT_ITEMINSTRUCTIONLIST = 67;

  private static final int LAYOUT_ITEMMETHANELISTTYPEHEADER = 68;

  private static final int LAYOUT_ITEMMETHANELISTTYPEVALUE = 69;

  private static final int LAYOUT_ITEMQUESTIONNAIREFORM = 70;

  private static final int LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPEANSWER = 71;

  private static final int LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPESUMMARY = 72;

  private static final int LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPETITLE = 73;

  private static final int LAYOUT_ITEMSUBTICKETLIST = 74;

  private static final int LAYOUT_ITEMTICKETASBUILTCOORDINATE = 75;

  private static final int LAYOUT_ITEMTICKETASBUILTPHOTO = 76;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDDATE = 77;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDMULTISELECTSUBITEM = 78;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDNUMBER = 79;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECT = 80;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECTSUBITEM = 81;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDTEXT = 82;

  private static final int LAYOUT_ITEMTICKETCHECKLISTVALUELISTITEM = 83;

  private static final int LAYOUT_ITEMTICKETDEPARTMENT = 84;

  private static final int LAYOUT_ITEMTICKETLIST = 85;

  private static final int LAYOUT_ITEMTICKETTEAM = 86;

  private static final int LAYOUT_ITEMTIMESHEETENTRIESLIST = 87;

  private static final int LAYOUT_ITEMUSERLIST = 88;

  private static final int LAYOUT_ITEMWORKFLOWITEMDEPARTMENT = 89;

  private static final int LAYOUT_ITEMWORKFLOWITEMTEAM = 90;

  private static final int LAYOUT_ITEMWORKFLOWLIST = 91;

  private static final int LAYOUT_WORKFLOWITEM = 92;

  private static final int LAYOUT_WORKFLOWTEMPLATEHEADER = 93;

  /**
   * Sized for exactly the 93 entries put below, so the static block fills it without growing the
   * backing arrays. Keys are R.layout resource ids and values are the local numbers above. For
   * example, R.layout.fragment_chat maps to 38, which selects the LAYOUT_FRAGMENTCHAT case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each R.layout id must appear once. A second put with the same key would overwrite the first,
    // and one of the two layouts would then resolve to the wrong binding class. Insertion order
    // does not matter because SparseIntArray keeps its keys sorted on every put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_alert_details, LAYOUT_ACTIVITYALERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_analysis_result, LAYOUT_ACTIVITYANALYSISRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_bundy_clock, LAYOUT_ACTIVITYBUNDYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_close_workflow, LAYOUT_ACTIVITYCLOSEWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_create_flight, LAYOUT_ACTIVITYCREATEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_create_project, LAYOUT_ACTIVITYCREATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_create_time_sheet, LAYOUT_ACTIVITYCREATETIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_departments, LAYOUT_ACTIVITYDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_direction, LAYOUT_ACTIVITYDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_drone_livestream, LAYOUT_ACTIVITYDRONELIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_flight_files, LAYOUT_ACTIVITYFLIGHTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_incident_details, LAYOUT_ACTIVITYINCIDENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_incident_files, LAYOUT_ACTIVITYINCIDENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_incident_site_list, LAYOUT_ACTIVITYINCIDENTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_incomming_call, LAYOUT_ACTIVITYINCOMMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_live_stream, LAYOUT_ACTIVITYLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_outgoing_call, LAYOUT_ACTIVITYOUTGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_popup_alert, LAYOUT_ACTIVITYPOPUPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_questionaire, LAYOUT_ACTIVITYQUESTIONAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_questionaire_responders, LAYOUT_ACTIVITYQUESTIONAIRERESPONDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_questionnaire_result, LAYOUT_ACTIVITYQUESTIONNAIRERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_rust_analysis, LAYOUT_ACTIVITYRUSTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    // sub_ticket_list (26) is put before submit_time_sheet (27), matching the value order rather
    // than the declaration order of the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_sub_ticket_list, LAYOUT_ACTIVITYSUBTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_submit_time_sheet, LAYOUT_ACTIVITYSUBMITTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_teams, LAYOUT_ACTIVITYTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_ticket_asbuilt_drawing, LAYOUT_ACTIVITYTICKETASBUILTDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_ticket_checklist, LAYOUT_ACTIVITYTICKETCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_ticket_checklist_value, LAYOUT_ACTIVITYTICKETCHECKLISTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_time_sheet, LAYOUT_ACTIVITYTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.activity_upload_completion, LAYOUT_ACTIVITYUPLOADCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.app_bar_ticket_asbuilt_drawing, LAYOUT_APPBARTICKETASBUILTDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.call_dialog_layout, LAYOUT_CALLDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_daily_timesheet_entries, LAYOUT_FRAGMENTDAILYTIMESHEETENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_drone_list, LAYOUT_FRAGMENTDRONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ims_map, LAYOUT_FRAGMENTIMSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_incident_documentation, LAYOUT_FRAGMENTINCIDENTDOCUMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_incident_info, LAYOUT_FRAGMENTINCIDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_incident_list, LAYOUT_FRAGMENTINCIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_methane, LAYOUT_FRAGMENTMETHANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_asbuilt, LAYOUT_FRAGMENTTICKETASBUILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_details, LAYOUT_FRAGMENTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_list_offline, LAYOUT_FRAGMENTTICKETLISTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_ticket_site_docs, LAYOUT_FRAGMENTTICKETSITEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.fragment_workflow, LAYOUT_FRAGMENTWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.include_chat_info, LAYOUT_INCLUDECHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.include_item_ticket_checklist_form_extra_field, LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMEXTRAFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.include_item_ticket_checklist_form_field_header, LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMFIELDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_alert_list, LAYOUT_ITEMALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_analysis_result_list, LAYOUT_ITEMANALYSISRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_assignment, LAYOUT_ITEMCOMMENTLISTTYPEASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_attachment, LAYOUT_ITEMCOMMENTLISTTYPEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_audio, LAYOUT_ITEMCOMMENTLISTTYPEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_text, LAYOUT_ITEMCOMMENTLISTTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_comment_list_type_video, LAYOUT_ITEMCOMMENTLISTTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_drone_list, LAYOUT_ITEMDRONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_flight_file_list, LAYOUT_ITEMFLIGHTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_incident_list, LAYOUT_ITEMINCIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_instruction_list, LAYOUT_ITEMINSTRUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_methane_list_type_header, LAYOUT_ITEMMETHANELISTTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_methane_list_type_value, LAYOUT_ITEMMETHANELISTTYPEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_questionnaire_form, LAYOUT_ITEMQUESTIONNAIREFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_questionnaire_result_list_type_answer, LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_questionnaire_result_list_type_summary, LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_questionnaire_result_list_type_title, LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_sub_ticket_list, LAYOUT_ITEMSUBTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_asbuilt_coordinate, LAYOUT_ITEMTICKETASBUILTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_asbuilt_photo, LAYOUT_ITEMTICKETASBUILTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_date, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_multi_select_sub_item, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDMULTISELECTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_number, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_select, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_select_sub_item, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_text, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_checklist_value_list_item, LAYOUT_ITEMTICKETCHECKLISTVALUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_department, LAYOUT_ITEMTICKETDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_list, LAYOUT_ITEMTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_ticket_team, LAYOUT_ITEMTICKETTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_timesheet_entries_list, LAYOUT_ITEMTIMESHEETENTRIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_workflow_item_department, LAYOUT_ITEMWORKFLOWITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_workflow_item_team, LAYOUT_ITEMWORKFLOWITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.item_workflow_list, LAYOUT_ITEMWORKFLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.workflow_item, LAYOUT_WORKFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrimex.taskone.R.layout.workflow_template_header, LAYOUT_WORKFLOWTEMPLATEHEADER);
  }

  /**
   * Builds the binding object for a single inflated root view. It returns null when layoutId is
   * not one of this module's layouts, so the caller can ask another mapper. For a known layout it
   * throws rather than return a binding of the wrong type. A null view is only dereferenced for a
   * known layoutId, so an unknown id with a null view still yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 here, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Everything inside this block applies only to layouts this class owns. Any other id skips
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout the view was inflated from. It is read as a
      // plain Object because View.getTag can hold anything.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against any case. This fails
      // with a RuntimeException before the switch, rather than with the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 93 has a case. A number added to INTERNAL_LAYOUT_ID_LOOKUP
      // without a case here would fall out of the switch and return null, as if the layout were
      // unknown.
      switch(localizedLayoutId) {
        // Every case follows the same rule. The tag must equal exactly "layout/<layout name>_0",
        // and then a new binding for that layout is built over the given view. Any other tag,
        // including one naming a different layout, throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYALERTDETAILS: {
          // The literal is the receiver of equals, so a tag that is not a String (any other
          // Object) just compares false and reaches the throw below. It does not fail with a
          // ClassCastException.
          if ("layout/activity_alert_details_0".equals(tag)) {
            return new ActivityAlertDetailsBindingImpl(component, view);
          }
          // The message includes the tag as received, through its toString, so a mismatched or
          // non-String tag shows up in the error.
          throw new IllegalArgumentException("The tag for activity_alert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANALYSISRESULT: {
          if ("layout/activity_analysis_result_0".equals(tag)) {
            return new ActivityAnalysisResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analysis_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUNDYCLOCK: {
          if ("layout/activity_bundy_clock_0".equals(tag)) {
            return new ActivityBundyClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundy_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSEWORKFLOW: {
          if ("layout/activity_close_workflow_0".equals(tag)) {
            return new ActivityCloseWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_workflow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFLIGHT: {
          if ("layout/activity_create_flight_0".equals(tag)) {
            return new ActivityCreateFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPROJECT: {
          if ("layout/activity_create_project_0".equals(tag)) {
            return new ActivityCreateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETIMESHEET: {
          if ("layout/activity_create_time_sheet_0".equals(tag)) {
            return new ActivityCreateTimeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_time_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTMENTS: {
          if ("layout/activity_departments_0".equals(tag)) {
            return new ActivityDepartmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_departments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTION: {
          if ("layout/activity_direction_0".equals(tag)) {
            return new ActivityDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRONELIVESTREAM: {
          if ("layout/activity_drone_livestream_0".equals(tag)) {
            return new ActivityDroneLivestreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drone_livestream is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIGHTFILES: {
          if ("layout/activity_flight_files_0".equals(tag)) {
            return new ActivityFlightFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENTDETAILS: {
          if ("layout/activity_incident_details_0".equals(tag)) {
            return new ActivityIncidentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENTFILES: {
          if ("layout/activity_incident_files_0".equals(tag)) {
            return new ActivityIncidentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENTSITELIST: {
          if ("layout/activity_incident_site_list_0".equals(tag)) {
            return new ActivityIncidentSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMMINGCALL: {
          if ("layout/activity_incomming_call_0".equals(tag)) {
            return new ActivityIncommingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incomming_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTREAM: {
          if ("layout/activity_live_stream_0".equals(tag)) {
            return new ActivityLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTGOINGCALL: {
          if ("layout/activity_outgoing_call_0".equals(tag)) {
            return new ActivityOutgoingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outgoing_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPUPALERT: {
          if ("layout/activity_popup_alert_0".equals(tag)) {
            return new ActivityPopupAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONAIRE: {
          if ("layout/activity_questionaire_0".equals(tag)) {
            return new ActivityQuestionaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONAIRERESPONDERS: {
          if ("layout/activity_questionaire_responders_0".equals(tag)) {
            return new ActivityQuestionaireRespondersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionaire_responders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRERESULT: {
          if ("layout/activity_questionnaire_result_0".equals(tag)) {
            return new ActivityQuestionnaireResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUSTANALYSIS: {
          if ("layout/activity_rust_analysis_0".equals(tag)) {
            return new ActivityRustAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rust_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        // This case is keyed by value 26 and the next by 27. The switch matches on values, so the
        // order of the case blocks has no effect.
        case  LAYOUT_ACTIVITYSUBTICKETLIST: {
          if ("layout/activity_sub_ticket_list_0".equals(tag)) {
            return new ActivitySubTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITTIMESHEET: {
          if ("layout/activity_submit_time_sheet_0".equals(tag)) {
            return new ActivitySubmitTimeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_time_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMS: {
          if ("layout/activity_teams_0".equals(tag)) {
            return new ActivityTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETASBUILTDRAWING: {
          if ("layout/activity_ticket_asbuilt_drawing_0".equals(tag)) {
            return new ActivityTicketAsbuiltDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_asbuilt_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCHECKLIST: {
          if ("layout/activity_ticket_checklist_0".equals(tag)) {
            return new ActivityTicketChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCHECKLISTVALUE: {
          if ("layout/activity_ticket_checklist_value_0".equals(tag)) {
            return new ActivityTicketChecklistValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_checklist_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAILS: {
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new ActivityTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESHEET: {
          if ("layout/activity_time_sheet_0".equals(tag)) {
            return new ActivityTimeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADCOMPLETION: {
          if ("layout/activity_upload_completion_0".equals(tag)) {
            return new ActivityUploadCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_completion is invalid. Received: " + tag);
        }
        // The tag check uses the layout's file name, app_bar_ticket_asbuilt_drawing, not the
        // constant's spelling. The same holds for call_dialog_layout below.
        case  LAYOUT_APPBARTICKETASBUILTDRAWING: {
          if ("layout/app_bar_ticket_asbuilt_drawing_0".equals(tag)) {
            return new AppBarTicketAsbuiltDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_ticket_asbuilt_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLDIALOGLAYOUT: {
          if ("layout/call_dialog_layout_0".equals(tag)) {
            return new CallDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_dialog_layout is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTDAILYTIMESHEETENTRIES: {
          if ("layout/fragment_daily_timesheet_entries_0".equals(tag)) {
            return new FragmentDailyTimesheetEntriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_timesheet_entries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRONELIST: {
          if ("layout/fragment_drone_list_0".equals(tag)) {
            return new FragmentDroneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMSMAP: {
          if ("layout/fragment_ims_map_0".equals(tag)) {
            return new FragmentImsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ims_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTDOCUMENTATION: {
          if ("layout/fragment_incident_documentation_0".equals(tag)) {
            return new FragmentIncidentDocumentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_documentation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTINFO: {
          if ("layout/fragment_incident_info_0".equals(tag)) {
            return new FragmentIncidentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTLIST: {
          if ("layout/fragment_incident_list_0".equals(tag)) {
            return new FragmentIncidentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTION: {
          if ("layout/fragment_instruction_0".equals(tag)) {
            return new FragmentInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETHANE: {
          if ("layout/fragment_methane_0".equals(tag)) {
            return new FragmentMethaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_methane is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTE: {
          if ("layout/fragment_route_0".equals(tag)) {
            return new FragmentRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTTICKETLISTOFFLINE: {
          if ("layout/fragment_ticket_list_offline_0".equals(tag)) {
            return new FragmentTicketListOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list_offline is invalid. Received: " + tag);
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
        // The include_ layouts are matched just like the others. Each needs its own "layout/..._0"
        // tag on its root view to get a binding here.
        case  LAYOUT_INCLUDECHATINFO: {
          if ("layout/include_chat_info_0".equals(tag)) {
            return new IncludeChatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chat_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMEXTRAFIELD: {
          if ("layout/include_item_ticket_checklist_form_extra_field_0".equals(tag)) {
            return new IncludeItemTicketChecklistFormExtraFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_ticket_checklist_form_extra_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMFIELDHEADER: {
          if ("layout/include_item_ticket_checklist_form_field_header_0".equals(tag)) {
            return new IncludeItemTicketChecklistFormFieldHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_ticket_checklist_form_field_header is invalid. Received: " + tag);
        }
        // The item_ layouts take the same path as the screen layouts. A tag mismatch on a list row
        // throws just as it would for a whole screen.
        case  LAYOUT_ITEMALERTLIST: {
          if ("layout/item_alert_list_0".equals(tag)) {
            return new ItemAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANALYSISRESULTLIST: {
          if ("layout/item_analysis_result_list_0".equals(tag)) {
            return new ItemAnalysisResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_analysis_result_list is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMDRONELIST: {
          if ("layout/item_drone_list_0".equals(tag)) {
            return new ItemDroneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTFILELIST: {
          if ("layout/item_flight_file_list_0".equals(tag)) {
            return new ItemFlightFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCIDENTLIST: {
          if ("layout/item_incident_list_0".equals(tag)) {
            return new ItemIncidentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incident_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONLIST: {
          if ("layout/item_instruction_list_0".equals(tag)) {
            return new ItemInstructionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction_list is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMQUESTIONNAIREFORM: {
          if ("layout/item_questionnaire_form_0".equals(tag)) {
            return new ItemQuestionnaireFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPEANSWER: {
          if ("layout/item_questionnaire_result_list_type_answer_0".equals(tag)) {
            return new ItemQuestionnaireResultListTypeAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_result_list_type_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPESUMMARY: {
          if ("layout/item_questionnaire_result_list_type_summary_0".equals(tag)) {
            return new ItemQuestionnaireResultListTypeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_result_list_type_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPETITLE: {
          if ("layout/item_questionnaire_result_list_type_title_0".equals(tag)) {
            return new ItemQuestionnaireResultListTypeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_result_list_type_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTICKETLIST: {
          if ("layout/item_sub_ticket_list_0".equals(tag)) {
            return new ItemSubTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETASBUILTCOORDINATE: {
          if ("layout/item_ticket_asbuilt_coordinate_0".equals(tag)) {
            return new ItemTicketAsbuiltCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_asbuilt_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETASBUILTPHOTO: {
          if ("layout/item_ticket_asbuilt_photo_0".equals(tag)) {
            return new ItemTicketAsbuiltPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_asbuilt_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDDATE: {
          if ("layout/item_ticket_checklist_form_field_date_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_date is invalid. Received: " + tag);
        }
        // The tag and the class name both keep the full "multi_select_sub_item" wording. The tag
        // string must match the layout file name character for character.
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDMULTISELECTSUBITEM: {
          if ("layout/item_ticket_checklist_form_field_multi_select_sub_item_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldMultiSelectSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_multi_select_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDNUMBER: {
          if ("layout/item_ticket_checklist_form_field_number_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECT: {
          if ("layout/item_ticket_checklist_form_field_select_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECTSUBITEM: {
          if ("layout/item_ticket_checklist_form_field_select_sub_item_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldSelectSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_select_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDTEXT: {
          if ("layout/item_ticket_checklist_form_field_text_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTVALUELISTITEM: {
          if ("layout/item_ticket_checklist_value_list_item_0".equals(tag)) {
            return new ItemTicketChecklistValueListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_value_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETDEPARTMENT: {
          if ("layout/item_ticket_department_0".equals(tag)) {
            return new ItemTicketDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_department is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ITEMTIMESHEETENTRIESLIST: {
          if ("layout/item_timesheet_entries_list_0".equals(tag)) {
            return new ItemTimesheetEntriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timesheet_entries_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIST: {
          if ("layout/item_user_list_0".equals(tag)) {
            return new ItemUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOWITEMDEPARTMENT: {
          if ("layout/item_workflow_item_department_0".equals(tag)) {
            return new ItemWorkflowItemDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workflow_item_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOWITEMTEAM: {
          if ("layout/item_workflow_item_team_0".equals(tag)) {
            return new ItemWorkflowItemTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workflow_item_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOWLIST: {
          if ("layout/item_workflow_list_0".equals(tag)) {
            return new ItemWorkflowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workflow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFLOWITEM: {
          if ("layout/workflow_item_0".equals(tag)) {
            return new WorkflowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workflow_item is invalid. Received: " + tag);
        }
        // This is the last of the 93 cases, LAYOUT_WORKFLOWTEMPLATEHEADER = 93, the highest local
        // number.
        case  LAYOUT_WORKFLOWTEMPLATEHEADER: {
          if ("layout/workflow_template_header_0".equals(tag)) {
            return new WorkflowTemplateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workflow_template_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or in the unreachable case
    // of a local number with no switch case. Every known layout either returns a binding or throws
    // above.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard lets views[0] below be read without an index check. It does not check that
    // views[0] itself is non-null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown ids give 0 here as well, so they skip the tag check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are never read.
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view throws, matching the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets this far returns null. There is no per-layout case in this variant, so
    // a known layout whose first view has a tag still yields no binding from this method.
    return null;
  }

  /**
   * Reverse lookup from a view tag to the R.layout resource id. It returns 0 for anything this
   * module does not own.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before touching the map. The map would also yield null for a
    // null key, but this keeps the result explicit.
    if (tag == null) {
      return 0;
    }
    // The key must be the full tag string, for example "layout/fragment_chat_0". Passing just
    // "fragment_chat" or a tag without the "_0" suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 rather than null, since the method returns a primitive int. Unboxing a
    // null Integer directly would throw NullPointerException, which is why the null check comes
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name using InnerBrLookup. Ids outside 0 to 91,
   * including negative ones, return null because SparseArray.get returns null for absent keys. No
   * exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method triggers InnerBrLookup's static initialiser. Until then the
    // name table is not built.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules whose layouts this module may inflate, so that
   * lookups this class answers with null or 0 can be tried against them. Each call builds a fresh
   * list with fresh mapper instances. Nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 equals the number of entries added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This is the mapper for the data binding library's own base adapters. The remaining entries
    // cover the signature pad library and two further modules whose mappers are named by their
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.ralrimex.form.DataBinderMapperImpl());
    // Entries are appended in a fixed order. The order in which they are consulted is decided by
    // the caller, not here.
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class it is initialised
   * on first access to sKeys, not when the outer class loads. Java class initialisation runs the
   * static block exactly once and completes it before any thread can read sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 92 covers ids 0 through 91, one slot per entry below. The ids are contiguous, so
     * each id from 0 to 91 has exactly one name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(92);

    static {
      // Id 0 is reserved for "_all", not for a named variable, so named variables start at 1. Ids
      // are assigned in alphabetical order of the names. Inserting a new name shifts every id
      // after it, which is why an id must always be looked up here rather than written down.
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
      // Names are unique and case-sensitive. "item", "selectedItem" and "workflowItem" are three
      // separate variables with ids 44, 66 and 90.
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
      sKeys.put(91, "workflowItemType");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is built on
   * first access through Java class initialisation, which runs exactly once.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 93 becomes a 128-bucket table
     * with a resize threshold of 96 (128 × 0.75). The 93 entries below therefore fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Every key here must equal, character for character, the string the matching switch case in
      // getDataBinder compares against. Every value must be the same R.layout id used for that
      // layout in INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/fragment_chat_0" gives
      // R.layout.fragment_chat. Passing that id to getDataBinder maps it to 38, and case 38
      // accepts exactly that tag. If the three tables drift apart, a tag can resolve to an id that
      // getDataBinder then rejects.
      sKeys.put("layout/activity_alert_details_0", com.ralrimex.taskone.R.layout.activity_alert_details);
      sKeys.put("layout/activity_analysis_result_0", com.ralrimex.taskone.R.layout.activity_analysis_result);
      sKeys.put("layout/activity_bundy_clock_0", com.ralrimex.taskone.R.layout.activity_bundy_clock);
      sKeys.put("layout/activity_chat_0", com.ralrimex.taskone.R.layout.activity_chat);
      sKeys.put("layout/activity_close_workflow_0", com.ralrimex.taskone.R.layout.activity_close_workflow);
      sKeys.put("layout/activity_create_flight_0", com.ralrimex.taskone.R.layout.activity_create_flight);
      sKeys.put("layout/activity_create_project_0", com.ralrimex.taskone.R.layout.activity_create_project);
      sKeys.put("layout/activity_create_time_sheet_0", com.ralrimex.taskone.R.layout.activity_create_time_sheet);
      sKeys.put("layout/activity_departments_0", com.ralrimex.taskone.R.layout.activity_departments);
      sKeys.put("layout/activity_direction_0", com.ralrimex.taskone.R.layout.activity_direction);
      sKeys.put("layout/activity_drone_livestream_0", com.ralrimex.taskone.R.layout.activity_drone_livestream);
      sKeys.put("layout/activity_flight_files_0", com.ralrimex.taskone.R.layout.activity_flight_files);
      sKeys.put("layout/activity_incident_details_0", com.ralrimex.taskone.R.layout.activity_incident_details);
      sKeys.put("layout/activity_incident_files_0", com.ralrimex.taskone.R.layout.activity_incident_files);
      sKeys.put("layout/activity_incident_site_list_0", com.ralrimex.taskone.R.layout.activity_incident_site_list);
      sKeys.put("layout/activity_incomming_call_0", com.ralrimex.taskone.R.layout.activity_incomming_call);
      sKeys.put("layout/activity_live_stream_0", com.ralrimex.taskone.R.layout.activity_live_stream);
      sKeys.put("layout/activity_outgoing_call_0", com.ralrimex.taskone.R.layout.activity_outgoing_call);
      sKeys.put("layout/activity_popup_alert_0", com.ralrimex.taskone.R.layout.activity_popup_alert);
      sKeys.put("layout/activity_questionaire_0", com.ralrimex.taskone.R.layout.activity_questionaire);
      sKeys.put("layout/activity_questionaire_responders_0", com.ralrimex.taskone.R.layout.activity_questionaire_responders);
      sKeys.put("layout/activity_questionnaire_result_0", com.ralrimex.taskone.R.layout.activity_questionnaire_result);
      sKeys.put("layout/activity_record_0", com.ralrimex.taskone.R.layout.activity_record);
      sKeys.put("layout/activity_rust_analysis_0", com.ralrimex.taskone.R.layout.activity_rust_analysis);
      sKeys.put("layout/activity_signature_0", com.ralrimex.taskone.R.layout.activity_signature);
      sKeys.put("layout/activity_sub_ticket_list_0", com.ralrimex.taskone.R.layout.activity_sub_ticket_list);
      // The keys are compared as whole strings and the map has no ordering, so "sub_ticket_list"
      // and "submit_time_sheet" cannot be confused. A duplicate key would silently replace the
      // earlier value.
      sKeys.put("layout/activity_submit_time_sheet_0", com.ralrimex.taskone.R.layout.activity_submit_time_sheet);
      sKeys.put("layout/activity_teams_0", com.ralrimex.taskone.R.layout.activity_teams);
      sKeys.put("layout/activity_ticket_asbuilt_drawing_0", com.ralrimex.taskone.R.layout.activity_ticket_asbuilt_drawing);
      sKeys.put("layout/activity_ticket_checklist_0", com.ralrimex.taskone.R.layout.activity_ticket_checklist);
      sKeys.put("layout/activity_ticket_checklist_value_0", com.ralrimex.taskone.R.layout.activity_ticket_checklist_value);
      sKeys.put("layout/activity_ticket_details_0", com.ralrimex.taskone.R.layout.activity_ticket_details);
      sKeys.put("layout/activity_time_sheet_0", com.ralrimex.taskone.R.layout.activity_time_sheet);
      sKeys.put("layout/activity_upload_completion_0", com.ralrimex.taskone.R.layout.activity_upload_completion);
      sKeys.put("layout/app_bar_ticket_asbuilt_drawing_0", com.ralrimex.taskone.R.layout.app_bar_ticket_asbuilt_drawing);
      sKeys.put("layout/call_dialog_layout_0", com.ralrimex.taskone.R.layout.call_dialog_layout);
      sKeys.put("layout/fragment_alert_0", com.ralrimex.taskone.R.layout.fragment_alert);
      sKeys.put("layout/fragment_chat_0", com.ralrimex.taskone.R.layout.fragment_chat);
      sKeys.put("layout/fragment_daily_timesheet_entries_0", com.ralrimex.taskone.R.layout.fragment_daily_timesheet_entries);
      sKeys.put("layout/fragment_drone_list_0", com.ralrimex.taskone.R.layout.fragment_drone_list);
      sKeys.put("layout/fragment_ims_map_0", com.ralrimex.taskone.R.layout.fragment_ims_map);
      sKeys.put("layout/fragment_incident_documentation_0", com.ralrimex.taskone.R.layout.fragment_incident_documentation);
      sKeys.put("layout/fragment_incident_info_0", com.ralrimex.taskone.R.layout.fragment_incident_info);
      sKeys.put("layout/fragment_incident_list_0", com.ralrimex.taskone.R.layout.fragment_incident_list);
      sKeys.put("layout/fragment_instruction_0", com.ralrimex.taskone.R.layout.fragment_instruction);
      sKeys.put("layout/fragment_methane_0", com.ralrimex.taskone.R.layout.fragment_methane);
      sKeys.put("layout/fragment_route_0", com.ralrimex.taskone.R.layout.fragment_route);
      sKeys.put("layout/fragment_ticket_asbuilt_0", com.ralrimex.taskone.R.layout.fragment_ticket_asbuilt);
      sKeys.put("layout/fragment_ticket_details_0", com.ralrimex.taskone.R.layout.fragment_ticket_details);
      sKeys.put("layout/fragment_ticket_list_0", com.ralrimex.taskone.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_list_offline_0", com.ralrimex.taskone.R.layout.fragment_ticket_list_offline);
      sKeys.put("layout/fragment_ticket_site_docs_0", com.ralrimex.taskone.R.layout.fragment_ticket_site_docs);
      sKeys.put("layout/fragment_workflow_0", com.ralrimex.taskone.R.layout.fragment_workflow);
      sKeys.put("layout/include_chat_info_0", com.ralrimex.taskone.R.layout.include_chat_info);
      sKeys.put("layout/include_item_ticket_checklist_form_extra_field_0", com.ralrimex.taskone.R.layout.include_item_ticket_checklist_form_extra_field);
      sKeys.put("layout/include_item_ticket_checklist_form_field_header_0", com.ralrimex.taskone.R.layout.include_item_ticket_checklist_form_field_header);
      sKeys.put("layout/item_alert_list_0", com.ralrimex.taskone.R.layout.item_alert_list);
      sKeys.put("layout/item_analysis_result_list_0", com.ralrimex.taskone.R.layout.item_analysis_result_list);
      sKeys.put("layout/item_comment_list_type_assignment_0", com.ralrimex.taskone.R.layout.item_comment_list_type_assignment);
      sKeys.put("layout/item_comment_list_type_attachment_0", com.ralrimex.taskone.R.layout.item_comment_list_type_attachment);
      sKeys.put("layout/item_comment_list_type_audio_0", com.ralrimex.taskone.R.layout.item_comment_list_type_audio);
      sKeys.put("layout/item_comment_list_type_text_0", com.ralrimex.taskone.R.layout.item_comment_list_type_text);
      sKeys.put("layout/item_comment_list_type_video_0", com.ralrimex.taskone.R.layout.item_comment_list_type_video);
      sKeys.put("layout/item_drone_list_0", com.ralrimex.taskone.R.layout.item_drone_list);
      sKeys.put("layout/item_flight_file_list_0", com.ralrimex.taskone.R.layout.item_flight_file_list);
      sKeys.put("layout/item_incident_list_0", com.ralrimex.taskone.R.layout.item_incident_list);
      sKeys.put("layout/item_instruction_list_0", com.ralrimex.taskone.R.layout.item_instruction_list);
      sKeys.put("layout/item_methane_list_type_header_0", com.ralrimex.taskone.R.layout.item_methane_list_type_header);
      sKeys.put("layout/item_methane_list_type_value_0", com.ralrimex.taskone.R.layout.item_methane_list_type_value);
      sKeys.put("layout/item_questionnaire_form_0", com.ralrimex.taskone.R.layout.item_questionnaire_form);
      sKeys.put("layout/item_questionnaire_result_list_type_answer_0", com.ralrimex.taskone.R.layout.item_questionnaire_result_list_type_answer);
      sKeys.put("layout/item_questionnaire_result_list_type_summary_0", com.ralrimex.taskone.R.layout.item_questionnaire_result_list_type_summary);
      sKeys.put("layout/item_questionnaire_result_list_type_title_0", com.ralrimex.taskone.R.layout.item_questionnaire_result_list_type_title);
      sKeys.put("layout/item_sub_ticket_list_0", com.ralrimex.taskone.R.layout.item_sub_ticket_list);
      sKeys.put("layout/item_ticket_asbuilt_coordinate_0", com.ralrimex.taskone.R.layout.item_ticket_asbuilt_coordinate);
      sKeys.put("layout/item_ticket_asbuilt_photo_0", com.ralrimex.taskone.R.layout.item_ticket_asbuilt_photo);
      sKeys.put("layout/item_ticket_checklist_form_field_date_0", com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_date);
      sKeys.put("layout/item_ticket_checklist_form_field_multi_select_sub_item_0", com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_multi_select_sub_item);
      sKeys.put("layout/item_ticket_checklist_form_field_number_0", com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_number);
      sKeys.put("layout/item_ticket_checklist_form_field_select_0", com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_select);
      sKeys.put("layout/item_ticket_checklist_form_field_select_sub_item_0", com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_select_sub_item);
      sKeys.put("layout/item_ticket_checklist_form_field_text_0", com.ralrimex.taskone.R.layout.item_ticket_checklist_form_field_text);
      sKeys.put("layout/item_ticket_checklist_value_list_item_0", com.ralrimex.taskone.R.layout.item_ticket_checklist_value_list_item);
      sKeys.put("layout/item_ticket_department_0", com.ralrimex.taskone.R.layout.item_ticket_department);
      sKeys.put("layout/item_ticket_list_0", com.ralrimex.taskone.R.layout.item_ticket_list);
      sKeys.put("layout/item_ticket_team_0", com.ralrimex.taskone.R.layout.item_ticket_team);
      sKeys.put("layout/item_timesheet_entries_list_0", com.ralrimex.taskone.R.layout.item_timesheet_entries_list);
      sKeys.put("layout/item_user_list_0", com.ralrimex.taskone.R.layout.item_user_list);
      sKeys.put("layout/item_workflow_item_department_0", com.ralrimex.taskone.R.layout.item_workflow_item_department);
      sKeys.put("layout/item_workflow_item_team_0", com.ralrimex.taskone.R.layout.item_workflow_item_team);
      sKeys.put("layout/item_workflow_list_0", com.ralrimex.taskone.R.layout.item_workflow_list);
      sKeys.put("layout/workflow_item_0", com.ralrimex.taskone.R.layout.workflow_item);
      sKeys.put("layout/workflow_template_header_0", com.ralrimex.taskone.R.layout.workflow_template_header);
    }
  }
}
