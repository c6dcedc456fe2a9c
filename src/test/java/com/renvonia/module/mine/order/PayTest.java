package com.renvonia.module.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.common.pay.OrderPayFragment;
import com.renvonia.module.mine.ui.OrderDetailsActivity;
import com.renvonia.module.mine.ui.PayResultActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;

import gateway.GatewayServer;

/** Pay an order from its details: WeChat (mini program, no WeChat here), transfer voucher page, Alipay QR page; the result page polls. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends OrderTestSupport {

    /** Opens the pay dialog, picks the channel and confirms; returns what the dialog started. */
    private static Intent pay(OrderDetailsActivity details, String channel) throws Exception {
        Thread.sleep(1100); // the buttons ignore a repeat within a second
        details.findViewById(R.id.orderBuyTv).performClick();
        idle();
        waitFor(() -> dialog(details, OrderPayFragment.class) != null && shown(dialog(details, OrderPayFragment.class).getWindow().getDecorView()).contains(channel));
        Dialog dialog = dialog(details, OrderPayFragment.class);
        row(dialog.findViewById(R.id.recyclerView), channel).performClick();
        dialog.findViewById(R.id.payConfirmTv).performClick();
        waitFor(() -> shadowOf(details.getApplication()).peekNextStartedActivity() != null || shadowOf(details).peekNextStartedActivity() != null);
        Intent started = shadowOf(details).getNextStartedActivity();
        return started != null ? started : shadowOf(details.getApplication()).getNextStartedActivity();
    }

    @Test
    public void payByWechatTransferAndAlipay() throws Exception {
        signIn("13800000014");
        String orderId = placeOrder("G1003", "G1003-2", "S1001", 1);
        MainActivity main = startMain();
        new DefaultUriRequest(main, "/mine/orderDetails").putExtra("orderId", orderId).start();
        OrderDetailsActivity details = (OrderDetailsActivity) next(main);
        until(details.getWindow().getDecorView(), "待付款", "¥99.00", "去支付");

        Intent wx = pay(details, "微信支付");
        assertEquals("WXPAY", wx.getStringExtra("CHANNELS"));
        start(wx);
        // the SDK's answer to the mini-program request, as it logs it
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.contains("not installed")));

        Intent voucher = pay(details, "对公转账");
        assertTrue(voucher.getStringExtra("webViewUrl").contains("payment/voucher?paymentNo=" + GatewayServer.payments.get(0).getString("paymentNo")));

        Intent first = pay(details, "支付宝"), second = shadowOf(details).getNextStartedActivity(); // the QR page and the result page
        Intent qr = Intent.ACTION_VIEW.equals(first.getAction()) ? first : second, result = qr == first ? second : first;
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        try (InputStream page = new URL(qr.getDataString()).openStream()) { // the QR page: scanned and paid
            page.readAllBytes();
        }
        Activity paid = start(result);
        until(paid.getWindow().getDecorView(), "支付成功");
        assertEquals(2, GatewayServer.orders.get(0).getIntValue("status"));
    }
}
