/*
 * Routes a finished HTTP response to one of several handlers on top of the generic Callback.
 * onComplete first logs the URL, then checks the transport result. An unsuccessful response, or a
 * successful one with no body, goes to onFailure with the response's exception or a newly built
 * one. A parsed body goes to onTokenExpired, onBusinessSuccess or onBusinessFailure, depending on
 * its error code and success flag.
 */
package app.http.callback;

import android.util.Log;

import androidx.annotation.NonNull;

import com.yingna.common.http.exception.HttpException;

import app.http.response.ApiResult;
import com.blankj.utilcode.util.StringUtils;
import http.Response;
import http.callback.Callback;
import http.request.HttpRequest;

public abstract class AbstractResponseCallback<T extends ApiResult> extends Callback<T> {

    private void logRequest(@NonNull HttpRequest request, @NonNull Response<T> response) {
        Log.d("printLogger>>>>>>", request.getUrl());
    }

    @Override
    public void onComplete(@NonNull HttpRequest request, @NonNull Response<T> response) {
        logRequest(request, response);
        if (response.isSuccessful()) {
            T body = response.body;
            // A successful status with a null body is treated as a failure. Code -16 marks this
            // case, while -32 marks an unsuccessful response.
            if (body == null) {
                HttpException exception = response.exception;
                if (exception == null) {
                    exception = new HttpException(-16, "服务器数据返回异常", new Exception());
                }
                onFailure(request, exception);
            } else {
                // The E100001 error code is checked before isSuccess, so a body with that code
                // never reaches either business handler.
                if(StringUtils.equals(body.getErrorCode(),"E100001")){
                    onTokenExpired();
                }else if (body.isSuccess()) {
                    onBusinessSuccess(request, response);
                } else {
                    onBusinessFailure(request, response);
                }
            }
        } else {
            HttpException exception = response.exception;
            if (exception == null) {
                exception = new HttpException(-32, "服务器数据返回异常", new Exception());
            }
            onFailure(request, exception);
        }
    }

    @Override
    public void onProgress(long contentLength, long bytesRead) {
        return;
    }

    @Override
    public boolean accepts(T response) {
        // Only a non-null body whose isSuccess holds is accepted.
        return response != null && response.isSuccess();
    }

    @Override
    public void onSuccess(@NonNull HttpRequest request, @NonNull Response<T> response) {
    }

    private void onTokenExpired() {
        // do nothing
    }

    public abstract void onBusinessSuccess(@NonNull HttpRequest request, @NonNull Response<T> response);

    public abstract void onBusinessFailure(@NonNull HttpRequest request, @NonNull Response<T> response);

}
