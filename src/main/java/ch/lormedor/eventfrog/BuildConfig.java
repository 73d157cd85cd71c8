package ch.lormedor.eventfrog;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.lormedor.eventfrog";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2024061101;
  public static final String VERSION_NAME = "1.6.40";
  public static final long _BUILDINFO_TIMESTAMP = 1718093627400L;
}
