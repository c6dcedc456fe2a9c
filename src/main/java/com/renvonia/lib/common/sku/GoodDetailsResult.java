/*
 * Plain data model for a product detail response, mapped by fastjson: the top-level object holds
 * media, the main goods record, spec groups, SKU entries, shop, bound goods, services and
 * group-buy entries, each held in a nested static bean. Every JSONField name here equals its Java
 * field name, so the JSON keys match the fields exactly, including case. Every class implements
 * Serializable, so the whole tree can go through Java serialization. SpecChildBean also carries
 * selectNumber and selectTotalNumber, which GoodSkuTwoAdapter and GoodSkuOneAdapter read when
 * binding their rows.
 */
package com.renvonia.lib.common.sku;

import com.alibaba.fastjson.annotation.JSONField;

import app.common.model.ProductItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */

public class GoodDetailsResult implements Serializable {
    /**
     * Each media entry is a mediaUrl with a mediaType, both kept as strings.
     */
    @JSONField(name = "media") public List<GoodMediaBean> media;
    @JSONField(name = "goods") public GoodGoodBean goods;
    /**
     * attrs holds spec groups, each a specName with its SpecChildBean values, while skuAttr holds
     * SKU entries with their own specValue lists; nothing in this class links the two lists.
     */
    @JSONField(name = "attrs") public ArrayList<SpecListBean> attrs;
    /**
     * Primitive, so it stays false when the key is absent.
     */
    @JSONField(name = "hasFav") public boolean hasFav;
    @JSONField(name = "skuAttr") public ArrayList<GoodSkuAttrBean> skuAttr;
    @JSONField(name = "recommendGoods") public ArrayList<ProductItem> recommendGoods;
    @JSONField(name = "shop") public ShopBean shop;
    @JSONField(name = "shareRecommendCode") public String shareRecommendCode;
    /**
     * Repeats the goods, attrs and skuAttr shape of the top level for one extra product.
     */
    @JSONField(name = "bindGoods") public BindGoodsBean bindGoods;
    @JSONField(name = "services") public ArrayList<GoodServiceBean> services;
    @JSONField(name = "grouponList") public ArrayList<GrouponBean> grouponList;

    public static class GoodMediaBean implements Serializable {
        @JSONField(name = "mediaUrl") public String mediaUrl;
        @JSONField(name = "mediaType") public String mediaType;


    }

    public static class GoodGoodBean implements Serializable {
        @JSONField(name = "spuId") public String spuId;
        /**
         * Prices stay strings, so no numeric parsing or rounding happens at deserialization and
         * the text is kept as received.
         */
        @JSONField(name = "price") public String price;
        @JSONField(name = "rawPrice") public String rawPrice;
        @JSONField(name = "unit") public String unit;
        @JSONField(name = "deliverDay") public String deliverDay;
        @JSONField(name = "prodName") public String prodName;
        @JSONField(name = "desc") public String desc;
        @JSONField(name = "detailInfo") public String detailInfo;
        @JSONField(name = "thumbUrl") public String thumbUrl;
        /**
         * saleNum is a double while availableNum is an int, so the two counts need different
         * formatting when shown.
         */
        @JSONField(name = "saleNum") public double saleNum;
        @JSONField(name = "shareUrl") public String shareUrl;
        @JSONField(name = "brandName") public String brandName;
        @JSONField(name = "prodPlace") public String prodPlace;
        /**
         * These int fields default to 0 when their keys are missing, so 0 cannot be told apart
         * from an absent value.
         */
        @JSONField(name = "saleStatus") public int saleStatus;
        @JSONField(name = "availableNum") public int availableNum;
        @JSONField(name = "feature") public ArrayList<GoodFeatureBean> feature;
        @JSONField(name = "params") public ArrayList<GoodParamBean> params;
        @JSONField(name = "salesType") public int salesType;
        /**
         * The key is all lowercase "salelimit", unlike the other camelCase keys; renaming the
         * field without keeping this name breaks the mapping.
         */
        @JSONField(name = "salelimit") public int salelimit;

    }


    public static class GrouponBean implements Serializable {
        @JSONField(name = "buy") public boolean buy;
        @JSONField(name = "spuId") public String spuId;
        @JSONField(name = "activityNum") public int activityNum;
        @JSONField(name = "activityAmount") public String activityAmount;
        @JSONField(name = "activityCode") public String activityCode;
        @JSONField(name = "status") public String status;
    }

    public static class ShopBean implements Serializable {
        @JSONField(name = "name") public String name;
        @JSONField(name = "icon") public String icon;
        @JSONField(name = "companyNo") public String companyNo;
        @JSONField(name = "province") public String province;
        @JSONField(name = "city")  public String city;
        @JSONField(name = "score") public String score;
        @JSONField(name = "type") public String type;
        @JSONField(name = "tradeNum") public String tradeNum;
        @JSONField(name = "tradeAmount") public String tradeAmount;
        /**
         * Shop tags reuse RecommendGoodsBean, which carries only a tag type and its text.
         */
        @JSONField(name = "tags") public List<RecommendGoodsBean> tags;

    }

    public static class RecommendGoodsBean implements Serializable { //店铺标签
        @JSONField(name = "type") public String type;//标签类型
        @JSONField(name = "title") public String title;//标签文字
    }

    public static class BindGoodsBean implements Serializable {
        @JSONField(name = "goods") public GoodGoodBean goods;
        @JSONField(name = "attrs") public ArrayList<SpecListBean> attrs;
        @JSONField(name = "skuAttr") public ArrayList<GoodSkuAttrBean> skuAttr;

    }




    public static class GoodSkuAttrBean implements Serializable {//规格
        @JSONField(name = "availableNum") public int availableNum;
        @JSONField(name = "thumbUrl") public String thumbUrl;
        @JSONField(name = "skuId") public String skuId;
        @JSONField(name = "price") public String price;
        @JSONField(name = "specValue") public List<String> specValue;


    }


    public static class GoodFeatureBean implements Serializable {//亮点
        @JSONField(name = "title") public String title;
        @JSONField(name = "featureId") public String featureId;

    }

    public static class SpecListBean implements Serializable {
        @JSONField(name = "specName") public String specName;
        @JSONField(name = "values") public List<SpecChildBean> values;


    }

    public static class SpecChildBean implements Serializable {
        @JSONField(name = "thumbUrl") public String thumbUrl;
        @JSONField(name = "valueId") public String valueId;
        @JSONField(name = "specValue") public String specValue;
        @JSONField(name = "availableNum") public int availableNum;//库存数量
        @JSONField(name = "skuId") public String skuId;

        /**
         * Mapped from JSON like the other fields; GoodSkuTwoAdapter shows selectNumber as text,
         * and GoodSkuOneAdapter shows selectTotalNumber as a badge only when it is above 0.
         */
        @JSONField(name = "selectNumber")
        public int selectNumber = 0;
        @JSONField(name = "selectTotalNumber")
        public int selectTotalNumber;
        @JSONField(name = "valueArrayId")
        public String valueArrayId;
        @JSONField(name = "spuId") public String spuId;
    }




    public static class GoodParamBean implements Serializable {
        @JSONField(name = "paramName") public String paramName;
        @JSONField(name = "paramValue") public String paramValue;

    }

    public static class GoodServiceBean implements Serializable {
        @JSONField(name = "title") public String title;
        @JSONField(name = "content") public String content;

    }


}
