/*
 * An item mapped by fastjson, with a title, a code, a selection flag read from the JSON key check,
 * and nested items kept as untyped JSONObject entries.
 */
package app.http.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ItemNode {
    /**
     * 一级名称
     */
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "code")
    public String code;

    /**
     * 是否被选中
     */
    @JSONField(name = "check")
    public boolean checked;

    @JSONField(name = "items")
    public List<JSONObject> items;
}
