/*
 * Issues two gateway queries by actionName: cart items from a caller-built items string, and goods
 * detail by spuId into GoodDetailsResult.
 */
package d.h.b.d.model.api;

import com.renvonia.lib.common.sku.GoodDetailsResult;

import app.http.callback.BaseCallback;
import app.http.callback.SimpleCallback;
import app.http.request.HttpRequestHelper;
import app.mine.bean.CartResponse;

import java.util.HashMap;

public class MallApi extends HttpRequestHelper {

    /**
     * cartStr goes out unchanged as items, so its format is set by the caller; the reply maps to
     * CartResponse through a BaseCallback.
     */
    public void getCartItems(String cartStr, BaseCallback<CartResponse> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "mall.cart.query");
        params.put("items", cartStr);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getGoodsDetail(String spuId, SimpleCallback<GoodDetailsResult> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "mall.goods.detail");
        params.put("spuId", spuId);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

}
