package app.mine.bean;

/**
 * The shop of a cart group or an order row.
 */
public class ShopInfo {
    public String shopId;
    public String shopName;
}
