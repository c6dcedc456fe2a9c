// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: the server's receipt of a sent message.
package com.xiaomi.mimc;

public class MIMCServerAck {

    private final String packetId;
    private final long sequence;
    private final long timestamp;

    MIMCServerAck(String packetId, long sequence, long timestamp) {
        this.packetId = packetId;
        this.sequence = sequence;
        this.timestamp = timestamp;
    }

    public String getPacketId() {
        return packetId;
    }

    public long getSequence() {
        return sequence;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
