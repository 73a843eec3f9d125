/*
 * A Gson-filled holder for the customer's id, name and IMS flag; only the id and the flag have
 * getters.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;

/** The customer the signed-in user works for. */
public class Customer {
    @SerializedName("id_customer")
    private int idCustomer;
    @SerializedName("customer_name")
    private String customerName;
    /**
     * A missing key reads as false.
     */
    @SerializedName("ims_enabled")
    private boolean imsEnabled;

    public int getIdCustomer() {
        return idCustomer;
    }

    public boolean isImsEnabled() {
        return imsEnabled;
    }
}
