/*
 * Starts a JDK HttpServer on a loopback port and points the gateway.url property at it, so the
 * app's request layer reaches this server. The answer method reads actionName from the query to
 * pick a reply: the request echoed inside an ok envelope, an empty body, text that is not JSON, or
 * a closed connection. Any path ending in .apk gets fixed bytes instead. Each test sends requests
 * through HttpRequestHelper, ShopApi or ProgressRequestBody, then runs the main looper with
 * waitFor until a callback stores its result. It then checks what the server saw, what was saved,
 * or which failure code arrived.
 */
package app.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibedex.shop.AppTestSupport;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.yingna.common.http.exception.HttpException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ShopApi;
import app.http.callback.SimpleCallback;
import app.http.okhttp.ProgressRequestBody;
import app.http.request.HttpRequestHelper;
import app.lib.core.common.state.ViewState;
import http.Response;
import http.callback.Callback;
import http.request.HttpRequest;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The HTTP layer as YApp sets it up (HttpClientHolder, OkHttpEngine, the gateway.url setting) against a small local
 * server: what a GET and a POST carry, a download to a file, and the failure codes the callbacks get.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest extends AppTestSupport {
    /**
     * The server registers its handler on "/", so this path is accepted like any other.
     */
    static final String GATEWAY = "https://m.mall-gateway.example/front/api/gateway.do";
    /**
     * These bytes are served for any .apk path, and the download test compares the saved file with
     * them byte for byte.
     */
    static final byte[] APK = "PK-not-really-an-apk".getBytes(UTF_8);
    static HttpServer local;

    /** Runs after AppTestSupport's: the app's placeholder hosts now go to this server. */
    @BeforeClass
    public static void startLocal() throws IOException {
        // Port 0 lets the system choose a free port, which getAddress reads back for the property.
        local = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        local.createContext("/", HttpLayerTest::answer);
        local.start();
        // From here on this class's requests go to this server. AppTestSupport's stopServer clears
        // the property after the class.
        System.setProperty("gateway.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + local.getAddress().getPort());
    }

    @AfterClass
    public static void stopLocal() {
        local.stop(0);
    }

    /** actionName picks the answer: echo (what arrived, in the envelope), empty, bad (not JSON), drop (no answer). */
    static void answer(HttpExchange x) throws IOException {
        // String.valueOf turns a missing query into the text "null", so the contains checks below
        // never meet a null.
        String query = String.valueOf(x.getRequestURI().getRawQuery());
        // The body is read before any branch, so even a request that gets dropped has its upload
        // consumed.
        String body = new String(x.getRequestBody().readAllBytes(), UTF_8);
        byte[] out;
        if (x.getRequestURI().getPath().endsWith(".apk")) {
            out = APK;
        } else if (query.contains("actionName=drop")) {
            // Closing before any headers are sent means the client sees the connection end with no
            // response at all, which is the drop case.
            x.close();
            return;
        } else if (query.contains("actionName=empty")) {
            out = new byte[0];
        } else if (query.contains("actionName=bad")) {
            out = "<html>busy</html>".getBytes(UTF_8);
        } else {
            JSONObject data = new JSONObject();
            data.put("method", x.getRequestMethod());
            data.put("query", query);
            data.put("auth", x.getRequestHeaders().getFirst("Authorization"));
            data.put("type", x.getRequestHeaders().getFirst("Content-Type"));
            data.put("body", body);
            JSONObject envelope = new JSONObject();
            // An envelope with stat ok and code 0 is taken as a success, which the echo test
            // confirms by reaching onData.
            envelope.put("stat", "ok");
            envelope.put("code", "0");
            envelope.put("data", data);
            out = envelope.toJSONString().getBytes(UTF_8);
        }
        // In HttpServer a length of -1 means no body follows, while 0 would mean chunked output of
        // unknown length. That is why an empty reply maps to -1.
        x.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Keeps the unwrapped data object. The tests poll until it is no longer null.
     */
    static class Answer extends SimpleCallback<JSONObject> {
        JSONObject data;

        @Override
        public void onData(@Nullable JSONObject data) {
            this.data = data;
        }
    }

    /** A GET sends its params as query and the stored token as Bearer; a POST sends its map as a JSON body. */
    @Test
    public void getAndPostCarryParamsTokenAndBody() throws Exception {
        // The token is stored before the call, and the server echoes the Authorization header so
        // the Bearer form can be checked.
        MMKV.defaultMMKV().encode("spToken", "tok-1");
        Map<String, String> params = new HashMap<>();
        params.put("actionName", "echo");
        params.put("pageNum", "2");
        Answer get = new Answer();
        new HttpRequestHelper().getWithParams(GATEWAY, params, get);
        waitFor(() -> get.data != null);
        assertEquals("GET", get.data.getString("method"));
        // Passing the query as the assertion message shows what arrived if pageNum is missing.
        assertTrue(get.data.getString("query"), get.data.getString("query").contains("pageNum=2"));
        assertEquals("Bearer tok-1", get.data.getString("auth"));

        Map<String, Object> form = new HashMap<>();
        form.put("appAccount", "U1");
        Answer post = new Answer();
        // actionName goes into the URL by hand, because the POST map is sent in the body and not
        // in the query.
        new HttpRequestHelper().postWithParams(GATEWAY + "?actionName=echo", form, post);
        waitFor(() -> post.data != null);
        assertEquals("POST", post.data.getString("method"));
        assertTrue(post.data.getString("type").startsWith("application/json"));
        // The echoed body is the raw request text, so it is parsed again to read appAccount.
        assertEquals("U1", JSON.parseObject(post.data.getString("body")).getString("appAccount"));
    }

    /** ShopApi's update download saves the body under the url's file name in the given folder. */
    @Test
    public void downloadWritesTheFile() throws Exception {
        // The expected file is this folder joined with the URL's last segment, app.apk.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download");
        File[] got = new File[1];
        // The host differs from the gateway's, yet only the local server answers .apk paths with
        // these bytes. So a passing test shows the download host was redirected too.
        new ShopApi().downloadApk("https://m.shop.example/files/app.apk", dir, new Callback<File>() {
            @Override
            public void onComplete(@NonNull HttpRequest request, @NonNull Response<File> response) {
                got[0] = response.body;
            }

            @Override
            public void onFailure(@NonNull HttpRequest request, @NonNull HttpException exception) {
                // A failure ends the test at once instead of leaving waitFor to time out after ten
                // seconds.
                throw new AssertionError(exception.getMessage());
            }

            @Override
            public boolean accepts(File target) {
                return false;
            }

            @Override
            public void onCancel(boolean isCancelled) {
            }

            @Override
            public void onSuccess(@NonNull HttpRequest request, @NonNull Response<File> response) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long current, long total) {
            }
        });
        waitFor(() -> got[0] != null);
        assertEquals(new File(dir, "app.apk"), got[0]);
        assertArrayEquals(APK, Files.readAllBytes(got[0].toPath()));
    }

    /** A body written again (a retry, a second exchange) goes whole to the new sink, its progress counted from 0. */
    @Test
    public void progressBodyWrittenTwiceFillsEachSink() throws Exception {
        List<Long> seen = new ArrayList<>();
        // The listener records the current byte count on each report. "part" is four bytes long.
        ProgressRequestBody body = new ProgressRequestBody(RequestBody.create("part", MediaType.get("text/plain")), (total, current) -> seen.add(current));
        Buffer first = new Buffer(), second = new Buffer();
        body.writeTo(first);
        body.writeTo(second);
        assertEquals("part", second.readUtf8());
        // Each write reports exactly one 4. The second write counts from zero again rather than
        // reaching 8.
        assertEquals(List.of(4L, 4L), seen);
    }

    /** -1 no answer, -16 empty body, -17 not parseable; the page state gets -1 and -2, a parse error leaves it. */
    @Test
    public void failureCodes() throws Exception {
        // The arguments are the actionName, the expected exception code, and the expected
        // page-state code, or null when the state is never set.
        assertFailure("drop", -1, -1);
        assertFailure("empty", -16, -2);
        assertFailure("bad", -17, null);
    }

    private void assertFailure(String action, int code, Integer pageCode) throws Exception {
        ViewState state = new ViewState();
        int[] got = {0};
        Map<String, String> params = new HashMap<>();
        params.put("actionName", action);
        new HttpRequestHelper().getWithParams(GATEWAY, params, new SimpleCallback<JSONObject>(state) {
            @Override
            public void onFailure(@NonNull HttpRequest request, @NonNull HttpException exception) {
                // The code is captured before super.onFailure runs, so the page-state update still
                // happens as it does in the app.
                got[0] = exception.getErrorCode();
                super.onFailure(request, exception);
            }
        });
        // Zero marks "no failure yet", so this waits for a real code. idle then runs the state
        // update posted to the main looper.
        waitFor(() -> got[0] != 0);
        idle();
        assertEquals(action, code, got[0]);
        if (pageCode == null) {
            // A parse failure leaves httpState unset, so the page shows no error state for it.
            assertNull(state.httpState.getValue());
        } else {
            assertEquals(pageCode.intValue(), state.httpState.getValue().code);
        }
    }
}
