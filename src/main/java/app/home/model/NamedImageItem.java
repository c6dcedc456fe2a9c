/*
 * JSON model of a name with a flag for showing an image; the flag stays false when the key is
 * absent.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

public class NamedImageItem {
    @JSONField(name = "name")
    public String name;

    @JSONField(name = "showImage")
    public boolean showImage = false;
}
