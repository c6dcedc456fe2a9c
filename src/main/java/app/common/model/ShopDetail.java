/*
 * Shop profile mapped from JSON: an int id and string fields for icon, name, certification, follow
 * count, rates, location, intro and trade figures, plus lists of major categories, sample goods
 * and tags.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ShopDetail {
    /**
     * The JSON keys id, icon and name fill shopId, shopIcon and shopName; id is the only numeric
     * field.
     */
    @JSONField(name = "id")
    public int shopId;

    @JSONField(name = "icon")
    public String shopIcon;

    @JSONField(name = "name")
    public String shopName;

    @JSONField(name = "authFlag")
    public String authFlag;

    @JSONField(name = "authLabel")
    public String authLabel;

    /**
     * countFollow fills followCount and stays a string, like the other counts and amounts.
     */
    @JSONField(name = "countFollow")
    public String followCount;

    @JSONField(name = "buyRate")
    public String buyRate;

    @JSONField(name = "province")
    public String province;

    @JSONField(name = "city")
    public String city;

    @JSONField(name = "intro")
    public String intro;

    @JSONField(name = "companyNo")
    public String companyNo;

    @JSONField(name = "tradeNum")
    public String tradeNum;

    @JSONField(name = "tradeAmount")
    public String tradeAmount;

    @JSONField(name = "score")
    public String score;

    /**
     * The singular key majorCategory fills the list majorCategories.
     */
    @JSONField(name = "majorCategory")
    public List<MajorCategory> majorCategories;

    @JSONField(name = "goods")
    public List<ShopGoods> goods;

    @JSONField(name = "tags")
    public List<ShopTag> tags;

    public static class MajorCategory {
        @JSONField(name = "code")
        public String code;
        @JSONField(name = "title")
        public String title;
    }

    /**
     * Each goods entry carries only a thumbnail and a spuId.
     */
    public static class ShopGoods {
        @JSONField(name = "thumbUrl")
        public String thumbUrl;
        @JSONField(name = "spuId")
        public String spuId;
    }

    public static class ShopTag {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "type")
        public String type;
    }

}
