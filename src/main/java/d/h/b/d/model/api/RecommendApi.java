/*
 * Covers referral income and withdrawal: the summary, paged income records, bills and their
 * orders, the account and its logs, referral orders, and the withdraw flow. Every method builds a
 * fresh string map with actionName plus its arguments and passes it with its callback to
 * getWithParams. Page numbers are sent as decimal strings via String.valueOf, so pageNum 3 goes
 * out as "3". Paged calls expect PageData of the matching nested type.
 */
package d.h.b.d.model.api;

import app.http.callback.SimpleCallback;
import app.http.request.HttpRequestHelper;
import app.common.model.PageData;
import app.mine.bean.BankAccount;
import app.mine.bean.BillResponse;
import app.mine.bean.IncomeAccount;
import app.mine.bean.IncomeSummary;
import app.mine.bean.RefundOrder;

import java.util.HashMap;

public class RecommendApi extends HttpRequestHelper {

    /**
     * Summary request carrying only actionName; the reply maps to IncomeSummary, whose nested
     * IncomeBill type getIncomePage pages through.
     */
    public void getIncome(SimpleCallback<IncomeSummary> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "recommend.income");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Only pageNum is sent, with no pageSize, unlike RefundApi.getRefundList.
     */
    public void getIncomePage(int pageNum, SimpleCallback<PageData<IncomeSummary.IncomeBill>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "recommend.income.page");
        params.put("pageNum", String.valueOf(pageNum));
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getBill(String billId, SimpleCallback<BillResponse> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "recommend.bill");
        params.put("billId", billId);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Pages through the orders of one bill: billId selects the bill and pageNum the page, so (2,
     * "b1") asks for page 2 of that bill.
     */
    public void getBillOrders(int pageNum, String billId, SimpleCallback<PageData<BillResponse.BillOrder>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "recommend.bill.order");
        params.put("billId", billId);
        params.put("pageNum", String.valueOf(pageNum));
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Fetches the account whose IncomeRecord entries getAccountLogs pages through.
     */
    public void getAccount(SimpleCallback<IncomeAccount> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "recommend.account");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getAccountLogs(int pageNum, SimpleCallback<PageData<IncomeAccount.IncomeRecord>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "recommend.account.logs");
        params.put("pageNum", String.valueOf(pageNum));
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    // orderType 0: unfinished orders, 1: cancelled orders
    public void getOrders(int orderType, int pageNum, SimpleCallback<PageData<RefundOrder>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Any orderType other than 0 or 1 leaves actionName out of the map and still sends the
        // request with only pageNum.
        if (orderType == 0) {
            params.put("actionName", "recommend.order.unfinish");
        } else if (orderType == 1) {
            params.put("actionName", "recommend.order.cancel");
        }
        params.put("pageNum", String.valueOf(pageNum));
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Sends the account, amount, voucherCode and verifyCode as given; amount stays a string, so no
     * numeric parsing or rounding happens here.
     */
    public void applyWithdraw(String thirdAccountNo, String amount, String voucherCode, String verifyCode, SimpleCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "withdraw.apply");
        params.put("thirdAccountNo", thirdAccountNo);
        params.put("amount", amount);
        params.put("voucherCode", voucherCode);
        params.put("verifyCode", verifyCode);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * The reply is a BankAccount, the same type sendWithdrawCode's callback receives.
     */
    public void getWithdrawInit(SimpleCallback<BankAccount> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "withdraw.init");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * The mobile argument is sent under the key phone; the callback expects a BankAccount.
     */
    public void sendWithdrawCode(String mobile, SimpleCallback<BankAccount> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "withdraw.send.code");
        params.put("phone", mobile);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }
}
