/*
 * Nested types for a bill summary, its orders and their goods, read from JSON by fastjson. Only
 * the summary is a field of the response itself, and each order holds its goods as a list.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BillResponse {
    /**
     * The rate is a double while the amounts and the date stay as strings, so amounts keep the
     * exact text received.
     */
    public static class BillSummary {
        @JSONField(name = "incomeRate")
        public double incomeRate;
        @JSONField(name = "incomeAmount")
        public String incomeAmount;
        @JSONField(name = "billDate")
        public String billDate;
        @JSONField(name = "orderAmount")
        public String orderAmount;
    }
    /**
     * Missing keys leave status at 0, open at false and refundAmount at 0.0.
     */
    public static class BillOrder {
        @JSONField(name = "userName")
        public String userName;
        @JSONField(name = "refundAmount")
        public double refundAmount;
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "orderAmount")
        public String orderAmount;
        @JSONField(name = "open")
        public boolean open;
        @JSONField(name = "orderDate")
        public String orderDate;
        @JSONField(name = "goods")
        public List<BillGoods> goods;
    }
    public static class BillGoods {
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "totalPrice")
        public String totalPrice;
    }
    @JSONField(name = "billInfo")
    public BillSummary billInfo;
}
