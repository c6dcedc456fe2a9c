/*
 * Full detail of one order as read by fastjson, with nested types for the bill plan, the shop, the
 * buyer and a group-buy record. Goods reuse OrderSummary.OrderGoods, and OrderSummary in turn
 * reuses BillPlan and GrouponInfo, so changing those nested types affects both classes. Missing
 * keys leave reference fields null and numbers at 0.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderDetail {
    /**
     * paidPeriod and period are separate counts, and both read as 0 when absent, so 0 of 0 can
     * also mean no plan data was sent.
     */
    public static class BillPlan {
        @JSONField(name = "billNo")
        public String billNo;
        @JSONField(name = "paidPeriod")
        public int paidPeriod;
        @JSONField(name = "period")
        public int period;
        @JSONField(name = "payAmount")
        public String payAmount;
        @JSONField(name = "firstPeriodAmt")
        public String firstPeriodAmt;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "firstPlanNo")
        public String firstPlanNo;
        @JSONField(name = "firstPaymentNo")
        public String firstPaymentNo;
    }
    /**
     * A different class from the ShopInfo that OrderSummary and CartResponse name without
     * qualification.
     */
    public static class ShopInfo {
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "icon")
        public String icon;
        @JSONField(name = "companyNo")
        public String companyNo;
    }
    public static class BuyerInfo {
        @JSONField(name = "buyerName")
        public String buyerName;
        @JSONField(name = "buyerMobile")
        public String buyerMobile;
        @JSONField(name = "buyerAddress")
        public String buyerAddress;
    }
    public static class GrouponInfo {
        @JSONField(name = "activityAmount")
        public String activityAmount;
        @JSONField(name = "totalInventory")
        public String totalInventory;
        @JSONField(name = "availableInventory")
        public String availableInventory;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "grouponNo")
        public String grouponNo;
        /**
         * A long, unlike the text counts beside it; an absent key gives 0.
         */
        @JSONField(name = "limitGrouponSeconds")
        public long limitGrouponSeconds;
        @JSONField(name = "grouponTime")
        public String grouponTime;
    }

    @JSONField(name = "orderId")
    public String orderId;
    /**
     * rateFlag and stageFlag are ints read from the JSON, and absence gives 0.
     */
    @JSONField(name = "rateFlag")
    public int rateFlag;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "statusTip")
    public String statusTip;
    /**
     * An int; it is 0 both when the key is absent and when zero is sent.
     */
    @JSONField(name = "timeDown")
    public int timeDown;
    @JSONField(name = "freightAmount")
    public String freightAmount;
    @JSONField(name = "shopInfo")
    public ShopInfo shopInfo;
    @JSONField(name = "paymentNo")
    public String paymentNo;
    @JSONField(name = "buyComment")
    public String buyComment;
    /**
     * The one amount held as a double, while the other money fields stay strings.
     */
    @JSONField(name = "promotionAmount")
    public double promotionAmount;
    @JSONField(name = "rawAmount")
    public String rawAmount;
    /**
     * The JSON key is transport, but the value is read as a BuyerInfo with buyer name, mobile and
     * address.
     */
    @JSONField(name = "transport")
    public BuyerInfo transport;
    /**
     * 实付金额
     */
    @JSONField(name = "amount")
    public String amount;
    @JSONField(name = "paymentStatus")
    public String paymentStatus;
    @JSONField(name = "statusDesc")
    public String statusDesc;
    @JSONField(name = "gmtCreate")
    public String gmtCreate;
    @JSONField(name = "goods")
    public List<OrderSummary.OrderGoods> goods;
    @JSONField(name = "paymentChannel")
    public String paymentChannel;
    @JSONField(name = "contractState")
    public String contractState;
    @JSONField(name = "source")
    public String source;
    @JSONField(name = "stageFlag")
    public int stageFlag;
    @JSONField(name = "totalPrice")
    public String totalPrice;
    @JSONField(name = "bill")
    public BillPlan bill;
    @JSONField(name = "grouponInfo")
    public GrouponInfo grouponInfo;
}
