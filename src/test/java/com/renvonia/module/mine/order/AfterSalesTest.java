/*
 * Tests the after-sales flow in the app. The first test places and ships an order at the gateway
 * server, opens its details by route, and applies for a goods return with a lowered quantity, a
 * reason picked from a dialog, a photo from the picker and a note. It then checks the refund
 * record and the uploaded file at the server. The second test creates a refund and its merchant
 * approval by direct calls, follows the refund from the mine tab's list to its page, enters a
 * courier and tracking number, and cancels it. Pages that must refresh after a child page finishes
 * are started with open() so back() can pause and resume them.
 */
package com.renvonia.module.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.mine.fragment.ReasonAndExpressFragment;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import gateway.GatewayServer;

/** Return and refund from an order's goods row (quantity, reason, photo); then follow it: list, details, tracking number, cancel. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest extends OrderTestSupport {

    /** Picks a choice in the reason / express company dialog and confirms it. */
    private static void pick(Activity activity, String choice) throws Exception {
        // idle first lets the click that opens the dialog run, and dialog() is polled because it
        // returns null until the fragment's dialog is showing.
        idle();
        waitFor(() -> dialog((FragmentActivity) activity, ReasonAndExpressFragment.class) != null);
        Dialog dialog = dialog((FragmentActivity) activity, ReasonAndExpressFragment.class);
        RecyclerView choices = dialog.findViewById(R.id.recyclerView);
        until(choices, choice);
        // The row is clicked only after until() has seen the choice, since row() fails when no
        // shown row has that text.
        row(choices, choice).performClick();
        // bottomCloseTv confirms the choice, and the final idle lets the page take the result.
        dialog.findViewById(R.id.bottomCloseTv).performClick();
        idle();
    }

    @Test
    public void applyForReturnWithPhoto() throws Exception {
        signIn("13800000019");
        String orderId = placeOrder("G1001", "G1001-1", "S1001", 2);
        OrdersTest.payAndShip(orderId);
        MainActivity main = startMain();
        // The taller screen applies to activities started after this line, so more rows of the
        // details and apply pages are laid out where until() and getChildAt can find them.
        RuntimeEnvironment.setQualifiers("+h1200dp");
        new DefaultUriRequest(main, "/mine/orderDetails").putExtra("orderId", orderId).start();
        Activity details = next(main);
        until(details.getWindow().getDecorView(), "申请售后");
        details.findViewById(R.id.orderAfterSaleTv).performClick();
        Activity service = next(details);
        service.findViewById(R.id.marketRefundCl).performClick(); // 退货退款
        // open() rather than next() is needed here because back(apply) below only works on an
        // activity whose controller open() kept.
        Activity apply = open(service);
        // Two pairs of the 59.00 sku give 118.00.
        until(apply.getWindow().getDecorView(), "退货退款", "2件", "¥118.00");
        assertEquals(View.VISIBLE, apply.findViewById(R.id.applyInfoCl).getVisibility()); // the goods-return part

        // quantity: one of the two
        apply.findViewById(R.id.applyNumberCl).performClick();
        Activity goods = next(apply);
        RecyclerView goodsRows = goods.findViewById(R.id.uiRecyclerView);
        until(goodsRows, "白色 110");
        ((RecyclerView) row(goodsRows, "白色 110").findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.skuAddFl).performClick();
        goods.findViewById(R.id.bottomSubmitTv).performClick();
        assertTrue(goods.isFinishing());
        // The goods page has finished, so apply is paused and resumed to redraw with the new
        // count.
        back(apply);
        until(apply.getWindow().getDecorView(), "1件", "¥59.00");

        apply.findViewById(R.id.reasonTv).performClick();
        pick(apply, "尺码不合适");
        until(apply.getWindow().getDecorView(), "尺码不合适");

        // photo: the picker's answer, uploaded through the Qiniu SDK
        RecyclerView cards = apply.findViewById(R.id.cardRecyclerView);
        cards.getChildAt(0).performClick();
        File file = File.createTempFile("proof", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia photo = new LocalMedia();
        photo.setPath(file.getPath());
        photo.setRealPath(file.getPath());
        // Calling the picker's listener directly stands for choosing a photo, and the 4-byte temp
        // file is what the server must later hold.
        PictureSelectionConfig.listener.onResult(List.of(photo));
        waitFor(() -> cards.getAdapter().getItemCount() == 2);

        ((EditText) apply.findViewById(R.id.problemEt)).setText("穿着偏小");
        apply.findViewById(R.id.refundedSubmitTv).performClick();
        waitFor(apply::isFinishing);
        JSONObject refund = GatewayServer.refunds.get(0);
        assertEquals("GOODS", refund.getString("refundType"));
        assertEquals("1", refund.getString("refundNum"));
        assertEquals("尺码不合适", refund.getString("refundReason"));
        String pic = refund.getJSONArray("picList").getString(0);
        // The uploaded file is looked up by the name after the last "/" in the picture URL, and
        // its length of 4 proves the bytes arrived unchanged.
        assertEquals(4, GatewayServer.files.get(pic.substring(pic.lastIndexOf('/') + 1)).length);
    }

    @Test
    public void followReturnThenCancel() throws Exception {
        signIn("13800000029");
        String orderId = placeOrder("G2001", "G2001-2", "S1002", 1);
        OrdersTest.payAndShip(orderId);
        // The refund covers item orderId + "-1", one piece of the only sku.
        String refundNo = (String) gw("refund.submit", "orderId", orderId, "skuList", "[{\"itemId\":\"" + orderId + "-1\",\"refundNum\":1}]",
                "refundType", "GOODS", "refundReason", "质量问题", "refundDesc", "开胶");
        gw("mch.refund.status", "refundNo", refundNo, "status", "AUDIT_PASS"); // the merchant agrees
        MainActivity main = startMain();
        // The taller screen lets the whole refund page lay out, so texts far down the column are
        // found.
        RuntimeEnvironment.setQualifiers("+h2400dp"); // the refund page is one long column
        main.findViewById(R.id.navigation_mine).performClick();
        idle();
        main.findViewById(R.id.mineAfterSalesTv).performClick();
        Activity list = next(main);
        RecyclerView rows = list.findViewById(R.id.uiRecyclerView);
        until(rows, "跑跑童鞋工厂", "商家已同意，请寄回商品");
        rows.getChildAt(0).performClick();
        Activity refund = open(list);
        // "x 1" matches the refundNum of 1 sent above.
        until(refund.getWindow().getDecorView(), refundNo, "质量问题", "收件人: 跑跑售后  059500000002", "x 1"); // the count asked for

        refund.findViewById(R.id.inputTransportTv).performClick();
        Activity express = next(refund);
        RecyclerView parcels = express.findViewById(R.id.uiRecyclerView);
        parcels.getChildAt(0).findViewById(R.id.expressCompanyTv).performClick();
        pick(express, "中通快递");
        EditText number = parcels.getChildAt(0).findViewById(R.id.expressNoEt);
        number.requestFocus();
        number.setText("ZT123456");
        express.findViewById(R.id.bottomSubmitTv).performClick();
        waitFor(express::isFinishing);
        // After the express page finishes, back() makes the refund page reload and show the new
        // state and tracking number.
        back(refund);
        until(refund.getWindow().getDecorView(), "待商家收货", "ZT123456");

        refund.findViewById(R.id.revokeRefundedTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(refund::isFinishing);
        // rows belongs to the still-open list page, which must reload to show the cancelled state.
        until(rows, "已撤销");
        assertEquals("CANCEL", GatewayServer.refunds.get(0).getString("refundStatus"));
    }
}
