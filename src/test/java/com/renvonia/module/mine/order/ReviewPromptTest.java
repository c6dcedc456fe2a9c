/*
 * Drives one order through the gateway until it has been received, then starts the main page and
 * checks that its review prompt opens a web page on that order's review address. Payment and
 * shipping come from OrdersTest.payAndShip and receipt is confirmed by a direct gateway call, so
 * the only UI steps are the prompt's button and the page it opens.
 */
package com.renvonia.module.mine.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.mibedex.shop.R;
import com.mibedex.shop.ui.EvaluateFragment;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.evsanix.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wendu.dsbridge.DWebView;

/** A received, unrated order brings the review prompt on the main page; it opens the review page. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest extends OrderTestSupport {

    @Test
    public void promptOpensReviewPage() throws Exception {
        signIn("13800000018");
        String orderId = placeOrder("G3001", "G3001-2", "S1003", 1);
        OrdersTest.payAndShip(orderId);
        // Receipt is confirmed at the gateway before the main page starts, so the order is already
        // received and unrated when that page first loads.
        gw("order.receipt.confirm", "orderId", orderId);
        MainActivity main = startMain();
        waitFor(() -> dialog(main, EvaluateFragment.class) != null);
        Dialog prompt = dialog(main, EvaluateFragment.class);
        prompt.findViewById(R.id.evaluateOrderTv).performClick();
        Activity page = next(main);
        assertEquals(WebViewActivity.class, page.getClass());
        // The DWebView's inner WebView is unwrapped so that its shadow can report the last URL
        // loaded, which must end with this order's id.
        android.webkit.WebView web = (android.webkit.WebView) ((DWebView) page.findViewById(R.id.dView)).getView();
        assertEquals("https://h5.shop.example/app/prod/index.html#/evaluate/submit?orderId=" + orderId, shadowOf(web).getLastLoadedUrl());
    }
}
