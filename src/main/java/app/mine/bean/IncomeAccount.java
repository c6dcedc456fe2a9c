/*
 * Income account data for fastjson: balance figures kept as strings, plus a nested IncomeRecord
 * type with month, time, name, direction, amount, status tip and type.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class IncomeAccount {
    public static class IncomeRecord {
        /**
         * 账单月
         */
        @JSONField(name = "dataMonth")
        public String dataMonth;
        @JSONField(name = "gmtCreate")
        public String gmtCreate;
        @JSONField(name = "transName")
        public String transName;
        /**
         * direction is an int and reads as 0 when the key is absent, so a sent 0 cannot be told
         * apart from a missing value.
         */
        @JSONField(name = "direction")
        public int direction;
        @JSONField(name = "amount")
        public String amount;
        @JSONField(name = "statusTip")
        public String statusTip;
        @JSONField(name = "transType")
        public String transType;
    }
    /**
     * 余额
     */
    @JSONField(name = "balanceAmount")
    public String balanceAmount;
    /**
     * 收入总额
     */
    @JSONField(name = "totalIncomeAmount")
    public String totalIncomeAmount;
    /**
     * 可提现金额
     */
    @JSONField(name = "availableAmount")
    public String availableAmount;
    /**
     * 冻结提现金额
     */
    @JSONField(name = "freezeWithdrawAmount")
    public String freezeWithdrawAmount;

}
