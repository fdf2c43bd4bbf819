package com.torrovik.remote.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torrovik.remote.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String VERSION_NAME = "7.7.1";
  public static final String EXTERNAL_SERVICE_KEYS_FILE_LOCATION = "https://mobile-version.config.example/production/identifiers.json";
  public static final String FORCE_UPDATE_FILE_LOCATION = "https://mobile-version.config.example/production/force_update.json";
}
