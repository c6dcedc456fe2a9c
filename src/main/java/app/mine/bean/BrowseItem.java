/*
 * One browsed product read from JSON by fastjson, with a select flag, a numeric browseDate and a
 * text time. Missing keys leave fields at null, 0 or false.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BrowseItem {
    @JSONField(name = "select")
    public boolean select;
    @JSONField(name = "thumbUrl")
    public String thumbUrl;
    @JSONField(name = "prodName")
    public String prodName;
    @JSONField(name = "price")
    public String price;
    @JSONField(name = "browseDate")
    public long browseDate;
    @JSONField(name = "saleStatus")
    public int saleStatus;
    @JSONField(name = "spuId")
    public String spuId;
    @JSONField(name = "time")
    public String time;
}
