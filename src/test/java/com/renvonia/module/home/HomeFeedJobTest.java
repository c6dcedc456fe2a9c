package com.renvonia.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.util.CacheManager;
import app.common.util.ConfigValue;

/** J4: the home tab's template modules and goods grid, hot words, and where taps lead for a guest and a user. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest extends AppTestSupport {

    @Test
    public void homeFeedShowsTemplateAndPagedGoods() throws Exception {
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.goodRecyclerView);
        waitFor(() -> texts(grid).contains("透气网面儿童跑步鞋")); // the 3 topic goods come in pages of 2
        assertEquals(3, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        assertTrue(texts(grid).contains("纯棉印花儿童T恤"));
        assertTrue(CacheManager.getInstance().getHotWords().goodsHot.contains("积木"));

        RecyclerView modules = grid.getChildAt(0).findViewById(R.id.uiRecyclerView); // the template header
        RecyclerView colPic = modules.getChildAt(1).findViewById(R.id.uiRecyclerView);
        View picture = colPic.getChildAt(0).findViewById(R.id.templateGridIv);
        View good = grid.getChildAt(1).findViewById(R.id.gridGoodRootView);
        picture.performClick(); // a guest goes to login
        assertEquals("/mine/loginPhone", route(main));
        good.performClick();
        assertEquals("/mine/loginPhone", route(main));

        login("13800002222");
        EventBus.getDefault().post(configValue(2));
        waitFor(() -> CacheManager.getInstance().getAuthStatus() == 1);
        idleSecond();
        picture.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/home/categoryResult", path(intent));
        assertEquals("category", intent.getStringExtra("module"));
        assertEquals("C1-2", intent.getStringExtra("categoryNo"));
        assertEquals("裙装", intent.getStringExtra("searchTitle"));
        good.performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/evsaNix/goodDetails", path(intent));
        assertEquals("G1001", intent.getStringExtra("spuId"));
    }

    static ConfigValue configValue(int type) {
        ConfigValue value = new ConfigValue();
        value.type = type;
        return value;
    }

    static void idleSecond() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static String route(android.app.Activity from) {
        return path(shadowOf(from).getNextStartedActivity());
    }

    /** The route path of a started activity, read from its class's @RouterUri. */
    static String path(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName())
                    .getAnnotation(com.sankuai.waimai.router.annotation.RouterUri.class).path()[0];
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
