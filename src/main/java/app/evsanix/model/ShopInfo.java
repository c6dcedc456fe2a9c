/*
 * JSON model holding a shop's details and the hasFav flag from the response.
 */
package app.evsanix.model;

import com.alibaba.fastjson.annotation.JSONField;

import app.common.model.ShopDetail;

public class ShopInfo {
    @JSONField(name = "shop")
    public ShopDetail shop;
    @JSONField(name = "hasFav")
    public boolean hasFav;
}
