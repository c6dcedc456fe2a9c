/*
 * Holds one process-wide HTTP client. init builds it from an OkHttp-backed engine, the JSON
 * converter and the given request config, and sends HTTP logging to LogUtils. getClient hands out
 * that instance and throws until init has run, so init must be called first.
 */
package app.base.http;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import app.http.okhttp.OkHttpEngine;
import http.HttpClient;
import http.RequestConfig;
import http.log.HttpLog;
import http.log.Logger;

import okhttp3.OkHttpClient;

/**
 * Http请求客户端维护类
 *
 */
public class HttpClientHolder {
    /**
     * Static and replaced on every init call.
     */
    private static HttpClient client;

    /**
     * 初始化Http请求客户端
     *
     * @param okHttpClient 自定义OkHttpClient
     * @param config       配置信息
     */
    public static void init(@NonNull OkHttpClient okHttpClient, @NonNull final RequestConfig config) {
        client = new HttpClient.Builder()
                .setEngine(new OkHttpEngine(okHttpClient))
                .setParser(new JsonConverter())
                .setConfig(config)
                .build();
        // The logger drops the tag and passes only the message and arguments to LogUtils.
        HttpLog.init(false, new Logger() {
            @Override
            public void debug(String tag, String msg, Object... args) {
                LogUtils.d(msg, args);
            }

            @Override
            public void error(String tag, String msg, Object... args) {
                LogUtils.e(msg, args);
            }
        });
    }

    /**
     * 获取HttpClient
     *
     * @return HttpClient
     */
    public static HttpClient getClient() {
        if (client == null) {
            throw new RuntimeException("Http not initialized.");
        }
        return client;
    }
}
