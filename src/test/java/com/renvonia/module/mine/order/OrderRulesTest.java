/*
 * Checks two rules in isolation, without the gateway server. The first is which action buttons
 * OrderActionHelper puts in an order row for each status, rate flag, bill and group-buy state. The
 * second is how CountdownFormatter turns seconds or milliseconds into countdown texts and hour,
 * minute and second fields.
 */
package com.renvonia.module.mine.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.mibedex.shop.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.module.mine.helper.CountdownFormatter;
import app.core.module.mine.helper.OrderActionHelper;
import app.mine.bean.OrderDetail;
import app.mine.bean.OrderSummary;
import app.mine.bean.TimeBean;

/** The order row's buttons by order state, and the countdown texts. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    /**
     * The row is an empty LinearLayout that setupButtons fills; a row it leaves not visible counts
     * as having no buttons.
     */
    private static List<String> buttons(FragmentActivity activity, int status, int rateFlag, OrderDetail.BillPlan bill, String groupon) {
        OrderSummary order = new OrderSummary();
        order.status = status;
        order.rateFlag = rateFlag;
        order.bill = bill;
        order.source = "USER";
        if (groupon != null) {
            order.grouponInfo = new OrderDetail.GrouponInfo();
            order.grouponInfo.status = groupon;
        }
        LinearLayout row = new LinearLayout(activity);
        OrderActionHelper.setupButtons(activity, row, order);
        return row.getVisibility() == View.VISIBLE ? AppTestSupport.texts(row) : List.of();
    }

    @Test
    public void buttonsPerOrderState() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertEquals(List.of("删除订单"), buttons(a, 0, 0, null, null));
        // The same status 0 that shows 删除订单 shows nothing while the group-buy state is GROUPING.
        assertEquals(List.of(), buttons(a, 0, 0, null, "GROUPING"));
        assertEquals(List.of("取消订单", "去支付"), buttons(a, 1, 0, null, null));
        // Having a BillPlan removes 去支付 from status 1.
        assertEquals(List.of("取消订单"), buttons(a, 1, 0, new OrderDetail.BillPlan(), null));
        assertEquals(List.of(), buttons(a, 2, 0, null, null));
        assertEquals(List.of("删除订单"), buttons(a, 5, 0, null, null));
        assertEquals(List.of("查看物流", "确认收货"), buttons(a, 8, 0, null, null));
        assertEquals(List.of("查看物流", "评价"), buttons(a, 9, 0, null, null));
        // rateFlag 1 on status 10 gives 查看评价, and the case is checked only with that flag.
        assertEquals(List.of("删除订单", "查看物流", "查看评价"), buttons(a, 10, 1, null, null));
    }

    @Test
    public void countdownTexts() {
        // format takes seconds: 90061 is 86400 + 3600 + 61, shown as 1天1小时.
        assertEquals("1天1小时", CountdownFormatter.format(90061));
        // 3720 seconds is 3600 + 120, shown as 1小时2分钟.
        assertEquals("1小时2分钟", CountdownFormatter.format(3720));
        assertEquals("05", CountdownFormatter.padTwoDigits(5));
        TimeBean full = CountdownFormatter.toTimeBean(90061000L);
        // toTimeBean takes milliseconds and keeps whole hours without a day part: 90061000 ms
        // gives 25 h, 1 min, 1 s.
        assertEquals(List.of(25, 1, 1), List.of(full.getHour(), full.getMinute(), full.getSecond()));
        TimeBean compact = CountdownFormatter.toTimeBeanCompact(3725000L);
        // 3725000 ms is 1 h 2 min 5 s, but the compact form gives 0 for the second field.
        assertEquals(List.of(1, 2, 0), List.of(compact.getHour(), compact.getMinute(), compact.getSecond()));
    }
}
