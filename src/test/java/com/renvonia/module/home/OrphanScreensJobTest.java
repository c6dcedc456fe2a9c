/*
 * Exercises fragments that no screen of the app opens by adding each one straight onto the main
 * activity's content view with host. Once added, each fragment loads its data and routes taps as
 * usual, so the tests check the category tree, the purchase and designer directories and the goods
 * recommend page through the intents they start. The second test signs in before its shop tap, and
 * it hosts three fragments one after another on the same activity.
 */
package com.renvonia.module.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.common.filter.HomeFilterFragment;
import com.renvonia.module.home.fragment.DesignFragment;
import com.renvonia.module.home.fragment.RecommendFragment;
import com.renvonia.module.home.fragment.SortFragment;
import com.renvonia.module.home.fragment.TerminalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The screens no entry reaches (category tree, purchase / designer directories, goods recommend), hosted in the main activity. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensJobTest extends HomeTestSupport {

    /**
     * commitNow runs the transaction at once, so getView already returns the fragment's view. A
     * plain commit would leave the transaction pending here. Fragments are only added and never
     * removed, so each stays on top of the ones before it.
     */
    static View host(MainActivity main, Fragment fragment) {
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void categoryTreeOpensTheCategoryList() throws Exception {
        MainActivity main = startMain();
        View category = host(main, new CategoryFragment());
        View left = category.findViewById(R.id.categoryLeftRv), right = category.findViewById(R.id.categoryRightRv);
        // The right pane opens on the first top-level category, its group titles and leaves
        // flattened into one list.
        waitFor(() -> texts(right).equals(List.of("上装", "T恤", "卫衣", "裙装", "连衣裙")));
        assertEquals(List.of("童装", "童鞋", "玩具"), texts(left));
        click(left, "玩具");
        // The right pane swaps at once here, because click idles the main looper after the tap.
        assertEquals(List.of("益智", "积木"), texts(right));
        click(right, "积木");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/home/categoryResult", path(intent));
        assertEquals("category", intent.getStringExtra("module"));
        // The intent carries the tapped leaf's own number and title, not the number and title of
        // its group.
        assertEquals("C3-1-1", intent.getStringExtra("categoryNo"));
        assertEquals("积木", intent.getStringExtra("searchTitle"));
        category.findViewById(R.id.categorySearchLl).performClick();
        assertEquals("/home/search", route(main));
    }

    @Test
    public void directoryVariantsLoadAndFilter() throws Exception {
        MainActivity main = startMain();
        signIn("13800004444");
        View terminal = host(main, TerminalFragment.getInstance());
        View shops = terminal.findViewById(R.id.terminalRecyclerView);
        // The purchase directory loads its shops from the gateway, so the test waits for a known
        // shop.
        waitFor(() -> texts(shops).contains("童心母婴采购站"));
        click(shops, "童心母婴采购站");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/evsaNix/factoryDetails", path(intent));
        assertEquals("S1005", intent.getStringExtra("companyNo"));
        terminal.findViewById(R.id.terminalSortFilterFl).performClick();
        idle();
        click(dialog(main, SortFragment.class), "销量");
        // The chosen sort is written back into the fragment's own label, not into the main
        // activity's label.
        assertEquals("销量", ((TextView) terminal.findViewById(R.id.terminalSortFilterTv)).getText().toString());

        View design = host(main, DesignFragment.getInstance());
        design.findViewById(R.id.designSearchLl).performClick(); // the designers' hot word is the hint
        // The search intent carries the designer type and the hint's text as the keyword.
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/home/search", path(intent));
        assertEquals("designer", intent.getStringExtra("homeSearchType"));
        assertEquals("积木设计工作室", intent.getStringExtra("searchKeyword"));
        design.findViewById(R.id.factoryTypeFl).performClick();
        idle();
        View filter = dialog(main, HomeFilterFragment.class);
        // The filter sheet's tags load after it opens, so the test waits for one of them.
        waitFor(() -> texts(filter).contains("原创设计"));

        View recommend = host(main, new RecommendFragment());
        // Each fragment's views are looked up from its own returned root, so the fragments stacked
        // on top of each other do not mix up their ids.
        RecyclerView grid = recommend.findViewById(R.id.goodRecyclerView);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 2); // page 1 of the template's goods
        // The template modules sit in the adapter's header layout, not in a list row, so they are
        // reached through getHeaderLayout.
        RecyclerView modules = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getHeaderLayout().findViewById(R.id.uiRecyclerView);
        assertEquals(4, modules.getAdapter().getItemCount());
    }
}
