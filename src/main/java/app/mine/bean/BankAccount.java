/*
 * Bank account data read from JSON by fastjson, which maps each key to the public field named in
 * its JSONField annotation. The available amount is kept as text.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BankAccount {
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "voucherCode")
    public String voucherCode;
    @JSONField(name = "thirdAccountNo")
    public String thirdAccountNo;
    @JSONField(name = "bankName")
    public String bankName;
    @JSONField(name = "availableAmount")
    public String availableAmount;
    @JSONField(name = "accountNo")
    public String accountNo;
}
