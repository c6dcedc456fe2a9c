/*
 * Income totals plus a nested IncomeBill type for one bill, all filled by fastjson from the
 * matching JSON keys.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class IncomeSummary {
    public static class IncomeBill {
        @JSONField(name = "billId")
        public String billId;
        @JSONField(name = "billDate")
        public String billDate;
        @JSONField(name = "incomeAmount")
        public String incomeAmount;
        @JSONField(name = "orderAmount")
        public String orderAmount;
        /**
         * incomeRate is the only number here, while status and level stay as text. A missing rate
         * reads as 0.0.
         */
        @JSONField(name = "incomeRate")
        public double incomeRate;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "level")
        public String level;
    }
    @JSONField(name = "balanceAmount")
    public String balanceAmount;
    @JSONField(name = "totalIncomeAmount")
    public String totalIncomeAmount;
}
