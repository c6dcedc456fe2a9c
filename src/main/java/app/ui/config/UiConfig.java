/*
 * Fixed build constants for the release build type, with DEBUG off.
 */
package app.ui.config;

public final class UiConfig {
  public static final String APPLICATION_ID = "com.example.lib.ui";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
}
