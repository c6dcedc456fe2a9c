/*
 * Update check response whose fields fastjson maps to JSON keys of the same name; MainActivity
 * shows the update dialog only when update is true.
 */
package com.mibedex.shop.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UpdateResult implements Serializable {
    @JSONField(name = "appVersion")
    public String appVersion;

    @JSONField(name = "updateDesc")
    public String updateDesc;

    @JSONField(name = "updateUrl")
    public String updateUrl;

    @JSONField(name = "updateForce")
    public boolean updateForce;

    @JSONField(name = "update")
    public boolean update;

}
