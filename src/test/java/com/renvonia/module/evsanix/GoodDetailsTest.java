package com.renvonia.module.evsanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.evsanix.ui.GoodDetailsActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import gateway.GatewayServer;

@RunWith(RobolectricTestRunner.class)
public class GoodDetailsTest extends AppTestSupport {

    static void step(String name, Callable r) {
        try { r.run(); System.out.println("STEP OK " + name); } catch (Throwable e) { System.out.println("STEP FAIL " + name + ": " + e); e.printStackTrace(System.out); }
    }
    interface Callable { void run() throws Exception; }

    static DialogFragment dialog(FragmentActivity a) {
        DialogFragment d = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) d = (DialogFragment) f;
        return d;
    }

    static GoodDetailsActivity open(MainActivity main, String spu) throws Exception {
        new DefaultUriRequest(main, "/evsaNix/goodDetails").putExtra("spuId", spu).start();
        GoodDetailsActivity page = (GoodDetailsActivity) next(main);
        waitFor(() -> page.getViewModel().goodDetails.getValue() != null);
        idle();
        return page;
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = startMain();
        login("13800000001");
        GoodDetailsActivity page = open(main, "G1001");
        System.out.println("PAGE: " + texts(page.getWindow().getDecorView()));
        step("service", () -> { page.mBinding.goodInfoView.goodServiceView.performClick(); idle(); DialogFragment d = dialog(page); System.out.println("SERVICE " + d + " " + texts(d.getDialog().getWindow().getDecorView())); d.dismiss(); idle(); });
        step("params", () -> { page.mBinding.goodInfoView.goodParamView.performClick(); idle(); DialogFragment d = dialog(page); System.out.println("PARAMS " + d + " " + texts(d.getDialog().getWindow().getDecorView())); d.dismiss(); idle(); });
        step("media", () -> { Fragment f = page.getSupportFragmentManager().getFragments().get(1); System.out.println("FRAGS " + page.getSupportFragmentManager().getFragments()); View iv = f.getView().findViewById(com.renvonia.lib.common.R.id.mediaImageView); iv.performClick(); Activity b = next(page); System.out.println("BROWSER " + b + " " + texts(b.getWindow().getDecorView())); });
        step("share", () -> { page.getTitleBar().getRightImage().performClick(); idle(); DialogFragment d = dialog(page); System.out.println("SHARE " + texts(d.getDialog().getWindow().getDecorView())); d.getDialog().findViewById(com.renvonia.lib.common.R.id.shareWxTv).performClick(); idle(); System.out.println("TOAST " + ShadowToast.shownToastCount() + ShadowToast.getTextOfLatestToast()); });
        step("fav", () -> { page.mBinding.goodFollowTv.performClick(); waitFor(() -> !GatewayServer.favGoods.isEmpty()); idle(); System.out.println("FAV " + page.mBinding.goodFollowTv.getText() + GatewayServer.favGoods); });
        step("cart", () -> { page.mBinding.onlyPriceCartTv.performClick(); idle(); DialogFragment d = dialog(page); System.out.println("SKU " + d + " " + texts(d.getDialog().getWindow().getDecorView()));
            androidx.recyclerview.widget.RecyclerView rv = d.getDialog().findViewById(com.renvonia.lib.common.R.id.skuTwoRecyclerView); System.out.println("RV children " + rv.getChildCount() + " items " + rv.getAdapter().getItemCount() + " lm " + rv.getLayoutManager() + " vm2 " + page.getViewModel().secondSpecValues.getValue().size() + " fv " + page.getViewModel().firstValueId.getValue());
            rv.getChildAt(0).findViewById(com.renvonia.lib.common.R.id.skuAddFl).performClick(); idle();
            rv.getChildAt(0).findViewById(com.renvonia.lib.common.R.id.skuAddFl).performClick(); idle();
            System.out.println("SKU2 " + texts(d.getDialog().getWindow().getDecorView()));
            d.getDialog().findViewById(com.renvonia.lib.common.R.id.confirmAddCartTv).performClick(); idle();
            System.out.println("CART " + MMKV.defaultMMKV().decodeString("localCart") + " toast " + ShadowToast.getTextOfLatestToast());
        });
        step("buy", () -> { page.mBinding.buyNowCartTv.performClick(); idle(); DialogFragment d = dialog(page); System.out.println("SKU " + d + " " + texts(d.getDialog().getWindow().getDecorView()));
            androidx.recyclerview.widget.RecyclerView rv = d.getDialog().findViewById(com.renvonia.lib.common.R.id.skuTwoRecyclerView);
            rv.getChildAt(1).findViewById(com.renvonia.lib.common.R.id.skuAddFl).performClick(); idle();
            d.getDialog().findViewById(com.renvonia.lib.common.R.id.confirmBuyTv).performClick(); idle();
            Activity c = next(page); System.out.println("CONFIRM " + c + " " + (c == null ? "" : c.getIntent().getExtras() + " " + texts(c.getWindow().getDecorView())));
        });
        step("shop", () -> { page.mBinding.goodShopEnterTv.performClick(); Activity s = next(page); waitFor(() -> false); });
    }
}
