/*
 * Calls to a single gateway endpoint, where the actionName parameter picks the server operation.
 * Each method fills a string map and passes it, with the URL and callback, to the inherited
 * getWithParams. The callback's type argument decides what the response is parsed into, for
 * example PageData of AddressRegion for regions.
 */
package app.common.api;

import app.common.model.PageData;
import app.common.model.QiniuToken;
import app.pay.PayInfoBean;
import app.pay.PayResult;
import app.http.model.CodeNameItem;
import app.http.model.FilterData;
import app.http.model.SearchFilterData;
import app.http.request.HttpRequestHelper;
import app.http.callback.SimpleCallback;

import java.util.HashMap;
import java.util.List;

public class GatewayApi extends HttpRequestHelper {
    static final String gatewayUrl = "https://m.gateway.example/front/api/gateway.do";

    /**
     * get首页
     */
    public void queryHomeInfo(HashMap<String, String> params, SimpleCallback<FilterData> callback) {
        // The caller's map is sent unchanged, so it must carry its own actionName; queryHotWords
        // works the same way.
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * get 热搜
     */
    public void queryHotWords(HashMap<String, String> params, SimpleCallback<SearchFilterData> callback) {
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * 提交支付
     */
    public void submitPay(boolean payForBill, String id, String channelNo, String amount, SimpleCallback<PayResult> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Bills and orders use different action names and id keys. submitPay(false, "A1", "C",
        // "10") sends order.pay.submit with orderId=A1, channelNo=C and amount=10, while true
        // sends bill.pay.submit with planNos=A1.
        if (payForBill) {
            params.put("actionName", "bill.pay.submit");
            params.put("planNos", id);
        } else {
            params.put("actionName", "order.pay.submit");
            params.put("orderId", id);
        }
        params.put("channelNo", channelNo);
        params.put("amount", amount);
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * 初始发起支付
     */
    public void initPay(boolean payForBill, String id, SimpleCallback<PayInfoBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        if (payForBill) {
            params.put("actionName", "bill.pay.init");
            params.put("planNos", id);
        } else {
            // The order branch uses the init2 action, unlike the bill branch; neither branch sends
            // a channel or an amount.
            params.put("actionName", "order.pay.init2");
            params.put("orderId", id);
        }

        getWithParams(gatewayUrl, params, callback);
    }


    /**
     * 七牛云文件token获取
     */
    public void getQiniuToken(SimpleCallback<QiniuToken> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "qiniu.upload.token");
        getWithParams(gatewayUrl, params, callback);
    }


    /**
     * 查询省市区多级列表
     */
    public void queryRegions(String parentId, SimpleCallback<PageData<AddressRegion>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "address.division");
        params.put("parentId", parentId);
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * 年龄段筛选项
     */
    public void queryAgeLevels(SimpleCallback<List<CodeNameItem>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Age levels come from the generic enum query with enumType goodsAgeLevel and are parsed
        // as code-name items.
        params.put("actionName", "enum.json.query");
        params.put("enumType", "goodsAgeLevel");
        getWithParams(gatewayUrl, params, callback);
    }
}
