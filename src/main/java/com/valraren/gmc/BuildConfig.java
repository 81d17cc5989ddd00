package com.valraren.gmc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valraren.gmc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pe";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
}
