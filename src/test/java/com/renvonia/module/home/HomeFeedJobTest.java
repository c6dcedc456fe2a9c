package com.renvonia.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibedex.shop.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.util.CacheManager;

/** The home tab's template modules and goods grid, hot words, and where taps lead for a guest and a user. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest extends HomeTestSupport {

    @Test
    public void homeFeedShowsTemplateAndPagedGoods() throws Exception {
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.goodRecyclerView);
        List<?> goods = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        waitFor(() -> goods.size() == 2); // the template's serviceUrl pages the 4 topic goods by 2
        waitFor(() -> { // scrolling to the end loads page 2
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return goods.size() == 4;
        });
        idle();
        assertTrue(texts(grid).contains("城市主题拼装积木"));
        assertTrue(CacheManager.getInstance().getHotWords().goodsHot.contains("积木"));

        grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.gridGoodRootView).performClick();
        assertEquals("/mine/loginPhone", route(main)); // a guest goes to login

        grid.scrollToPosition(0);
        idle();
        RecyclerView modules = grid.getChildAt(0).findViewById(R.id.uiRecyclerView); // the template header
        assertEquals(2, ((ViewPager2) modules.getChildAt(0).findViewById(R.id.templateBanner)).getAdapter().getItemCount());
        RecyclerView categories = modules.getChildAt(2).findViewById(R.id.uiRecyclerView);
        assertEquals(4, categories.getAdapter().getItemCount()); // 8 category icons in 2 rows
        assertTrue(categories.getChildCount() > 1); // columns stand side by side, each its top image above its bottom one
        View column = categories.getChildAt(0);
        assertTrue(column.findViewById(R.id.topImageView).getTop() < column.findViewById(R.id.bottomImageView).getTop());
        RecyclerView colPic = modules.getChildAt(1).findViewById(R.id.uiRecyclerView);
        View picture = colPic.getChildAt(0).findViewById(R.id.templateGridIv);
        picture.performClick();
        assertEquals("/mine/loginPhone", route(main));

        signIn("13800002222");
        Thread.sleep(1000); // the image's debounce counts real time
        picture.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/home/categoryResult", path(intent));
        assertEquals("category", intent.getStringExtra("module"));
        assertEquals("C1-2", intent.getStringExtra("categoryNo"));
        assertEquals("裙装", intent.getStringExtra("searchTitle"));
        grid.scrollToPosition(4);
        idle();
        grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.gridGoodRootView).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/evsaNix/goodDetails", path(intent));
        assertEquals("G3001", intent.getStringExtra("spuId"));
    }
}
