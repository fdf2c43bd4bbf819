package com.torrovik.logging.writers;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torrovik.logging.writers";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String VERSION_NAME = "7.7.1";

  public static final String DATA_DOG_CLIENT_TOKEN = "<DATA_DOG_CLIENT_TOKEN>";

  public static final String DATA_DOG_APPLICATION_ID = "<DATA_DOG_APPLICATION_ID>";

  public static final String DATA_DOG_ENVIRONMENT_NAME = "production";
}
