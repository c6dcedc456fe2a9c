/*
 * One page of a list response: items of type T, optional header info, the current page number from
 * the key current, and whether another page follows.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PageData<T> {
    @JSONField(name = "items")
    public List<T> items;

    @JSONField(name = "info")
    public PageInfo info;

    @JSONField(name = "current")
    public int currentPage;

    @JSONField(name = "haveNextPage")
    public boolean haveNextPage;

    public static class PageInfo {
        @JSONField(name = "headUrl")
        public String headUrl;
        @JSONField(name = "title")
        public String title;
    }
}
