// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: the ack of an online message (never sent here).
package com.xiaomi.mimc;

public class MIMCOnlineMessageAck {
}
