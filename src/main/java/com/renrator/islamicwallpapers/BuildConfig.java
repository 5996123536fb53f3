package com.renrator.islamicwallpapers;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renrator.islamicwallpapers";
  public static final String BUILD_TYPE = "release";
  public static final String API_PW = "API_PASSWORD_PLACEHOLDER";
  public static final String API_USER = "API_USER_PLACEHOLDER:";
  public static final String SERVER_URL = "http://wallpapers.example/ramadan/";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.1";
}
