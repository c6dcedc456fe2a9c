/*
 * Ties response handling to ApiResponse<T> and an optional ViewStateListener, turning outcomes
 * into view states and short toasts. onStart shows loading. onBusinessSuccess marks the view
 * loaded and then passes the data to handleData. Failures become retry, empty or fail states.
 * Subclasses steer this through shouldShowLoading, checkData and handleData.
 */
package app.http.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.base.viewState.HttpFailState;
import com.yingna.common.http.exception.HttpException;

import app.base.state.ViewStateListener;
import app.http.response.ApiResponse;
import http.Response;
import http.request.HttpRequest;
import http.util.IoUtils;

public abstract class BaseCallback<T> extends AbstractResponseCallback<ApiResponse<T>> {

    private ViewStateListener viewState;

    public BaseCallback(ViewStateListener viewState){
        this.viewState = viewState;
        // The anonymous TypeReference builds ApiResponse<T> with T taken from the concrete
        // subclass through getGenericType(getClass()), which keeps the generic body type available
        // at runtime in the inherited responseType.
        this.responseType = new TypeReference<ApiResponse<T>>(IoUtils.getGenericType(getClass())){}.getType();

    }

    @Override
    public void onCancel(boolean callbackFinish) {
        // Only a cancel that arrives before the callback has finished moves the view to retry.
        if(!callbackFinish){
            if (viewState != null) viewState.onRetry();
        }
    }

    @Override
    public void onFailure(@NonNull HttpRequest baseRequest, @NonNull HttpException throwable) {

        // With loading enabled and a view present, the view moves to the retry state and no toast or
        // fail state is shown.
        if(shouldShowLoading()){
            if (viewState != null){
                viewState.onRetry();
                return;
            }
        }

        if(viewState!=null){
            // Error code -1 gets a toast and a fail state with -1, and -17 gets only a toast. Any
            // other code, such as -16 or -32, gets a toast and a fail state with -2. All of this
            // is skipped when viewState is null.
            if (throwable.getErrorCode() == -1) {
                ToastUtils.showShort("网络不太给力，请稍后再试");
                viewState.onHttpFail(new HttpFailState(-1, "网络错误"));
                LogUtils.e("网络错误提示，url - " + baseRequest.getUrl());
            } else if (throwable.getErrorCode() == -17) {
                ToastUtils.showShort("解析异常");
            } else {
                ToastUtils.showShort("服务异常，请稍后再试");
                viewState.onHttpFail(new HttpFailState(-2, "网络错误"));
            }
        }
    }

    @Override
    public void onSuccess(@NonNull HttpRequest baseRequest, @NonNull Response<ApiResponse<T>> response) {
        onData(response.body.getData());
    }

    @Override
    public void onBusinessFailure(@NonNull HttpRequest baseRequest, @NonNull Response<ApiResponse<T>> response) {
        // When checkData returns true nothing more happens. Otherwise the view shows the empty
        // state, but only if loading is enabled.
        if(checkData(response.body)){

        }else if(viewState!=null){
            if(shouldShowLoading()){
                viewState.onEmpty();
            }
        }
    }

    @Override
    public void onBusinessSuccess(@NonNull HttpRequest baseRequest, @NonNull Response<ApiResponse<T>> response) {
        if(viewState!=null){
            viewState.onLoaded();
        }
        handleData(response.body.getData());
    }


    @Override
    public void onStart() {
        // A request start puts the view into the loading state when the subclass asks for it.
        if (viewState != null && shouldShowLoading()) viewState.onLoading();
    }

    public void onData(@Nullable T data){

    }
    public abstract boolean shouldShowLoading();
    public abstract boolean checkData(ApiResponse<T> response);
    public abstract void handleData(@Nullable T t);
}
