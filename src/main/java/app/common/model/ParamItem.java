/*
 * A parameter number and value pair mapped from JSON.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ParamItem {
    @JSONField(name = "paramNo")
    public String paramNo;
    @JSONField(name = "paramValue")
    public String paramValue;
}
