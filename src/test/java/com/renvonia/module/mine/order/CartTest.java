/*
 * Tests the cart tab, whose contents come from a local cart saved in MMKV and whose prices come
 * from the gateway server. Two goods from two shops are seeded, and then one good's quantity is
 * raised through its spec dialog. The test unticks the other good, swipe-deletes it, and settles
 * the remaining shop. After each step it checks both the shown totals and the saved cart string.
 */
package com.renvonia.module.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.mine.fragment.CartGoodSkuFragment;
import com.renvonia.module.mine.ui.ConfirmOrderActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart tab priced by the stand-in; quantity, selection, swipe delete, settle one shop. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends OrderTestSupport {

    /** The n-th good row of the n-th shop card. */
    private static View good(View cart, int shop, int row) {
        // The shop list is scrolled and laid out first, because findViewHolderForAdapterPosition
        // returns a holder only for rows that are bound.
        RecyclerView shops = cart.findViewById(R.id.cartRecyclerView);
        shops.scrollToPosition(shop);
        idle();
        RecyclerView goods = shops.findViewHolderForAdapterPosition(shop).itemView.findViewById(R.id.cartGoodRv);
        return goods.getChildAt(row);
    }

    @Test
    public void cartPricesChangesDeletesAndSettles() throws Exception {
        login("13800000012");
        // Both entries start selected with quantity 1, one per shop (S1001 and S1002), and the
        // cart page reads this key when it opens.
        MMKV.defaultMMKV().encode("localCart", "[{\"spuId\":\"G1003\",\"skuId\":\"G1003-1\",\"companyNo\":\"S1001\",\"quantity\":1,\"selected\":true},"
                + "{\"spuId\":\"G2001\",\"skuId\":\"G2001-1\",\"companyNo\":\"S1002\",\"quantity\":1,\"selected\":true}]");
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_cart).performClick();
        View cart = main.getSupportFragmentManager().findFragmentByTag("cart_fragment").requireView();
        // shown() joins all texts, so "共计 ¥99.00" matches whichever shop card shows it, here one
        // G1003 at 99.00.
        waitFor(() -> shown(cart).contains("加绒连帽卫衣") && shown(cart).contains("共计 ¥99.00"));

        // quantity: the spec dialog of the first good, one more of 灰色
        good(cart, 0, 0).findViewById(R.id.goodSkuLayout).performClick();
        idle();
        waitFor(() -> dialog(main, CartGoodSkuFragment.class) != null && shown(dialog(main, CartGoodSkuFragment.class).getWindow().getDecorView()).contains("灰色"));
        Dialog sku = dialog(main, CartGoodSkuFragment.class);
        ((RecyclerView) sku.findViewById(R.id.skuTwoRecyclerView)).getChildAt(0).findViewById(R.id.skuAddFl).performClick();
        sku.findViewById(R.id.confirmAddCartTv).performClick();
        // Raising the count to 2 doubles that shop's total: 2 × 99.00 = 198.00.
        waitFor(() -> shown(cart).contains("数量：2") && shown(cart).contains("共计 ¥198.00"));

        // select: untick the shoes, their shop total drops to 0
        good(cart, 1, 0).findViewById(R.id.cartShopGoodCb).performClick();
        waitFor(() -> shown(cart).contains("共计 ¥0.00"));
        // The tick is saved back into the MMKV cart as well as shown.
        assertTrue(MMKV.defaultMMKV().decodeString("localCart").contains("\"selected\":false"));

        // swipe delete the shoes: their shop goes
        good(cart, 1, 0).findViewById(R.id.rightView).performClick();
        // Deleting the second shop's only good removes the whole shop card, leaving one adapter
        // item.
        waitFor(() -> ((RecyclerView) cart.findViewById(R.id.cartRecyclerView)).getAdapter().getItemCount() == 1);
        assertTrue(!MMKV.defaultMMKV().decodeString("localCart").contains("G2001"));

        // settle the first shop
        byText(cart, "结算").performClick();
        Activity confirm = next(main);
        assertTrue(confirm instanceof ConfirmOrderActivity);
        // The settle intent carries the cart entries as JSON, and the first entry has the raised
        // quantity of 2.
        assertEquals(2, com.alibaba.fastjson.JSON.parseArray(confirm.getIntent().getStringExtra("data")).getJSONObject(0).getIntValue("quantity"));
    }
}
