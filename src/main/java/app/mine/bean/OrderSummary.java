/*
 * One order in a list, as read by fastjson, with a nested OrderGoods type for each line item that
 * OrderDetail also reuses. The bill plan and group-buy record use OrderDetail's nested types.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvonia.module.mine.data.CartGoodBean;

import java.util.List;

public class OrderSummary {
    /**
     * Counts such as buyNum, refundNum and willRefundNum are ints, and the flags are ints or
     * booleans. All of them read as zero or false when their keys are missing, and prices stay
     * strings.
     */
    public static class OrderGoods {
        @JSONField(name = "totalPrice")
        public String totalPrice;
        @JSONField(name = "willRefundNum")
        public int willRefundNum;
        @JSONField(name = "rawPrice")
        public String rawPrice;
        @JSONField(name = "buyNum")
        public int buyNum;
        @JSONField(name = "picUrl")
        public String picUrl;
        /**
         * SKU entries reuse CartGoodBean.GoodSkuBean from another package.
         */
        @JSONField(name = "sku")
        public List<CartGoodBean.GoodSkuBean> sku;
        @JSONField(name = "check")
        public boolean check;
        @JSONField(name = "finalPrice")
        public String finalPrice;
        @JSONField(name = "refundNum")
        public int refundNum;
        @JSONField(name = "refundFlag")
        public int refundFlag;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "spuId")
        public String spuId;
        @JSONField(name = "unit")
        public String unit;
        @JSONField(name = "totalRefundAmt")
        public String totalRefundAmt;
    }

    @JSONField(name = "orderId")
    public String orderId;
    /**
     * lastRateTime is a long and reads as 0 when absent.
     */
    @JSONField(name = "lastRateTime")
    public long lastRateTime;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "totalPrice")
    public String totalPrice;
    @JSONField(name = "paymentNo")
    public String paymentNo;
    @JSONField(name = "contractState")
    public String contractState;
    @JSONField(name = "source")
    public String source;
    @JSONField(name = "promotionAmount")
    public double promotionAmount;
    @JSONField(name = "freightAmount")
    public String freightAmount;
    /**
     * Read from the same stageFlag key as the field in OrderDetail.
     */
    @JSONField(name = "stageFlag")
    public int stageFlag;
    /**
     * 实付金额
     */
    @JSONField(name = "amount")
    public String amount;
    @JSONField(name = "goods")
    public List<OrderGoods> goods;
    /**
     * The unqualified ShopInfo here is the package-level class, not OrderDetail.ShopInfo.
     */
    @JSONField(name = "shopInfo")
    public ShopInfo shopInfo;
    @JSONField(name = "statusTip")
    public String statusTip;
    @JSONField(name = "rateFlag")
    public int rateFlag;
    @JSONField(name = "bill")
    public OrderDetail.BillPlan bill;
    @JSONField(name = "grouponInfo")
    public OrderDetail.GrouponInfo grouponInfo;
}
