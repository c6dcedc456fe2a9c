package app.lib.core.common.state;

import androidx.lifecycle.MutableLiveData;

import com.renvonia.lib.base.viewState.HttpFailState;

import app.base.state.ViewStateListener;

/**
 * Page state held by a view model and observed by BizActivity and BizFragment: the loading dialog
 * and the content or network error page.
 */
public class ViewState implements ViewStateListener {
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<HttpFailState> httpState = new MutableLiveData<>();

    @Override
    public void onLoading() {
        loadingState.postValue(true);
    }

    @Override
    public void onLoaded() {
        loadingState.postValue(false);
        httpState.postValue(new HttpFailState(200, ""));
    }

    @Override
    public void onEmpty() {
        loadingState.postValue(false);
    }

    @Override
    public void onRetry() {
        loadingState.postValue(false);
    }

    @Override
    public void onHttpFail(HttpFailState httpFailState) {
        loadingState.postValue(false);
        httpState.postValue(httpFailState);
    }
}
