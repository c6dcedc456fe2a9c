package http.request;

import com.yingna.common.http.Action;

import http.Engine;

import java.util.HashMap;
import java.util.Map;

/**
 * One request, built through chained calls (R is the concrete type) and sent by its engine.
 */
public abstract class HttpRequest<R extends HttpRequest<R>> {

    protected final Engine engine;
    private String url;
    private Map<String, String> headers;
    private final Map<String, String> params = new HashMap<>();
    private Object body;

    protected HttpRequest(Engine engine) {
        this.engine = engine;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R url(String url) {
        this.url = url;
        return self();
    }

    public R headers(Map<String, String> headers) {
        this.headers = headers;
        return self();
    }

    public R addParam(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R addParams(Map<String, String> params) {
        this.params.putAll(params);
        return self();
    }

    /**
     * Sent as JSON (a String as it is) instead of the params.
     */
    public R body(Object body) {
        this.body = body;
        return self();
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Object getBody() {
        return body;
    }

    /**
     * The request itself: the engine tags its call with it, so it can be cancelled by it.
     */
    public Object getTag() {
        return this;
    }

    public abstract Action getAction();

    // Nothing sets per-request timeouts or retries: -1 keeps the client's timeouts.
    public long getConnectTimeout() {
        return -1;
    }

    public long getReadTimeout() {
        return -1;
    }

    public long getWriteTimeout() {
        return -1;
    }

    public int getRetryCount() {
        return 0;
    }
}
