/*
 * Groups the search filter options that fastjson reads from one response: ItemNode data
 * parameters, CategoryNode categories and TagItem tags.
 */
package app.http.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 搜索筛选项目
 */
public class SearchFilterData {
    @JSONField(name = "dataParams")
    public List<ItemNode> dataParams;

    /**
     * 分群
     */
    @JSONField(name = "categoryList")
    public List<CategoryNode> categoryList;

    /**
     * 业务线
     */
    @JSONField(name = "tagList")
    public List<TagItem> tagList;
}
