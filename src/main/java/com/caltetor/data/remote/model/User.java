/*
 * A Gson-filled, read-only holder of the signed-in user's ids, names and session token.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;

/** The signed-in user. */
public class User {
    @SerializedName("id_user")
    private long idUser;
    @SerializedName("ptid")
    private long ptid;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    /** The session token the server gave at sign-in. */
    @SerializedName("token")
    private String token;

    public long getPTID() {
        return ptid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getToken() {
        return token;
    }

    /**
     * Joins the two names with one space by string concatenation, so a missing name prints as
     * null: firstname Ann with no lastname gives "Ann null".
     */
    public String getFullName() {
        return firstname + " " + lastname;
    }
}
