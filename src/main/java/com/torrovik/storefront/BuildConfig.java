package com.torrovik.storefront;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torrovik.storefront";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 232535964;
  public static final String VERSION_NAME = "7.7.1";

  public static final String OPTIMIZELY_SDK_KEY = "";

  public static final String SALESFORCE_CHAT_ORG_ID = "<SALESFORCE_CHAT_ORG_ID>";

  public static final String SALESFORCE_CHAT_BUTTON_ID = "<SALESFORCE_CHAT_BUTTON_ID>";

  public static final String SALESFORCE_CHAT_DEPLOYMENT_ID = "<SALESFORCE_CHAT_DEPLOYMENT_ID>";

  public static final String SALESFORCE_CHAT_LIVE_AGENT_POD = "<SALESFORCE_CHAT_LIVE_AGENT_POD>";
}
