/*
 * Holds the unread response: a total count plus a fastjson JSONObject of further counts.
 */
package app.chat.api;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 未读数信息。
 */
public class UnreadCount {

    @JSONField(name = "totalMessageCount")
    public int totalMessageCount;

    @JSONField(name = "mapCount")
    public JSONObject mapCount;
}
