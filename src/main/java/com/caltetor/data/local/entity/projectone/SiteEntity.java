/*
 * Holds one site both as a Room row and as the server's JSON. Three extra distance fields are
 * neither stored by Room nor given a JSON name, and are filled in on the device for display.
 * toString builds the site's text from siteId, locationAlias and projectLocationName and leaves
 * out any part that is null or empty.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A site (project location) of the project, as listed by the server and kept for offline use. */
@Entity(tableName = "sites")
public class SiteEntity {
    /**
     * The server's id, not generated locally; checklist items, site details and synced items refer
     * to a site through this value.
     */
    @PrimaryKey
    @SerializedName("id_project_location")
    private long idProjectLocation;
    @SerializedName("id_project")
    private int idProject;
    /**
     * A text code distinct from the numeric primary key; toString starts with it.
     */
    @SerializedName("site_id")
    private String siteId;
    @SerializedName("location_alias")
    private String locationAlias;
    @SerializedName("project_location_name")
    private String projectLocationName;
    @SerializedName("nominal_l2_division")
    private String nominalL2Division;
    @SerializedName("rollout_region")
    private String rolloutRegion;
    /**
     * Latitude and longitude are primitive doubles, so they default to 0.0 when the JSON lacks
     * them.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * Room stores the boolean as an integer column.
     */
    @SerializedName("show_candidate_status")
    private boolean showCandidateStatus;
    @Ignore
    private boolean distanceEnabled;
    @Ignore
    private boolean longDistance;
    @Ignore
    private String distanceDisplay;

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public void setLocationAlias(String locationAlias) {
        this.locationAlias = locationAlias;
    }

    public String getProjectLocationName() {
        return projectLocationName;
    }

    public void setProjectLocationName(String projectLocationName) {
        this.projectLocationName = projectLocationName;
    }

    public String getNominalL2Division() {
        return nominalL2Division;
    }

    public void setNominalL2Division(String nominalL2Division) {
        this.nominalL2Division = nominalL2Division;
    }

    public String getRolloutRegion() {
        return rolloutRegion;
    }

    public void setRolloutRegion(String rolloutRegion) {
        this.rolloutRegion = rolloutRegion;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isShowCandidateStatus() {
        return showCandidateStatus;
    }

    public void setShowCandidateStatus(boolean showCandidateStatus) {
        this.showCandidateStatus = showCandidateStatus;
    }

    public boolean isDistanceEnabled() {
        return distanceEnabled;
    }

    public void setDistanceEnabled(boolean distanceEnabled) {
        this.distanceEnabled = distanceEnabled;
    }

    public boolean isLongDistance() {
        return longDistance;
    }

    public void setLongDistance(boolean longDistance) {
        this.longDistance = longDistance;
    }

    public String getDistanceDisplay() {
        return distanceDisplay;
    }

    public void setDistanceDisplay(String distanceDisplay) {
        this.distanceDisplay = distanceDisplay;
    }

    /** The display and search text: site id, alias and name. */
    @NonNull
    @Override
    public String toString() {
        // A null siteId becomes empty text, so the result never begins with the word null; for
        // example, siteId null, an empty alias and the name Hill give " (Hill)".
        StringBuilder text = new StringBuilder(siteId == null ? "" : siteId);
        // Alias and name are each added only when they are non-null and non-empty; siteId S1,
        // alias North and name Hill give "S1 - North (Hill)", and with no alias the result is "S1
        // (Hill)".
        if (locationAlias != null && !locationAlias.isEmpty()) {
            text.append(" - ").append(locationAlias);
        }
        if (projectLocationName != null && !projectLocationName.isEmpty()) {
            text.append(" (").append(projectLocationName).append(")");
        }
        // Never returns null, as the @NonNull mark promises.
        return text.toString();
    }
}
