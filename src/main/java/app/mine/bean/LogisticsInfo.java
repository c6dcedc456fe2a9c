/*
 * One package's courier, tracking number and status texts, read from JSON by fastjson. DeliverInfo
 * holds it under info.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LogisticsInfo {
    @JSONField(name = "packageId")
    public String packageId;
    @JSONField(name = "packageStatusStr")
    public String packageStatusStr;
    @JSONField(name = "expressCompany")
    public String expressCompany;
    @JSONField(name = "expressNo")
    public String expressNo;
    @JSONField(name = "deliverStatusDesc")
    public String deliverStatusDesc;
}
