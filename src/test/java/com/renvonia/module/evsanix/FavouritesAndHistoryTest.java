/*
 * Covers favourites and browsing history end to end against GatewayServer's in-memory lists. The
 * first test favourites three goods from their pages and unfavourites the third. It then removes
 * the remaining two from the favourites list, one through the row's delete view and one through
 * edit mode with a confirm dialog. The second test views two goods, opens the history screen and
 * checks that the day heading and both titles show. It also checks that a row opens its goods
 * page. Each test logs in with its own phone number and reaches screens through startMain,
 * openGoods and router requests.
 */
package com.renvonia.module.evsanix;

import static com.renvonia.module.evsanix.GoodsScreens.openGoods;
import static com.renvonia.module.evsanix.GoodsScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.evsanix.ui.GoodDetailsActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import app.share.FormatUtils;
import gateway.GatewayServer;

/** Favourites (toggle on the goods page, the favourites list) and browsing history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FavouritesAndHistoryTest extends AppTestSupport {

    /**
     * The mine module's recyclerView id, which the favourites list screen uses.
     */
    private static final int MINE_LIST = com.renvonia.module.mine.R.id.recyclerView;

    @Test
    public void favouritesToggleOnGoodsPageAndLeaveTheListBySwipeAndMultiSelect() throws Exception {
        login("13800000021");
        MainActivity main = startMain();
        for (String spu : new String[]{"G1001", "G1002", "G1003"}) {
            GoodDetailsActivity page = openGoods(main, spu);
            page.mBinding.goodFollowTv.performClick();
            // The label may change only after the click returns, so each toggle waits for the new
            // text.
            waitFor(() -> "已收藏".contentEquals(page.mBinding.goodFollowTv.getText()));
            if (spu.equals("G1003")) {
                Thread.sleep(1000); // the bar's buttons take one click a second (real time)
                page.mBinding.goodFollowTv.performClick();
                waitFor(() -> "收藏".contentEquals(page.mBinding.goodFollowTv.getText()));
            }
        }
        // After G1003 is toggled off, only G1002 and G1001 remain, with the newest favourite first
        // in the server list.
        assertEquals(List.of("G1002", "G1001"), GatewayServer.favGoods.stream().map(f -> f.getString("spuId")).collect(Collectors.toList()));

        new DefaultUriRequest(main, "/mine/goodFollow").start();
        Activity list = next(main);
        RecyclerView rv = list.findViewById(MINE_LIST);
        waitFor(() -> texts(rv).containsAll(List.of("碎花公主连衣裙", "纯棉印花儿童T恤")));
        // The delete view is clicked directly without a drag. The wait below checks that one
        // favourite is left and that the first title is gone.
        row(rv, 0).findViewById(com.renvonia.module.mine.R.id.rightView).performClick(); // the swiped-out delete
        waitFor(() -> GatewayServer.favGoods.size() == 1 && !texts(rv).contains("碎花公主连衣裙"));

        ((com.renvonia.lib.common.BizActivity<?>) list).getTitleBar().getRightImage().performClick(); // edit mode
        // In edit mode the remaining row is checked and deleted through the confirm dialog, which
        // must leave the server list empty and the empty-list text shown.
        row(rv, 0).findViewById(com.renvonia.module.mine.R.id.goodFollowCb).performClick();
        list.findViewById(com.renvonia.module.mine.R.id.confirmDeleteTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renvonia.lib.ui.R.id.confirm).performClick();
        waitFor(() -> GatewayServer.favGoods.isEmpty() && texts(rv).contains("暂无收藏"));
    }

    @Test
    public void historyListsViewedGoodsUnderTheirDayAndOpensThem() throws Exception {
        login("13800000022");
        MainActivity main = startMain();
        openGoods(main, "G1001");
        openGoods(main, "G2001");
        new DefaultUriRequest(main, "/mine/goodBrowser").start();
        Activity history = next(main);
        // The expected day label is built from the first recorded browse's time with
        // FormatUtils.formatDate, so the check holds on whatever day the test runs.
        String day = FormatUtils.formatDate(GatewayServer.browses.get(0).getLongValue("time"));
        View shown = history.getWindow().getDecorView();
        waitFor(() -> texts(shown).containsAll(List.of("我的足迹", day, "透气网面儿童跑步鞋", "纯棉印花儿童T恤")));

        RecyclerView days = history.findViewById(com.renvonia.lib.ui.R.id.uiRecyclerView);
        // Each day row holds its own nested RecyclerView of goods. Its first row is expected to be
        // G2001, the goods viewed last.
        RecyclerView goods = row(days, 0).findViewById(com.renvonia.module.mine.R.id.factoryIntroRv);
        row(goods, 0).findViewById(com.renvonia.module.mine.R.id.contentView).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("G2001", open.getStringExtra("spuId"));
        // At least the two viewed goods must have been recorded as browses.
        assertTrue(GatewayServer.browses.size() >= 2);
    }
}
