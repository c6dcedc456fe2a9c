/*
 * Holds a filter result read by fastjson as lists of user features, categories and parameters,
 * each described by a nested static class. Features and categories carry a checked flag for
 * selection. A parameter instead lists its possible values as plain strings. ItemOption is a
 * separate pair of an item name and a checked flag.
 */
package app.http.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 筛选结果
 */
public class FilterData{
    /**
     * 用户特征
     */
    @JSONField(name = "featureList")
    public List<FeatureFilter> featureList;
    /**
     * 场景
     */
    @JSONField(name = "categoryList")
    public List<CategoryFilter> categoryList;
    /**
     * 筛选项
     */
    @JSONField(name = "paramList")
    public List<ParamFilter> paramList;

    /**
     * 用户特征
     */
    public static class FeatureFilter{
        @JSONField(name = "featureId")
        public String featureId;

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "checked")
        public boolean checked;
    }

    /**
     * 场景
     */
    public static class CategoryFilter{

        @JSONField(name = "categoryNo")
        public String categoryNo;

        @JSONField(name = "categoryTitle")
        public String categoryTitle;

        @JSONField(name = "checked")
        public boolean checked;
    }

    public static class ParamFilter {

        @JSONField(name = "paramNo")
        public String paramNo;

        @JSONField(name = "paramName")
        public String paramName;

        /**
         * Each value is a bare string, with no checked flag of its own.
         */
        @JSONField(name = "paramValues")
        public List<String> paramValues;
    }

    public static class ItemOption {
        @JSONField(name = "itemName")
        public String itemName;

        @JSONField(name = "checked")
        public boolean checked;
    }
}
