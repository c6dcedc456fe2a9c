package http;

import androidx.annotation.NonNull;

import http.callback.Callback2;
import http.request.DownloadRequest;
import http.request.GetRequest;
import http.request.PostRequest;
import http.request.UploadRequest;

import java.lang.reflect.Type;

/**
 * Performs requests. The execute methods return a response directly, while the enqueue methods
 * report through the callback.
 */
public interface Engine {

    @NonNull
    <T> Response2<T> executePost(@NonNull GetRequest request, @NonNull Type responseType);

    @NonNull
    <T> Response2<T> executePut(@NonNull PostRequest request, @NonNull Type responseType);

    <T> void enqueuePost(@NonNull GetRequest request, @NonNull Callback2<T> callback);

    <T> void enqueuePut(@NonNull PostRequest request, @NonNull Callback2<T> callback);

    <T> void enqueueDelete(@NonNull UploadRequest request, @NonNull Callback2<T> callback);

    /**
     * Called by every HttpClient constructor after all client fields are set.
     */
    void attach(HttpClient client);

    <T> void enqueueGet(@NonNull DownloadRequest request, @NonNull Callback2<T> callback);

    void deliver(@NonNull Object request);
}
