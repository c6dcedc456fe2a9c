/*
 * Wraps the voucherCode that sendLoginCode's callback receives and that verifyLogin takes as a
 * parameter.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class Voucher {

    @JSONField(name = "voucherCode")
    public String voucherCode;
}
