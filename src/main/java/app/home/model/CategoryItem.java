/*
 * fastjson model of one category node, with an id, a name, a code, a selection flag and child
 * entries.
 */
package app.home.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CategoryItem {
    @JSONField(name = "id")
    public int id;
    @JSONField(name = "categoryName")
    public String categoryName;
    @JSONField(name = "categoryCode")
    public String categoryCode;
    /**
     * The JSON key select is bound to the Java field selected.
     */
    @JSONField(name = "select")
    public boolean selected;
    /**
     * Children stay as raw JSONObject maps, so their fields must be read by key.
     */
    @JSONField(name = "children")
    public List<JSONObject> children;
}
