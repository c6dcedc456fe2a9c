/*
 * Compact product entry mapped from JSON; unlike ProductItem, the price is a string and there is
 * no sale data.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ProductSummary {
    @JSONField(name = "spuId")
    public String spuId;

    @JSONField(name = "thumbUrl")
    public String thumbUrl;

    @JSONField(name = "prodName")
    public String productName;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "prodPlace")
    public String productPlace;
}
