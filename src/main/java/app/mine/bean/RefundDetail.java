/*
 * Models a refund detail response that fastjson builds from JSON. It holds tracking entries, the
 * refunded goods (reusing OrderSummary.OrderGoods), the refund record itself and a
 * ShippingAddress, each bound to the same-named key.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RefundDetail {
    @JSONField(name = "transport") public List<ExpressInfo> transport;
    @JSONField(name = "goods") public List<OrderSummary.OrderGoods> goods;
    @JSONField(name = "refundInfo") public RefundInfo refundInfo;
    @JSONField(name = "address") public ShippingAddress address;

    /**
     * One courier entry of transport: just the tracking number and company name.
     */
    public static class ExpressInfo {
        @JSONField(name = "expressNo") public String expressNo;
        @JSONField(name = "expressCompany") public String expressCompany;
    }

    /**
     * The refund record. Type and status arrive both as raw values and as display strings
     * (refundTypeStr, refundStatusStr, refundStatusDesc), while counts and amounts are strings.
     */
    public static class RefundInfo {
        @JSONField(name = "id") public String id;
        @JSONField(name = "refundNo") public String refundNo;
        @JSONField(name = "shopName") public String shopName;
        @JSONField(name = "refundType") public String refundType;
        @JSONField(name = "refundTypeStr") public String refundTypeStr;
        @JSONField(name = "refundNum") public String refundNum;
        @JSONField(name = "refundAmount") public String refundAmount;
        @JSONField(name = "refundReason") public String refundReason;
        @JSONField(name = "refundDescribe") public String refundDescribe;
        @JSONField(name = "refundStatusStr") public String refundStatusStr;
        @JSONField(name = "refundStatus") public String refundStatus;
        @JSONField(name = "refundStatusDesc") public String refundStatusDesc;
        @JSONField(name = "picList") public List<String> picList;
    }
}
