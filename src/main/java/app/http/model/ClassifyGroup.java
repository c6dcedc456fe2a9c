/*
 * A classification group mapped by fastjson, with an integer code, a title and a list of
 * second-level items. Each item holds its own integer code and title under the same JSON keys.
 */
package app.http.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ClassifyGroup {
    /**
     * 分类id
     */
    @JSONField(name = "code")
    public int code;
    /**
     * 分类名称
     */
    @JSONField(name = "title")
    public String title;
    /**
     * 二级分组
     */
    @JSONField(name = "items")
    public List<ClassifyItem> items;

    /**
     * 二级分组
     */
    public static class ClassifyItem {
        /**
         *  二级分类ID
         */
        @JSONField(name = "code")
        public int code;
        /**
         * 二级分类名称
         */
        @JSONField(name = "title")
        public String title;
    }
}
