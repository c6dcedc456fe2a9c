// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: told when the user goes on- or offline.
package com.xiaomi.mimc;

import com.xiaomi.mimc.common.MIMCConstant.OnlineStatus;

public interface MIMCOnlineStatusListener {
    void statusChange(OnlineStatus status, String errType, String errReason, String errDescription);
}
