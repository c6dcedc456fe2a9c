package com.renvonia.module.im.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.tab.BaseTabViewModel;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCOnlineMessageAck;
import com.xiaomi.mimc.MIMCServerAck;
import com.xiaomi.mimc.common.MIMCConstant;

import app.common.model.ChatInfo;
import app.common.model.PageData;
import app.common.util.ConfigValue;
import app.chat.api.ChatApi;
import app.chat.api.ChatSession;
import app.chat.api.UnreadCount;
import app.chat.bean.ChatMessage;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.im.chat.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Backs the conversation list. It holds the current page of chat sessions, the paging flag and the
 * unread counts, and reloads them when the chat manager delivers a message to this listener.
 */
public class MessageViewModel extends BaseTabViewModel implements UserManager.MessageListener {
    public MutableLiveData<List<ChatSession>> conversations = new MutableLiveData<>();
    public MutableLiveData<ChatInfo> summary = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<UnreadCount> unread = new MutableLiveData<>();
    public int page = 1;
    // chat user name the list is searched by; empty lists all
    public String keyword = "";
    private ChatApi repository;
    private UserManager mimcManager;

    /**
     * Static entry to the private loadUnread, used from the clearAll callback.
     */
    public static void refreshUnread(MessageViewModel model) {
        model.loadUnread();
    }

    /**
     * Creates the repository lazily, so this can run before setup. The previous unread value is
     * kept when the response carries no data.
     */
    private void loadUnread() {
        if (repository == null) {
            repository = new ChatApi();
        }
        repository.getUnreadCount(new SimpleCallback<UnreadCount>() {
            @Override
            public void handleData(@Nullable UnreadCount data) {
                if (data != null) {
                    unread.setValue(data);
                }
            }
        });
    }

    @Override
    public void onOnlineMessageAck(MIMCOnlineMessageAck onlineMessageAck) {

    }

    /**
     * Any incoming message resets to the first page and reloads both the list and the unread
     * counts. The message itself is not used.
     */
    @Override
    public void onMessage(ChatMessage message) {
        LogUtils.d("onHandleMessage", "onHandleMessage222");
        page = 1;
        loadConversations();
        loadUnread();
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
    public void onStatusChange(MIMCConstant.OnlineStatus status) {

    }


    @Override
    public void setup() {
        // The listener is registered only on the first call; repeat calls just reset paging and
        // reload.
        page = 1;
        if (mimcManager == null) {
            mimcManager = UserManager.getInstance();
            mimcManager.setHandleMIMCMsgListener(this);
        }
        loadConversations();
        loadUnread();
    }

    @Override
    public void notifyShown() {
        super.notifyShown();
    }


    /**
     * Relies on repository already existing from an earlier load; this method does not create it.
     * After success, unread counts are fetched again and a ConfigValue event with type 10 is
     * posted on the default EventBus.
     */
    public void clearAll() {
        repository.markAllRead(new SimpleCallback<String>() {
            @Override
            public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable String data) {
                refreshUnread(MessageViewModel.this);
                ConfigValue messageEvent = new ConfigValue();
                messageEvent.type = 10;
                EventBus.getDefault().post(messageEvent);
            }
        });
    }


    /**
     * Needs repository from an earlier load. After a successful delete the list reloads from page
     * 1, so pages loaded before are no longer in conversations.
     */
    public void deleteConversation(String chatId) {
        repository.deleteChatByUserId(chatId, new SimpleCallback<String>() {
            @Override
            public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable String data) {
                ToastUtils.showShort("删除成功");
                page = 1;
                loadConversations();
            }
        });
    }

    public void loadSummary() {
        repository.getPlatformUser(new SimpleCallback<ChatInfo>() {

            @Override
            public boolean checkData(ApiResponse<ChatInfo> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable ChatInfo data) {
                if (data != null) {
                    summary.setValue(data);
                }
            }
        });
    }

    /**
     * conversations is replaced with this page's items, not appended to, so the observer must
     * merge pages itself. hasMore is updated whenever data arrives, even if items is null.
     */
    public void loadConversations() {
        if (repository == null) {
            repository = new ChatApi();
        }

        repository.getChatList(page, keyword, new SimpleCallback<PageData<ChatSession>>() {

            @Override
            public boolean checkData(ApiResponse<PageData<ChatSession>> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable PageData<ChatSession> data) {
                if (data != null && data.items != null) {
                    conversations.setValue(data.items);
                }
                if (data != null) {
                    hasMore.setValue(data.haveNextPage);
                }
            }
        });
    }

    /**
     * page is advanced before the request is sent, and only while the last response said another
     * page exists. A null hasMore counts as no more pages.
     */
    public void loadMore() {
        if (hasMore.getValue() != null && hasMore.getValue()) {
            page++;
            loadConversations();
        }
    }

}
