package app.http.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retries non-2xx responses. An IOException from proceed is thrown without a retry.
 */
public class RetryInterceptor implements Interceptor {

    public int maxRetries;

    public RetryInterceptor(int retry) {
        this.maxRetries = retry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Counted per call from 1, so maxRetries is the total number of attempts: 3 gives at most 3
        // calls, and 1 or less gives one.
        int retryCount = 1;
        Response response = chain.proceed(request);
        while (!response.isSuccessful() && retryCount < maxRetries) {
            retryCount++;
            // the failed response must be released before the request is sent again
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
