/*
 * Carries a media item's type, URL and pixel dimensions, mapped from JSON by fastjson.
 */
package app.chat.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MediaInfo {
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "width")
    public int width;
    @JSONField(name = "height")
    public int height;
}
