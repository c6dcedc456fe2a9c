/*
 * Models a push frame: a data object holding a batch of messages and a batch timestamp. Each
 * message has its sender account, business type, time and raw payload bytes, all bound by fastjson
 * JSONField names.
 */
package app.chat.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 推送消息模型。
 */
public class PushEnvelope {

    /**
     * 推送批次
     */
    public static class PushBatch {
        @JSONField(name = "messages")
        public List<PushMessage> messages;

        @JSONField(name = "timestamp")
        public long timestamp;
    }


    /**
     * 推送消息体
     */
    public static class PushMessage {

        @JSONField(name = "fromAccount")
        public String fromAccount;

        @JSONField(name = "bizType")
        public String bizType;

        /**
         * The JSON key ts is stored in the field named timestamp.
         */
        @JSONField(name = "ts")
        public long timestamp;

        @JSONField(name = "payload")
        public byte[] payload;
    }

    @JSONField(name = "data")
    public PushBatch data;
}
