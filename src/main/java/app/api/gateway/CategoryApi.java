/*
 * Builds query maps for category calls on the shop gateway endpoint and passes each one, with the
 * caller's callback, to getWithParams inherited from HttpRequestHelper. The actionName entry picks
 * the gateway operation, while requestGateway sends a map the caller built, unchanged.
 */
package app.api.gateway;

import app.http.request.HttpRequestHelper;
import app.http.callback.SimpleCallback;
import app.common.model.PageData;
import app.common.model.ProductItem;
import app.home.model.CategoryItem;
import app.home.model.CategoryResponse;

import java.util.HashMap;
import java.util.List;

public class CategoryApi extends HttpRequestHelper {

    public void getCategories(final SimpleCallback<CategoryResponse> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "mall.category.index");
        getWithParams("https://m.shop.example/front/api/gateway.do", params,
            callBack);
    }

    public void queryCategory(String type, final SimpleCallback<List<CategoryItem>> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "mall.category.query");
        // The type goes in as given, so for "x" the map holds actionName=mall.category.query and
        // marketType=x.
        params.put("marketType", type);
        getWithParams("https://m.shop.example/front/api/gateway.do", params,
            callBack);
    }

    /**
     * Nothing is added to params here, so the caller's map must already carry actionName.
     */
    public void requestGateway(HashMap<String, String> params, final SimpleCallback<PageData<ProductItem>> callBack) {
        getWithParams("https://m.shop.example/front/api/gateway.do", params,
            callBack);
    }
}
