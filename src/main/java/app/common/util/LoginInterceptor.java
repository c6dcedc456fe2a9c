package app.common.util;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import app.base.utils.common.StringUtils;
import app.router.core.api.interceptor.RouteCallback;
import app.router.core.api.interceptor.RouteInterceptor;
import app.router.core.api.interceptor.RouteRequest;
import app.router.core.api.navigator.RouteNavigator;

public class LoginInterceptor implements RouteInterceptor {

    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull RouteCallback callback) {
        // Same token rule as PageNavigator. When the token is empty, login opens and callback is
        // never invoked, so the original route does not continue.
        MMKV kv = MMKV.defaultMMKV();
        String token = kv.decodeString(CacheKeys.KEY_SP_TOKEN, "");
        if (StringUtils.isEmpty(token)) {
            RouteNavigator routeNavigator = new RouteNavigator(request.getContext(), RoutePaths.ROUTE_LOGIN_PHONE);
            routeNavigator.navigate();
        } else {
            callback.onContinue();
        }
    }
}
