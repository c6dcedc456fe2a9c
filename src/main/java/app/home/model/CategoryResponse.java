/*
 * fastjson model of a three-level category tree. The top-level category list holds tabs, each tab
 * holds groups, and each group holds leaf children. Every level carries a code, a name and an
 * icon.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CategoryResponse {
    /**
     * Leaf level: it has no children list.
     */
    public static class CategoryChild {
        @JSONField(name = "categoryCode")
        public String categoryCode;
        @JSONField(name = "categoryName")
        public String categoryName;
        @JSONField(name = "icon")
        public String icon;
    }

    public static class CategoryGroup {
        @JSONField(name = "categoryCode")
        public String categoryCode;
        @JSONField(name = "categoryName")
        public String categoryName;
        @JSONField(name = "icon")
        public String icon;
        @JSONField(name = "children")
        public List<CategoryChild> children;
    }

    /**
     * Top level, and the only level with a selection flag, read from the JSON key select.
     */
    public static class CategoryTab {
        @JSONField(name = "categoryCode")
        public String categoryCode;
        @JSONField(name = "categoryName")
        public String categoryName;
        @JSONField(name = "icon")
        public String icon;
        @JSONField(name = "select")
        public boolean selected;
        @JSONField(name = "children")
        public List<CategoryGroup> children;
    }

    @JSONField(name = "category")
    public List<CategoryTab> categories;
}
