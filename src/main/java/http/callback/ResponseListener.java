package http.callback;

import androidx.annotation.NonNull;

import com.yingna.common.http.exception.HttpException;

import http.Response;
import http.request.HttpRequest;

/**
 * Hooks for the life of one request, typed by the response body T.
 */
public interface ResponseListener<T> {


    void onCancel(boolean isCancelled);


    /**
     * 请求失败回调
     *
     * @param request   请求体
     * @param exception 异常
     */
    void onFailure(@NonNull HttpRequest request, @NonNull HttpException exception);


    /**
     * 请求成功回调
     *
     * @param request  请求体
     * @param response 响应体
     */
    void onSuccess(@NonNull HttpRequest request, @NonNull Response<T> response);


    /**
     * 联网完成后回调
     *
     * @param request  请求体
     * @param response 响应体
     */
    void onComplete(@NonNull HttpRequest request, @NonNull Response<T> response);


    /**
     * 开始联网前回调
     */
    void onStart();


    void onProgress(long current, long total);
}
