package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.YApp;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.mine.ui.AddressListActivity;
import com.renvonia.module.mine.ui.LoginInputPhoneActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.http.request.HttpRequestHelper;

/**
 * The router replacement behind the app's routes (LoginInterceptor) and the MMKV replacement across app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterAndStorageTest extends AppTestSupport {

    /** As ConfirmOrderActivity picks an address: the route opens login without a token, the list with one. */
    @Test
    public void loginInterceptorGatesTheRoute() throws Exception {
        MainActivity main = startMain();
        // With no stored token, this request lands on the login screen instead of its target.
        new DefaultUriRequest(main, RoutePaths.ROUTE_ADDRESS_LIST).putExtra("addressId", true).activityRequestCode(10001).start();
        assertTrue(next(main) instanceof LoginInputPhoneActivity);
        // A null here means login was the only activity started, so the address list was not
        // queued behind it.
        assertNull("the route goes no further", shadowOf(main).getNextStartedActivity());

        // login stores spToken in MMKV, and that is what lets the same request through now.
        login("13800000011");
        new DefaultUriRequest(main, RoutePaths.ROUTE_ADDRESS_LIST).putExtra("addressId", true).activityRequestCode(10001).start();
        // The request code and the boolean extra have to reach the intent unchanged, because the
        // caller matches its result on 10001.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10001, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("addressId", false));
        Activity list = start(started.intent);
        assertTrue(list instanceof AddressListActivity);
    }

    /** A value stored in one start is read in the next (YApp.onCreate initializes MMKV again). */
    @Test
    public void storedValuesSurviveARestart() {
        MMKV.defaultMMKV().encode("spToken", "t-1");
        MMKV.defaultMMKV().encode("privacyAgree", true);
        MMKV.defaultMMKV().encode("gone", "x");
        // The removed key checks that a removal lasts across the restart, not only a write.
        MMKV.defaultMMKV().removeValueForKey("gone");

        ((YApp) RuntimeEnvironment.getApplication()).onCreate();

        // The token is read back through the request headers, so the stored value is shown to be
        // what requests carry, with Bearer added in front.
        assertEquals("Bearer t-1", new HttpRequestHelper().buildHeaders().get("Authorization"));
        assertTrue(MMKV.defaultMMKV().decodeBool("privacyAgree", false));
        assertNull(MMKV.defaultMMKV().decodeString("gone"));
    }
}
