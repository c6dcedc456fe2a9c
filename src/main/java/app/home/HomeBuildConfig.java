/*
 * Compile-time constants for the home module: application id, build type and debug flag.
 */
package app.home;

public final class HomeBuildConfig {
  public static final String APPLICATION_ID = "com.renvonia.module.home";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
