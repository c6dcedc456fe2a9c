/*
 * Models one chat list row, mapped from JSON by fastjson, whose type decides which item provider
 * renders it.
 */
package app.chat.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 聊天消息实体。
 */
public class ChatMessage {

    @JSONField(name = "bizType")
    public String bizType;

    public ChatMessage() {
    }
    /**
     * Sets only the view type and leaves every other field at its default. For example, gmtCreate
     * stays 0 unless it is assigned later.
     */
    public ChatMessage(int type) {
        this.type = type;
    }

    @JSONField(name = "content")
    public String content;

    /**
     * type为10000代表文本消息，20000代表时间提示
     */
    @JSONField(name = "type")
    public int type;

    @JSONField(name = "fromUserId")
    public String fromUserId;

    @JSONField(name = "toUserId")
    public String toUserId;

    @JSONField(name = "gmtCreate")
    public long gmtCreate;

    @JSONField(name = "id")
    public String id;
}
