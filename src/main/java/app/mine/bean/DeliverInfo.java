/*
 * Delivery tracking read by fastjson: a list of status steps plus the package's logistics details
 * in info. Step times are kept as strings.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DeliverInfo {
    public static class DeliverStep {
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "infoTime")
        public String infoTime;
        @JSONField(name = "infoDesc")
        public String infoDesc;
    }
    @JSONField(name = "deliverInfoList")
    public List<DeliverStep> deliverInfoList;
    @JSONField(name = "info")
    public LogisticsInfo info;
}
