package com.renvonia.module.mine.order;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTestSupport {

    @Test
    public void explore() throws Exception {
        login("13800000002");
        MMKV.defaultMMKV().encode("localCart", "[{\"spuId\":\"G1001\",\"skuId\":\"G1001-1\",\"companyNo\":\"S1001\",\"quantity\":2,\"selected\":true},"
                + "{\"spuId\":\"G2001\",\"skuId\":\"G2001-2\",\"companyNo\":\"S1002\",\"quantity\":1,\"selected\":true}]");
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_cart).performClick();
        waitFor(() -> texts(main.getWindow().getDecorView()).toString().contains("跑跑"));
        System.out.println("CART: " + texts(main.getWindow().getDecorView()));
    }
}
