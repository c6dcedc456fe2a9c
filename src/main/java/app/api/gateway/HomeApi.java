/*
 * Issues home-screen, search, topic and user-center requests against the gateway endpoint. Apart
 * from requestGateway and requestByUrl, each method fills a fresh map with an actionName plus any
 * paging or version entries. It then hands that map and the callback to an inherited request
 * method, and the callback's type argument names the model the caller gets back. Only getHomeInit
 * goes through getWithoutHeaders; all the others use getWithParams.
 */
package app.api.gateway;

import app.http.request.HttpRequestHelper;
import app.http.callback.SimpleCallback;
import app.common.model.HotWords;
import app.common.model.PageData;
import app.common.model.ProductItem;
import app.common.model.ProductSummary;
import app.common.model.ShopDetail;
import app.common.model.UserCenter;
import app.home.model.HomeModuleConfig;
import app.home.model.ItemsResponse;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;

public class HomeApi extends HttpRequestHelper {

    public void getHomeInit(final SimpleCallback<ItemsResponse> callBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("actionName", "home.init");
        getWithoutHeaders("https://m.shop.example/front/api/gateway.do", headers,
            callBack);
    }

    /**
     * Sends the same map as getHomeInit, but through getWithParams rather than getWithoutHeaders.
     */
    public void getHomeInitDirect(final SimpleCallback<ItemsResponse> callBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("actionName", "home.init");
        getWithParams("https://m.shop.example/front/api/gateway.do", headers,
            callBack);
    }

    /**
     * Page size is fixed at 15: page 3 yields pageNum "3" and pageSize "15", and page is sent as
     * given with no range check.
     */
    public void getTopicGoods(int page, final SimpleCallback<PageData<ProductSummary>> callBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("actionName", "goods.topic.by");
        headers.put("pageNum", String.valueOf(page));
        headers.put("pageSize", "15");
        getWithParams("https://m.shop.example/front/api/gateway.do", headers,
            callBack);
    }

    public void getHotSearchWords(final SimpleCallback<HotWords> callBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("actionName", "search.hot.word");
        getWithParams("https://m.shop.example/front/api/gateway.do", headers, callBack);
    }

    /**
     * The caller builds the whole map, including actionName, and the results are typed as pages of
     * ShopDetail.
     */
    public void requestGateway(HashMap<String, String> params, final SimpleCallback<PageData<ShopDetail>> callBack) {
        getWithParams("https://m.shop.example/front/api/gateway.do", params, callBack);
    }

    /**
     * An empty map is passed, so nothing beyond url is supplied from here.
     */
    public void requestByUrl(String url, final SimpleCallback<PageData<ProductItem>> callback) {
        getWithParams(url, new HashMap<>(), callback);
    }

    public void getHomeGoods(final SimpleCallback<HomeModuleConfig> callBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("actionName", "home.goods.find");
        // appVersion is read from AppUtils.getAppVersionName() on every call.
        headers.put("appVersion", AppUtils.getAppVersionName());
        getWithParams("https://m.shop.example/front/api/gateway.do", headers,
            callBack);
    }

    public void getMeIndex(final SimpleCallback<UserCenter> callBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("actionName", "me.index");
        getWithParams("https://m.shop.example/front/api/gateway.do", headers,
            callBack);
    }

    /**
     * Same shape as getHomeGoods but with actionName home.user.find, and both expect a
     * HomeModuleConfig.
     */
    public void getUserInfo(final SimpleCallback<HomeModuleConfig> callBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("actionName", "home.user.find");
        headers.put("appVersion", AppUtils.getAppVersionName());
        getWithParams("https://m.shop.example/front/api/gateway.do", headers,
            callBack);
    }
}
