/*
 * Keeps one SessionManager per process, created by initialize() and reached through getInstance().
 * setSession() holds the signed-in user, customer and project in fields and mirrors them into the
 * private "session" preferences as Gson JSON; load() reads them and the saved language back.
 * Server endpoints, picker items, the lookup pick, site docs and the location live only in memory,
 * so they are gone when the process ends. The API gateway setters write straight to preferences
 * without keeping a field. initLocale() must run after load() for the saved language to take
 * effect.
 */
package com.caltetor.data.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltetor.data.SelectableItem;
import com.caltetor.data.remote.model.Customer;
import com.caltetor.data.remote.model.Project;
import com.caltetor.data.remote.model.User;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide session: server endpoints, the saved locale, and what the signed-in user's
 * screens share. initialize() creates it once; load() restores what was saved.
 */
public class SessionManager {
    private static final String PREFERENCES = "session";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_USER = "user";
    private static final String KEY_CUSTOMER = "customer";
    private static final String KEY_PROJECT = "project";

    /**
     * Set once by initialize() and never reset. initialize() holds the class lock, so two
     * concurrent first calls still create one instance.
     */
    private static SessionManager instance;

    private final SharedPreferences preferences;
    /**
     * Only load() assigns this field. Null means no saved language, and LocaleManager then keeps
     * the device locale.
     */
    private String language;
    private LocaleManager localeManager;
    private User user;
    private Customer customer;
    private Project project;

    /**
     * These endpoint and URL fields start null and hold whatever their setters last gave; nothing
     * here saves or restores them.
     */
    private String endPoint;
    private String siteUrl;
    private String viewerEndpoint;
    private String avatarEndpoint;
    private String formViewerEndpoint;
    private String audioViewerEndpoint;
    private String videoViewerEndpoint;
    private String mapAvatarEndpoint;
    private String docUrl;
    private String fileServiceUrl;
    private String versionName;
    private String downloadUrl;
    /**
     * Starts empty, and its setter replaces null with a fresh list, so getSelectableItems() never
     * returns null.
     */
    private List<SelectableItem> selectableItems = new ArrayList<>();
    private boolean syncInProgress;

    private SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The context is used only on the first call, to open the preferences; later calls return the
     * existing instance and ignore their argument.
     */
    public static synchronized SessionManager initialize(Context context) {
        if (instance == null) {
            instance = new SessionManager(context);
        }
        return instance;
    }

    /** Null until initialize() has run. */
    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Gson returns null both for a missing key's null string and for the stored text "null", so a
     * value that was never saved and one saved as null both come back as null.
     */
    public void load() {
        language = preferences.getString(KEY_LANGUAGE, null);
        user = NXOGsonUtils.getInstance().fromJson(preferences.getString(KEY_USER, null), User.class);
        customer = NXOGsonUtils.getInstance().fromJson(preferences.getString(KEY_CUSTOMER, null), Customer.class);
        project = NXOGsonUtils.getInstance().fromJson(preferences.getString(KEY_PROJECT, null), Project.class);
    }

    /** The signed-in user, with the customer and project the user works in; null values sign out. */
    public void setSession(User user, Customer customer, Project project) {
        this.user = user;
        this.customer = customer;
        this.project = project;
        // Gson writes a null object as the text "null", which load() turns back into null. apply()
        // saves in the background, while the fields have already changed.
        preferences.edit()
                .putString(KEY_USER, NXOGsonUtils.getInstance().toJson(user))
                .putString(KEY_CUSTOMER, NXOGsonUtils.getInstance().toJson(customer))
                .putString(KEY_PROJECT, NXOGsonUtils.getInstance().toJson(project))
                .apply();
    }

    /**
     * All three must be present; a session with a user but no project counts as signed out.
     */
    public boolean isLoggedIn() {
        return user != null && customer != null && project != null;
    }

    public User getUser() {
        return user;
    }

    public Project getProject() {
        return project;
    }

    /**
     * Reads the customer directly, so call it only while isLoggedIn() is true.
     */
    public int getIdCustomer() {
        return customer.getIdCustomer();
    }

    public void initLocale(Context context) {
        // The LocaleManager captures language as it is now. If this runs before load(), it gets
        // null, and a later load() does not change it.
        localeManager = new LocaleManager(language);
    }

