/*
 * Follows one bill instalment from order to payment. Screens.order places an instalment order, and
 * the test then checks the Mine bill card, the order details page with its first-instalment pay
 * dialog and bill link, and the H5 bill list. Payment starts by invoking the dsbridge interface
 * that the DWebView registers, just as page script would. It completes when the test fetches the
 * QR code URL that the pay flow opens. plans is read from the gateway's order record, so after the
 * first plan is paid the card is expected to show the second plan's pay date.
 */
package com.renvonia.module.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import gateway.GatewayServer;
import wendu.dsbridge.DWebView;

/** The Mine bill card shows the instalment due; its H5 bill list pays it through the pay dialog (bill.pay.*). */
@RunWith(RobolectricTestRunner.class)
public class BillJobTest extends AppTestSupport {

    @Test
    public void viewAndPayABillInstalment() throws Exception {
        String token = login("13800000027");
        Screens.order(token, "G1002-1", 1); // 129.00 in three instalments of 43.00
        // plans points into the gateway's own order object, so later status checks see the
        // gateway's updates without fetching again.
        JSONArray plans = GatewayServer.orders.get(0).getJSONObject("bill").getJSONArray("plans");
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_mine).performClick();
        // The card shows the due date of the first unpaid plan, and 43.00 is one third of 129.00.
        waitFor(() -> texts(main.findViewById(R.id.payNoTv).getRootView()).contains("付款日：" + plans.getJSONObject(0).getString("payDate")));
        assertTrue(texts(main.findViewById(R.id.payNoTv).getRootView()).contains("43.00"));
        JSONObject order = GatewayServer.orders.get(0); // its details offer the first instalment and the bill
        new DefaultUriRequest(main, "/mine/orderDetails").putExtra("orderId", order.getString("orderId")).start();
        Activity details = next(main);
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("3期"));
        assertTrue(details.findViewById(R.id.payFirstButtonTv).isShown());
        // With nothing paid yet, this button opens the pay dialog for the first instalment.
        details.findViewById(R.id.payFirstButtonTv).performClick(); // no payment yet: the pay dialog for the first instalment
        idle();
        // idle lets the fragment transaction run, after which the dialog can be found under the
        // OrderPayFragment tag.
        DialogFragment first = (DialogFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("OrderPayFragment");
        waitFor(() -> texts(first.getDialog().getWindow().getDecorView()).contains("¥43.00"));
        first.dismiss();
        assertTrue(details.findViewById(R.id.watchBillTv).isShown());
        details.findViewById(R.id.watchBillTv).performClick();
        // The bill link opens the web view with the bill number in the URL fragment.
        assertEquals("https://h5.mall.example/shop/prod/index.html#/bill/detail?billNo=" + order.getJSONObject("bill").getString("billNo"),
                shadowOf(details).getNextStartedActivity().getStringExtra("webViewUrl"));

        main.findViewById(R.id.payNoTv).performClick();
        FragmentActivity web = (FragmentActivity) next(main);
        assertEquals("https://h5.app.example/tjc/prod/index.html#/bill/list", web.getIntent().getStringExtra("webViewUrl"));
        android.webkit.WebView page = (android.webkit.WebView) ((DWebView) web.findViewById(R.id.dView)).getView();
        // dsbridge registers its JavaScript interface as _dsbridge, and its call method takes a
        // method name and a JSON argument string.
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        String planNo = plans.getJSONObject(0).getString("planNo");
        // The payload lists the plan numbers to pay, here only the first plan.
        bridge.getClass().getMethod("call", String.class, String.class).invoke(bridge, "payBill", "{\"data\":{\"planNos\":[\"" + planNo + "\"]}}");
        idle();
        DialogFragment pay = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("OrderPayFragment");
        waitFor(() -> texts(pay.getDialog().getWindow().getDecorView()).contains("¥43.00"));
        pay.getDialog().findViewById(R.id.payConfirmTv).performClick();
        waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        // The pay flow starts two activities in order, the QR code page first and the pay result
        // page second.
        Intent qr = shadowOf(web).getNextStartedActivity(), result = shadowOf(web).getNextStartedActivity();
        assertTrue(result.getComponent().getClassName().endsWith("PayResultActivity"));
        // Fetching the QR URL completes the payment on the gateway side, which marks the plan
        // PAID.
        try (InputStream in = new URL(qr.getDataString()).openStream()) {
            in.readAllBytes(); // paid at the QR code page
        }
        assertEquals("PAID", plans.getJSONObject(0).getString("status"));

        // Switching away and back makes the Mine tab reload, so the card now shows the second
        // plan's date.
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> texts(main.findViewById(R.id.payNoTv).getRootView()).contains("付款日：" + plans.getJSONObject(1).getString("payDate")));
    }
}
