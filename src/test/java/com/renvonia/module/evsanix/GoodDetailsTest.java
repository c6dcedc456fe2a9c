/*
 * Drives the goods details screen opened with openGoods. The first test checks the shown media,
 * price, specs and service sheet, the picture download, the media pager, the image viewer, sharing
 * and the guest redirect. The next tests walk the sku sheet for add to cart, buy now, stock
 * limits, a spec list without a colour spec, and a group buy. Counts are entered with a sku row's
 * add and minus buttons. Results are read from MMKV's localCart, from toasts, and from the extras
 * of the next started intent. media finds the fragment for one pager page by the tag the pager's
 * adapter gives it.
 */
package com.renvonia.module.evsanix;

import static com.renvonia.module.evsanix.GoodsScreens.openGoods;
import static com.renvonia.module.evsanix.GoodsScreens.row;
import static com.renvonia.module.evsanix.GoodsScreens.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.common.BrowserActivity;
import com.renvonia.lib.common.utils.GoodMediaFragment;
import com.renvonia.module.evsanix.ui.GoodDetailsActivity;
import com.renvonia.module.mine.ui.ConfirmOrderActivity;
import com.renvonia.module.mine.ui.LoginInputPhoneActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import gateway.GatewayServer;

/** Goods details, add to cart and buy now, group buy: from the goods page's route to the next screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GoodDetailsTest extends AppTestSupport {

    /**
     * The add button inside a sku row; each click raises that row's count by one.
     */
    private static final int ADD = com.renvonia.lib.common.R.id.skuAddFl;

    @Test
    public void goodsPageShowsMediaPriceSpecsServicesShopAndSharesWithoutWechat() throws Exception {
        GoodDetailsActivity page = openGoods(startMain(), "G1001");
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(List.of("1/2", "¥ 59.00", "纯棉印花儿童T恤", "七天无理由|极速退款",
                "季节 : 夏季|材质 : 棉", "付款后2天内发货", "小象童装旗舰店", "成交量558 | 成交额46942.00", "碎花公主连衣裙")));

        page.mBinding.goodInfoView.goodServiceView.performClick();
        assertTrue(texts(sheet(page)).containsAll(List.of("服务保障", "七天无理由", "签收后7天内可申请无理由退货")));

        assertEquals(View.VISIBLE, page.mBinding.downGoodIv.getVisibility()); // a picture can be saved, a video not
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.mBinding.downGoodIv.performClick(); // the picture is fetched from the stand-in into the download folder
        waitFor(() -> "下载成功".equals(toast()));
        // The saved file ends in .jpg.jpg, with a second .jpg appended to the picture's own file
        // name.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "download/g1.jpg.jpg").length() > 0);
        // Moving the pager to its second item must hide the save button and show the video player
        // in that page's fragment.
        page.mBinding.goodMediaVp.setCurrentItem(1, false);
        idle();
        assertEquals("2/2", page.mBinding.vpIndexTv.getText().toString());
        assertEquals(View.GONE, page.mBinding.downGoodIv.getVisibility());
        assertEquals(View.VISIBLE, media(page, 1).findViewById(com.renvonia.lib.common.R.id.jzVideoView).getVisibility());
        media(page, 0).findViewById(com.renvonia.lib.common.R.id.mediaImageView).performClick();
        // Clicking the first page's image opens BrowserActivity on a single-image list, which is
        // shown as 1 / 1.
        Activity viewer = next(page);
        assertTrue(viewer instanceof BrowserActivity && texts(viewer.getWindow().getDecorView()).contains("1 / 1"));

        page.getTitleBar().getRightImage().performClick();
        sheet(page).findViewById(com.renvonia.lib.common.R.id.shareWxTv).performClick();
        assertEquals("没有安装微信", toast());

        page.mBinding.onlyPriceCartTv.performClick(); // a guest goes to login first
        assertEquals(LoginInputPhoneActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addToCartMergesIntoLocalCartAndBadgeAndBuyNowOpensConfirmOrder() throws Exception {
        login("13800000010");
        MainActivity main = startMain();
        GoodDetailsActivity page = openGoods(main, "G1001");
        // Adding 2 and then 1 of the same size must merge into one local cart entry of 3 rather
        // than two entries. The sheet's price is 59 times the count, ¥118.00 and then ¥59.00.
        for (int n : new int[]{2, 1}) {
            Thread.sleep(1000); // the bar's buttons take one click a second (real time)
            page.mBinding.onlyPriceCartTv.performClick();
            View sku = sheet(page);
            assertTrue(texts(sku).containsAll(List.of("白色", "蓝色", "110", "库存50", "加入购物袋")));
            for (int i = 0; i < n; i++) {
                row(sku.findViewById(com.renvonia.lib.common.R.id.skuTwoRecyclerView), 0).findViewById(ADD).performClick();
            }
            assertTrue(texts(sku).contains("¥" + (59 * n) + ".00"));
            sku.findViewById(com.renvonia.lib.common.R.id.confirmAddCartTv).performClick();
            assertEquals("加入成功", toast());
        }
        // Only the first entry is read, because both additions must have merged into G1001-1 with
        // quantity 3.
        JSONObject item = JSON.parseArray(MMKV.defaultMMKV().decodeString("localCart")).getJSONObject(0);
        assertEquals("G1001-1", item.getString("skuId"));
        assertEquals(3, item.getIntValue("quantity"));
        // The main activity's bottom navigation, still alive behind the goods page, must show the
        // same total, 3.
        assertTrue(texts(main.findViewById(com.mibedex.shop.R.id.navigationView)).contains("3"));

        // Buy now with one item of the first size must open ConfirmOrderActivity and pass the item
        // as a JSON array in the data extra.
        page.mBinding.buyNowCartTv.performClick();
        View sku = sheet(page);
        RecyclerView sizes = sku.findViewById(com.renvonia.lib.common.R.id.skuTwoRecyclerView);
        row(sizes, 0).findViewById(ADD).performClick();
        sku.findViewById(com.renvonia.lib.common.R.id.confirmBuyTv).performClick();
        Intent confirm = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        JSONObject bought = JSON.parseArray(confirm.getStringExtra("data")).getJSONObject(0);
        assertEquals("G1001-1", bought.getString("skuId"));
        assertEquals(1, bought.getIntValue("quantity"));
    }

    /** The sku sheet keeps each count between 0 and the stock and wants a count before adding. */
    @Test
    public void skuCountStaysWithinStock() throws Exception {
        login("13800000011");
        GoodDetailsActivity page = openGoods(startMain(), "G3001");
        page.mBinding.onlyPriceCartTv.performClick();
        View sku = sheet(page);
        // Confirming while every count is zero is refused with a toast asking for a quantity.
        sku.findViewById(com.renvonia.lib.common.R.id.confirmAddCartTv).performClick();
        assertEquals("请选择加入购物袋的数量", toast());
        RecyclerView list = sku.findViewById(com.renvonia.lib.common.R.id.skuTwoRecyclerView);
        // Pressing minus at zero is refused as well, so the count never goes below zero.
        row(list, 0).findViewById(com.renvonia.lib.common.R.id.skuMinusFl).performClick();
        assertEquals("不能再减了", toast());
        // The stock figure is read from the row's 库存N text, so the test follows whatever stock is
        // seeded. substring(2) drops the two-character prefix, turning 库存50 into 50.
        String stock = texts(row(list, 0)).stream().filter(t -> t.startsWith("库存")).findFirst().get();
        // The loop runs stock + 1 times, with i going from stock down to 0. For a stock of 50 that
        // is 51 clicks, so the last click goes past the stock and must be refused, leaving the
        // count equal to the stock.
        for (int i = Integer.parseInt(stock.substring(2)); i >= 0; i--) {
            row(list, 0).findViewById(ADD).performClick();
        }
        assertEquals("库存不足", toast());
        assertTrue(texts(row(list, 0)).contains(stock.substring(2)));
    }

    /** Two specs of which neither is 颜色: the first still leads the sheet and the second is counted under it. */
    @Test
    public void twoSpecsWithoutAColourSpecKeepBoth() throws Exception {
        login("13800000013");
        // The first spec's name is replaced with 款式 before the page opens, so no spec is named 颜色.
        // The sheet must still list both colours, the 110 size and the stock.
        GatewayServer.goods.get("G1001").getJSONArray("specs").getJSONArray(0).set(0, "款式");
        GoodDetailsActivity page = openGoods(startMain(), "G1001");
        page.mBinding.onlyPriceCartTv.performClick();
        assertTrue(texts(sheet(page)).containsAll(List.of("白色", "蓝色", "110", "库存50")));
    }

    @Test
    public void groupRowOpensGroupSkuAndConfirmOrderWithActivityCode() throws Exception {
        login("13800000012");
        GoodDetailsActivity page = openGoods(startMain(), "G2001");
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(List.of("单独购买", "¥69.00", "满2件", "开2件团")));
        assertEquals("  透气网面儿童跑步鞋", page.mBinding.goodDescTv.getText().toString()); // the title with the group-buy icon
        // The sheet this opens is closed with closePv before the group list is opened.
        page.findViewById(R.id.groupRoleTv).performClick();
        assertTrue(sheet(page) != null);
        sheet(page).findViewById(R.id.closePv).performClick();

        // The handle view opens the group list. Picking its first row opens a sku sheet titled for
        // a two-piece group.
        page.mBinding.goodHandleView.performClick();
        row(sheet(page).findViewById(R.id.groupRv), 0).performClick();
        View sku = sheet(page);
        assertTrue(texts(sku).contains("开 2 件团"));
        for (int i = 0; i < 2; i++) {
            row(sku.findViewById(com.renvonia.lib.common.R.id.skuTwoRecyclerView), 0).findViewById(ADD).performClick();
        }
        // In the group flow, confirmAddCartTv must open ConfirmOrderActivity with the group's
        // activityCode and the chosen quantity, 2.
        sku.findViewById(com.renvonia.lib.common.R.id.confirmAddCartTv).performClick();
        Intent confirm = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("GP-G2001", confirm.getStringExtra("activityCode"));
        assertEquals(2, JSON.parseArray(confirm.getStringExtra("data")).getJSONObject(0).getIntValue("quantity"));
    }

    /**
     * The pager's adapter tags each page fragment as f plus its item id, so the fragment for a
     * position is found through getItemId. The assertion fails the test when no GoodMediaFragment
     * holds that tag.
     */
    private static View media(GoodDetailsActivity page, int position) {
        Fragment media = page.getSupportFragmentManager().findFragmentByTag("f" + page.mBinding.goodMediaVp.getAdapter().getItemId(position));
        assertTrue(media instanceof GoodMediaFragment);
        return media.getView();
    }
}
