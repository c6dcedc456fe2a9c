/*
 * A list of strings read by fastjson from the JSON key pics.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ImageList {
    @JSONField(name = "pics")
    public List<String> pics;
}
