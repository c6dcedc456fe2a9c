/*
 * Product card fields mapped from JSON, with the price kept as a string.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ProductCard {
    @JSONField(name = "prodName")
    public String productName;

    @JSONField(name = "spuId")
    public String spuId;

    @JSONField(name = "shopName")
    public String shopName;

    @JSONField(name = "price")
    public String price;

    /**
     * Starts as an empty string rather than null, unlike the other fields.
     */
    @JSONField(name = "thumbUrl")
    public String thumbUrl = "";

    @JSONField(name = "shopLogo")
    public String shopLogo;

}
