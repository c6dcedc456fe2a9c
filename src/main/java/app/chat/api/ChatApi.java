/*
 * Wraps the chat endpoints of a single HTTP gateway. Each method builds a fresh parameter map and
 * sets actionName to pick the server operation. It adds that operation's arguments as strings,
 * then passes map and callback to the inherited getWithParams, always with the same gateway URL.
 * Results arrive only through the callback, whose type argument names the expected payload, such
 * as PageData of ChatSession for the chat list. Calls are independent, since no state is kept
 * between them.
 */
package app.chat.api;

import app.chat.bean.ChatMessage;
import app.http.request.HttpRequestHelper;
import app.http.callback.SimpleCallback;
import app.common.model.ChatInfo;
import app.common.model.PageData;
import app.common.model.QiniuToken;

import java.util.HashMap;

public class ChatApi extends HttpRequestHelper {

    /**
     * Sends only the actionName, with no chat or user argument, so the server applies the read
     * mark across all chats.
     */
    public void markAllRead(SimpleCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.read.all");
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    /**
     * Sends the same request as deleteChat: action user.chat.delete with the id under chatUserId.
     */
    public void deleteChatByUserId(String chatUserId, SimpleCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.delete");
        params.put("chatUserId", chatUserId);
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    /**
     * The callback is a raw SimpleCallback, so no response type is fixed here.
     */
    public void deleteMessage(String messageId, SimpleCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.message.delete");
        params.put("messageId", messageId);
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    public void markChatRead(String chatUserId, SimpleCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.read");
        params.put("chatUserId", chatUserId);
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    public void getQiniuUploadToken(SimpleCallback<QiniuToken> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "qiniu.upload.token");
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    public void getPlatformUser(SimpleCallback<ChatInfo> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "platform.service.user");
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    /**
     * The callback's UnreadCount carries a total plus a per-key count map.
     */
    public void getUnreadCount(SimpleCallback<UnreadCount> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.message.unread");
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    /**
     * Every send carries the same constant resource value next to the caller's recipient, business
     * type and message body.
     */
    public void sendMessage(String toUserId, String bizType, String msgBody, SimpleCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.send");
        params.put("resource", "234asdfadfadfffas");
        params.put("toUserId", toUserId);
        params.put("msgBody", msgBody);
        params.put("bizType", bizType);
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }
    public void deleteChat(String id, SimpleCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.delete");
        params.put("chatUserId", id);
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }


    /**
     * The page number is turned into a string by concatenation, for example 2 becomes "2", and
     * chatId picks the conversation whose messages are paged.
     */
    public void getMessages(int page, String chatId, SimpleCallback<PageData<ChatMessage>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.message");
        params.put("pageNum", page + "");
        params.put("chatId", chatId);
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    public void getChatList(int page, String keyword, SimpleCallback<PageData<ChatSession>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.list");
        params.put("pageNum", page + "");
        // The keyword goes to the server as chatUserName, so the chat list is filtered by user
        // name. HashMap accepts a null keyword as the value.
        params.put("chatUserName",keyword);
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }

    public void getChatToken(SimpleCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.token");
        getWithParams("https://m.app.example/front/api/gateway.do", params, callback);
    }
}
