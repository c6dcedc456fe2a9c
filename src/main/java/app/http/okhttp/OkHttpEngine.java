/*
 * Implements the Engine contract on OkHttp for GET, form or JSON POST, multipart upload and file
 * download, each either executed synchronously into a Response or enqueued with callbacks. attach
 * stores the HttpClient whose config, parser, cache and interceptor every build and parse step
 * reads, so it must run before any request. A request passes the optional interceptor, gets global
 * and per-request headers and params merged, and runs on a client derived from the shared one with
 * its own timeouts and retry. Async results flow from ResponseCallback to a static dispatch
 * method, then to parseResponse or handleDownload, then to MainThreadCallback, which writes the
 * cache and posts to the main thread.
 */
package app.http.okhttp;

import androidx.annotation.NonNull;

import com.yingna.common.http.Action;
import com.yingna.common.http.CacheStrategy;
import com.yingna.common.http.exception.HttpException;

import http.Engine;
import http.HttpClient;
import http.RequestConfig;
import http.Response;
import http.callback.Callback;
import http.log.HttpLog;
import http.request.CacheableRequest;
import http.request.DownloadRequest;
import http.request.GetRequest;
import http.request.HttpRequest;
import http.request.PostRequest;
import http.request.UploadRequest;
import http.util.IoUtils;
import app.http.util.MainThread;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

// 缓存只支持FORCE_CACHE和CACHE_AND_NETWORK模式
public class OkHttpEngine implements Engine {

    /**
     * Shared base client. attach replaces it with one carrying the global timeouts, and
     * buildClient derives per-request clients from it. cancel searches its dispatcher, which
     * derived clients share through newBuilder.
     */
    private OkHttpClient client;
    /**
     * Set only by attach and null before that; every request path dereferences it.
     */
    private HttpClient config;

    public OkHttpEngine(@NonNull OkHttpClient client) {
        this.client = client;
    }

    private Request buildGetRequest(@NonNull GetRequest getRequest) {
        // The interceptor runs before the URL, params and headers are read, so anything it sets on
        // the request is included.
        if (config.getConfig() != null && config.getConfig().getInterceptor() != null) {
            config.getConfig().getInterceptor().intercept(getRequest);
        }

        HttpUrl.Builder builder = HttpUrl.parse(getRequest.getUrl()).newBuilder();

        // Global params go in first and request params after, so a request param replaces a global
        // one with the same key. For example, global {v=1} and request {v=2, q=a} send v=2 and
        // q=a, in HashMap order.
        Map<String, String> params = new HashMap<>();

        if (config.getConfig() != null && config.getConfig().getParams() != null) {
            for (String key : config.getConfig().getParams().keySet()) {
                params.put(key, config.getConfig().getParams().get(key).toString());
            }
        }

        if (getRequest.getParams() != null) {
            params.putAll(getRequest.getParams());
        }

        for (String key : params.keySet()) {
            builder.addQueryParameter(key, params.get(key));
        }

        // buildRequest supplies headers and tag. Its URL is replaced by the one carrying the
        // query, and the method is set to GET.
        return buildRequest(getRequest).newBuilder().get().url(builder.build()).build();
    }

    /**
     * Derives a client per request that shares the base client's pool and dispatcher. A negative
     * timeout keeps the value set by attach, while 0 is passed on, which OkHttp treats as no
     * timeout.
     */
    private OkHttpClient buildClient(HttpRequest httpRequest) {

        OkHttpClient.Builder builder = client.newBuilder();

        if (httpRequest.getConnectTimeout() >= 0) {
            builder.connectTimeout(httpRequest.getConnectTimeout(), TimeUnit.MILLISECONDS);
        }

        if (httpRequest.getReadTimeout() >= 0) {
            builder.readTimeout(httpRequest.getReadTimeout(), TimeUnit.MILLISECONDS);
        }

        if (httpRequest.getWriteTimeout() >= 0) {
            builder.writeTimeout(httpRequest.getWriteTimeout(), TimeUnit.MILLISECONDS);
        }

        // 添加重试
        if (httpRequest.getRetryCount() > 0) {
            // A retryCount of 3 adds a RetryInterceptor that sends up to 3 attempts in total while
            // responses are not 2xx. retryOnConnectionFailure also lets OkHttp itself retry some
            // connection failures.
            builder.retryOnConnectionFailure(true);
            builder.addInterceptor(new RetryInterceptor(httpRequest.getRetryCount()));
        }

        return builder.build();
    }

