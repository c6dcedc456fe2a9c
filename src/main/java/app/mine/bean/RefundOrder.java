/*
 * A refund entry read by fastjson: order id, user, amounts and remaining refund days, all as
 * strings, plus goods that carry only an item name.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RefundOrder {
    public static class RefundGoods {
        @JSONField(name = "itemName")
        public String itemName;
    }
    @JSONField(name = "gmtCreate")
    public String gmtCreate;
    @JSONField(name = "orderId")
    public String orderId;
    @JSONField(name = "userName")
    public String userName;
    @JSONField(name = "refundAmount")
    public String refundAmount;
    @JSONField(name = "amount")
    public String amount;
    @JSONField(name = "totalPrice")
    public String totalPrice;
    /**
     * lastRefundDays is text, not a number, so any arithmetic on it needs parsing first.
     */
    @JSONField(name = "lastRefundDays")
    public String lastRefundDays;
    @JSONField(name = "statusTip")
    public String statusTip;
    @JSONField(name = "goods")
    public List<RefundGoods> goods;
}
