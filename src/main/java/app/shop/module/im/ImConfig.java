/*
 * Compile-time constants for this module: debug off, the release build type and its package name.
 */
package app.shop.module.im;

public final class ImConfig {
    // 是否为debug模式
    public static final boolean DEBUG = false;
    // buildType
    public static final String BUILD_TYPE = "release";
    // 包名
    public static final String PACKAGE_NAME = "com.renvonia.module.im";
}