    /**
     * Common part of every request: url, merged headers and tag. Request headers replace global
     * ones with the same name. The tag is what cancel() matches when cancelling. No method is
     * set, so the result is a GET until a caller changes it.
     */
    private Request buildRequest(HttpRequest httpRequest) {

        Request.Builder builder = new Request.Builder();
        builder.url(httpRequest.getUrl());

        // 添加header
        Map<String, String> headers = new HashMap<>(1);

        if (config.getConfig() != null && config.getConfig().getHeaders() != null) {
            headers.putAll(config.getConfig().getHeaders());
        }

        if (httpRequest.getHeaders() != null) {
            headers.putAll(httpRequest.getHeaders());
        }

        builder.headers(Headers.of(headers));

        //Tag
        builder.tag(httpRequest.getTag());

        return builder.build();
    }

    /**
     * A non-null body makes a JSON post: a String is sent as is, and any other object is
     * serialized by the parser, whose exception propagates to the caller. Without a body, global
     * then request params make a urlencoded form, with request values winning on key clashes.
     */
    private Request buildPostRequest(@NonNull PostRequest postRequest) throws Exception {
        if (config.getConfig() != null && config.getConfig().getInterceptor() != null) {
            config.getConfig().getInterceptor().intercept(postRequest);
        }

        Request.Builder builder = buildRequest(postRequest).newBuilder();

        if (postRequest.getBody() != null) {

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            Object param = postRequest.getBody();
            String jsonParam;

            if (param instanceof String) {
                jsonParam = (String) param;
            } else {
                jsonParam = config.getParser().serialize(param);
            }

            builder.post(RequestBody.create(mediaType, jsonParam));
        } else {
            Map<String, String> params = new HashMap<>();

            if (config.getConfig() != null && config.getConfig().getParams() != null) {
                for (String key : config.getConfig().getParams().keySet()) {
                    // String.valueOf turns a null value into the text null rather than failing.
                    params.put(key, String.valueOf(config.getConfig().getParams().get(key)));
                }
            }

            if (postRequest.getParams() != null) {
                for (String key : postRequest.getParams().keySet()) {
                    params.put(key, String.valueOf(postRequest.getParams().get(key)));
                }
            }

            FormBody.Builder formBuilder = new FormBody.Builder();

            for (String key : params.keySet()) {
                formBuilder.add(key, params.get(key));
            }

            builder.post(formBuilder.build());
        }

        return builder.build();
    }

    /**
     * Carries only the status code; the call is not read. Callers fill in body, reason and
     * exception.
     */
    private <T> Response<T> createResult(@NonNull Call call, @NonNull okhttp3.Response response) {
        Response<T> result = new Response<>(response.code());
        return result;
    }

