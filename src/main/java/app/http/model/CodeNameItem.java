/*
 * A code and name pair mapped by fastjson, with a checked flag for selection.
 */
package app.http.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CodeNameItem {
    @JSONField(name = "code")
    public String code;

    @JSONField(name = "name")
    public String name;

    /**
     * 是否选中
     */
    @JSONField(name = "checked")
    public boolean checked;
}
