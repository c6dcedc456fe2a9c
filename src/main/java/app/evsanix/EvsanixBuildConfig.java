/*
 * Compile-time constants for this module: its application id, build type and debug flag.
 */
package app.evsanix;

public final class EvsanixBuildConfig {
  public static final String APPLICATION_ID = "com.renvonia.module.evsanix";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
