// A small working replacement of WMRouter (com.sankuai.waimai.router) for this project: the debug switch.
package com.sankuai.waimai.router.core;

public class Debugger {

    private static boolean sEnableDebug;

    /** In debug mode an unknown path throws instead of only being logged. */
    public static void setEnableDebug(boolean enable) {
        sEnableDebug = enable;
    }

    public static boolean isEnableDebug() {
        return sEnableDebug;
    }
}
