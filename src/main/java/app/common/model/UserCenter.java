/*
 * Account overview of the logged-in user, mapped from JSON. It holds the profile, auth status,
 * referral figures, shop type and current bill, plus int counters for favourites, browsing history
 * and orders in each state.
 */
package app.common.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 当前登录用户账户信息总览
 */
public class UserCenter {

    @JSONField(name = "userInfo")
    public UserInfo userInfo;

    /**
     * authStatus and shopType are kept as raw strings, with no mapping in this class.
     */
    @JSONField(name = "authStatus")
    public String authStatus;

    @JSONField(name = "recommendInfo")
    public RecommendInfo recommendInfo;

    @JSONField(name = "shopType")
    public String shopType;

    @JSONField(name = "bill")
    public BillInfo bill;

    /**
     * The counters from goodsFavNum to refundNum are ints, so a key missing from the JSON leaves
     * the counter at 0.
     */
    @JSONField(name = "goodsFavNum")
    public int goodsFavNum;

    @JSONField(name = "shopFavNum")
    public int shopFavNum;

    @JSONField(name = "goodsBrowseNum")
    public int goodsBrowseNum;

    @JSONField(name = "unPayNum")
    public int unPayNum;

    @JSONField(name = "unGrouponNum")
    public int unGrouponNum;

    @JSONField(name = "unTransNum")
    public int unTransNum;

    @JSONField(name = "unReceiptNum")
    public int unReceiptNum;

    @JSONField(name = "unRate")
    public int unRate;

    @JSONField(name = "refundNum")
    public int refundNum;

    public static class UserInfo {
        @JSONField(name = "cell")
        public String cell;

        @JSONField(name = "nickName")
        public String nickName;

        @JSONField(name = "userImgUrl")
        public String userImgUrl;

        @JSONField(name = "recommendCode")
        public String recommendCode;
    }

    public static class BillInfo {
        /**
         * amount is a double, while amountStr, payDate and statusStr arrive as separate strings.
         */
        @JSONField(name = "amount")
        public double amount;

        @JSONField(name = "amountStr")
        public String amountStr;

        @JSONField(name = "payDate")
        public String payDate;

        @JSONField(name = "statusStr")
        public String statusStr;
    }

    public static class RecommendInfo {

        /**
         * All referral figures, including level, are strings.
         */
        @JSONField(name = "level")
        public String level;

        @JSONField(name = "orderAmount")
        public String orderAmount;

        @JSONField(name = "incomeAmount")
        public String incomeAmount;

        @JSONField(name = "lastIncomeAmount")
        public String lastIncomeAmount;

        @JSONField(name = "totalIncomeAmount")
        public String totalIncomeAmount;

        @JSONField(name = "balanceAmount")
        public String balanceAmount;
    }

}
