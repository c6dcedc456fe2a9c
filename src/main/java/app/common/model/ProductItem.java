/*
 * Full product record mapped from JSON. Prices and the sale count are doubles, limits and status
 * codes are ints, and there is a favourite flag plus lists of feature titles and topic items and
 * an age level.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ProductItem {

    @JSONField(name = "spuId")
    public String spuId;

    @JSONField(name = "rawPrice")
    public double rawPrice;

    /**
     * The JSON keys prodName and prodPlace fill productName and productPlace.
     */
    @JSONField(name = "prodName")
    public String productName;

    @JSONField(name = "thumbUrl")
    public String thumbUrl;

    @JSONField(name = "saleLimit")
    public int saleLimit;

    @JSONField(name = "price")
    public double price;

    @JSONField(name = "unit")
    public String unit;

    @JSONField(name = "prodPlace")
    public String productPlace;

    @JSONField(name = "saleNum")
    public double saleNum;

    /**
     * saleStatus and salesType are kept as raw int codes, with no mapping in this class.
     */
    @JSONField(name = "saleStatus")
    public int saleStatus;

    @JSONField(name = "hasFav")
    public boolean hasFav;

    @JSONField(name = "salesType")
    public int salesType;

    @JSONField(name = "brandName")
    public String brandName;

    /**
     * The singular JSON key feature fills the list features.
     */
    @JSONField(name = "feature")
    public List<Feature> features;

    @JSONField(name = "topicItems")
    public List<TopicItem> topicItems;

    @JSONField(name = "ageLevel")
    public AgeLevel ageLevel;

    public static class Feature {
        @JSONField(name = "title")
        public String title;
    }

    public static class AgeLevel {
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "age")
        public String age;
        @JSONField(name = "segment")
        public String segment;
    }

    public static class TopicItem {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "code")
        public String code;
        @JSONField(name = "type")
        public String type;
    }
}
