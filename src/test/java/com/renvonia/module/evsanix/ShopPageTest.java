/*
 * Drives two shop pages reached from a goods page's shop entry under Robolectric at a fixed screen
 * size. Each test logs in with its own number, opens a goods page by route, taps its shop entry
 * and then waits on shown texts instead of fixed delays, since page data arrives asynchronously. A
 * follow tap is checked twice, first on screen and then in the gateway's favShops list, so the
 * click has to come before both checks.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.evsanix.ui.DesignDetailsActivity;
import com.renvonia.module.evsanix.ui.FactoryDetailsActivity;
import com.renvonia.module.evsanix.ui.GoodDetailsActivity;
import com.renvonia.module.im.ui.TalkActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import gateway.GatewayServer;

/** Shop pages from the goods page's shop card: info, brands, intro, follow, contact; a designer's goods and the followed shops. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopPageTest extends AppTestSupport {

    @Test
    public void mallShopShowsInfoBrandsAndIntroAndFollowsAndContacts() throws Exception {
        login("13800000023");
        // Goods G1001 belongs to a mall-type shop, so its shop entry must open a
        // FactoryDetailsActivity. Goods G3001 in the second test opens a DesignDetailsActivity
        // instead.
        GoodDetailsActivity goods = openGoods(startMain(), "G1001");
        goods.mBinding.goodShopEnterTv.performClick();
        Activity shop = next(goods);
        assertTrue(shop instanceof FactoryDetailsActivity);
        View shown = shop.getWindow().getDecorView();
        // The whole decor view is searched, so the header, the follow button, the brand tab and
        // the service row are all matched in one wait.
        waitFor(() -> texts(shown).containsAll(List.of("小象童装旗舰店", "浙江省杭州市", "成交量558 | 成交额46942.00", "+ 关注", "品牌", "小象童装", "七天无理由")));

        shop.findViewById(R.id.shopFollowTv).performClick();
        waitFor(() -> texts(shown).contains("已关注"));
        // This reads index 0, so it relies on this follow being the only entry in favShops at this
        // point.
        assertEquals("S1001", GatewayServer.favShops.get(0).getString("companyNo"));

        shop.findViewById(R.id.connectServiceTv).performClick();
        // The contact tap starts the chat page. Its receiver id is the shop number S1001 with an
        // mch_ prefix.
        Intent talk = waitStarted(shop);
        assertEquals(TalkActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals("mch_S1001", talk.getStringExtra("imReceiverId"));

        RecyclerView brands = shop.findViewById(com.renvonia.lib.ui.R.id.uiRecyclerView);
        // row first waits until brand row 0 is laid out, because clicking a view holder that does
        // not exist yet would fail.
        row(brands, 0).findViewById(com.renvonia.lib.common.R.id.gridBrandRootView).performClick();
        Intent products = shadowOf(shop).getNextStartedActivity();
        assertEquals("小象童装", products.getStringExtra("shopBrand"));

        ((ViewPager2) shop.findViewById(R.id.shopViewPager)).setCurrentItem(1, false);
        // Page 1 of the pager is the intro tab. Passing false switches pages without a smooth
        // scroll, and the wait covers the intro's own load.
        waitFor(() -> texts(shown).containsAll(List.of("专注3-12岁童装", "童装")));
    }

    @Test
    public void designerShopListsItsGoodsAndItsFollowEndsInFollowedShops() throws Exception {
        login("13800000024");
        MainActivity main = startMain();
        GoodDetailsActivity goods = openGoods(main, "G3001");
        goods.mBinding.goodShopEnterTv.performClick();
        Activity shop = next(goods);
        assertTrue(shop instanceof DesignDetailsActivity);
        View shown = shop.getWindow().getDecorView();
        waitFor(() -> texts(shown).containsAll(List.of("积木设计工作室", "商品", "城市主题拼装积木")));
        shop.findViewById(R.id.designFollowTv).performClick();
        waitFor(() -> texts(shown).contains("已关注"));

        new DefaultUriRequest(main, "/mine/shopFollow").start();
        Activity followed = next(main);
        RecyclerView rv = followed.findViewById(com.renvonia.lib.ui.R.id.uiRecyclerView);
        // The followed-shops page is opened from the main activity, not from the shop page. It
        // must list the designer shop that was just followed.
        waitFor(() -> texts(rv).containsAll(List.of("积木设计工作室", "已关注")));
        row(rv, 0).findViewById(com.renvonia.lib.common.R.id.unFavShopTv).performClick();
        // Unfollowing asks for confirmation in a dialog. getLatestDialog picks the dialog shown
        // last, and its confirm button sends the removal.
        ShadowDialog.getLatestDialog().findViewById(com.renvonia.lib.ui.R.id.confirm).performClick();
        waitFor(() -> texts(rv).contains("暂无关注"));
        // The empty label alone does not show that the gateway dropped the shop, so S1003 is
        // checked to be absent from favShops.
        assertTrue(GatewayServer.favShops.stream().noneMatch(f -> "S1003".equals(f.get("companyNo"))));
    }
}
