/*
 * Holds one Engine, Parser, Cache and RequestConfig, set once through Builder, and hands out GET,
 * POST, upload and download request objects that are all bound to the same Engine. Cancellation by
 * request or by tag is passed straight to that engine. No field is checked for null, and an engine
 * left unset makes build() throw a NullPointerException at the attach call.
 */
package http;

import androidx.annotation.NonNull;

import http.request.DownloadRequest;
import http.request.GetRequest;
import http.request.HttpRequest;
import http.request.PostRequest;
import http.request.UploadRequest;

public class HttpClient {


    private Engine engine;
    private Parser parser;
    private Cache cache;
    private RequestConfig config;


    /**
     * Uses the request's tag, so cancelling by a request and by its tag reach the engine in the
     * same way.
     */
    public void cancel(@NonNull HttpRequest request) {
        cancel(request.getTag());
    }

    public void cancel(@NonNull Object tag) {
        engine.cancel(tag);
    }

    /**
     * Each factory method makes a new request wired to this client's engine and sets its URL
     * before returning it to the caller for further setup.
     */
    public DownloadRequest download(String url) {
        return new DownloadRequest(getEngine()).url(url);
    }

    public GetRequest get(String url) {
        return new GetRequest(getEngine()).url(url);
    }

    public Cache getCache() {
        return cache;
    }


    public RequestConfig getConfig() {
        return config;
    }

    public Engine getEngine() {
        return engine;
    }

    public Parser getParser() {
        return parser;
    }


    public PostRequest post(String url) {
        return new PostRequest(getEngine()).url(url);
    }

    public UploadRequest upload(String url) {
        return new UploadRequest(getEngine()).url(url);
    }

    /**
     * Attach runs last, so the engine receives this client with every field already copied from
     * the builder.
     */
    private HttpClient(Builder builder) {
        this.engine = Builder.getEngine(builder);
        this.parser = Builder.getParser(builder);
        this.cache = Builder.getCache(builder);
        this.config = Builder.getConfig(builder);
        engine.attach(HttpClient.this);
    }

    public static class Builder {

        private Engine engine;
        private Cache cache;
        private Parser parser;
        private RequestConfig config;

        /**
         * These static accessors return whatever was set on the builder, or null if that setter
         * was never called.
         */
        public static Engine getEngine(Builder builder) {
            return builder.engine;
        }

        public static Parser getParser(Builder builder) {
            return builder.parser;
        }

        public static Cache getCache(Builder builder) {
            return builder.cache;
        }

        public static RequestConfig getConfig(Builder builder) {
            return builder.config;
        }

        /**
         * Each call makes a new client from the builder's current values, so one builder can
         * produce several clients.
         */
        public HttpClient build() {
            return new HttpClient(Builder.this);
        }

        /**
         * Each setter returns the builder for chaining, and a later call overwrites an earlier
         * value.
         */
        public Builder setCache(Cache cache) {
            this.cache = cache;
            return Builder.this;
        }

        public Builder setEngine(Engine engine) {
            this.engine = engine;
            return Builder.this;
        }

        public Builder setConfig(RequestConfig config) {
            this.config = config;
            return Builder.this;
        }

        public Builder setParser(Parser parser) {
            this.parser = parser;
            return Builder.this;
        }
    }
}
