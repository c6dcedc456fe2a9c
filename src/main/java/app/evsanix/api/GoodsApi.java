/*
 * Wraps the shop gateway calls and a file download for the shop module. Every gateway method sends
 * a GET to one shared gateway endpoint through the inherited getWithParams, and the actionName
 * parameter selects the operation. Some methods build the map from a single id, while the
 * pass-through ones take a map the caller builds, so the caller chooses the action there. The
 * callback's type parameter names the result type the response is expected to become.
 */
package app.evsanix.api;

import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.yingna.common.http.CacheStrategy;

import app.base.http.HttpClientHolder;
import app.common.model.ChatInfo;
import app.common.model.PageData;
import app.common.model.ProductItem;
import app.common.model.ShopBrief;
import app.evsanix.model.ShopInfo;
import app.evsanix.model.ShopProfile;
import app.http.callback.SimpleCallback;
import app.http.request.HttpRequestHelper;
import http.callback.Callback;
import http.request.DownloadRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class GoodsApi extends HttpRequestHelper {
    /**
     * Sends actionName mall.goods.detail with the given spuId; the result arrives in the callback
     * as a GoodDetailsResult.
     */
    public void getGoodsDetail(String spuId, SimpleCallback<GoodDetailsResult> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("actionName", "mall.goods.detail");
        data.put("spuId", spuId);
        getWithParams("https://m.shop.example/front/api/gateway.do", data, callback);
    }

    /**
     * Same endpoint as the other gateway calls, but the callback's type asks for the raw response
     * as a String.
     */
    public void getGatewayString(HashMap<String, String> data, SimpleCallback<String> callback) {
        getWithParams("https://m.shop.example/front/api/gateway.do", data, callback);
    }

    public void getGatewayList(HashMap<String, String> data, SimpleCallback<List<ShopBrief>> callback) {
        getWithParams("https://m.shop.example/front/api/gateway.do", data, callback);
    }

    public void getShopInfo(String companyNo, SimpleCallback<ShopInfo> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("actionName", "shop.info");
        data.put("companyNo", companyNo);
        getWithParams("https://m.shop.example/front/api/gateway.do", data, callback);
    }

    /**
     * The caller's map must carry whatever action and paging keys the gateway expects, because
     * none are added here.
     */
    public void getShopPage(HashMap<String, String> data, SimpleCallback<PageData<ProductItem>> callback) {
        getWithParams("https://m.shop.example/front/api/gateway.do", data, callback);
    }

    public void getShopHomeProfile(String companyNo, SimpleCallback<ShopProfile> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("actionName", "shop.home.profile");
        data.put("companyNo", companyNo);
        getWithParams("https://m.shop.example/front/api/gateway.do", data, callback);
    }

    public void getServiceUser(String companyNo, SimpleCallback<ChatInfo> callback) {
        HashMap<String, String> data = new HashMap<>();
        data.put("actionName", "mch.service.user");
        data.put("companyNo", companyNo);
        getWithParams("https://m.shop.example/front/api/gateway.do", data, callback);
    }

    public void download(String url, File dirPath, String cacheKey, Callback<File> callback) {
        // The result of download() is cast to DownloadRequest so the chain can be executed. It
        // saves the file into dirPath under cacheKey and uses the FORCE_NETWORK cache strategy.
        DownloadRequest req = (DownloadRequest) HttpClientHolder.getClient().download(url).dirPath(dirPath).cacheKey(cacheKey).cacheStrategy(CacheStrategy.FORCE_NETWORK);
        req.execute(callback);
    }
}
