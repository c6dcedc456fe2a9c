/*
 * Follows merchant onboarding. For a guest, the strict-apply route first redirects to the phone
 * login page. A logged-in user then opens the apply page from Mine, where a shop-type entry opens
 * an H5 form and the bottom bar opens a chat with platform service. The user's gateway record is
 * then changed to certified. After the Mine tab reloads, the apply page refuses a second
 * certification, and the strict-selection page opens the service chat.
 */
package com.renvonia.module.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.im.ui.TalkActivity;
import com.renvonia.module.mine.apply.ApplyEnterActivity;
import com.renvonia.module.mine.ui.LoginInputPhoneActivity;
import com.renvonia.module.mine.ui.StrictApplyActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.mmkv.MMKV;

import app.common.util.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gateway.GatewayServer;

/** Mine "入驻申请" -> apply page: the H5 form for a shop type, platform service chat; once certified, the strict-selection page. */
@RunWith(RobolectricTestRunner.class)
public class MerchantApplyTest extends AppTestSupport {

    @Test
    public void applyAsMerchantAndContactService() throws Exception {
        MainActivity main = startMain();
        new DefaultUriRequest(main, "/mine/strictApply").start();
        // Without a login the router opens the phone login page instead of the target.
        assertEquals(LoginInputPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000025");
        String userId = MMKV.defaultMMKV().decodeString("userId");
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> texts(main.findViewById(R.id.mineUserNameTv)).contains("138****0025"));
        // With no bill, the bill card is hidden.
        assertFalse(main.findViewById(R.id.waitPayView).isShown()); // no bill: nothing of the bill card
        main.findViewById(R.id.shopApplyCl).performClick();
        ApplyEnterActivity apply = (ApplyEnterActivity) next(main);
        apply.findViewById(R.id.applyDesignCl).performClick();
        assertEquals("https://h5.shop.example/tjc/prod/index.html#/shop/open?shopType=designer",
                shadowOf(apply).getNextStartedActivity().getStringExtra("webViewUrl"));
        apply.findViewById(R.id.applyBottomLl).performClick();
        Intent chat = waitStarted(apply);
        assertEquals(TalkActivity.class.getName(), chat.getComponent().getClassName());
        // The platform service chat uses the fixed receiver id kf_platform.
        assertEquals("kf_platform", chat.getStringExtra("imReceiverId"));
        assertEquals("平台客服", chat.getStringExtra("imUserName"));

        // Changing the gateway's user record directly simulates certification, and fluentPut
        // returns the object so the shop type is set in the same chain.
        GatewayServer.users.get(userId).fluentPut("authStatus", "OPEN_PASS").put("shopType", "factory"); // certified in the back office
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_mine).performClick();
        // State 2 in CacheManager shows that the Mine reload picked up the certified status.
        waitFor(() -> CacheManager.getInstance().getState() == 2);
        Screens.pause();
        apply.findViewById(R.id.applyFactoryCl).performClick();
        // apply is still the page opened earlier, and once certified, choosing a shop type there
        // only shows a toast.
        assertEquals("商家已认证成功,无需再认证", toast());
        main.findViewById(R.id.mineStrictTv).performClick();
        StrictApplyActivity strict = (StrictApplyActivity) next(main);
        strict.findViewById(R.id.connectServiceTv).performClick();
        assertTrue(waitStarted(strict).getComponent().getClassName().equals(TalkActivity.class.getName()));
    }
}
