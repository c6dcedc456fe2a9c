package com.renvonia.module.mine.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTestSupport {

    @Test
    public void mineTabShowsUserAndOpensPages() throws Exception {
        login("13800000001");
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("138****0001"));
        System.out.println("MINE: " + texts(main.getWindow().getDecorView()));
        main.findViewById(R.id.mineAddressTv).performClick();
        Activity a = next(main);
        System.out.println("ADDR: " + a + " " + texts(a.getWindow().getDecorView()));
    }
}
