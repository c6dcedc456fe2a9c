/*
 * Groups login requests. authorize posts the AppConfig app credentials plus the user id to a
 * caller-chosen host. sendLoginCode and verifyLogin go through the gateway by actionName;
 * sendLoginCode's result type Voucher carries the voucherCode field that verifyLogin sends.
 */
package d.h.b.d.model.api;

import app.mall.lib.common.util.AppConfig;
import app.http.callback.BaseCallback;
import app.http.callback.SimpleCallback;
import app.http.request.HttpRequestHelper;
import app.mine.bean.LoginResult;
import app.mine.bean.Voucher;

import java.util.HashMap;

public class LoginApi extends HttpRequestHelper {

    public void authorize(String host, String userId, SimpleCallback<String> callback) {
        // Uses an Object-valued map with postWithParams, unlike the string maps of the gateway
        // calls; the host comes from the caller rather than being fixed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", AppConfig.APP_ID);
        params.put("appKey", AppConfig.APP_KEY);
        params.put("appSecret", AppConfig.APP_SECRET);
        params.put("appAccount", userId);
        params.put("regionKey", AppConfig.REGION_KEY);
        postWithParams(host, params, callback);
    }

    public void verifyLogin(String phone, String code, String recommendCode, String voucherCode, SimpleCallback<LoginResult> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "login.verify");
        params.put("phone", phone);
        params.put("code", code);
        params.put("voucherCode", voucherCode);
        // The recommendCode argument is sent under the key recommendId.
        params.put("recommendId", recommendCode);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void sendLoginCode(String phone, BaseCallback<Voucher> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "login.sendCode");
        params.put("phone", phone);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

}
