/*
 * Checks two order-details entries against the gateway's own order records: the logistics button
 * leads through the package list to one package's traces, and the contract entry opens the images
 * the merchant uploaded. Each test signs in with its own phone number, places an order through the
 * gateway and opens its details page by route through details(). The gateway record found by
 * OrdersTest.order either supplies the expected express number or is edited in place before the
 * page loads.
 */
package com.renvonia.module.mine.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.mine.ui.LogisticsDetailsActivity;
import com.renvonia.module.mine.ui.LogisticsListActivity;
import com.renvonia.module.mine.ui.OrderContractActivity;
import com.renvonia.module.mine.ui.OrderDetailsActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** A shipped order's packages and a package's traces. The contract the merchant uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ShipmentAndContractTest extends OrderTestSupport {

    /**
     * Starts a fresh main page and routes from it to the details page with the order id as the
     * orderId extra; the page may still be loading when it is returned, so callers wait for its
     * text.
     */
    private static OrderDetailsActivity details(String orderId) throws Exception {
        MainActivity main = startMain();
        new DefaultUriRequest(main, "/mine/orderDetails").putExtra("orderId", orderId).start();
        return (OrderDetailsActivity) next(main);
    }

    @Test
    public void packagesAndTraces() throws Exception {
        signIn("13800000016");
        String orderId = placeOrder("G2001", "G2001-3", "S1002", 1);
        OrdersTest.payAndShip(orderId);
        OrderDetailsActivity details = details(orderId);
        until(details.getWindow().getDecorView(), orderId, "查看物流"); // loaded: the button sends the order shown
        details.findViewById(R.id.orderLogisticsTv).performClick();
        Activity packages = next(details);
        assertEquals(LogisticsListActivity.class, packages.getClass());
        // The express number is read from the gateway's record after shipping, so the expected
        // text follows whatever number the gateway gave the package.
        String expressNo = OrdersTest.order(orderId).getJSONArray("packages").getJSONObject(0).getString("expressNo");
        until(packages.getWindow().getDecorView(), "该订单下商品拆分1个包裹", "顺丰速运:" + expressNo, "运输中");
        ((RecyclerView) packages.findViewById(R.id.logisticRecyclerView)).getChildAt(0).performClick();
        Activity traces = next(packages);
        assertEquals(LogisticsDetailsActivity.class, traces.getClass());
        until(traces.getWindow().getDecorView(), "顺丰速运:", expressNo, "跑跑童鞋工厂 已发货，快递员已揽收");
    }

    @Test
    public void contractImages() throws Exception {
        signIn("13800000017");
        String orderId = placeOrder("G1002", "G1002-2", "S1001", 1);
        String pic = System.getProperty("gateway.url") + "/files/contract-1.jpg";
        // The record is changed before the details page opens, so the page's first load already
        // sees contractState PASS and a single picture.
        OrdersTest.order(orderId).fluentPut("contractState", "PASS").fluentPut("pics", new JSONArray(java.util.List.of(pic))); // the merchant's upload
        OrderDetailsActivity details = details(orderId);
        until(details.getWindow().getDecorView(), orderId, "查看合同"); // loaded; the contract entry says what it opens
        details.findViewById(R.id.contractStateTv).performClick();
        Activity contract = next(details);
        assertEquals(OrderContractActivity.class, contract.getClass());
        RecyclerView images = contract.findViewById(R.id.uiRecyclerView);
        // Waits until the single image row is laid out; a click before that would find no child.
        waitFor(() -> images.getChildCount() == 1);
        images.getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent browser = shadowOf(contract).getNextStartedActivity();
        // The started intent carries the picture list as a JSON array string, here one element:
        // ["<gateway.url>/files/contract-1.jpg"].
        assertEquals("[\"" + pic + "\"]", browser.getStringExtra("json"));
    }
}
