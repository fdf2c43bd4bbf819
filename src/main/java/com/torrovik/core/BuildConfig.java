package com.torrovik.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.torrovik.core";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final String VERSION_NAME = "7.7.1";

  public static final String ADYEN_ENVIRONMENT = "UNITED_STATES";

  public static final int GOOGLE_PAY_ENVIRONMENT = 1;

  public static final String SALESFORCE_INAPP_URL = "https://chat.example";

  public static final String SALESFORCE_INAPP_ORG_ID = "YOUR_SALESFORCE_ORG_ID";

  public static final String SALESFORCE_INAPP_DEV_NAME = "Mobile_Chat";

  public static final String BROADCAST_PERMISSION = "com.torrovik.storefront.broadcast.permission";
}
