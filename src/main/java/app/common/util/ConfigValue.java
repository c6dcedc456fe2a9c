/*
 * fastjson binds the JSON keys intValue, stringValue and type to these public fields of one
 * configuration value.
 */
package app.common.util;

import com.alibaba.fastjson.annotation.JSONField;

public class ConfigValue {
    @JSONField(name = "intValue")
    public int intValue;
    @JSONField(name = "stringValue")
    public String stringValue;
    @JSONField(name = "type")
    public int type;
}
