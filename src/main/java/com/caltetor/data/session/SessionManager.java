package com.caltetor.data.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The process-wide session: server endpoints, the saved locale, and what the signed-in user's
 * screens share. initialize() creates it once; load() restores what was saved.
 */
public class SessionManager {
    private static final String PREFERENCES = "session";
    private static final String KEY_LANGUAGE = "language";

    private static SessionManager instance;

    private final SharedPreferences preferences;
    private String language;
    private LocaleManager localeManager;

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

    private SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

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

    public void load() {
        language = preferences.getString(KEY_LANGUAGE, null);
    }

    public void intiLocale(Context context) {
        localeManager = new LocaleManager(language);
    }

    public LocaleManager getLocaleManager() {
        return localeManager;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setViewerEndpoint(String viewerEndpoint) {
        this.viewerEndpoint = viewerEndpoint;
    }

    public void setAvatarEndpoint(String avatarEndpoint) {
        this.avatarEndpoint = avatarEndpoint;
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

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
