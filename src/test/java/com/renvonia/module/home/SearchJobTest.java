/*
 * Goes from the brand-merchant tab's search box to the result pages and back. Hot words load
 * first. A typed keyword is trimmed, kept as history in MMKV and searched. The results show a
 * goods tab and a shop tab that both reload on a new keyword. The kept history then serves a
 * purchase-type search that has only a shop tab. The order matters, because the second search
 * screen finds the history only because the first one stored it.
 */
package com.renvonia.module.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.home.search.SearchActivity;
import com.renvonia.module.home.ui.HomeSearchActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search from the brand-merchant tab: hot words, history kept in MMKV, goods and shop results by homeSearchType. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest extends HomeTestSupport {

    @Test
    public void searchGoodsAndBrandMerchants() throws Exception {
        MainActivity main = startMain();
        signIn("13800006666");
        ((TabLayout) main.findViewById(R.id.homeTabLayout)).getTabAt(1).view.performClick();
        idle();
        main.findViewById(R.id.factorySearchLl).performClick();
        SearchActivity search = (SearchActivity) next(main);
        View hot = search.findViewById(R.id.hotRecyclerView);
        waitFor(() -> texts(hot).containsAll(List.of("儿童T恤", "连衣裙", "积木设计工作室")));
        EditText input = search.findViewById(R.id.searchEt);
        // The spaces around the keyword are trimmed before it is stored and searched, as the
        // stored array below shows.
        input.setText(" 童 ");
        // Calling onEditorAction with the search action acts as pressing search on the keyboard.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // History is kept under hotKeyWord as a JSON array string. It is already written before
        // the results page is reached.
        assertEquals("[\"童\"]", MMKV.defaultMMKV().decodeString("hotKeyWord"));
        assertEquals(List.of("童"), texts(search.findViewById(R.id.historyRecyclerView)));

        // next(search) takes the activity that the search screen started with the keyword.
        HomeSearchActivity results = (HomeSearchActivity) next(search);
        TabLayout tabs = results.findViewById(R.id.searchTabLayout);
        assertEquals("商品", tabs.getTabAt(0).getText());
        assertEquals("品牌商", tabs.getTabAt(1).getText());
        View goods = results.findViewById(R.id.categoryRecyclerView);
        waitFor(() -> goods(goods).equals(List.of("纯棉印花儿童T恤", "碎花公主连衣裙", "加绒连帽卫衣", "透气网面儿童跑步鞋")));
        // The shop tab's list is checked only after the tab is selected and the looper has idled.
        tabs.getTabAt(1).view.performClick();
        idle();
        waitFor(() -> texts(results.findViewById(R.id.uiRecyclerView)).containsAll(List.of("小象童装旗舰店", "北京童趣专营店")));

        EditText box = results.findViewById(R.id.searchEt); // a new keyword reloads both tabs
        box.setText("跑步鞋");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No shop matches the new keyword, so the shop tab shows its empty label while the goods
        // tab narrows to the running shoe.
        waitFor(() -> texts(results.findViewById(R.id.uiRecyclerView)).contains("暂无结果"));
        waitFor(() -> goods(goods).equals(List.of("透气网面儿童跑步鞋")));

        // The first search screen is closed before a fresh one is opened from the main activity
        // with the purchase type.
        search.finish();
        new DefaultUriRequest(main, "/home/search").putExtra("homeSearchType", "purchase").start();
        SearchActivity again = (SearchActivity) next(main);
        click(again.findViewById(R.id.historyRecyclerView), "童"); // the kept history
        HomeSearchActivity shops = (HomeSearchActivity) next(again);
        // The purchase type builds only a shop tab, and the kept keyword finds the purchase shop.
        assertEquals(1, ((TabLayout) shops.findViewById(R.id.searchTabLayout)).getTabCount()); // purchase: shops only
        waitFor(() -> texts(shops.findViewById(R.id.uiRecyclerView)).contains("童心母婴采购站"));
    }
}
