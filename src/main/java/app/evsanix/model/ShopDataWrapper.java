/*
 * JSON model that pairs a time string with a list of product items, bound by fastjson field names.
 */
package app.evsanix.model;

import com.alibaba.fastjson.annotation.JSONField;

import app.common.model.ProductItem;

import java.util.List;

public class ShopDataWrapper {
    @JSONField(name = "time")
    public String time;

    @JSONField(name = "data")
    public List<ProductItem> data;
}
