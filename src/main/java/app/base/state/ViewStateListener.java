/*
 * Callbacks for a screen's loading, loaded, empty, retry and HTTP-failure states.
 */
package app.base.state;

import com.renvonia.lib.base.viewState.HttpFailState;

public interface ViewStateListener {
    void onLoading();

    void onLoaded();

    void onEmpty();

    void onRetry();

    void onHttpFail(HttpFailState httpFailState);
}
