package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.annotation.Nullable;

import com.mibedex.shop.AppTestSupport;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import d.h.b.d.model.api.AddressApi;
import gateway.GatewayServer;

/**
 * The envelope's failure branches through AbstractResponseCallback, with an app API class against the gateway stand-in.
 * (Login and the address list as jobs: LoginJobTest, AddressJobTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayEnvelopeTest extends AppTestSupport {

    /** Records which handler an answer reached; checkData is where the app's callbacks show the message. */
    static class Seen extends SimpleCallback<String> {
        ApiResponse<String> failure;
        boolean data, done;

        @Override
        public boolean checkData(ApiResponse<String> response) {
            failure = response;
            return true;
        }

        @Override
        public void handleData(@Nullable String d) {
            data = true;
        }

        @Override
        public void onCancel(boolean callbackFinish) {
            done |= callbackFinish;
        }
    }

    @Test
    public void businessFailureAndExpiredToken() throws Exception {
        login("13800000021");
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "张三");
        params.put("cell", "13800000021");
        params.put("mergerName", "广东省");
        params.put("address", "科技园1号");
        Seen rejected = new Seen();
        new AddressApi().addAddress(params, rejected);
        waitFor(() -> rejected.done);
        assertFalse(rejected.data);
        assertEquals("请选择所在地区", rejected.failure.message);
        assertEquals(0, GatewayServer.addresses.size());

        // E100001 (the token is not valid) reaches neither the business success nor the failure handler.
        MMKV.defaultMMKV().encode("spToken", "stale");
        params.put("mergerName", "广东省 深圳市 南山区");
        Seen expired = new Seen();
        new AddressApi().addAddress(params, expired);
        waitFor(() -> expired.done);
        assertFalse(expired.data);
        assertNull(expired.failure);
        assertEquals(0, GatewayServer.addresses.size());
    }
}
