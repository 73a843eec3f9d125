package com.caltetor.data.local.computed.projectone;

/** A value shown by its name. */
public interface NameValuePair {
    String getName();
}
