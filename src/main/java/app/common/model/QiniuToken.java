/*
 * Qiniu upload domain and token, as requested by GatewayApi.getQiniuToken.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

public class QiniuToken {
    @JSONField(name = "domain")
    public String domain;
    @JSONField(name = "token")
    public String token;
}
