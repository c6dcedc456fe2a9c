/*
 * fastjson model of the home page layout: a list of modules under moduleConfig. Each module maps
 * its type string to a view type constant, which a multi-type list adapter can use to pick a
 * layout.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class HomeModuleConfig {
    /**
     * View type values returned by ModuleItem.getItemType(). They must stay distinct for the types to be
     * told apart.
     */
    public static final int BANNER = 0;
    public static final int COL_PIC = 1;
    public static final int NAV_ANCHOR = 2;
    public static final int IMAGE_PIC = 3;
    public static final int CATEGORY_VIEW = 4;

    /**
     * One layout module. Its size, column count and top margin are plain ints, which default to 0
     * when absent from the JSON.
     */
    public static class ModuleItem implements com.chad.library.adapter.base.entity.MultiItemEntity {
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "dataModule")
        public String dataModule;
        @JSONField(name = "serviceUrl")
        public String serviceUrl;
        @JSONField(name = "columnCount")
        public int columnCount;
        @JSONField(name = "width")
        public int width;
        @JSONField(name = "height")
        public int height;
        @JSONField(name = "topMargin")
        public int topMargin;

        /**
         * Matches the type string exactly and case-sensitively. For example, ColPic returns 1 and
         * CategoryView returns 4.
         */
        @Override
        public int getItemType() {
            if (StringUtils.equals("Banner", type)) {
                return BANNER;
            } else if (StringUtils.equals("ColPic", type)) {
                return COL_PIC;
            } else if (StringUtils.equals("NavAnchor", type)) {
                return NAV_ANCHOR;
            } else if (StringUtils.equals("ImagePic", type)) {
                return IMAGE_PIC;
            } else if (StringUtils.equals("CategoryView", type)) {
                return CATEGORY_VIEW;
            }
            // A null or unrecognised type string falls back to the banner view type.
            return BANNER;
        }

    }

    public static class ModuleList {
        @JSONField(name = "modules")
        public List<ModuleItem> modules;
    }

    @JSONField(name = "moduleConfig")
    public ModuleList moduleConfig;
}
