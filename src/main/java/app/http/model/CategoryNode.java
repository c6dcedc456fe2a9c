/*
 * A category entry mapped by fastjson, with a code, a name, a selection flag read from the JSON
 * key check, and children kept as untyped JSONObject entries.
 */
package app.http.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CategoryNode {
    /**
     * 一级 id
     */
    @JSONField(name = "categoryCode")
    public String categoryCode;

    /**
     * 一级名称
     */
    @JSONField(name = "categoryName")
    public String categoryName;

    /**
     * 是否被选中
     */
    @JSONField(name = "check")
    public boolean checked;

    @JSONField(name = "children")
    public List<JSONObject> children;
}
