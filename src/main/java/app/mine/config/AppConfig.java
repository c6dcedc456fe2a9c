/*
 * Build flags held as compile-time constants, which are inlined wherever they are read.
 */
package app.mine.config;

public final class AppConfig {
    public static final boolean debugEnabled = false;
    public static final String packageName = "com.renvonia.module.mine";
    public static final String buildType = "release";
}
