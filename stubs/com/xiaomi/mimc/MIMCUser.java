// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: one chat user, relayed through the
// gateway stand-in server (stubs/gateway/GatewayServer.java) at the system property gateway.url.
package com.xiaomi.mimc;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.xiaomi.mimc.common.MIMCConstant.OnlineStatus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The gateway endpoints (JSON bodies, payloads base64):
 * <ul>
 * <li>POST {gateway.url}/mimc/login {account, token} -> {ok}</li>
 * <li>POST {gateway.url}/mimc/send {from, to, payload, bizType} -> {packetId, sequence, timestamp}</li>
 * <li>GET {gateway.url}/mimc/poll?account=A -> [{packetId, sequence, from, to, payload, bizType, timestamp}],
 * the pending messages of A, which the server then drops</li>
 * </ul>
 * Login sends the token from the app's MIMCTokenFetcher; while online the user polls in the background and hands
 * new messages to handleMessage. Without gateway.url login fails and the user stays offline. The handlers and the
 * status listener are called on the main thread.
 */
public class MIMCUser {

    private static final String TAG = "MIMCUser";
    private static final long POLL_MILLIS = 500;

    private final String mAppAccount;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "mimc");
        thread.setDaemon(true);
        return thread;
    });
    private MIMCTokenFetcher mTokenFetcher;
    private MIMCMessageHandler mMessageHandler;
    private MIMCOnlineStatusListener mStatusListener;
    private String mGatewayUrl;
    private volatile OnlineStatus mStatus = OnlineStatus.OFFLINE;
    private volatile boolean mDestroyed;

    private MIMCUser(String appAccount) {
        mAppAccount = appAccount;
    }

    /** appId and the cache paths are not needed here. */
    public static MIMCUser newInstance(long appId, String appAccount, String logCachePath, String cachePath) {
        return new MIMCUser(appAccount);
    }

    public String getAppAccount() {
        return mAppAccount;
    }

    public void registerTokenFetcher(MIMCTokenFetcher fetcher) {
        mTokenFetcher = fetcher;
    }

    public void registerMessageHandler(MIMCMessageHandler handler) {
        mMessageHandler = handler;
    }

    public void registerOnlineStatusListener(MIMCOnlineStatusListener listener) {
        mStatusListener = listener;
    }

    /** Starts logging in; the outcome comes to the status listener. False when there is no gateway to log in to. */
    public boolean login() {
        mGatewayUrl = System.getProperty("gateway.url");
        if (mGatewayUrl == null || mDestroyed) {
            Log.w(TAG, "login: no gateway.url, staying offline");
            return false;
        }
        mExecutor.execute(this::loginAndPoll);
        return true;
    }

    public void logout() {
        setStatus(OnlineStatus.OFFLINE, null, "logout", null);
    }

    public void destroy() {
        logout();
        mDestroyed = true;
        mExecutor.shutdownNow();
    }

    /** Sends a message to toAppAccount; returns its packetId, or null when it could not be sent (then timeout). */
    public String sendMessage(String toAppAccount, byte[] payload, String bizType) {
        MIMCMessage message = new MIMCMessage(null, mAppAccount, toAppAccount, payload, bizType,
                System.currentTimeMillis());
        try {
            if (mStatus != OnlineStatus.ONLINE) {
                throw new IOException("offline");
            }
            JSONObject body = new JSONObject().put("from", mAppAccount).put("to", toAppAccount)
                    .put("payload", Base64.encodeToString(payload, Base64.NO_WRAP)).put("bizType", bizType);
            // Run on a worker: the caller may be on the main thread.
            JSONObject ack = new JSONObject(mExecutor.submit(() -> http("/mimc/send", body)).get());
            MIMCServerAck serverAck = new MIMCServerAck(ack.getString("packetId"), ack.optLong("sequence"),
                    ack.optLong("timestamp"));
            post(() -> mMessageHandler.handleServerAck(serverAck));
            return serverAck.getPacketId();
        } catch (Exception e) {
            Log.w(TAG, "send failed: " + e);
            post(() -> mMessageHandler.handleSendMessageTimeout(message));
            return null;
        }
    }

    private void loginAndPoll() {
        try {
            String token = mTokenFetcher == null ? null : mTokenFetcher.fetchToken();
            JSONObject body = new JSONObject().put("account", mAppAccount)
                    .put("token", token == null ? JSONObject.NULL : token);
            if (!new JSONObject(http("/mimc/login", body)).optBoolean("ok")) {
                setStatus(OnlineStatus.OFFLINE, "login", "token rejected", null);
                return;
            }
            setStatus(OnlineStatus.ONLINE, null, null, null);
            while (mStatus == OnlineStatus.ONLINE && !mDestroyed) {
                JSONArray pending = new JSONArray(http("/mimc/poll?account="
                        + URLEncoder.encode(mAppAccount, "UTF-8"), null));
                List<MIMCMessage> messages = new ArrayList<>();
                for (int i = 0; i < pending.length(); i++) {
                    JSONObject m = pending.getJSONObject(i);
                    messages.add(new MIMCMessage(m.getString("packetId"), m.getString("from"), m.getString("to"),
                            Base64.decode(m.getString("payload"), Base64.NO_WRAP), m.optString("bizType"),
                            m.optLong("timestamp")));
                }
                if (!messages.isEmpty()) {
                    post(() -> mMessageHandler.handleMessage(messages));
                }
                Thread.sleep(POLL_MILLIS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            setStatus(OnlineStatus.OFFLINE, "network", e.getClass().getSimpleName(), e.getMessage());
        }
    }

    private void setStatus(OnlineStatus status, String errType, String errReason, String errDescription) {
        if (mStatus == status || mDestroyed) {
            return;
        }
        mStatus = status;
        if (mStatusListener != null) {
            post(() -> mStatusListener.statusChange(status, errType, errReason, errDescription));
        }
    }

    /** Calls the app on the main thread; an exception there is logged and does not stop the user. */
    private void post(Runnable call) {
        mMainHandler.post(() -> {
            try {
                call.run();
            } catch (RuntimeException e) {
                Log.e(TAG, "handler failed", e);
            }
        });
    }

    /** POST body when given, else GET; returns the answer's text. */
    private String http(String path, JSONObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(mGatewayUrl + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() / 100 != 2) {
            throw new IOException(path + ": HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
