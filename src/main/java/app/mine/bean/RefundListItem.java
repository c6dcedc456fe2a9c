/*
 * One row of the paged refund list. It carries the same id, number, shop, display status, type and
 * amount keys as RefundDetail.RefundInfo, plus the goods involved, all fastjson-bound.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RefundListItem {
    @JSONField(name = "id") public String id;
    @JSONField(name = "refundNo") public String refundNo;
    @JSONField(name = "shopName") public String shopName;
    @JSONField(name = "refundStatusStr") public String refundStatusStr;
    @JSONField(name = "refundAmount") public String refundAmount;
    @JSONField(name = "refundTypeStr") public String refundTypeStr;
    @JSONField(name = "goods") public List<OrderSummary.OrderGoods> goods;
}
