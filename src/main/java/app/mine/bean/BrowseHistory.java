/*
 * One dated group of browsed products, as read from JSON by fastjson.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BrowseHistory {
    @JSONField(name = "time")
    public String time;
    @JSONField(name = "data")
    public List<BrowseItem> data;
}
