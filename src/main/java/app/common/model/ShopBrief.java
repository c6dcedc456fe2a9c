/*
 * Shop logo and name mapped from JSON.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ShopBrief {
    @JSONField(name = "logo")
    public String logo;
    @JSONField(name = "name")
    public String name;
}
