/*
 * Order summary mapped from JSON. Money values and the trade date stay strings, totalNum is an
 * int, and goods lists each item's name and thumbnail.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderDetail {
    @JSONField(name = "amount")
    public String amount;
    @JSONField(name = "tradeDate")
    public String tradeDate;
    @JSONField(name = "orderId")
    public String orderId;
    @JSONField(name = "freightAmount")
    public String freightAmount;
    @JSONField(name = "promotionAmount")
    public String promotionAmount;
    @JSONField(name = "totalPrice")
    public String totalPrice;
    @JSONField(name = "totalNum")
    public int totalNum;
    @JSONField(name = "goods")
    public List<OrderGoods> goods;

    /**
     * The JSON key prodName fills productName here.
     */
    public static class OrderGoods {
        @JSONField(name = "prodName")
        public String productName;
        @JSONField(name = "thumbUrl")
        public String thumbUrl;
    }

}
