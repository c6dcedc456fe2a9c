/*
 * JSON model of one image with its link target, type and pixel size; an absent width or height
 * reads as 0.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ImageItem {
    @JSONField(name = "picUrl")
    public String picUrl;
    @JSONField(name = "jumpUrl")
    public String jumpUrl;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "width")
    public int width;
    @JSONField(name = "height")
    public int height;
}