    /**
     * Returns whether the network should be hit. FORCE_CACHE goes to the network only when
     * readCache delivered nothing. CACHE_AND_NETWORK delivers any cache first and always
     * continues. Other strategies skip the cache.
     */
    private <T> boolean shouldRequestNetwork(@NonNull CacheableRequest httpRequest, @NonNull Callback<T> callback) {
        switch (httpRequest.getCacheStrategy()) {
            case FORCE_CACHE: {
                boolean requestNetwork = !readCache(httpRequest, callback);
                return requestNetwork;
            }
            case CACHE_AND_NETWORK: {
                readCache(httpRequest, callback);
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * Checks run in order: non-2xx status, missing body stream, then missing store dir; each
     * reports a failure and stops. Otherwise the stream is written to storeDir/key, and that File
     * becomes the body passed to onComplete, which the async path posts to the main thread.
     */
    private <T> void handleDownload(@NonNull Call call, @NonNull DownloadRequest downloadRequest, @NonNull okhttp3.Response httpResponse, @NonNull Callback<T> callback) throws IOException {
        if (!httpResponse.isSuccessful()) {
            HttpException httpException = new HttpException(-19, "response code is " + httpResponse.code(), null);
            callback.onFailure(downloadRequest, httpException);
            httpResponse.close();
            return;
        }

        Response<T> result = createResult(call, httpResponse);
        // Reading this stream drives the ProgressResponseBody set up in enqueueDownload, so
        // progress is reported while the file is written.
        InputStream inputStream = httpResponse.body().byteStream();

        if (inputStream == null) {
            HttpException httpException = new HttpException(-16, "download http response body empty!", null);
            callback.onFailure(downloadRequest, httpException);
            return;
        }

        if (downloadRequest.getStoreDir() == null) {
            HttpException httpException = new HttpException(-19, "download store dir path not config!", null);
            callback.onFailure(downloadRequest, httpException);
            httpResponse.close();
            return;
        }

        File localFile = new File(downloadRequest.getStoreDir(), downloadRequest.getKey());
        try {
            IoUtils.writeToFile(inputStream, localFile);
            result.body = (T) localFile;
            callback.onComplete(downloadRequest, result);
        } catch (IOException e) {
            // On a write error the file at that path is removed, so no partial download remains
            // there.
            if (localFile.exists()) {
                localFile.delete();
            }

            HttpException httpException = new HttpException(-19, "download store dir path not config!", e);
            callback.onFailure(downloadRequest, httpException);
        }
    }

    /**
     * Returns true only when a cached value was delivered through onSuccess. Downloads check their
     * cache file on disk; other requests look up the raw text that writeCache stored under the
     * request key and deserialize it to the callback's type. A missing ICache or a failed
     * deserialize reports a -18 failure and returns false. A miss or a null result returns false
     * silently.
     */
    private <T> boolean readCache(@NonNull CacheableRequest httpRequest, @NonNull Callback<T> callback) {

        // 1. 下载缓存实现
        if (httpRequest instanceof DownloadRequest) {
            File file = ((DownloadRequest) httpRequest).getCacheFile();
            if (file.exists()) {
                callback.onSuccess(httpRequest, new Response<T>((T) file));
                return true;
            }
        } else {
            if (config.getCache() == null) {
                HttpException httpException = new HttpException(-18, "http response, read cache fail!!! you must provider ICache", null);
                callback.onFailure(httpRequest, httpException);
                return false;
            }

            String content = config.getCache().get(httpRequest.getKey());
            HttpLog.debug("read cache is %s.", content);


            if (content != null) {
                try {
                    T result = config.getParser().deserialize(content, callback.getResponseType());

                    if (result != null) {
                        callback.onSuccess(httpRequest, new Response<T>(result));
                        return true;
                    }
                } catch (Exception e) {
                    HttpException httpException = new HttpException(-18, "http response, read cache deserialize failed!!!", e);
                    callback.onFailure(httpRequest, httpException);
                    return false;
                }
            }
        }

        return false;
    }

    @Override
    public void attach(HttpClient client) {
        // Keeps the HttpClient for later lookups and rebuilds the base client with the global
        // timeouts, falling back to a default RequestConfig when none is set.
        config = client;
        RequestConfig requestConfig;

        if (client.getConfig() == null) {
            requestConfig = new RequestConfig();
        } else {
            requestConfig = config.getConfig();
        }

        OkHttpClient.Builder builder = this.client.newBuilder();
        builder.connectTimeout(requestConfig.getConnectTimeout(), TimeUnit.MILLISECONDS);
        builder.readTimeout(requestConfig.getReadTimeout(), TimeUnit.MILLISECONDS);
        builder.writeTimeout(requestConfig.getWriteTimeout(), TimeUnit.MILLISECONDS);
        this.client = builder.build();
    }

    /**
     * Synchronous counterpart of parseResponse: it never calls back and reports problems by
     * setting result.exception instead. string() reads the whole body and closes it. reason always
     * holds the raw text. String requests get that text as body whatever the status; other types
     * are deserialized only on 2xx, so a non-2xx response returns with a null body and no
     * exception.
     */
    private <T> Response<T> parseResponseBody(@NonNull Call call, @NonNull HttpRequest httpRequest, @NonNull okhttp3.Response httpResponse, @NonNull Type type) throws IOException {
        Response<T> result = createResult(call, httpResponse);

        String content = httpResponse.body().string();

        if (content == null || content.length() == 0) {
            HttpException httpException = new HttpException(-16, "http response, body empty!!!", null);
            result.exception = httpException;
            return result;
        } else {

            result.reason = content;

            if (type == String.class) {
                result.body = (T) content;
            } else {
                try {

                    if (httpResponse.isSuccessful()) {
                        T localResult = config.getParser().deserialize(content, type);
                        if (localResult == null) {
                            throw new RuntimeException("deserialize failed.");
                        } else {
                            result.body = localResult;
                        }
                    }

                } catch (Exception e) {
                    HttpException httpException = new HttpException(-17, "http response, deserialize failed!!!", e);
                    result.exception = httpException;
                    return result;
                }
            }
        }

        return result;
    }

    /**
     * Async parser for GET, POST and upload results. The body is read whole and closed, and an
     * empty body fails with -16. For a String type the text is both body and reason. Otherwise
     * only a 2xx body is deserialized and a parser exception fails with -17; on other statuses
     * onComplete still runs, with a null body and the text in reason.
     */
    private <T> void parseResponse(@NonNull Call call, @NonNull HttpRequest httpRequest, @NonNull okhttp3.Response httpResponse, @NonNull Callback<T> callback) throws IOException {
        Response<T> result = createResult(call, httpResponse);

        String content = httpResponse.body().string();

        if (content == null || content.length() == 0) {
            HttpException httpException = new HttpException(-16, "http response, body empty!!!", null);
            callback.onFailure(httpRequest, httpException);
            return;
        } else {
            Type type = callback.getResponseType();

            if (type == String.class) {
                // noinspection unchecked
                result.reason = content;
                result.body = (T) content;
                callback.onComplete(httpRequest, result);
                return;
            } else {
                result.reason = content;
                T localResult = null;

                try {

                    if (httpResponse.isSuccessful()) {
                        localResult = config.getParser().deserialize(content, type);
                    }
                } catch (Exception e) {
                    HttpLog.error(e.getMessage());

                    HttpException httpException = new HttpException(-17, "http response, deserialize failed!!!", e);
                    callback.onFailure(httpRequest, httpException);
                    return;
                }

                // Any exception thrown by onComplete becomes a -32 failure rather than escaping
                // into OkHttp's callback thread.
                try {
                    result.body = localResult;
                    callback.onComplete(httpRequest, result);
                } catch (Exception e) {
                    HttpException httpException = new HttpException(-32, "http response, business process crash!!!", e);
                    callback.onFailure(httpRequest, httpException);
                    return;
                }

            }
        }
    }

    /**
     * Uploads are parsed exactly like other responses.
     */
    private <T> void handleUploadResponse(@NonNull Call call, @NonNull HttpRequest httpRequest, @NonNull okhttp3.Response httpResponse, @NonNull Callback<T> callback) throws IOException {
        parseResponse(call, httpRequest, httpResponse, callback);
    }

    /**
     * Stores the raw response text (reason) under the request key, only for the two cached
     * strategies. Downloads are skipped, as readCache looks for their file on disk instead.
     */
    private <T> void writeCache(@NonNull CacheableRequest httpRequest, @NonNull Response<T> result) {
        if (httpRequest.getCacheStrategy() == CacheStrategy.FORCE_CACHE || httpRequest.getCacheStrategy() == CacheStrategy.CACHE_AND_NETWORK) {
            if (!(httpRequest instanceof DownloadRequest)) {
                config.getCache().put(httpRequest.getKey(), result.reason);
            }
        }
    }

    /**
     * Upload progress comes from ProgressRequestBody wrapping the multipart body and is posted to
     * the main thread. Upload has no cache step, and onStart runs before the body is built.
     */
    @Override
    public <T> void enqueueUpload(@NonNull UploadRequest httpRequest, @NonNull Callback<T> callback) {
        if (config.getConfig() != null && config.getConfig().getInterceptor() != null) {
            config.getConfig().getInterceptor().intercept(httpRequest);
        }

        final MainThreadCallback<T> mainCallback = new MainThreadCallback<>(httpRequest, callback);
        mainCallback.onStart();

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);

        // 1.post参数
        if (httpRequest.getBody() != null) {

            // A body is sent as a single form part named by getBodyName, and in that case the
            // params are not sent at all.
            Object param = httpRequest.getBody();
            String jsonBody;

            if (param instanceof String) {
                jsonBody = (String) param;
            } else {
                try {
                    jsonBody = config.getParser().serialize(param);
                } catch (Exception e) {
                    HttpLog.error(e.getMessage());
                    HttpException httpException = new HttpException(-17, "serialize object param fail!!!", e);
                    // This failure goes to the caller's callback directly, on the current thread,
                    // after onStart has already run through mainCallback.
                    callback.onFailure(httpRequest, httpException);
                    return;
                }
            }

            multipartBuilder.addFormDataPart(httpRequest.getBodyName(), jsonBody);
        } else {

            // Global params are added before request params. A key present in both yields two
            // parts, since multipart parts are not merged.
            if (config.getConfig() != null && config.getConfig().getParams() != null) {
                for (String key : config.getConfig().getParams().keySet()) {
                    multipartBuilder.addFormDataPart(key, String.valueOf(config.getConfig().getParams().get(key)));
                }
            }

            if (httpRequest.getParams() != null) {
                for (String key : httpRequest.getParams().keySet()) {
                    multipartBuilder.addFormDataPart(key, String.valueOf(httpRequest.getParams().get(key)));
                }
            }
        }

        // 上传File
        for (UploadRequest.UploadFile uploadFile : httpRequest.getFiles()) {
            // Each part uses the upload name as field name and the name plus a dot plus the path's
            // extension as file name, with the declared media type.
            multipartBuilder.addFormDataPart(uploadFile.name, uploadFile.name + "." + IoUtils.getExtension(uploadFile.file.getPath()), RequestBody.create(MediaType.parse(uploadFile.mediaType), uploadFile.file));
        }

        // buildRequest supplies URL, headers and tag; the post here replaces its default GET.
        Request httpClientRequest = buildRequest(httpRequest).newBuilder().post(new ProgressRequestBody(multipartBuilder.build(),
                new ProgressListener() {
                    @Override
                    public void onProgress(long total, long current) {
                        mainCallback.onProgress(total, current);
                    }
                })).build();

        buildClient(httpRequest).newCall(httpClientRequest).enqueue(new ResponseCallback<>(httpRequest, mainCallback));
    }

    @Override
    public <T> void enqueueDownload(@NonNull DownloadRequest httpRequest, @NonNull Callback<T> callback) {
        if (config.getConfig() != null && config.getConfig().getInterceptor() != null) {
            config.getConfig().getInterceptor().intercept(httpRequest);
        }

        // mainCallback wraps the caller's callback before the cache check, so a cached file is
        // reported through it.
        final MainThreadCallback<T> mainCallback = new MainThreadCallback<>(httpRequest, callback);

        // 1.True表示需要请求网络，False表示不需要反问网络
        if (shouldRequestNetwork(httpRequest, mainCallback)) {
            mainCallback.onStart();

            final ProgressListener listener = new ProgressListener() {
                @Override
                public void onProgress(long total, long current) {
                    mainCallback.onProgress(total, current);
                }
            };

            // As a network interceptor this sees each response as it comes off the wire, before
            // transparent gzip decoding, so progress counts transferred bytes against the body's
            // own length.
            Interceptor networkInterceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    okhttp3.Response response = chain.proceed(chain.request());

                    //包装响应体并返回
                    okhttp3.Response responseClone = response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
                    return responseClone;
                }
            };

            // Adds the progress interceptor to a per-request client and leaves the base client
            // unchanged. The request is a plain GET from buildRequest, so global params are not
            // appended as they are in enqueueGet.
            OkHttpClient client = buildClient(httpRequest).newBuilder().addNetworkInterceptor(networkInterceptor).build();
            client.newCall(buildRequest(httpRequest)).enqueue(new ResponseCallback<>(httpRequest, mainCallback));
        }
    }

