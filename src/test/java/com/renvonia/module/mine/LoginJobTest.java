/*
 * Walks the SMS login from the Mine tab. The phone page stays disabled until the agreement box is
 * ticked. The code page shows the number and a countdown, and it rejects a wrong code without
 * closing. Once the countdown runs out, a resend issues a new code. The correct code, read from
 * GatewayServer.codes, plus a padded recommend code completes the login. The test then checks that
 * both pages close, then checks the gateway's user record, the tokens saved in MMKV and the
 * reloaded Mine tab.
 */
package com.renvonia.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.ui.input.CommonInputView;
import com.renvonia.module.mine.ui.LoginInputCodeActivity;
import com.renvonia.module.mine.ui.LoginInputPhoneActivity;
import com.tencent.mmkv.MMKV;

import app.common.util.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import gateway.GatewayServer;

/** Mine tab -> phone page -> SMS code page -> signed in, both pages closed, Mine shows the user. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends AppTestSupport {

    @Test
    public void logInWithPhoneAndCode() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_mine).performClick();
        idle();
        main.findViewById(R.id.mineLoginTv).performClick();
        LoginInputPhoneActivity phonePage = (LoginInputPhoneActivity) next(main);

        ((CommonInputView) phonePage.findViewById(R.id.loginInputPhoneEt)).setInputText("13800001111");
        assertFalse(phonePage.findViewById(R.id.loginPhoneTv).isClickable()); // agreement not ticked yet
        // A synthetic ACTION_UP touch ticks the checkbox the way a finger tap would.
        phonePage.findViewById(R.id.inputCodeAgreementCb).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        phonePage.findViewById(R.id.loginPhoneTv).performClick();
        waitFor(() -> shadowOf(phonePage).peekNextStartedActivity() != null);
        LoginInputCodeActivity codePage = (LoginInputCodeActivity) next(phonePage);
        assertTrue(texts(codePage.getWindow().getDecorView()).contains("13800001111"));
        TextView resend = codePage.findViewById(R.id.codeReacquireTv);
        // The countdown label holds a two-digit count starting with 5, so between 50 and 59
        // seconds remain at this point.
        assertTrue(resend.getText().toString().matches("重新获取\\(5\\ds\\)"));

        CommonInputView code = codePage.findViewById(R.id.loginInputCodeEt);
        // Picks a code that is sure to differ from the one the gateway issued: 111111 if the real
        // code is 000000, otherwise 000000.
        code.setInputText("000000".equals(GatewayServer.codes.get("13800001111")) ? "111111" : "000000");
        codePage.findViewById(R.id.loginConfirmTv).performClick();
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(codePage.isFinishing());

        // Advancing the main looper by 61 seconds runs the countdown past its end, so the label
        // resets and resending is allowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", resend.getText().toString());
        resend.performClick();
        waitFor(() -> resend.getText().toString().matches("重新获取\\(5\\ds\\)"));
        // Reads the code again after the resend, since the gateway may have replaced the first
        // one.
        code.setInputText(GatewayServer.codes.get("13800001111"));
        ((CommonInputView) codePage.findViewById(R.id.loginRecommendCodeEt)).setInputText(" R9 ");
        codePage.findViewById(R.id.loginConfirmTv).performClick();
        waitFor(codePage::isFinishing);
        // A successful login closes the phone page as well as the code page.
        assertTrue(phonePage.isFinishing());
        String userId = MMKV.defaultMMKV().decodeString("userId");
        assertEquals("13800001111", GatewayServer.users.get(userId).getString("cell"));
        assertEquals("R9", GatewayServer.users.get(userId).getString("recommendId"));
        assertFalse(MMKV.defaultMMKV().decodeString("spToken", "").isEmpty());
        assertFalse(MMKV.defaultMMKV().decodeString("imToken", "").isEmpty());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("138****1111")); // Mine reloaded
        // Auth status 1 in CacheManager shows that the home tab fetched the account state again
        // after login.
        waitFor(() -> CacheManager.getInstance().getAuthStatus() == 1); // home re-checked the account
    }
}
