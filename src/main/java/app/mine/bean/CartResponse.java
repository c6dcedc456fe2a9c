/*
 * Cart data for fastjson: a cart-wide settlement total plus a list of per-shop entries. Each entry
 * has its shop, goods lists, freight fee, settlement, activity and remark.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvonia.module.mine.data.CartGoodBean;

import java.util.List;

public class CartResponse {
    public static class GoodsActivity {
        @JSONField(name = "activityNum")
        public String activityNum;
    }
    public static class CartSettle {
        @JSONField(name = "totalAmount")
        public String totalAmount;
    }
    public static class TransFee {
        @JSONField(name = "fee")
        public double fee;
    }

    public static class CartShop {
        @JSONField(name = "shop")
        public ShopInfo shop;
        @JSONField(name = "select")
        public boolean select;
        /**
         * items and goods come from separate JSON keys but use the same element type, and either
         * one stays null if its key is absent.
         */
        @JSONField(name = "items")
        public List<CartGoodBean> items;
        @JSONField(name = "encode")
        public String encode;
        @JSONField(name = "trans")
        public TransFee trans;
        @JSONField(name = "goods")
        public List<CartGoodBean> goods;
        @JSONField(name = "settleInfo")
        public CartSettle settleInfo;
        @JSONField(name = "goodsActivity")
        public GoodsActivity goodsActivity;
        /**
         * The placeholder stays unless the JSON supplies a remark key.
         */
        @JSONField(name = "remark")
        public String remark = "无备注";
    }
    @JSONField(name = "settleInfo")
    public CartSettle settleInfo;
    @JSONField(name = "cartList")
    public List<CartShop> cartList;
}
