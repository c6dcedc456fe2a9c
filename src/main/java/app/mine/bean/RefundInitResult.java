/*
 * Holds what a refund start returns: the refund count as a double, the freight and refund amounts
 * as strings, and the affected goods.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RefundInitResult {
    @JSONField(name = "refundNum") public double refundNum;
    @JSONField(name = "totalFreightAmt") public String totalFreightAmt;
    @JSONField(name = "refundAmount") public String refundAmount;
    @JSONField(name = "goods") public List<OrderSummary.OrderGoods> goods;
}
