/*
 * Wraps a response body so that reading it reports cumulative bytes read against the body's
 * length. Length and type pass through unchanged. The counting source is created on the first
 * source() call and kept.
 */
package app.http.okhttp;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once, so repeated source() calls share one stream and one running count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }

        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        ForwardingSource forwardingSource = new ForwardingSource(source) {

            long totalRead = 0L;

            // At end of stream read returns -1, which adds nothing, yet the listener is still
            // called. For example, a 1000-byte body read as 600 then 400 reports 600, 1000 and
            // then 1000 again. The total is contentLength, which is -1 when the length is unknown.
            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                //读取，回调进度接口
                long bytesRead = super.read(sink, byteCount);
                //当前读取字节数
                totalRead += bytesRead != -1 ? bytesRead : 0;
                //回调进度接口
                listener.onProgress(body.contentLength(), totalRead);
                return bytesRead;
            }
        };

        return forwardingSource;
    }
}
