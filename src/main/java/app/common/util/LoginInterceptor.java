/*
 * Router interceptor that lets a route continue only when a non-empty login token is stored under
 * the token key in the default MMKV; otherwise it opens the phone-login page.
 */
package app.common.util;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.StringUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

public class LoginInterceptor implements UriInterceptor {

    @Override
    public void intercept(@NonNull UriRequest request, @NonNull UriCallback callback) {
        MMKV kv = MMKV.defaultMMKV();
        String token = kv.decodeString(CacheKeys.KEY_SP_TOKEN, "");
        if (StringUtils.isEmpty(token)) {
            // The callback is not invoked in this branch, so the intercepted route does not
            // continue, and login starts as a separate request.
            DefaultUriRequest routeNavigator = new DefaultUriRequest(request.getContext(), RoutePaths.ROUTE_LOGIN_PHONE);
            routeNavigator.start();
        } else {
            callback.onNext();
        }
    }
}
