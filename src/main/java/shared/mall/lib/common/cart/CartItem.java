package shared.mall.lib.common.cart;

/**
 * One line of the local cart, kept as a JSON list under the MMKV key "localCart" and sent as is to
 * the cart query. companyNo is the shop's number.
 */
public class CartItem {
    public String spuId;
    public String skuId;
    public String companyNo;
    public int quantity;
    public boolean selected;
}