    public LocaleManager getLocaleManager() {
        return localeManager;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getViewerEndpoint() {
        return viewerEndpoint;
    }

    public void setViewerEndpoint(String viewerEndpoint) {
        this.viewerEndpoint = viewerEndpoint;
    }

    public String getAvatarEndpoint() {
        return avatarEndpoint;
    }

    /** Whether the signed-in customer works with IMS (alerts, methane). */
    public boolean isImsEnabled() {
        return customer != null && customer.isImsEnabled();
    }

    public void setAvatarEndpoint(String avatarEndpoint) {
        this.avatarEndpoint = avatarEndpoint;
    }

    public String getFormViewerEndpoint() {
        return formViewerEndpoint;
    }

    public void setFormViewerEndpoint(String formViewerEndpoint) {
        this.formViewerEndpoint = formViewerEndpoint;
    }

    public void setAudioViewerEndpoint(String audioViewerEndpoint) {
        this.audioViewerEndpoint = audioViewerEndpoint;
    }

    public void setVideoViewerEndpoint(String videoViewerEndpoint) {
        this.videoViewerEndpoint = videoViewerEndpoint;
    }

    public void setMapAvatarEndpoint(String mapAvatarEndpoint) {
        this.mapAvatarEndpoint = mapAvatarEndpoint;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public void setFileServiceUrl(String fileServiceUrl) {
        this.fileServiceUrl = fileServiceUrl;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    // API gateway access, stored by APITokenRefreshWorker
    public void setApiGWUrl(String apiGWUrl) {
        // The gateway values are written only to preferences, and this class has no getter for
        // them. Each setter saves its key in a separate apply().
        preferences.edit().putString("api_gw_url", apiGWUrl).apply();
    }

    public void setApiGWToken(String apiGWToken) {
        preferences.edit().putString("api_gw_token", apiGWToken).apply();
    }

    public void setApiGWStatus(String apiGWStatus) {
        preferences.edit().putString("api_gw_status", apiGWStatus).apply();
    }

    public void setApiGWExpires(long apiGWExpires) {
        preferences.edit().putLong("api_gw_expires", apiGWExpires).apply();
    }

    public void setApiGWTokenType(String apiGWTokenType) {
        preferences.edit().putString("api_gw_token_type", apiGWTokenType).apply();
    }

    // the items a picker screen offers, handed over by the screen that opens it
    public List<SelectableItem> getSelectableItems() {
        return selectableItems;
    }

    public void setSelectableItems(List<SelectableItem> selectableItems) {
        // A null argument becomes a new empty list. A non-null list is kept as given, so later
        // changes the caller makes to it show up here.
        this.selectableItems = selectableItems == null ? new ArrayList<>() : selectableItems;
    }

    /** Whether a form sync is running in this process. */
    public void setSyncProgress(boolean syncInProgress) {
        this.syncInProgress = syncInProgress;
    }

    // the lookup row LookupSelectionActivity picked ("gdlookuptable", "gdlookuptabledata" among its keys)
    private com.google.gson.JsonObject selectedLookup;
    // the images FormFieldSiteDocsActivity edits for the form field that opened it
    private List<com.caltetor.data.local.computed.projectone.FormFieldImage> siteDocList = new ArrayList<>();
    /**
     * Holds the last value given to setLocation(); null until the first call.
     */
    private android.location.Location location;

    public com.google.gson.JsonObject getSelectedLookup() {
        return selectedLookup;
    }

    public void setSelectedLookup(com.google.gson.JsonObject selectedLookup) {
        this.selectedLookup = selectedLookup;
    }

    public List<com.caltetor.data.local.computed.projectone.FormFieldImage> getSiteDocList() {
        return siteDocList;
    }

    public void setSiteDocList(List<com.caltetor.data.local.computed.projectone.FormFieldImage> siteDocList) {
        // A null argument is stored as is, so getSiteDocList() can return null afterwards.
        this.siteDocList = siteDocList;
    }

    /** The format of the forms' date values. */
    public String getAppDateFormat() {
        // SimpleDateFormat-style pattern: four-digit year, then two-digit month and day.
        return "yyyy-MM-dd";
    }

    /** The format of the forms' date-time values. */
    public String getAppDateTimeFormat() {
        // The date pattern plus 24-hour hours and minutes, with no seconds.
        return "yyyy-MM-dd HH:mm";
    }

    /** The device's last known location, kept by NXOLocationManager. */
    public android.location.Location getLocation() {
        return location;
    }

    public void setLocation(android.location.Location location) {
        this.location = location;
    }
}
