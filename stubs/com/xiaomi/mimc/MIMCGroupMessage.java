// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: a group message (the project has no groups).
package com.xiaomi.mimc;

public class MIMCGroupMessage {
}
