/*
 * JSON model of a list of link items, each with a title, a type string and a URL.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ItemsResponse {
    public static class ItemLink {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "url")
        public String url;
    }

    @JSONField(name = "items")
    public List<ItemLink> items;
}
