/*
 * Fixed build constants for the base library: debugging off and a release build type.
 */
package app.base;

/**
 * 基础库构建配置。
 */
public final class BaseConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.renvonia.lib.base";
    public static final String BUILD_TYPE = "release";
}
