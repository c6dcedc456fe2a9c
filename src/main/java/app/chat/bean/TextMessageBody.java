/*
 * Parsed from ChatMessage.content, this holds the message type, its text and an optional reply.
 * When reply is present, TextMessageProvider draws the reply layout instead of a plain bubble.
 */
package app.chat.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 文本消息体。
 */
public class TextMessageBody {
    @JSONField(name = "type")
    public String type;

    @JSONField(name = "text")
    public String text;

    @JSONField(name = "reply")
    public ReplyInfo reply;

    /**
     * Describes the quoted message. Its bizType (TEXT, PIC or GOODS) decides which fields get
     * shown: text, url, or thumbUrl with prodName and price.
     */
    public static class ReplyInfo {

        @JSONField(name = "url")
        public String url;

        @JSONField(name = "thumbUrl")
        public String thumbUrl;

        @JSONField(name = "width")
        public int width;

        @JSONField(name = "height")
        public int height;

        @JSONField(name = "text")
        public String text;

        @JSONField(name = "prodName")
        public String prodName;

        @JSONField(name = "price")
        public String price;

        @JSONField(name = "bizType")
        public String bizType;

        @JSONField(name = "sendName")
        public String sendName;
    }
}
