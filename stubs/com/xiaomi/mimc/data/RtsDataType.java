// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: the kind of real-time data (unused here).
package com.xiaomi.mimc.data;

public enum RtsDataType {
    AUDIO, VIDEO
}
