/*
 * JSON model of a typed value pair; both the type and the value stay strings.
 */
package app.home.model;

import com.alibaba.fastjson.annotation.JSONField;

public class DataTypeValue {
    @JSONField(name = "dataType")
    public String dataType;
    @JSONField(name = "dataValue")
    public String dataValue;
}
