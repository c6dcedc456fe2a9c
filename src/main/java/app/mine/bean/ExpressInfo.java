/*
 * Courier company name and code, filled from JSON by fastjson.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ExpressInfo {
    @JSONField(name = "expressCompany")
    public String expressCompany;
    @JSONField(name = "expressCode")
    public String expressCode;
}
