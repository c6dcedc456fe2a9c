/*
 * Refund request data mapped to JSON: order id, refund type, amount, count, reason, description,
 * receipt state, picture list and per-SKU refund counts, with every single value held as a string.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RefundOrder {
    @JSONField(name = "orderId")
    public String orderId;
    /**
     * items is one string, kept separate from the structured skuList.
     */
    @JSONField(name = "items")
    public String items;
    @JSONField(name = "refundType")
    public String refundType;
    @JSONField(name = "refundAmount")
    public String refundAmount;
    @JSONField(name = "refundNum")
    public String refundNum;
    @JSONField(name = "refundReason")
    public String refundReason;
    @JSONField(name = "refundDesc")
    public String refundDesc;
    @JSONField(name = "receiptState")
    public String receiptState;
    @JSONField(name = "picList")
    public List<String> picList;
    @JSONField(name = "skuList")
    public List<RefundSku> skuList;

    /**
     * A per-item refund count, also held as a string.
     */
    public static class RefundSku {
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "refundNum")
        public String refundNum;
    }

}
