/*
 * Gives every listener method an empty body, so subclasses override only the events they need.
 */
package http.callback;

import androidx.annotation.NonNull;

import com.yingna.common.http.exception.HttpException;

import http.Response;
import http.request.HttpRequest;

public abstract class SimpleCallback<T> extends Callback<T>  {
    @Override
    public void onCancel(boolean isCancelled) {

    }

    @Override
    public void onFailure(@NonNull HttpRequest request, @NonNull HttpException e) {

    }

    /**
     * The base returns false for every value, including null, so a subclass that needs a true
     * result has to override this.
     */
    @Override
    public boolean accepts(T response) {
        return false;
    }

    @Override
    public void onSuccess(@NonNull HttpRequest request, @NonNull Response<T> response2) {

    }

    @Override
    public void onComplete(@NonNull HttpRequest request, @NonNull Response<T> response2) {

    }

    @Override
    public void onStart() {

    }

    /**
     * Progress reports are dropped unless a subclass overrides this.
     */
    @Override
    public void onProgress(long current, long total) {

    }
}
