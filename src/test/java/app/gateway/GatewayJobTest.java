package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.mibedex.shop.AppTestSupport;
import com.renvonia.module.mine.model.AddressListViewModel;
import com.renvonia.module.mine.model.LoginViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import app.common.model.PageData;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;
import app.mine.bean.ShippingAddress;
import d.h.b.d.model.api.AddressApi;
import gateway.GatewayServer;

/**
 * The app's API classes and callbacks against the gateway stand-in: login, an address, and the envelope's failure branches.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayJobTest extends AppTestSupport {

    /** Send code and verify through LoginApi: a wrong code shows the server's message, the right one stores the tokens. */
    @Test
    public void loginStoresTokens() throws Exception {
        String phone = "13800000021";
        LoginViewModel vm = new LoginViewModel();
        vm.setup();
        vm.sendCaptcha(phone);
        waitFor(() -> vm.captchaData.getValue() != null);
        vm.phone.setValue(phone);
        vm.voucherCode.setValue(vm.captchaData.getValue());

        vm.login("x" + GatewayServer.codes.get(phone), null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误或已失效", toastText());
        assertNull(MMKV.defaultMMKV().decodeString("spToken"));

        vm.login(GatewayServer.codes.get(phone), null);
        waitFor(() -> vm.imTokenReady.getValue() != null);
        String userId = MMKV.defaultMMKV().decodeString("userId");
        assertEquals(phone, GatewayServer.users.get(userId).getString("cell"));
        assertNotNull(MMKV.defaultMMKV().decodeString("spToken"));
        assertNotNull(MMKV.defaultMMKV().decodeString("imToken"));
    }

    /** An address added through AddressApi is in the list the address screen's view model loads. */
    @Test
    public void addedAddressIsListed() throws Exception {
        login("13800000022");
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "张三");
        params.put("cell", "13800000022");
        params.put("mergerName", "广东省 深圳市 南山区");
        params.put("address", "科技园1号");
        params.put("isSelect", "0");
        String[] id = new String[1];
        new AddressApi().addAddress(params, new SimpleCallback<String>() {
            @Override
            public void onData(@Nullable String data) {
                id[0] = data;
            }
        });
        waitFor(() -> id[0] != null);

        AddressListViewModel list = new AddressListViewModel();
        list.refresh();
        waitFor(() -> list.addressList.getValue() != null);
        ShippingAddress shown = list.addressList.getValue().get(0);
        assertEquals(id[0], shown.id);
        assertEquals("南山区", shown.areaName);
        assertTrue("the first address is the default", shown.isSelected);
    }

    /** E100001 (no valid token) reaches neither the business success nor the failure handler. */
    @Test
    public void expiredTokenReachesNoBusinessHandler() throws Exception {
        MMKV.defaultMMKV().encode("spToken", "stale");
        boolean[] seen = new boolean[3];
        new AddressApi().getAddressList(new SimpleCallback<PageData<ShippingAddress>>() {
            @Override
            public boolean checkData(ApiResponse<PageData<ShippingAddress>> response) {
                seen[0] = true;
                return true;
            }

            @Override
            public void handleData(@Nullable PageData<ShippingAddress> data) {
                seen[1] = true;
            }

            @Override
            public void onCancel(boolean callbackFinish) {
                seen[2] |= callbackFinish;
            }
        });
        waitFor(() -> seen[2]);
        assertFalse(seen[0] || seen[1]);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            List<String> texts = texts(toast.getView());
            text = texts.isEmpty() ? null : texts.get(0);
        }
        return text;
    }
}
