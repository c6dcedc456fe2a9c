// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: receives messages and acks.
package com.xiaomi.mimc;

import java.util.List;

/** Only handleMessage, handleServerAck and handleSendMessageTimeout are called by this replacement. */
public interface MIMCMessageHandler {

    boolean handleMessage(List<MIMCMessage> packets);

    boolean handleGroupMessage(List<MIMCGroupMessage> packets);

    boolean handleUnlimitedGroupMessage(List<MIMCGroupMessage> packets);

    void handleOnlineMessage(MIMCMessage message);

    void handleOnlineMessageAck(MIMCOnlineMessageAck ack);

    void handleServerAck(MIMCServerAck serverAck);

    void handleSendMessageTimeout(MIMCMessage message);

    void handleSendGroupMessageTimeout(MIMCGroupMessage message);

    void handleSendUnlimitedGroupMessageTimeout(MIMCGroupMessage message);

    boolean onPullNotification(long minSequence, long maxSequence);
}
