/*
 * Holds shared constants: string tags that name chat message kinds and control frames such as PING
 * and PONG, and integer settings for session state, media modes and audio and video encoding.
 */
package app.im.chat;

public final class MessageTypes {
        public static final String PING = "PING";
        public static final String PONG = "PONG";
        public static final String TEXT = "TEXT";//消息文本
        public static final String PIC_FILE = "PIC_FILE";//图片类型文件
        public static final String TEXT_READ = "TEXT_READ";//已读信息
        public static final String TEXT_RECALL = "TEXT_RECALL";//回执
        public static final String ADD_FRIEND_REQUEST = "ADD_FRIEND_REQUEST";  //  添加好友请求
        public static final String ADD_FRIEND_RESPONSE = "ADD_FRIEND_RESPONSE";  //  添加好友确认

        /**
         * The integer constants below are plain values, and nothing here checks them or ties them
         * to the string tags above.
         */
        public static final int STATE_IDLE = 0;
        public static final int STATE_ACTIVE = 1;
        public static final int SAMPLE_RATE = 44100;
        public static final int CHANNEL_CONFIG = 16;
        public static final int CHANNEL_COUNT = 2;
        public static final int ENCODING_FORMAT = 4;
        public static final int MODE_SEND = 0;
        public static final int MODE_RECEIVE = 1;
        public static final int MODE_DUPLEX = 2;
        public static final int AUDIO_BITRATE = 64000;
        public static final int FRAME_RATE = 30;
        public static final int VIDEO_BITRATE = 256000;

    }
