/*
 * Tests the confirm order page, started with a cart-style "data" extra for one good. The test
 * switches the delivery address through the address list in select mode, adds a remark for the
 * shop, and submits. It then checks the order the gateway server recorded and waits for the pay
 * dialog.
 */
package com.renvonia.module.mine.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.common.pay.OrderPayFragment;
import com.renvonia.module.mine.fragment.RemarkFragment;
import com.renvonia.module.mine.ui.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gateway.GatewayServer;

/** Confirm order from the cart's settle intent; pick the other address, add a remark, submit, the pay dialog opens. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends OrderTestSupport {

    @Test
    public void confirmWithAddressAndRemarkThenSubmit() throws Exception {
        signIn("13800000013");
        // signIn already gave 张三 with isSelect 1, so this second address with isSelect 0 is not
        // the default and the page first shows 张三.
        gw("address.add", "name", "李四", "cell", "13900000001", "mergerName", "北京市,北京市,朝阳区", "address", "建国路1号", "isSelect", "0");
        MainActivity main = startMain();
        RuntimeEnvironment.setQualifiers("+h900dp");
        main.startActivity(new Intent(main, ConfirmOrderActivity.class)
                .putExtra("data", "[{\"spuId\":\"G1002\",\"skuId\":\"G1002-1\",\"companyNo\":\"S1001\",\"quantity\":1,\"selected\":true}]"));
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) next(main);
        // One G1002-1 comes to ¥129.00, the amount the pay dialog must show at the end.
        until(confirm.getWindow().getDecorView(), "张三", "¥129.00");

        // address: the list in select mode, pick 李四, the order is confirmed again for it
        confirm.findViewById(R.id.addressCl).performClick();
        Activity list = next(confirm);
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);
        until(rows, "李四");
        row(rows, "李四").findViewById(R.id.contentView).performClick();
        Intent result = shadowOf(list).getResultIntent();
        // Robolectric does not deliver activity results by itself, so the address list's result is
        // handed to the confirm page together with the intent that started the list.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, shadowOf(list).getResultCode(), result);
        until(confirm.getWindow().getDecorView(), "李四");

        // remark for the shop
        RecyclerView shops = confirm.findViewById(R.id.recyclerView);
        shops.getChildAt(0).findViewById(R.id.bottomCl).performClick();
        idle();
        Dialog remark = dialog(confirm, RemarkFragment.class);
        ((EditText) remark.findViewById(R.id.editText)).setText("请周末送货");
        remark.findViewById(R.id.confirmAddCartTv).performClick();
        idle();
        until(shops, "请周末送货");

        confirm.findViewById(R.id.submitOrderTv).performClick();
        waitFor(() -> dialog(confirm, OrderPayFragment.class) != null);
        // This is the first order the server holds for this test, and it must carry the remark and
        // the chosen address's name.
        JSONObject order = GatewayServer.orders.get(0);
        assertEquals("请周末送货", order.getString("buyComment"));
        assertEquals("李四", order.getJSONObject("transport").getString("buyerName"));
        waitFor(() -> shown(dialog(confirm, OrderPayFragment.class).getWindow().getDecorView()).contains("¥129.00"));
    }
}
