/*
 * A BaseCallback that never shows loading, never claims a failed response in checkData, and
 * forwards handled data to onData, so a subclass only needs to override onData.
 */
package app.http.callback;

import androidx.annotation.Nullable;

import app.base.state.ViewStateListener;
import app.http.response.ApiResponse;

public abstract class SimpleCallback<T> extends BaseCallback<T> {

    public SimpleCallback() {
        // With no listener, every view-state call in BaseCallback is skipped by its null check.
        super(null);
    }

    public SimpleCallback(ViewStateListener viewState) {
        super(viewState);
    }

    @Override
    public boolean shouldShowLoading() {
        return false;
    }

    @Override
    public boolean checkData(ApiResponse<T> response) {
        return false;
    }

    /**
     * Subclasses override onData; handleData hands the data on to it.
     */
    @Override
    public void handleData(@Nullable T data) {
        onData(data);
    }

}
