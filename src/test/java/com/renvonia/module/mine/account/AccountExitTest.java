/*
 * Covers the two ways to leave an account from the settings page. openSettings waits for the Mine
 * tab to show the masked phone and then taps the avatar. assertSignedOut checks the intent that
 * sends the user back to MainActivity on tab 0, the cleared token and the return of the login
 * button. Deleting the account also requires ticking the agreement and confirming a dialog, and it
 * must remove the user from the gateway.
 */
package com.renvonia.module.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gateway.GatewayServer;

/** Log out and delete the account, both from the settings page the Mine avatar opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountExitTest extends AppTestSupport {

    private static Activity openSettings(MainActivity main, String masked) throws Exception {
        main.findViewById(R.id.navigation_mine).performClick();
        // Waiting for the masked number makes sure the profile has loaded before the avatar is
        // tapped.
        waitFor(() -> texts(main.findViewById(R.id.mineUserNameTv)).contains(masked));
        main.findViewById(R.id.mineUserHeaderIv).performClick();
        return next(main);
    }

    /** Back on the main page at the home tab, the Mine tab offering the login again. */
    private static void assertSignedOut(MainActivity main, Activity from) throws Exception {
        // waitStarted blocks until the page starts its next activity, which happens only after the
        // gateway answers.
        Intent back = waitStarted(from); // once the answer is back
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The default of -1 makes a missing tab extra fail the check instead of passing as 0.
        assertEquals(0, back.getIntExtra("tab", -1));
        assertTrue(MMKV.defaultMMKV().decodeString("spToken", "").isEmpty());
        waitFor(() -> main.findViewById(R.id.mineLoginTv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void logOut() throws Exception {
        login("13800000030");
        MainActivity main = startMain();
        Activity set = openSettings(main, "138****0030");
        set.findViewById(R.id.setLoginOutTv).performClick();
        assertSignedOut(main, set);
        // Logging out also resets privacyAgree.
        assertFalse(MMKV.defaultMMKV().decodeBool("privacyAgree", false));
    }

    @Test
    public void deleteAccount() throws Exception {
        login("13800000031");
        String userId = MMKV.defaultMMKV().decodeString("userId");
        MainActivity main = startMain();
        Activity set = openSettings(main, "138****0031");
        set.findViewById(R.id.logoffAccountTv).performClick();
        Activity logoff = next(set);
        logoff.findViewById(R.id.logoffAccountTv).performClick();
        // Until the agreement is ticked, the delete button only shows a toast.
        assertEquals("请勾选协议", toast());
        logoff.findViewById(R.id.agreeCb).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Screens.pause();
        logoff.findViewById(R.id.logoffAccountTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renvonia.lib.ui.R.id.confirm).performClick();
        waitFor(() -> !GatewayServer.users.containsKey(userId));
        assertSignedOut(main, logoff);
    }
}
