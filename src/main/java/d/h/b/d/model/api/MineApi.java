/*
 * Sends user-centre requests to the gateway, each a string map keyed by actionName that is handed
 * with its callback to the inherited getWithParams. Only updateUserInfo takes arguments besides
 * the callback.
 */
package d.h.b.d.model.api;

import com.renvonia.module.mine.apply.data.ShopApplyResult;

import app.common.model.ChatInfo;
import app.common.model.UserCenter;
import app.http.callback.BaseCallback;
import app.http.callback.SimpleCallback;
import app.http.request.HttpRequestHelper;

import java.util.HashMap;

public class MineApi extends HttpRequestHelper {

    /**
     * Carries nothing but actionName; the reply maps to UserCenter.
     */
    public void getMineIndex(SimpleCallback<UserCenter> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "me.index");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getPlatformService(SimpleCallback<ChatInfo> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "platform.service.user");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Sends shop.apply.index, the same action getShopApplyStatus uses, so both ask for a
     * ShopApplyResult with an identical request.
     */
    public void getShopApplyIndex(SimpleCallback<ShopApplyResult> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "shop.apply.index");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getShopApplyStatus(SimpleCallback<ShopApplyResult> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "shop.apply.index");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Takes a raw SimpleCallback with no declared result type; the request carries only
     * actionName.
     */
    public void unregister(SimpleCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.unregister");
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Both nickName and userImg are always sent, the image under the key userImgUrl; the reply is
     * read as a String.
     */
    public void updateUserInfo(String nickName, String userImg, BaseCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.info.update");
        params.put("userImgUrl", userImg);
        params.put("nickName", nickName);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

}
