/*
 * Assigns each data binding property or layout variable name a fixed int id, running from 0 to 147
 * with no gaps. Code passes these ids to data binding calls such as setVariable on a binding or
 * notifyPropertyChanged on an observable object. The binding matches on the number alone, so the
 * name only helps readers and the int value is what selects a variable or property. The class
 * keeps no state and has no methods, so call order does not matter.
 */
package com.github.gcacace.signaturepad;

/**
 * Holds only public static final int constants and nothing else, so it is read purely for its
 * values.
 */
public class BR {
  /**
   * Zero is the data binding id for every property at once: notifyPropertyChanged with _all makes
   * bound expressions re-read all properties of the source rather than just one, so no named
   * property takes the value 0.
   */
  public static final int _all = 0;

  public static final int activityText = 1;

  public static final int alert = 2;

  public static final int allowDownload = 3;

  public static final int appConfig = 4;

  public static final int approver = 5;

  /**
   * isPunchlist (60) and punchlist (101) are two separate names with separate ids, so notifying
   * one does not refresh expressions bound only to the other.
   */
  public static final int approverGroup = 6;

  public static final int callback = 7;

  public static final int chatType = 8;

  public static final int checklist = 9;

  public static final int comment = 10;

  public static final int costType = 11;

  public static final int customer = 12;

  public static final int customerName = 13;

  public static final int daysWorked = 14;

  public static final int department = 15;

  public static final int departments = 16;

  public static final int details = 17;

  public static final int drone = 18;

  public static final int editTitle = 19;

  public static final int editValue = 20;

  public static final int email = 21;

  public static final int enableItemDetails = 22;

  public static final int enableNewItem = 23;

  public static final int endDate = 24;

  public static final int endTime = 25;

  public static final int entryType = 26;

  public static final int expectedHours = 27;

  public static final int formDetail = 28;

  public static final int formFieldTypeName = 29;

  public static final int hasEntries = 30;

  public static final int hasMissingItems = 31;

  public static final int hasParent = 32;

  public static final int hasPhoto = 33;

  public static final int hasQmsApprovalPermission = 34;

  public static final int hasSubItems = 35;

  public static final int hasSubmission = 36;

  public static final int hideMenu = 37;

  public static final int hint = 38;

  public static final int holHours = 39;

  public static final int imsEnabled = 40;

  public static final int imsTicketShowAll = 41;

  public static final int index = 42;

  public static final int infoText = 43;

  /**
   * For example, setVariable(BR.title, value) passes 136; a binding whose layout declares no
   * variable with that id ignores the value and returns false instead of throwing.
   */
  public static final int isApproved = 44;

  public static final int isCheckInCheckOutEnabled = 45;

  public static final int isCheckedIn = 46;

  public static final int isClockOut = 47;

  public static final int isEditing = 48;

  public static final int isEmpty = 49;

  public static final int isExpanded = 50;

  public static final int isGalleryOptionDisabled = 51;

  public static final int isItemsActiveTab = 52;

  public static final int isLookupTableColumnFilterOptionsShowing = 53;

  public static final int isLookupTableFilterShowing = 54;

  public static final int isLookupTableShowing = 55;

  public static final int isOnline = 56;

  public static final int isParent = 57;

  public static final int isPlaying = 58;

  public static final int isPreview = 59;

  public static final int isPunchlist = 60;

  public static final int isQmsStatusSelectionDisabled = 61;

  public static final int isReactivatable = 62;

  public static final int isReadOnly = 63;

  public static final int isReceive = 64;

  public static final int isReceiveAllPermissionGranted = 65;

  public static final int isRecording = 66;

  public static final int isRecordingAvailable = 67;

  public static final int isRejectionAllowed = 68;

  public static final int isReportingEnabled = 69;

  public static final int isRequired = 70;

  public static final int isScanned = 71;

  public static final int isScanningEnabled = 72;

  public static final int isSelected = 73;

  public static final int isSerialized = 74;

  public static final int isShowingDetail = 75;

  public static final int isSquareMode = 76;

  public static final int isSubItem = 77;

  public static final int isSubmitted = 78;

  public static final int isUpdated = 79;

  /**
   * item (80) is a single id shared by every layout that declares a variable with that name, so
   * one setVariable call pattern works across those layouts.
   */
  public static final int item = 80;

  public static final int job = 81;

  public static final int label = 82;

  public static final int languageEnabled = 83;

  public static final int listType = 84;

  public static final int loading = 85;

  public static final int location = 86;

  public static final int loginError = 87;

  public static final int menu = 88;

  public static final int methane = 89;

  public static final int multiSelect = 90;

  public static final int otHours = 91;

  public static final int pageText = 92;

  public static final int param = 93;

  public static final int parentTitle = 94;

  public static final int photosResource = 95;

  public static final int playDuration = 96;

  public static final int position = 97;

  public static final int presenter = 98;

  public static final int project = 99;

  public static final int projectName = 100;

  public static final int punchlist = 101;

  public static final int qms = 102;

  public static final int readOnly = 103;

  public static final int recordDuration = 104;

  public static final int regularMinutes = 105;

  public static final int resource = 106;

  public static final int resourcePunchlist = 107;

  public static final int responseValue = 108;

  public static final int result = 109;

  public static final int route = 110;

  public static final int sampleImage = 111;

  public static final int selected = 112;

  public static final int selectedCoordinate = 113;

  public static final int selectedItem = 114;

  public static final int selectedTab = 115;

  public static final int selectionText = 116;

  public static final int showBarcodeReader = 117;

  public static final int showMissingItem = 118;

  public static final int showPopupContent = 119;

  public static final int showSelection = 120;

  public static final int showSubItems = 121;

  public static final int site = 122;

  public static final int siteId = 123;

  public static final int sortField = 124;

  public static final int startDate = 125;

  public static final int startTime = 126;

  public static final int status = 127;

  public static final int subject = 128;

  public static final int targetDate = 129;

  public static final int team = 130;

  public static final int teams = 131;

  public static final int template = 132;

  public static final int ticket = 133;

  public static final int ticketAccess = 134;

  public static final int ticketMethane = 135;

  public static final int title = 136;

  public static final int totalHours = 137;

  public static final int transaction = 138;

  public static final int user = 139;

  public static final int vacHours = 140;

  public static final int value = 141;

  public static final int viewerUrl = 142;

  public static final int visibleFields = 143;

  public static final int withPerDiem = 144;

  public static final int workflowData = 145;

  public static final int workflowItem = 146;

  /**
   * The highest id is 147, giving 148 names in all with 0 taken by _all. Callers should refer to
   * these fields rather than raw numbers so that each name and its value stay paired in one place.
   */
  public static final int workflowItemType = 147;
}
