/*
 * Callbacks for a real-time session, each keyed by channel id: an incoming launch, an answer,
 * received data and a close.
 */
package app.im.chat;

import com.xiaomi.mimc.data.RtsDataType;

public interface RtsCallback {
    void onLaunched(String srcAccount, String context, long channelId, byte[] data);
    void onAnswered(long channelId, boolean accepted, String context);
    void onData(long channelId, RtsDataType dataType, byte[] data);
    void onClosed(long channelId, String reason);
}
