/*
 * Two pass-through calls to the gateway endpoint, each handing a caller-built parameter map and
 * callback to getWithParams unchanged. They differ only in the page item type the callback
 * expects: product items or shop details.
 */
package app.api.gateway;

import app.http.request.HttpRequestHelper;
import app.http.callback.SimpleCallback;
import app.common.model.PageData;
import app.common.model.ProductItem;
import app.common.model.ShopDetail;

import java.util.HashMap;

public class GatewayApi extends HttpRequestHelper {

    public void requestGateway(HashMap<String, String> params, final SimpleCallback<PageData<ProductItem>> callback) {
        getWithParams("https://m.shop.example/front/api/gateway.do", params,
            callback);
    }

    public void queryGateway(HashMap<String, String> params, final SimpleCallback<PageData<ShopDetail>> callback) {
        getWithParams("https://m.shop.example/front/api/gateway.do", params,
            callback);
    }

}
