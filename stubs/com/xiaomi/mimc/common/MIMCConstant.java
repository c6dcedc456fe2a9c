// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: constants.
package com.xiaomi.mimc.common;

public class MIMCConstant {

    public enum OnlineStatus {
        ONLINE, OFFLINE
    }
}
