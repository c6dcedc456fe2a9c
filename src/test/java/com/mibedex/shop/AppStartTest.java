/*
 * Drives the launcher start through SplashActivity's privacy dialog, taken as the first
 * DialogFragment among the splash's fragments. Agreeing and advancing the main looper by a second
 * must lead to MainActivity with its home fragment visible. A second launch then goes straight to
 * MainActivity because the agreement was stored. A deep link opened on a first start still reaches
 * the web page after agreeing, and declining finishes the splash.
 */
package com.mibedex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mibedex.shop.ui.MainActivity;
import com.mibedex.shop.ui.SplashActivity;
import com.renvonia.module.evsanix.ui.WebViewActivity;
import com.renvonia.module.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launcher -> splash with the privacy dialog -> main activity on the home tab.
 * Also the README's start command: it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    /**
     * Only fragments of the splash's support fragment manager are searched, so the dialog has to
     * be shown as a DialogFragment there.
     */
    private static Dialog privacyDialog(Activity splash) {
        for (Fragment fragment : ((FragmentActivity) splash).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return ((DialogFragment) fragment).getDialog();
            }
        }
        throw new AssertionError("no privacy dialog");
    }

    @Test
    public void agreeingOpensMainOnHomeTabAndIsRemembered() throws Exception {
        Activity splash = launch();
        Dialog dialog = privacyDialog(splash);
        System.out.println("Splash, privacy dialog: " + texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.confirmTv).performClick();
        // Moves the main looper's clock ahead one second, so work posted with a delay up to that
        // long runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity main = next(splash);
        assertTrue(main instanceof MainActivity);
        // Polled rather than read at once, because the fragment may be added only after later
        // looper work.
        waitFor(() -> ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("home_fragment") != null);
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("home_fragment");
        assertTrue(home instanceof HomeFragment && home.isVisible());
        System.out.println("MainActivity: " + texts(main.getWindow().getDecorView()));

        Activity again = launch();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No dialog is clicked this time. The stored agreement alone makes the new splash start
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeingOnAFirstOpenFromALinkStillOpensTheLink() throws Exception {
        // The target page is carried percent-encoded in the url query parameter.
        Uri link = Uri.parse("mibedexshop://webView?url=https%3A%2F%2Fh5.app.example%2Ftjc%2Fprod%2Findex.html");
        Activity splash = start(new Intent(Intent.ACTION_VIEW, link).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        privacyDialog(splash).findViewById(R.id.confirmTv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two hops: the splash starts one activity, and that one starts the web page for the link.
        assertTrue(next(next(splash)) instanceof WebViewActivity);
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        Activity splash = launch();
        privacyDialog(splash).findViewById(R.id.cancelTv).performClick();
        assertTrue(splash.isFinishing());
        // The decor view stays visible after the click, so the window is not hidden before the
        // splash finishes.
        assertEquals(View.VISIBLE, splash.getWindow().getDecorView().getVisibility());
    }
}
