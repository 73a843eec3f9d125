package com.caltetor.data;

/** Where a load stands. */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
