/*
 * Owns the app's single MIMC user and routes its callbacks to one MessageListener. createUser
 * replaces any existing user and registers a token fetcher, a message handler and a status
 * listener. The SDK then calls these objects, which turn incoming packets into ChatMessage objects
 * or pass acks, timeouts, pull notices and status changes to the listener set by
 * setHandleMIMCMsgListener. The last reported status is kept in onlineStatus for getOnlineStatus.
 */
package app.im.chat;

import android.util.Log;

import app.chat.bean.ChatMessage;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.BaseApplication;
import com.xiaomi.mimc.MIMCGroupMessage;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCMessageHandler;
import com.xiaomi.mimc.MIMCOnlineMessageAck;
import com.xiaomi.mimc.MIMCOnlineStatusListener;
import com.xiaomi.mimc.MIMCServerAck;
import com.xiaomi.mimc.MIMCTokenFetcher;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.mimc.common.MIMCConstant.OnlineStatus;

import java.util.List;

public class UserManager {
    private static final String TAG = "UserManager>>>>";
    private long appId = 0L;
    private String account;
    private MIMCUser mimcUser;
    private String appKey = "YOUR_APP_KEY";
    private String appSecret = "YOUR_APP_SECRET";
    private String region = "REGION_CN";
    private String serverUrl = "https://mimc.chat.xiaomi.net/";
    private OnlineStatus onlineStatus;
    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static final UserManager INSTANCE = new UserManager();
    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns an empty string rather than null when no user has been created yet.
     */
    public String getAppAccount2() {
        return getMimcUser() != null ? getMimcUser().getAppAccount() : "";
    }

    public MIMCUser getMimcUser() {
        return mimcUser;
    }
    public OnlineStatus getOnlineStatus() {
        return this.onlineStatus;
    }

    /**
     * A null or empty account returns null and keeps the current user. Otherwise the old user is
     * logged out and destroyed before the new one is built, so the old session ends first. The SDK
     * gets the app's external and internal cache directories as its storage paths.
     */
    public MIMCUser createUser(String account) {
        if (account == null || account.isEmpty()) return null;
        if (mimcUser != null) {
            mimcUser.logout();
            mimcUser.destroy();
        }
        mimcUser = MIMCUser.newInstance(appId, account, BaseApplication.instance.getExternalCacheDir().getPath(), BaseApplication.instance.getCacheDir().getPath());
        mimcUser.registerTokenFetcher(new TokenFetcher());
        mimcUser.registerMessageHandler(new MessageHandler());
        mimcUser.registerOnlineStatusListener(new OnlineStatusListener());
        return mimcUser;
    }

    public class TokenFetcher implements MIMCTokenFetcher {
        public TokenFetcher() {
        }

        @Override
        public String fetchToken() {
            // Reads the token stored under imToken in the default MMKV store when the SDK asks for
            // it, so the token has to be saved there before the SDK fetches one.
            return MMKV.defaultMMKV().decodeString("imToken");
        }
    }

    public class MessageHandler implements MIMCMessageHandler {
        @Override
        public boolean handleMessage(List<MIMCMessage> packets) {
            // Each message has its own try block, so one failure does not stop the rest.
            // Exceptions, including ones from the listener, are logged and mark the batch unhandled.
            LogUtils.d(TAG + packets.size());
            boolean handled = true;
            for (int i = 0; i < packets.size(); i++) {//循环监听

                MIMCMessage message = packets.get(i);
                try {
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.bizType = message.getBizType();
                    // The payload bytes are decoded with the platform default charset.
                    chatMessage.content = new String(message.getPayload());
                    chatMessage.fromUserId = message.getFromAccount();
                    chatMessage.toUserId = message.getToAccount();
                    chatMessage.id = message.getPacketId();
                    chatMessage.gmtCreate = message.getTimestamp();
                    if (UserManager.this.mMessageListener != null)
                        UserManager.this.mMessageListener.onMessage(chatMessage);
                } catch (Exception e) {
                    handled = false;
                    Log.e(TAG, "handleMessage failed", e);
                }
            }
            // Returns false when a message failed, so the batch is delivered again; a missing listener still counts as handled.
            return handled;
        }

        @Override
        public boolean handleGroupMessage(List<MIMCGroupMessage> list) {
            // Group batches are reported as handled without being read.
            return true;
        }

        @Override
        public void handleOnlineMessage(MIMCMessage mimcMessage) {

        }

        @Override
        public void handleOnlineMessageAck(MIMCOnlineMessageAck mimcOnlineMessageAck) {
            // This and the forwarders below call mMessageListener without a null check, so a
            // listener has to be set before these callbacks arrive.
            mMessageListener.onOnlineMessageAck(mimcOnlineMessageAck);
        }

        @Override
        public void handleSendMessageTimeout(MIMCMessage mimcMessage) {
            mMessageListener.onSendTimeout(mimcMessage);
        }

        @Override
        public void handleSendUnlimitedGroupMessageTimeout(MIMCGroupMessage mimcGroupMessage) {

        }

        @Override
        public void handleSendGroupMessageTimeout(MIMCGroupMessage mimcGroupMessage) {

        }

        @Override
        public boolean handleUnlimitedGroupMessage(List<MIMCGroupMessage> list) {
            return true;
        }

        @Override
        public void handleServerAck(MIMCServerAck mimcServerAck) {

            mMessageListener.onServerAck(mimcServerAck);
        }

        @Override
        public boolean onPullNotification(long minSequence, long maxSequence) {
            mMessageListener.onPullNotification();
            // Returns true after notifying the listener, and the sequence range is not passed on.
            return true;
        }
    }

    public class OnlineStatusListener implements MIMCOnlineStatusListener {
        @Override
        public void statusChange(OnlineStatus status, String errType, String errReason, String errDescription) {
            // The status is stored before the listener runs, so getOnlineStatus inside
            // onStatusChange already returns the new value.
            onlineStatus = status;
            mMessageListener.onStatusChange(status);
            String errmsg = String.format("statusChange status:%s errType:%s errReason:%s errDescription:%s", status, errType, errReason, errDescription);
            Log.d(TAG, errmsg);
        }
    }




    /**
     * Static setter that writes the status of the given instance and returns the value it stored.
     */
    public static OnlineStatus setOnlineStatus(UserManager userManager, OnlineStatus onlineStatus) {
        userManager.onlineStatus = onlineStatus;
        return onlineStatus;
    }

    public static MessageListener getMessageListener(UserManager userManager) {
        return userManager.mMessageListener;
    }

    /**
     * One listener shared by the message handler and the status listener through UserManager.this.
     * Setting it again replaces the previous one.
     */
    private MessageListener mMessageListener;

    public void setHandleMIMCMsgListener(MessageListener onHandleMIMCMsgListener) {
        this.mMessageListener = onHandleMIMCMsgListener;
    }

    /**
     * Receives everything the handler and status listener pass on, and onMessage gets one call for
     * each packet that converted.
     */
    public interface MessageListener {
        void onMessage(ChatMessage bean);

        void onPullNotification();

        void onSendTimeout(MIMCMessage mimcMessage);


        void onError(String errType);

        void onStatusChange(OnlineStatus status);

        void onServerAck(MIMCServerAck mimcServerAck);

        void onOnlineMessageAck(MIMCOnlineMessageAck mimcOnlineMessageAck);
    }

}
