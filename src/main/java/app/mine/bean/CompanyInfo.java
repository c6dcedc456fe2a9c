/*
 * Carries one company record that fastjson fills from JSON, each @JSONField binding a key of the
 * same name; counts and amounts such as score, tradeNum and tradeAmount stay strings, unparsed.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CompanyInfo {

    @JSONField(name = "companyNo")
    public String companyNo;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "icon")
    public String icon;
    @JSONField(name = "authLabel")
    public String authLabel;
    @JSONField(name = "province")
    public String province;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "score")
    public String score;
    @JSONField(name = "tradeNum")
    public String tradeNum;
    @JSONField(name = "tradeAmount")
    public String tradeAmount;
    @JSONField(name = "goods")
    public List<GoodsItem> goods;

    /**
     * One entry in goods: an image link and a price, both kept as the raw strings sent.
     */
    public static class GoodsItem {

        @JSONField(name = "thumbUrl")
        public String thumbUrl;
        @JSONField(name = "price")
        public String price;
    }
}
