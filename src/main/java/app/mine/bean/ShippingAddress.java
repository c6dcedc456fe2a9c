/*
 * A shipping address read by fastjson: id, recipient name and cell, province, city, area and
 * address text, and a selected flag that reads false when absent.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ShippingAddress {
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "isSelected")
    public boolean isSelected;
    @JSONField(name = "cityName")
    public String cityName;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "cell")
    public String cell;
    @JSONField(name = "areaName")
    public String areaName;
    @JSONField(name = "provinceName")
    public String provinceName;
}
