package cc.linkedme.linkaccount;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cc.linkedme.linkaccount";
  @Deprecated
  public static final String APPLICATION_ID = "cc.linkedme.linkaccount";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 53;
  public static final String VERSION_NAME = "1.0.52";
  public static final String SDK_VERSION = "1.0.52";
}
