package com.ralrimex.gtacv3;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrimex.client.qms";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "clientprod";
  public static final int VERSION_CODE = 10012;
  public static final String VERSION_NAME = "1.1.2";
  public static final String AZURE_AUTHORITY_URL = "";
  public static final String AZURE_TENANT_ID = "";
  public static final String BASE_URL = "https://workflow.example/appv3";
  public static final String SSO_PROVIDER = "PASSWORD";
}