    /**
     * Cancels the pending requests with the given tag.
     */
    @Override
    public void cancel(@NonNull Object tag) {
        // Uses identity comparison: only calls whose tag is the very same object are cancelled,
        // queued ones first and then running ones.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag() == tag && !call.isCanceled()) {
                call.cancel();
            }
        }

        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() == tag && !call.isCanceled()) {
                call.cancel();
            }
        }
    }

    @Override
    public <T> void enqueuePost(@NonNull PostRequest httpRequest, @NonNull Callback<T> callback) {
        // The cache is consulted first. If FORCE_CACHE was served from cache, nothing else
        // happens, not even onStart.
        final MainThreadCallback<T> mainCallback = new MainThreadCallback<>(httpRequest, callback);

        if (shouldRequestNetwork(httpRequest, mainCallback)) {
            mainCallback.onStart();

            // 2. 构建，并返回结果
            try {
                Request httpClientRequest = buildPostRequest(httpRequest);
                buildClient(httpRequest).newCall(httpClientRequest).enqueue(new ResponseCallback<>(httpRequest, mainCallback));
            } catch (Exception e) {
                // Any exception while building or enqueueing ends here and is posted as a -17
                // failure.
                HttpException httpException2 = new HttpException(-17, "Post object 序列化失败", e);
                mainCallback.onFailure(httpRequest, httpException2);
            }
        }
    }

    @NonNull
    @Override
    public <T> Response<T> executeGet(@NonNull GetRequest httpRequest, @NonNull Type type) {

        Response<T> result;

        // Runs on the calling thread with no cache, callbacks or main-thread posting. Any
        // exception from building, the network or parsing becomes a Response with an HttpException
        // of code -1 carrying the original message.
        try {
            // 2. 构建，并返回结果
            Call httpClientCall = buildClient(httpRequest).newCall(buildGetRequest(httpRequest));
            result = parseResponseBody(httpClientCall, httpRequest, httpClientCall.execute(), type);
            result.request = httpRequest;
        } catch (Exception e) {
            result = new Response<>();
            result.request = httpRequest;
            result.exception = new HttpException(-1, e.getMessage(), e);
        }

        return result;
    }

    @NonNull
    @Override
    public <T> Response<T> executePost(@NonNull PostRequest httpRequest, @NonNull Type type) {
        Response<T> result;

        // Same shape as executeGet; a body serialization error also ends up here as a code -1
        // exception.
        try {
            // 2. 构建，并返回结果
            Call httpClientCall = buildClient(httpRequest).newCall(buildPostRequest(httpRequest));
            result = parseResponseBody(httpClientCall, httpRequest, httpClientCall.execute(), type);
            result.request = httpRequest;
        } catch (Exception e) {
            result = new Response<>();
            result.request = httpRequest;
            result.exception = new HttpException(-1, e.getMessage(), e);
        }

        return result;
    }


    @Override
    public <T> void enqueueGet(@NonNull GetRequest httpRequest, @NonNull Callback<T> callback) {
        // The cache is checked first. Only when the network is needed does onStart run and the
        // request go out with merged query params.
        final MainThreadCallback<T> mainCallback = new MainThreadCallback<>(httpRequest, callback);

        if (shouldRequestNetwork(httpRequest, mainCallback)) {
            mainCallback.onStart();
            // 2. 构建，并返回结果
            buildClient(httpRequest).newCall(buildGetRequest(httpRequest)).enqueue(new ResponseCallback<>(httpRequest, mainCallback));
        }
    }

    /**
     * Decorator between the engine and the caller's callback. onComplete, onFailure, onCancel and
     * onProgress are posted to the main thread. onStart and onSuccess run on the calling thread,
     * so cache hits from readCache arrive synchronously inside the enqueue call.
     */
    public class MainThreadCallback<T> extends Callback<T> {

        private Callback<T> callback;
        private HttpRequest request;

        public MainThreadCallback(HttpRequest request, Callback<T> callback) {
            super(callback);
            this.request = request;
            this.callback = callback;
        }

        @Override
        public boolean accepts(T data) {
            return callback.accepts(data);
        }

        @Override
        public void onStart() {
            HttpLog.debug("onStart- [url : %s]", request.getUrl());
            callback.onStart();
        }

        @Override
        public void onComplete(@NonNull final HttpRequest request, @NonNull final Response<T> response) {
            HttpLog.debug("onResponse- [url : %s, code : %s, content : %s]", request.getUrl(), response.code, response.reason);

            // The cache is written on OkHttp's thread before completion is posted, and only when
            // the callback accepts the body. A write failure replaces completion with a -18
            // failure.
            if (request instanceof CacheableRequest && accepts(response.body)) {
                try {
                    dispatchCacheWrite(OkHttpEngine.this, (CacheableRequest) request, response);
                } catch (Exception e) {
                    HttpException httpException = new HttpException(-18, "http response, cache fail!!!", e);
                    onFailure(request, httpException);
                    return;
                }
            }

            MainThread.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(request, response);
                }
            });
        }

        @Override
        public void onSuccess(@NonNull HttpRequest request, @NonNull Response<T> response) {
            HttpLog.debug("onCache- [url : %s, content : %s]", request.getUrl(), response.reason);
            callback.onSuccess(request, response);
        }

        @Override
        public void onFailure(@NonNull final HttpRequest request, @NonNull final HttpException httpException) {
            HttpLog.debug("onFail- [url : %s, message : %s]", request.getUrl(), httpException.getMessage());
            MainThread.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(request, httpException);
                }
            });
        }

        @Override
        public void onCancel(final boolean callbackFinish) {
            HttpLog.debug("onFinish- [url : %s, callbackFinish : %s]", request.getUrl(), callbackFinish);
            MainThread.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onCancel(callbackFinish);
                }
            });
        }

        @Override
        public void onProgress(final long total, final long current) {
            // The percent is for the log only; for example, 512 of 2048 bytes logs 25.
            HttpLog.debug("onProcess- [url : %s, percent : %s]", request.getUrl(), (int) (current * 1f / total * 100));
            MainThread.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(total, current);
                }
            });
        }
    }

    /**
     * Bridges OkHttp to Callback. Every outcome is framed by onCancel(false) before it and
     * onCancel(true) after it.
     */
    public class ResponseCallback<T> implements okhttp3.Callback {
        private Callback<T> callback;
        private HttpRequest request;

        public ResponseCallback(@NonNull HttpRequest request, @NonNull Callback<T> callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            callback.onCancel(false);
            HttpException httpException = new HttpException(-1, "http response, network error!!!", e);
            callback.onFailure(request, httpException);
            callback.onCancel(true);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
            callback.onCancel(false);

            try {
                // Action picks the handler. DOWNLOAD requests are cast, so they must be
                // DownloadRequest instances.
                if (request.getAction() == Action.DOWNLOAD) {
                    dispatchDownloadResponse(OkHttpEngine.this, call, (DownloadRequest) request, response, callback);
                } else if (request.getAction() == Action.UPLOAD) {
                    dispatchUploadResponse(OkHttpEngine.this, call, request, response, callback);
                } else {
                    dispatchResponse(OkHttpEngine.this, call, request, response, callback);
                }
            } catch (IOException e) {
                // An IOException while reading the body is reported like a network error, with -1.
                HttpException httpException = new HttpException(-1, "http response, network error!!!", e);
                callback.onFailure(request, httpException);
            }

            callback.onCancel(true);
        }
    }

    /**
     * Callback is raw here, so the type argument is unchecked when passed on.
     */
    public static void dispatchDownloadResponse(OkHttpEngine engine, Call call, DownloadRequest downloadRequest, okhttp3.Response httpResponse, Callback callback) throws IOException {
        engine.handleDownload(call, downloadRequest, httpResponse, callback);
    }

    /**
     * Raw Callback, as in dispatchDownloadResponse.
     */
    public static void dispatchUploadResponse(OkHttpEngine engine, Call call, HttpRequest httpRequest, okhttp3.Response httpResponse, Callback callback) throws IOException {
        engine.handleUploadResponse(call, httpRequest, httpResponse, callback);
    }

    public static void dispatchResponse(OkHttpEngine engine, Call call, HttpRequest httpRequest, okhttp3.Response httpResponse, Callback callback) throws IOException {
        engine.parseResponse(call, httpRequest, httpResponse, callback);
    }

    /**
     * Raw Response here; MainThreadCallback calls this with its own generic types.
     */
    public static void dispatchCacheWrite(OkHttpEngine engine, CacheableRequest httpRequest, Response result) {
        engine.writeCache(httpRequest, result);
    }
}
