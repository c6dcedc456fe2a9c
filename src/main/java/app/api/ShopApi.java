package app.api;

import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.mibedex.shop.model.UpdateResult;

import app.base.http.HttpClientHolder;
import app.chat.api.UnreadCount;
import app.http.callback.SimpleCallback;
import app.http.request.HttpRequestHelper;
import http.callback.Callback;

import java.io.File;
import java.util.HashMap;

/**
 * The shell's calls: update check and APK download, review prompt, unread messages.
 */
public class ShopApi extends HttpRequestHelper {
    static final String gatewayUrl = "https://m.shop.example/front/api/gateway.do";

    /**
     * Sends the installed version; the answer says whether a newer one is there.
     */
    public void checkUpdate(SimpleCallback<UpdateResult> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "app.version.check");
        params.put("appVersion", AppUtils.getAppVersionName());
        getWithParams(gatewayUrl, params, callback);
    }

    public void queryEvaluateDesc(SimpleCallback<ItemListResponse> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "order.unrate.desc");
        getWithParams(gatewayUrl, params, callback);
    }

    public void queryUnreadMessageCount(SimpleCallback<UnreadCount> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actionName", "user.chat.message.unread");
        getWithParams(gatewayUrl, params, callback);
    }

    /**
     * Saves the APK into dir under the url's file name, always from the network.
     */
    public void downloadApk(String url, File dir, Callback<File> callback) {
        HttpClientHolder.getClient().download(url).dirPath(dir)
                .cacheKey(Uri.parse(url).getLastPathSegment()).execute(callback);
    }
}
