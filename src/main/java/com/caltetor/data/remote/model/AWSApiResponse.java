/*
 * Holds the gateway URL, token, status, token type and expiry that the auth/apigw call returns.
 * Gson fills the fields by reflection, which is why the class offers getters only.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;

/** The API gateway access AuthService.getAWSapi() answers with. */
public class AWSApiResponse {
    @SerializedName("gw_url")
    private String gwUrl;
    @SerializedName("gw_token")
    private String gwToken;
    @SerializedName("status")
    private String status;
    /**
     * Stays 0 when the key is missing, in whatever unit the server sends.
     */
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("token_type")
    private String tokenType;

    public String getGwUrl() {
        return gwUrl;
    }

    public String getGwToken() {
        return gwToken;
    }

    public String getStatus() {
        return status;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }
}
