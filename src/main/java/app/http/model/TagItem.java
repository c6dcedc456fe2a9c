/*
 * A tag mapped by fastjson, with a code, a title and a type string.
 */
package app.http.model;

import com.alibaba.fastjson.annotation.JSONField;

public class TagItem {
    @JSONField(name = "code")
    public String code;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "type")
    public String type;
}
