package com.renvonia.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.im.ui.TalkActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTestSupport {

    @Test
    public void chatWithShopFromGoodsPage() throws Exception {
        login("13800000101");
        MainActivity main = startMain();
        new DefaultUriRequest(main, "/evsaNix/goodDetails").putExtra("spuId", "G1001").start();
        Activity goods = next(main);
        waitFor(() -> texts(goods.getWindow().getDecorView()).contains("纯棉印花儿童T恤"));
        goods.findViewById(com.renvonia.module.evsanix.R.id.goodServiceTv).performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(goods).peekNextStartedActivity() != null);
        Activity talk = next(goods);
        System.out.println("TALK: " + texts(talk.getWindow().getDecorView()));
    }
}
