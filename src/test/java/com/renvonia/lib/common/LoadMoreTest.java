/*
 * Checks paging on the favourites list that is reached from the mine tab. Twelve favourites are
 * seeded in GatewayServer for the logged-in user. The first load is expected to show ten rows, and
 * scrolling to the last row fetches the remaining two. A further scroll then shows the no-more
 * row, whose view must be a LoadMoreViewProvider.
 */
package com.renvonia.lib.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.loadmore.LoadMoreViewProvider;
import gateway.GatewayServer;

/**
 * A list screen pages through BRVAH's BaseLoadMoreModule: scrolling to the end loads the next page,
 * and the load-more row is the app's LoadMoreViewProvider (YApp's LoadMoreModuleConfig).
 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreTest extends AppTestSupport {

    @Test
    public void favouritesListLoadsSecondPageAtTheEnd() throws Exception {
        login("13800000021");
        // The seeded favourites carry the id that login stored in MMKV, so they belong to the user
        // whose list is loaded.
        String uid = MMKV.defaultMMKV().decodeString("userId");
        String[] spus = {"G1001", "G1002", "G1003", "G2001", "G3001"};
        // Twelve entries cycle through the five spu ids with i % 5, so ids repeat. Against a first
        // page of ten rows, this leaves two rows for the second page.
        for (int i = 0; i < 12; i++) {
            GatewayServer.favGoods.add(new com.alibaba.fastjson.JSONObject()
                    .fluentPut("userId", uid).fluentPut("spuId", spus[i % 5]).fluentPut("time", System.currentTimeMillis()));
        }
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_mine).performClick();
        idle();
        main.findViewById(R.id.goodNumFavTv).performClick();
        Activity follow = next(main);
        RecyclerView list = follow.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        assertTrue(adapter.getLoadMoreModule().getLoadMoreView() instanceof LoadMoreViewProvider);

        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == 12);
        // A second scroll to the end, after all twelve rows have loaded, asks for one more page.
        // That request finds nothing and shows the no-more text, and the count stays at 12.
        list.scrollToPosition(adapter.getItemCount() - 1);
        idle();
        assertTrue(texts(list).contains("没有更多了"));
        assertEquals(12, adapter.getData().size());
    }
}
