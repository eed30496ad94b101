package com.quaronia.accurate.weather;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weather.ZWeather";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.7";
  public static final boolean ADS_ENABLED = true;
  public static final boolean TEST_MODE = false;
  public static final String INSTALLER_PACKAGE = "com.android.vending";
}
