/*
 * Receives progress as expected total bytes and bytes handled so far.
 */
package app.http.okhttp;

public interface ProgressListener {

    void onProgress(long total, long current);
}
