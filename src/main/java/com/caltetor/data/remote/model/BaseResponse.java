package com.caltetor.data.remote.model;

/** The answer of calls whose body the app does not read; only the HTTP status counts. */
public class BaseResponse {
}
