package app.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.demochat.demochat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "demochat";
  public static final int VERSION_CODE = 1060;
  public static final String VERSION_NAME = "1.0.6";
  public static final String THEME_COLOR = "#6236FF";
  public static final String OPAQUE_TOKEN_1 = "XXXXXXXX";
  public static final String OPAQUE_TOKEN_2 = "YYYYYYYY";
}
