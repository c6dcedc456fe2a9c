/*
 * Models a cart product, mapped by fastjson from its JSON keys, with its per-SKU lines held in a
 * list of GoodSkuBean. Only the nested GoodSkuBean is Serializable.
 */
package com.renvonia.module.mine.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class CartGoodBean {

    @JSONField(name = "brandName")
    public String brandName;

    @JSONField(name = "spuId")
    public String spuId;

    @JSONField(name = "prodName")
    public String prodName;

    @JSONField(name = "thumbUrl")
    public String thumbUrl;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "saleStatus")
    public int saleStatus;

    @JSONField(name = "buyNum")
    public int buyNum;

    /**
     * Null when the payload has no items key, so code that iterates it has to check for null
     * first.
     */
    @JSONField(name = "items")
    public ArrayList<GoodSkuBean> items;

    /**
     * Read from the JSON key select and true when that key is absent, so a product starts selected
     * unless the payload says otherwise.
     */
    @JSONField(name = "select")
    public boolean selected = true;

    public static class GoodSkuBean implements Serializable{
        @JSONField(name = "itemId")
        public String itemId;

        @JSONField(name = "selectNumber")
        public int selectNumber = 0;

        @JSONField(name = "skuId")
        public String skuId;

        @JSONField(name = "skuAttrs")
        public String skuAttrs;

        @JSONField(name = "buyNum")
        public int buyNum;
        @JSONField(name = "unit")
        public String unit;
        @JSONField(name = "refundNum")
        public int refundNum;
        @JSONField(name = "couldRefundNum")
        public int couldRefundNum;
        @JSONField(name = "willRefundNum")
        public int willRefundNum;
    }
}
