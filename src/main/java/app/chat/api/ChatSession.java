/*
 * Maps one entry of the chat list response onto public fields through fastjson's JSONField names,
 * covering the conversation id, the other user, the last content and the avatar.
 */
package app.chat.api;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 聊天会话列表。
 */
public class ChatSession {

    @JSONField(name = "chatId")
    public String chatId;

    @JSONField(name = "chatUserId")
    public String chatUserId;

    @JSONField(name = "bizType")
    public String bizType;

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "userId")
    public String userId;

    @JSONField(name = "userName")
    public String userName;

    /**
     * The JSON key check is bound to the field named checked.
     */
    @JSONField(name = "check")
    public boolean checked;

    @JSONField(name = "userHead")
    public String userHead;
}
