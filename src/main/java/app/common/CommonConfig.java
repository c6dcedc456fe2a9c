/*
 * Fixed build constants for the common library: debugging off and a release build type.
 */
package app.common;

/**
 * 公共库构建配置。
 */
public final class CommonConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.renvonia.lib.common";
    public static final String BUILD_TYPE = "release";
}
