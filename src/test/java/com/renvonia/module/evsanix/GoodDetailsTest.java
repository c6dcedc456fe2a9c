package com.renvonia.module.evsanix;

import android.app.Activity;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.evsanix.ui.GoodDetailsActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodDetailsTest extends AppTestSupport {

    @Test
    public void explore() throws Exception {
        MainActivity main = startMain();
        login("13800000001");
        new DefaultUriRequest(main, "/evsaNix/goodDetails").putExtra("spuId", "G2001").start();
        GoodDetailsActivity page = (GoodDetailsActivity) next(main);
        waitFor(() -> page.getViewModel().goodDetails.getValue() != null);
        idle();
        System.out.println("PAGE: " + texts(page.getWindow().getDecorView()));
    }
}
