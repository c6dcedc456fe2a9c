package app.http.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Reports upload progress while delegating length, type and bytes to the wrapped body.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody body;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // Each writeTo (a retry, a second exchange) gets a counting sink of its own around the sink
        // it is given, so the bytes reach that sink and the count starts from 0.
        BufferedSink countingSink = Okio.buffer(wrapSink(sink));

        //写入
        body.writeTo(countingSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        countingSink.flush();
    }

    private Sink wrapSink(Sink sink) {

        ForwardingSink forwardingSink = new ForwardingSink(sink) {

            long bytesWritten = 0L;
            long totalLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                //这个方法会循环调用，byteCount是每次调用上传的字节数
                super.write(source, byteCount);

                // The length is read once, on the first write; a length of 0 is asked for again on
                // each write. Example: a 20000-byte body written as 8192, 8192 and 3616 bytes
                // reports 8192, 16384 and 20000.
                if (totalLength == 0) {
                    //获得contentLength的值，后续不再调用
                    totalLength = contentLength();
                }

                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调上传接口
                listener.onProgress(totalLength, bytesWritten);
            }
        };

        return forwardingSink;
    }
}
