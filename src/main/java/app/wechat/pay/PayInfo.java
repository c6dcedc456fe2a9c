/*
 * Carries the payment parameters that WxPayManager copies field by field into a WeChat PayReq.
 */
package app.wechat.pay;

import com.alibaba.fastjson.annotation.JSONField;

public class PayInfo {

    /**
     * The JSON key mchId fills partnerid.
     */
    @JSONField(name = "mchId")
    public String partnerid;
    @JSONField(name = "prepayid")
    public String prepayid;
    /**
     * WxPayManager overwrites this value before sending.
     */
    @JSONField(name = "packageStr")
    public String package_;
    @JSONField(name = "noncestr")
    public String noncestr;
    @JSONField(name = "timestamp")
    public String timestamp;
    @JSONField(name = "sign")
    public String sign;

}
