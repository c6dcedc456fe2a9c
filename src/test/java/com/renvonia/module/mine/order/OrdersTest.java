package com.renvonia.module.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.common.pay.OrderPayFragment;
import com.renvonia.module.mine.ui.OrderDetailsActivity;
import com.renvonia.module.mine.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import gateway.GatewayServer;

/** Mine -> all orders; pay again, details with countdown, contact shop, cancel, delete; confirm receipt in the list. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends OrderTestSupport {

    /** Pays an order at the stand-in through Alipay's QR page; the merchant then ships it. */
    static void payAndShip(String orderId) throws Exception {
        JSONObject payment = (JSONObject) gw("order.pay.submit", "orderId", orderId, "channelNo", "ALIPAY",
                "amount", ((JSONObject) gw("order.pay.init2", "orderId", orderId)).getString("prepayId"));
        try (InputStream page = new URL(JSONObject.parseObject(payment.getString("payInfo")).getString("qrCode")).openStream()) {
            page.readAllBytes();
        }
        gw("mch.order.ship", "orderId", orderId);
    }

    static JSONObject order(String orderId) {
        return GatewayServer.orders.stream().filter(o -> orderId.equals(o.get("orderId"))).findFirst().get();
    }

    private static void confirmTip() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    @Test
    public void listAndDetailsActions() throws Exception {
        signIn("13800000015");
        String shipped = placeOrder("G3001", "G3001-1", "S1003", 1);
        payAndShip(shipped);
        String unpaid = placeOrder("G1003", "G1003-1", "S1001", 1);
        MainActivity main = startMain();
        RuntimeEnvironment.setQualifiers("+h900dp"); // the pages after the start: room for two orders
        main.findViewById(R.id.navigation_mine).performClick();
        idle();
        main.findViewById(R.id.mineAllOrderView).performClick();
        OrderListActivity list = (OrderListActivity) next(main);
        until(list.getWindow().getDecorView(), "积木设计工作室", "小象童装旗舰店");
        RecyclerView rows = list.findViewById(R.id.uiRecyclerView);
        // the first visible tab's list holds both orders, the newest first
        View unpaidRow = row(rows, "小象童装旗舰店");

        // pay again from the row
        byText(unpaidRow, "去支付").performClick();
        idle();
        waitFor(() -> dialog(list, OrderPayFragment.class) != null);

        // details: countdown, contact the shop, cancel, delete
        unpaidRow.performClick();
        OrderDetailsActivity details = (OrderDetailsActivity) next(list);
        until(details.getWindow().getDecorView(), "待付款", "支付剩余时间 00时29分钟");
        details.findViewById(R.id.connectShopTv).performClick();
        Intent talk = waitStarted(details);
        assertEquals("mch_S1001", talk.getStringExtra("imReceiverId"));
        assertEquals("ORDER", talk.getStringExtra("messageType"));
        details.findViewById(R.id.orderCancelTv).performClick();
        confirmTip();
        until(details.getWindow().getDecorView(), "已取消", "删除订单");
        assertEquals(0, order(unpaid).getIntValue("status"));
        details.findViewById(R.id.orderDeleteTv).performClick();
        confirmTip();
        waitFor(details::isFinishing);
        assertTrue(order(unpaid).getBooleanValue("deleted"));

        // back in the list: the deleted order is gone; confirm receipt of the shipped one
        waitFor(() -> !shown(rows).contains("小象童装旗舰店"));
        byText(row(rows, "积木设计工作室"), "确认收货").performClick();
        confirmTip();
        waitFor(() -> shown(rows).contains("交易完成"));
        assertEquals(9, order(shipped).getIntValue("status"));
    }
}
