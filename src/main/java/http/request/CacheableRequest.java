package http.request;

import com.yingna.common.http.CacheStrategy;

import http.Engine;

/**
 * A request whose answer may be cached under its key (the url unless cacheKey is given).
 */
public abstract class CacheableRequest<R extends CacheableRequest<R>> extends HttpRequest<R> {

    private String cacheKey;
    private CacheStrategy cacheStrategy = CacheStrategy.FORCE_NETWORK;

    protected CacheableRequest(Engine engine) {
        super(engine);
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheStrategy(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return self();
    }

    public String getKey() {
        return cacheKey != null ? cacheKey : getUrl();
    }

    public CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }
}
