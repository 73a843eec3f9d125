/*
 * Carries one alert on a ticket as Gson reads it from the server's JSON. The class has no Room
 * annotations, so it is not a table. Each field maps one JSON key to a getter and setter pair.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/** An alert raised on a ticket (read from the server, not stored). */
public class AlertEntity {
    @SerializedName("id_alert")
    private long idAlert;

    /**
     * Links the alert to its ticket by id only; the class holds no ticket object.
     */
    @SerializedName("id_ticket")
    private long idTicket;

    @SerializedName("alert_title")
    private String alertTitle;

    @SerializedName("alert_message")
    private String alertMessage;

    /**
     * Level and date stay as the server's text; nothing here parses or ranks them.
     */
    @SerializedName("alert_level")
    private String alertLevel;

    @SerializedName("alert_date")
    private String alertDate;

    public long getIdAlert() {
        return idAlert;
    }

    public void setIdAlert(long idAlert) {
        this.idAlert = idAlert;
    }

    public long getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(long idTicket) {
        this.idTicket = idTicket;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public String getAlertLevel() {
        return alertLevel;
    }

    public void setAlertLevel(String alertLevel) {
        this.alertLevel = alertLevel;
    }

    public String getAlertDate() {
        return alertDate;
    }

    public void setAlertDate(String alertDate) {
        this.alertDate = alertDate;
    }
}
