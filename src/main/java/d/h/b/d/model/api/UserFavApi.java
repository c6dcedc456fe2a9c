/*
 * Lists and removes user favourites and browse history through the gateway. Browse and fav-goods
 * pages both parse into PageData of BrowseItem, and favourite shops into PageData of ShopDetail.
 * Each method sends actionName plus either a page number as a decimal string or the ids to remove.
 */
package d.h.b.d.model.api;

import app.common.model.PageData;
import app.common.model.ShopDetail;
import app.http.callback.BaseCallback;
import app.http.callback.SimpleCallback;
import app.http.request.HttpRequestHelper;
import app.mine.bean.BrowseItem;

import java.util.HashMap;

public class UserFavApi extends HttpRequestHelper {

    /**
     * Browse history and getFavGoods share the BrowseItem row type; only actionName differs
     * between the two requests.
     */
    public void getBrowseGoods(int pageNum, BaseCallback<PageData<BrowseItem>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.goods.browse");
        params.put("pageNum", String.valueOf(pageNum));
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getFavGoods(int pageNum, BaseCallback<PageData<BrowseItem>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.goods.fav");
        params.put("pageNum", String.valueOf(pageNum));
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * spuStr is sent unchanged as spuList, so its joining format is up to the caller; the reply is
     * a String.
     */
    public void removeFavGoods(String spuStr, BaseCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "goods.fav.mul.remove");
        params.put("spuList", spuStr);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    public void getFavShops(int pageNum, BaseCallback<PageData<ShopDetail>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.shop.fav");
        params.put("pageNum", String.valueOf(pageNum));
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

    /**
     * Removes one shop by companyNo, the identifier CompanyInfo also carries; unlike the goods
     * removal, this takes a SimpleCallback.
     */
    public void removeFavShop(String companyNo, SimpleCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "shop.fav.remove");
        params.put("companyNo", companyNo);
        getWithParams("https://m.mall-gateway.example/front/api/gateway.do", params, callback);
    }

}
