/*
 * Drives the refund flow over the gateway: goods selection and init for an order, reason lookup,
 * submission, courier listing and tracking submission, detail, paging and cancel. Each method
 * sends a string map whose actionName picks the step through the inherited getWithParams, with
 * replies typed by the BaseCallback parameter. The shown methods impose no call order. orderNo and
 * items are passed through as the server's orderId and skuList.
 */
package d.h.b.d.model.api;

import com.alibaba.fastjson.JSON;

import app.common.model.PageData;
import app.common.model.RefundOrder;
import app.http.callback.BaseCallback;
import app.http.request.HttpRequestHelper;
import app.mine.bean.ExpressInfo;
import app.mine.bean.OrderSummary;
import app.mine.bean.RefundDetail;
import app.mine.bean.RefundInitResult;
import app.mine.bean.RefundListItem;

import java.util.HashMap;
import java.util.List;

public class RefundApi extends HttpRequestHelper {

    /**
     * Cancels by refundNo, the same key getRefundDetail uses.
     */
    public void cancelRefund(String refundNo, BaseCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "refund.cancel");
        params.put("refundNo", refundNo);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getExpressCompanies(BaseCallback<List<ExpressInfo>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "express.company.query");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * orderNo is sent under orderId and items under skuList, unchanged; initRefund uses the same
     * keys, so one items string can serve both.
     */
    public void getRefundGoods(String orderNo, String items, BaseCallback<List<OrderSummary.OrderGoods>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "refund.goods.select");
        params.put("orderId", orderNo);
        params.put("skuList", items);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void initRefund(String orderNo, String items, BaseCallback<RefundInitResult> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "refund.init");
        params.put("orderId", orderNo);
        params.put("skuList", items);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getRefundDetail(String refundNo, BaseCallback<RefundDetail> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "refund.detail");
        params.put("refundNo", refundNo);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * pageSize is fixed at "10", so callers choose only pageNum; pageNum 3 asks for the third
     * block of ten.
     */
    public void getRefundList(int pageNum, BaseCallback<PageData<RefundListItem>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "refund.list");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Sends orderId and refundType as given; the reply is a List of String.
     */
    public void getRefundReasons(String orderId, String refundType, BaseCallback<List<String>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "refund.reason.query");
        params.put("orderId", orderId);
        params.put("refundType", refundType);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Maps RefundOrder fields straight onto request keys, with items becoming skuList; the rest
     * keep their names and go out as given. A null field is put into the HashMap as a null value.
     */
    public void submitRefund(RefundOrder refundBean, BaseCallback<String> callback) {
        HashMap<String, String> request = new HashMap<>();
        request.put("actionName", "refund.submit");
        request.put("orderId", refundBean.orderId);
        request.put("skuList", refundBean.items);
        request.put("refundType", refundBean.refundType);
        request.put("refundAmount", refundBean.refundAmount);
        request.put("refundNum", refundBean.refundNum);
        request.put("refundReason", refundBean.refundReason);
        request.put("refundDesc", refundBean.refundDesc);
        // picList is added only when it holds at least one entry, serialized by fastjson into a
        // JSON array string such as ["a.jpg","b.jpg"]. With null or an empty list, the key is
        // absent.
        List<String> picList = refundBean.picList;
        if (picList != null && picList.size() > 0) {
            request.put("picList", JSON.toJSONString(refundBean.picList));
        }
        request.put("receiptState", refundBean.receiptState);

        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", request, callback);
    }

    /**
     * Sends the courier data as an items string alongside refundNo; its format is built by the
     * caller.
     */
    public void submitTransport(String refundNo, String items, BaseCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "refund.transport.submit");
        params.put("refundNo", refundNo);
        params.put("items", items);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

}
