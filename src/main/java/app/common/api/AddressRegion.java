/*
 * One region from the region list query; the JSON key id maps to regionId.
 */
package app.common.api;

import com.alibaba.fastjson.annotation.JSONField;

public class AddressRegion {
    @JSONField(name = "id")
    public String regionId;
    @JSONField(name = "regionName")
    public String regionName;
    @JSONField(name = "level")
    public String level;
}
