/*
 * Drives one chat conversation. setup reads the screen parameters and registers with the
 * UserManager singleton for incoming messages. It also parses an optional prefilled goods or order
 * card, then loads history, marks the chat read and fetches an upload token. Each call to
 * loadMessages turns one page from ChatApi into display rows and publishes them through the
 * messages LiveData. Incoming messages reset to page 1 and reload. A picture is uploaded with the
 * stored token, then sent through sendMessage as a PIC message. recall uses repository without
 * creating it, and sendPicture uses uploadManager, so setup must run first; onCleared removes the
 * listener.
 */
package com.renvonia.module.im.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.renvonia.lib.common.temp.TempViewModel;
import com.renvonia.module.im.adapter.TalkMessageAdapter;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCOnlineMessageAck;
import com.xiaomi.mimc.MIMCServerAck;
import com.xiaomi.mimc.common.MIMCConstant;

import com.blankj.utilcode.util.StringUtils;
import app.common.model.OrderDetail;
import app.common.model.PageData;
import app.common.model.ProductCard;
import app.common.model.QiniuToken;
import app.common.util.ConfigValue;
import app.common.util.UploadHelper;
import app.chat.api.ChatApi;
import app.chat.bean.ChatMessage;
import app.chat.bean.MediaInfo;
import app.chat.bean.TextMessageBody;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.im.chat.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TalkViewModel extends TempViewModel implements UserManager.MessageListener {

    public MutableLiveData<ChatMessage> newMessage = new MutableLiveData<>();
    public MutableLiveData<List<ChatMessage>> messages = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<QiniuToken> uploadToken = new MutableLiveData<>();
    public MutableLiveData<Boolean> sending = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<ProductCard> goodsInfo = new MutableLiveData<>();
    public MutableLiveData<OrderDetail> orderInfo = new MutableLiveData<>();

    /**
     * Filled from setup's parameters. sendPicture overwrites messageType and chatMessage after a
     * successful upload, which replaces any card that setup parsed.
     */
    public String receiverId;
    public String messageType;
    public String chatMessage;
    public long startTime;
    /**
     * One-based page index passed to getMessages. loadMore advances it and onMessage resets it to
     * 1. It is not rolled back if a request fails.
     */
    public int page = 1;

    /**
     * Used both as outgoing message types and, compared case-insensitively, to map each history
     * item's bizType to a display type code.
     */
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_PIC = "PIC";
    public static final String TYPE_GOODS = "GOODS";
    public static final String TYPE_ORDER = "ORDER";

    private String chatId;
    /**
     * Created lazily by every method that calls it except recall.
     */
    private ChatApi repository;
    private UserManager mimcManager;
    private UploadManager uploadManager;
    private String ownerUserId;
    private boolean selfChat = false;

    private void markRead() {
        if (repository == null) {
            repository = new ChatApi();
        }

        repository.markChatRead(receiverId, new SimpleCallback() {
            @Override
            public boolean checkData(ApiResponse response) {
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable Object data) {

            }
        });
    }

    @Override
    public void onOnlineMessageAck(MIMCOnlineMessageAck onlineMessageAck) {

    }

    @Override
    public void onMessage(ChatMessage message) {
        // The incoming message itself is ignored. The view model posts a ConfigValue of type 15 on
        // the default EventBus and reloads page 1 from the server, so the list is refreshed from
        // history rather than appended locally.
        page = 1;
        ConfigValue messageEvent = new ConfigValue();
        messageEvent.type = 15;
        EventBus.getDefault().post(messageEvent);
        loadMessages();

    }

    @Override
    public void onPullNotification() {

    }

    @Override
    public void onServerAck(MIMCServerAck serverAck) {

    }

    @Override
    public void onSendTimeout(MIMCMessage message) {

    }

    @Override
    public void onError(String exception) {

    }

    @Override
    public void setup() {
        startTime = System.currentTimeMillis();

        // markRead and sendText address receiverId, while loadMessages fetches by chatId; both
        // must be present in the parameters for the screen to work.
        receiverId = getParams().getString("imReceiverId");
        ownerUserId = getParams().getString("ownerUserId");
        String imUserName = getParams().getString("imUserName");
        title.setValue(imUserName);
        chatId = getParams().getString("chatId");
        mimcManager = UserManager.getInstance();
        // Replaces whatever listener the singleton held, so only the most recently set-up
        // conversation receives onMessage callbacks.
        mimcManager.setHandleMIMCMsgListener(this);

        chatMessage = getParams().getString("chatMessage");
        messageType = getParams().getString("messageType");

        // messageType is matched case-insensitively, so "goods" also selects the product card.
        // chatMessage is parsed only when StringUtils.isEmpty does not hold for it. The same string and type are
        // what sendMessage later sends.
        if (TYPE_GOODS.equalsIgnoreCase(messageType)) {
            if (!StringUtils.isEmpty(chatMessage)) {
                ProductCard card = JSON.parseObject(chatMessage, ProductCard.class);
                goodsInfo.setValue(card);
            }
        } else if (TYPE_ORDER.equalsIgnoreCase(messageType)) {
            if (!StringUtils.isEmpty(chatMessage)) {
                OrderDetail card = JSON.parseObject(chatMessage, OrderDetail.class);
                orderInfo.setValue(card);
            }
        }

        if (uploadManager == null) {
            uploadManager = UploadHelper.getInstance().getUploadManager();
        }

        // All three start requests without waiting on one another. loadUploadToken skips its
        // request if a token is already held.
        loadMessages();
        markRead();
        loadUploadToken();
    }

    @Override
    public void onStatusChange(MIMCConstant.OnlineStatus status) {

    }

    @Override
    public void onCleared() {
        // Clears the singleton's reference so it stops calling back into this view model once it
        // has been cleared.
        if (mimcManager != null) {
            mimcManager.setHandleMIMCMsgListener(null);
        }
        super.onCleared();
    }


    public void loadUploadToken() {
        if (repository == null) {
            repository = new ChatApi();
        }
        // A held token is reused. A request is made only when none is held or StringUtils.isEmpty holds for its
        // token string, and nothing in this class clears the token.
        if (uploadToken.getValue() != null && !StringUtils.isEmpty(uploadToken.getValue().token)) {
            return;
        }
        repository.getQiniuUploadToken(new SimpleCallback<QiniuToken>() {
            @Override
            public void handleData(@Nullable QiniuToken data) {
                if (data != null) {
                    uploadToken.setValue(data);
                }

            }
        });
    }


    public void loadMore() {
        // A null hasMore, which is the case before any page has arrived, counts as no more pages.
        // In that case only loading is set, which reports completion without making a request.
        if (hasMore.getValue() != null && hasMore.getValue()) {
            page++;
            loadMessages();
        } else {
            loading.setValue(true);
        }
    }


    /**
     * Deletes by the chatId argument, which shadows the field. repository must already exist. On
     * success the message is passed to adapter.remove.
     */
    public void recall(String chatId, TalkMessageAdapter adapter, ChatMessage chatMessage) {
        repository.deleteMessage(chatId, new SimpleCallback() {
            @Override
            public void handleData(@Nullable Object data) {
                ToastUtils.showShort("撤回成功");
                adapter.remove(chatMessage);
            }

            public boolean handleError(Object error) {
                return false;
            }
        });
    }

    public void loadMessages() {
        if (repository == null) {
            repository = new ChatApi();
        }

        // Publishes only the requested page's rows. Each call replaces the messages value, so an
        // observer that pages backwards has to merge the pages itself.
        repository.getMessages(page, chatId, new SimpleCallback<PageData<ChatMessage>>() {
            @Override
            public boolean checkData(ApiResponse<PageData<ChatMessage>> response) {
                // Runs before super.checkData, so the response message is shown as a toast and
                // loading is set however the check turns out.
                ToastUtils.showShort(response.message);
                loading.setValue(true);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable PageData<ChatMessage> data) {
                loading.setValue(true);
                if (data != null) {
                    hasMore.setValue(data.haveNextPage);
                }
                if (data != null && data.items != null) {
                    // Reverses the response list in place, so rows are built and shown in the
                    // opposite order to the one the server sent.
                    Collections.reverse(data.items);
                    //转换成显示的格式
                    List<ChatMessage> dataList = new ArrayList<>();

                    for (int i = 0; i < data.items.size(); i++) {
                        ChatMessage chatMessage = data.items.get(i);
                        // A marker row built with 20000 always precedes the first item, and
                        // another precedes any item more than 60000 ms after the one before it.
                        // For gmtCreate values 0, 30000 and 100000, markers go before the first
                        // and third items. A gap of exactly 60000 adds none. The comparison uses
                        // the previous item even when that item is later dropped.
                        if (i == 0) {
                            ChatMessage time = new ChatMessage(20000);
                            time.gmtCreate = chatMessage.gmtCreate;
                            dataList.add(time);
                        } else {
                            long lastTime = data.items.get(i - 1).gmtCreate;
                            long currentTime = chatMessage.gmtCreate;

                            if (currentTime - lastTime > 60 * 1000) {
                                ChatMessage time = new ChatMessage(20000);
                                time.gmtCreate = currentTime;
                                dataList.add(time);
                            }
                        }

                        // TEXT, GOODS, ORDER and PIC map to 10000, 30000, 40000 and 50000. Any
                        // other bizType, including null, adds no row, though a marker row may
                        // already have been added before it.
                        if (StringUtils.equalsIgnoreCase(chatMessage.bizType, TYPE_TEXT)) {
                            chatMessage.type = 10000;
                            dataList.add(chatMessage);
                        } else if (StringUtils.equalsIgnoreCase(chatMessage.bizType, TYPE_GOODS)) {
                            chatMessage.type = 30000;
                            dataList.add(chatMessage);
                        } else if (StringUtils.equalsIgnoreCase(chatMessage.bizType, TYPE_ORDER)) {
                            chatMessage.type = 40000;
                            dataList.add(chatMessage);
                        } else if (StringUtils.equalsIgnoreCase(chatMessage.bizType, TYPE_PIC)) {
                            chatMessage.type = 50000;
                            dataList.add(chatMessage);
                        }

                    }
                    messages.setValue(dataList);
                }
            }
        });
    }

    public void sendText(String textMsg, TextMessageBody.ReplyInfo replyBean) {
        if (repository == null) {
            repository = new ChatApi();
        }
        // The body's fields are serialized with fastjson and sent to receiverId as type TEXT.
        // Unlike sendMessage, this does not touch sending.
        TextMessageBody textMessageBody = new TextMessageBody();
        textMessageBody.type = "TEXT";
        textMessageBody.text = textMsg;
        textMessageBody.reply = replyBean;
        repository.sendMessage(receiverId, "TEXT", JSON.toJSONString(textMessageBody), new SimpleCallback<String>() {
            @Override
            public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable String data) {
                LogUtils.d(tag + "Talk" + data);
            }
        });
    }

    /**
     * Sends the current messageType and chatMessage fields to sender. selfChat becomes true when
     * StringUtils.equals holds for sender and ownerUserId, and nothing in this class sets it back to false.
     */
    public void sendMessage(String sender) {
        if (repository == null) {
            repository = new ChatApi();
        }
        if (StringUtils.equals(sender, ownerUserId)) {
            selfChat = true;
        }
        // The sender argument goes where sendText passes receiverId. The type and content come
        // from the fields, not from parameters, so they must be set beforehand.
        repository.sendMessage(sender, messageType, chatMessage, new SimpleCallback<String>() {
            @Override
            public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable String data) {
                LogUtils.d(tag + "Talk" + data);
                sending.setValue(true);
            }
        });
    }

    public void sendPicture(LocalMedia result) {
        String path = result.getRealPath();
        // Prefers the real path, falling back to getPath when StringUtils.isSpace holds for it.
        if (StringUtils.isSpace(path)) {
            path = result.getPath();
        }
        // With no token yet, the picture is dropped silently, and sending is left unchanged.
        if (uploadToken.getValue() == null) {
            return;
        }
        // Set to false before the upload and back to true in complete whatever the result. A
        // successful send then sets it true a second time from sendMessage's callback.
        sending.setValue(false);
        QiniuToken qiniuToken = uploadToken.getValue();
        // The object key is the current time in milliseconds as a string. The upload is authorised
        // by the token held in uploadToken.
        uploadManager.put(path, System.currentTimeMillis() + "", qiniuToken.token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                try {
                    if (info.isOK()) {
                        // The public URL is the token's domain, a slash, and the key echoed in the
                        // response. A response without key throws JSONException, which skips the
                        // send.
                        String url = qiniuToken.domain + "/" + res.getString("key");

                        MediaInfo mediaInfo = new MediaInfo();
                        mediaInfo.type = "PIC";
                        mediaInfo.url = url;
                        mediaInfo.width = result.getWidth();
                        mediaInfo.height = result.getHeight();
                        // Writes the PIC payload into the shared fields before calling
                        // sendMessage, because sendMessage reads its type and content from them.
                        chatMessage = JSON.toJSONString(mediaInfo);
                        messageType = TYPE_PIC;
                        sendMessage(receiverId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached on success, on a failed upload and after a caught JSONException alike,
                // so the sending state is always released.
                sending.setValue(true);
            }
        }, null);
    }

}
