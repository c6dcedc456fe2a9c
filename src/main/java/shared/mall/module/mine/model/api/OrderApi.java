/*
 * Builds the parameter map for each order operation and sends it as a GET to one gateway URL
 * through the inherited getWithParams, with the callback typed to the answer that operation
 * returns. Every method except getOrderList starts its map with params(actionName), so the gateway
 * learns which operation is meant. Calls keyed by one order add orderId through orderParams.
 * getOrderList passes the caller's map unchanged, so the caller has to put actionName in it. Other
 * keys, such as companyNo, packageId or paymentNo, are put by the method itself.
 */
package shared.mall.module.mine.model.api;

import com.alibaba.fastjson.JSONObject;

import app.common.model.ChatInfo;
import app.common.model.PageData;
import app.pay.PayResult;
import app.http.callback.BaseCallback;
import app.http.request.HttpRequestHelper;
import app.mine.bean.DeliverInfo;
import app.mine.bean.ImageList;
import app.mine.bean.LogisticsInfo;
import app.mine.bean.OrderConfirm;
import app.mine.bean.OrderDetail;
import app.mine.bean.OrderSummary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order calls through the shared gateway, where actionName selects the operation.
 */
public class OrderApi extends HttpRequestHelper {
    /**
     * Every call in this class goes to this one address. Requests differ only in their parameters,
     * never in path.
     */
    static final String gatewayUrl = "https://m.mall-gateway.example/front/api/gateway.do";

    /**
     * The caller's map carries actionName (order.list.spu or order.unrate.list), status and pageNum.
     */
    public void getOrderList(Map<String, String> params, BaseCallback<PageData<OrderSummary>> callback) {
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * data is the goods to buy as the cart passes it; addressId is empty for the default address.
     */
    public void getConfirmOrder(String data, String addressId, String activityCode, BaseCallback<OrderConfirm> callback) {
        // HashMap accepts null values, so a missing addressId or activityCode is still put under
        // its key. What is sent for it is left to getWithParams.
        HashMap<String, String> params = params("order.confirm");
        params.put("data", data);
        params.put("addressId", addressId);
        params.put("activityCode", activityCode);
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * encode is the shop's token from the confirm answer; the answer holds the new orderId.
     */
    public void submitOrder(String encode, String remark, BaseCallback<JSONObject> callback) {
        HashMap<String, String> params = params("order.submit");
        params.put("encode", encode);
        params.put("remark", remark);
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * The order-keyed calls from here through getLogisticsTraces differ only in actionName. For
     * example, getOrderDetail("A1") sends actionName=order.detail and orderId=A1.
     */
    public void getOrderDetail(String orderId, BaseCallback<OrderDetail> callback) {
        getWithParams(gatewayUrl, orderParams("order.detail", orderId), callback);
    }

    public void cancelOrder(String orderId, BaseCallback<String> callback) {
        getWithParams(gatewayUrl, orderParams("order.cancel", orderId), callback);
    }

    public void deleteOrder(String orderId, BaseCallback<String> callback) {
        getWithParams(gatewayUrl, orderParams("order.delete", orderId), callback);
    }

    public void confirmReceipt(String orderId, BaseCallback<String> callback) {
        getWithParams(gatewayUrl, orderParams("order.receipt.confirm", orderId), callback);
    }

    /**
     * The chat contact of the order's shop.
     */
    public void getShopInfo(String shopNo, BaseCallback<ChatInfo> callback) {
        // The gateway takes the shop under the key companyNo, so shopNo is sent under that name.
        HashMap<String, String> params = params("mch.service.user");
        params.put("companyNo", shopNo);
        getWithParams(gatewayUrl, params, callback);
    }

    public void getPaymentInfo(String paymentNo, BaseCallback<PayResult> callback) {
        HashMap<String, String> params = params("order.payment.info");
        params.put("paymentNo", paymentNo);
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * The answer is the pay state, "PAID" or "PAYING".
     */
    public void getPayResult(String orderId, BaseCallback<String> callback) {
        getWithParams(gatewayUrl, orderParams("order.pay.result", orderId), callback);
    }

    public void getOrderContract(String orderId, BaseCallback<ImageList> callback) {
        getWithParams(gatewayUrl, orderParams("order.contract", orderId), callback);
    }

    public void getLogisticsTraces(String orderId, BaseCallback<List<LogisticsInfo>> callback) {
        getWithParams(gatewayUrl, orderParams("order.logistics.list", orderId), callback);
    }

    public void getLogisticsDetail(String packageId, BaseCallback<DeliverInfo> callback) {
        // This call is keyed by package rather than order, so it uses params and adds packageId
        // itself.
        HashMap<String, String> params = params("order.logistics.detail");
        params.put("packageId", packageId);
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * A new map is built on each call, so no entry from one request carries into another.
     */
    private HashMap<String, String> params(String actionName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", actionName);
        return params;
    }

    /**
     * Adds orderId to the base map. For cancelOrder("A1") the map holds actionName=order.cancel
     * and orderId=A1.
     */
    private HashMap<String, String> orderParams(String actionName, String orderId) {
        HashMap<String, String> params = params(actionName);
        params.put("orderId", orderId);
        return params;
    }
}
