/*
 * Order confirmation data for fastjson: price, freight and paid totals as text, the shipping
 * address, and per-shop entries that reuse CartResponse.CartShop.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderConfirm {
    @JSONField(name = "totalPrice")
    public String totalPrice;
    @JSONField(name = "transFee")
    public String transFee;
    /**
     * 实付金额
     */
    @JSONField(name = "amount")
    public String amount;

    @JSONField(name = "items")
    public List<CartResponse.CartShop> items;
    @JSONField(name = "address")
    public ShippingAddress address;
}
