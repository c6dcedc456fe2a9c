/*
 * Sets up the app's shared services once at process start: utility library, toast look, HTTP
 * client, router, load-status pages, key-value storage and the list load-more view. Crash
 * reporting and the X5 web view core start only when the stored "privacyAgree" flag is true. The
 * HTTP setup pairs an OkHttp client with a request config whose interceptor passes every request
 * to handleRequest. An optional gateway property can send all traffic to a single server.
 */
package com.mibedex.shop;

import android.util.Log;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.renvonia.lib.common.BaseApplication;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import app.base.http.HttpClientHolder;
import app.ui.loadmore.LoadMoreViewProvider;
import app.ui.status.LoadStatusManager;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.sankuai.waimai.router.core.Debugger;
import http.RequestConfig;
import http.request.HttpRequest;

import okhttp3.OkHttpClient;

public class YApp extends BaseApplication {

    private static final String preInitTag = "PreInitCallback";

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the ToastUtils calls below so that the same utility library already has the
        // application when they configure the default toast.
        Utils.init(this);
        ToastUtils.getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.getDefaultMaker()
                .setBgColor(ContextCompat.getColor(this, R.color.black));
        ToastUtils.getDefaultMaker()
                .setTextColor(ContextCompat.getColor(this, R.color.white));
        initNetwork();

        // Router debugging is switched off before the root handler is installed, so init runs
        // without debug checks.
        Debugger.setEnableDebug(false);
        Router.init(new DefaultRootUriHandler(this));


        LoadStatusManager.initLoadSir();
        // Must stay before the defaultMMKV() read below, because MMKV has to be initialized before
        // any instance is opened.
        MMKV.initialize(this);

        LoadMoreModuleConfig.setDefLoadMoreView(new LoadMoreViewProvider());

        // The flag defaults to false, so on a first run with no stored key, crash reporting and X5
        // stay off until a later launch finds it set to true.
        if (MMKV.defaultMMKV().decodeBool("privacyAgree", false)) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
            initX5WebView();
        }
    }

    public static void handleRequest(HttpRequest request) {
        discardRequest(request);
    }


    // Intercepted requests are left unchanged.
    private static void discardRequest(HttpRequest request) {
    }

    private void initNetwork() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each timeout is 60 * 1000L = 60000 ms, so 60 seconds each for connect, read and write.
        RequestConfig mRequestConfig = new RequestConfig()
                .setConnectTimeout(60 * 1000L)
                .setReadTimeout(60 * 1000L)
                .setWriteTimeout(60 * 1000L)
                .setInterceptor(new RequestConfig.Interceptor2() {
                    @Override
                    public void intercept(HttpRequest request) {
                        handleRequest(request);
                    }
                });
        // With -Dgateway.url=http://host:port every request goes to that server (the stand-in in stubs/gateway).
        String gateway = System.getProperty("gateway.url");
        // Without the property, the builder gets no interceptor and requests keep their own URLs.
        if (gateway != null) {
            // HttpUrl.get throws IllegalArgumentException for a malformed value, which would abort
            // onCreate.
            okhttp3.HttpUrl to = okhttp3.HttpUrl.get(gateway);
            // Only the scheme, host and port are swapped for the gateway's, so path, query,
            // method, headers and body pass through as they are.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build()));
        }
        // The holder receives both the built client and the config, so timeouts and the request
        // interceptor live in the config, not in this builder.
        HttpClientHolder.init(builder.build(), mRequestConfig);
    }

    // X5内核初始化
    private void initX5WebView() {
        // Both callbacks only log, and nothing waits on them, so startup does not block on the X5
        // core.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // Logs the boolean result followed by the literal text "X%", for example "trueX%".
                Log.d(preInitTag, arg0 + "X%");
            }

            @Override
            public void onCoreInitFinished() {
                Log.d(preInitTag, "onCoreInitFinished%");
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
}
