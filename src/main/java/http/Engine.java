/*
 * Contract for the transport that runs requests: GET and POST can run synchronously and return a
 * Response typed by the given Type, while GET, POST, upload and download can be queued and report
 * to a Callback.
 */
package http;

import androidx.annotation.NonNull;

import http.callback.Callback;
import http.request.DownloadRequest;
import http.request.GetRequest;
import http.request.PostRequest;
import http.request.UploadRequest;

import java.lang.reflect.Type;

public interface Engine {

    @NonNull
    <T> Response<T> executeGet(@NonNull GetRequest request, @NonNull Type responseType);

    @NonNull
    <T> Response<T> executePost(@NonNull PostRequest request, @NonNull Type responseType);

    <T> void enqueueGet(@NonNull GetRequest request, @NonNull Callback<T> callback);

    <T> void enqueuePost(@NonNull PostRequest request, @NonNull Callback<T> callback);

    <T> void enqueueUpload(@NonNull UploadRequest request, @NonNull Callback<T> callback);

    /**
     * HttpClient's constructor calls this with itself after setting all four of its fields.
     */
    void attach(HttpClient client);

    <T> void enqueueDownload(@NonNull DownloadRequest request, @NonNull Callback<T> callback);

    /**
     * HttpClient forwards both cancel overloads here, passing either the given tag or the
     * request's tag.
     */
    void cancel(@NonNull Object tag);
}
