/*
 * Drives the main activity under Robolectric to check three shell behaviours. A guest who taps the
 * message tab is sent to the phone-login screen while the home fragment stays first, the cart
 * badge sums the quantities stored in MMKV under localCart, and a forced update opens a dialog
 * that hides its close button and ends in an install intent. The two private find helpers are the
 * lookups these tests share: one scans the activity's support fragments by type, the other walks a
 * view tree depth first. The forced-update flag is set before startMain and cleared in finally, so
 * later tests start without it.
 */
package com.mibedex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import android.view.View;
import android.widget.TextView;

import com.mibedex.shop.ui.MainActivity;
import com.mibedex.shop.ui.UpdateFragment;
import com.mibedex.shop.utils.DotView;
import com.tencent.mmkv.MMKV;
import com.renvonia.module.mine.ui.LoginInputPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main activity's shell rules: login-gated tabs, the cart badge, the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AppTestSupport {

    @Test
    public void messageTabWithoutTokenOpensPhoneLogin() throws Exception {
        MainActivity main = startMain();
        // No token is stored before this click, so the message tab is expected to open the login
        // screen instead of switching tabs.
        main.findViewById(R.id.navigation_message).performClick();
        Activity login = next(main);
        assertTrue(login instanceof LoginInputPhoneActivity);
        // The first fragment is still tagged home_fragment, which shows that the refused tab
        // switch left the home tab in place.
        assertEquals("home_fragment", ((MainActivity) main).getSupportFragmentManager().getFragments().get(0).getTag());
    }

    @Test
    public void cartBadgeCountsTheLocalCart() throws Exception {
        // Two entries with quantities 2 and 3 are written before the activity starts, so the badge
        // must show their sum, 5, and not the entry count, 2.
        MMKV.defaultMMKV().encode("localCart", "[{\"skuId\":\"S1\",\"quantity\":2},{\"skuId\":\"S2\",\"quantity\":3}]");
        MainActivity main = startMain();
        DotView badge = find(main.getWindow().getDecorView(), DotView.class);
        assertEquals("5", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void forcedUpdateHidesTheCloseButtonAndDownloadsForTheInstaller() throws Exception {
        // The property must be in place before startMain so that the update check sees it.
        System.setProperty("gateway.forceUpdate", "true");
        try {
            MainActivity main = startMain();
            // The update dialog fragment may be added after startMain returns, so the test waits
            // for it among the fragments before it reads the dialog's window.
            waitFor(() -> find(main, UpdateFragment.class) != null);
            View dialog = find(main, UpdateFragment.class).getDialog().getWindow().getDecorView();
            assertEquals("2.1.0", ((TextView) dialog.findViewById(R.id.tv_update_version)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.iv_update_close).getVisibility());
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            dialog.findViewById(R.id.tv_update_update).performClick(); // downloads from the stand-in, then the install prompt
            // The started intent is recognised by its APK MIME type rather than by a component
            // name.
            assertEquals("application/vnd.android.package-archive", waitStarted(main).getType());
        } finally {
            System.clearProperty("gateway.forceUpdate");
        }
    }

    /**
     * Returns the first fragment of the given type among the activity's support fragments, or null
     * when none matches; child fragments are not searched.
     */
    private static <T> T find(MainActivity main, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Depth-first search: the view itself is tested first, then each child of a ViewGroup in index
     * order, and the first match is returned, or null if nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
