/*
 * Chat identifiers, a user id and a chat id, mapped from JSON.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ChatInfo {
    @JSONField(name = "chatUserId")
    public String chatUserId;
    @JSONField(name = "chatId")
    public String chatId;

}
