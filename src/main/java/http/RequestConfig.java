/*
 * Chainable, mutable request settings: three timeouts, each defaulting to 10 * 1000 = 10000,
 * optional header and parameter maps, and an optional interceptor that is handed a request. Every
 * setter returns the same instance, so the calls can be chained.
 */
package http;

import java.util.HashMap;
import java.util.Map;

import http.request.HttpRequest;

public class RequestConfig {


    private long connectTimeout = 10 * 1000;//连接超时
    private long readTimeout = 10 * 1000;//读取超时
    private long writeTimeout = 10 * 1000;//写入超时
    /**
     * Null until putHeader or setHeaders is called, so getHeaders can return null.
     */
    private Map<String, String> headers;
    /**
     * Null until putParam or setParams is called, so getParams can return null.
     */
    private Map<String, Object> params;


    private Interceptor2 interceptor;

    public RequestConfig setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Interceptor2 getInterceptor() {
        return interceptor;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    /**
     * Creates the map on the first put, and a repeated key replaces the earlier value.
     */
    public RequestConfig putHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>(1);
        }
        headers.put(key, value);
        return RequestConfig.this;
    }

    /**
     * Replaces the whole map, dropping entries added by putHeader, and keeps the caller's map
     * itself, so later putHeader calls write into it; passing null makes the next putHeader start
     * a fresh map.
     */
    public RequestConfig setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return RequestConfig.this;
    }

    public RequestConfig putParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<>(1);
        }
        params.put(key, value);
        return RequestConfig.this;
    }

    /**
     * Has the same replace and sharing behaviour as setHeaders, applied to the parameter map.
     */
    public RequestConfig setParams(Map<String, Object> params) {
        this.params = params;
        return RequestConfig.this;
    }

    public RequestConfig setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return RequestConfig.this;
    }

    public RequestConfig setInterceptor(Interceptor2 interceptor) {
        this.interceptor = interceptor;
        return RequestConfig.this;
    }

    public RequestConfig setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return RequestConfig.this;
    }

    /**
     * Returns nothing, so an interceptor can only act by changing the request it receives.
     */
    public interface Interceptor2 {

        void intercept(HttpRequest request);
    }
}
