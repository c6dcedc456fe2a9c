package app.base.http.config;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Http 入参设置接口。
 *
 */
public interface HttpRequestConfig {
    /**
     * 获取请求头自定义 UA
     *
     * @return UA
     */
    String getUserAgent();

    /**
     * 获取默认请求头。
     *
     * @return 默认请求头
     */
    Map<String, String> getHeaders();

    /**
     * 获取拦截器。
     *
     * @return 拦截器
     */
    Interceptor getInterceptor();

    /**
     * 获取网络请求白名单列表。
     *
     * @return 网络请求白名单列表
     */
    List<String> getWhiteList();
}
