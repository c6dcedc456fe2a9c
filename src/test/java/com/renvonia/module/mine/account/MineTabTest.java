/*
 * Checks the Mine tab for a user with one unpaid instalment order. First come the masked phone,
 * the counts, the bill amount and the recommender offer. Next, each entry view must start its
 * page, and the service entry must dial after a confirm dialog. Finally, after recommend.apply,
 * the recommender panel replaces the offer. Entries are checked through Robolectric's record of
 * started activities, so the target pages are never created.
 */
package com.renvonia.module.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.evsanix.ui.WebViewActivity;
import com.renvonia.module.mine.aftermarket.RefundOrderListActivity;
import com.renvonia.module.mine.apply.ApplyEnterActivity;
import com.renvonia.module.mine.recommend.AccountActivity;
import com.renvonia.module.mine.ui.AddressListActivity;
import com.renvonia.module.mine.ui.GoodBrowserActivity;
import com.renvonia.module.mine.ui.GoodFollowActivity;
import com.renvonia.module.mine.ui.OrderListActivity;
import com.renvonia.module.mine.ui.SetActivity;
import com.renvonia.module.mine.ui.ShopFollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The Mine tab shows the user, order counts, the bill and the panel for the auth status, and opens every mine page. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTestSupport {

    @Test
    public void mineTabShowsTheAccountAndOpensItsPages() throws Exception {
        String token = login("13800000028");
        Screens.order(token, "G1002-1", 1); // an instalment product: unpaid order and a bill plan
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_mine).performClick();
        View mine = main.findViewById(R.id.mineOrderCl).getRootView();
        waitFor(() -> texts(mine).contains("138****0028"));
        List<String> shown = texts(mine);
        // The shown list is passed as the message so that a failure prints every text on the
        // screen; 1 is the unpaid order count.
        assertTrue(shown.toString(), shown.containsAll(List.of("1", "我的收藏(0)", "当前待付（元）", "43.00", "成为推荐官")));
        // The unpaid badge shows because the order is unpaid, while the recommender panel stays
        // hidden until an application is approved.
        assertEquals(View.VISIBLE, main.findViewById(R.id.unPayNumTv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recommendCl).getVisibility());

        // Pairs of view id and expected activity class; some targets repeat, such as
        // OrderListActivity for both order entries.
        Object[][] entries = {{R.id.mineAddressTv, AddressListActivity.class}, {R.id.mineUserHeaderIv, SetActivity.class},
                {R.id.shopApplyCl, ApplyEnterActivity.class}, {R.id.mineStrictTv, ApplyEnterActivity.class}, {R.id.goodNumFavTv, GoodFollowActivity.class},
                {R.id.shopFollowTv, ShopFollowActivity.class}, {R.id.browNumFavTv, GoodBrowserActivity.class}, {R.id.mineAfterSalesTv, RefundOrderListActivity.class},
                {R.id.mineObligationsTv, OrderListActivity.class}, {R.id.mineCommendTv, OrderListActivity.class}, {R.id.openRecommendCl, WebViewActivity.class}, {R.id.payNoTv, WebViewActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity also removes the intent from the queue, so each pass sees
            // only the activity its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        main.findViewById(R.id.mineConnectTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renvonia.lib.ui.R.id.confirm).performClick();
        // Confirming the dialog starts a tel: intent for the service line.
        assertEquals("tel:0571-0000000", shadowOf(main).getNextStartedActivity().getDataString());

        Screens.call(token, "recommend.apply"); // the recommender H5 form, approved at once by the stand-in
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_mine).performClick();
        // Switching tabs makes the Mine tab reload, and the recommender panel appears once the
        // gateway reports the approved application.
        waitFor(() -> main.findViewById(R.id.recommendCl).getVisibility() == View.VISIBLE);
        assertTrue(texts(mine).contains("青铜推荐官"));
        // The offer to become a recommender is hidden once the panel shows.
        assertEquals(View.GONE, main.findViewById(R.id.openRecommendCl).getVisibility());
        main.findViewById(R.id.recommendCl).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
