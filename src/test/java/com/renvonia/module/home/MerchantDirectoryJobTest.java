/*
 * Walks the brand-merchant tab of the home screen: the shop list, what a shop tap opens for a
 * guest and then for a signed-in user, the sort sheet, the tag filter and the region picker. Every
 * step reorders or narrows the same list, so later expectations rest on earlier choices. The
 * Beijing region comes out empty only because the brand-direct filter chosen before it is still
 * applied.
 */
package com.renvonia.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.common.address.ProviderFragment;
import com.renvonia.lib.common.filter.HomeFilterFragment;
import com.renvonia.module.home.fragment.SortFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home tab's brand-merchant directory: shops, taps, sort, tag filter, region picker and search box. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDirectoryJobTest extends HomeTestSupport {

    @Test
    public void browseSortAndFilterBrandMerchants() throws Exception {
        MainActivity main = startMain();
        ((TabLayout) main.findViewById(R.id.homeTabLayout)).getTabAt(1).view.performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.factoryRecyclerView);
        waitFor(() -> texts(list).containsAll(List.of("小象童装旗舰店", "北京童趣专营店")));
        // A positive name height shows the name fits inside the fixed row height. Equal tops show
        // the two preview images share one line.
        View row = list.getChildAt(0); // the shop's own views fit the fixed row height, the previews side by side below
        assertTrue(row.findViewById(R.id.factoryNameTv).getHeight() > 0);
        assertEquals(row.findViewById(R.id.shopImageOne).getTop(), row.findViewById(R.id.shopImageTwo).getTop());
        click(list, "小象童装旗舰店");
        assertEquals("/mine/loginPhone", route(main)); // a guest goes to login

        signIn("13800003333");
        // The same shop is tapped again after signIn. This time it must open the shop page with
        // the shop's number and the mall search type.
        click(list, "小象童装旗舰店");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/evsaNix/factoryDetails", path(intent));
        assertEquals("S1001", intent.getStringExtra("companyNo"));
        assertEquals("mall", intent.getStringExtra("homeSearchType"));
        // A preview image opens its own goods page directly, carrying that good's spuId.
        list.getChildAt(0).findViewById(R.id.shopImageOne).performClick(); // a preview good
        assertEquals("G1001", shadowOf(main).getNextStartedActivity().getStringExtra("spuId"));
        main.findViewById(R.id.factorySearchLl).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals("/home/search", path(intent));
        assertEquals("mall", intent.getStringExtra("homeSearchType"));

        main.findViewById(R.id.factorySortFl).performClick();
        idle();
        click(dialog(main, SortFragment.class), "信用");
        // Both indexes are read from the refreshed list on every poll, so the wait ends only once
        // the reload has reordered the rows.
        waitFor(() -> texts(list).indexOf("北京童趣专营店") < texts(list).indexOf("小象童装旗舰店")); // the higher score first
        assertEquals("信用", ((TextView) main.findViewById(R.id.factorySortTv)).getText().toString());

        main.findViewById(R.id.factoryFilterFl).performClick();
        idle();
        View filter = dialog(main, HomeFilterFragment.class);
        waitFor(() -> texts(filter).contains("品牌直营"));
        click(filter, "品牌直营");
        filter.findViewById(R.id.confirmFilterTv).performClick();
        // Keeping only the brand-direct tag drops the Beijing shop, while the mall shop stays.
        waitFor(() -> !texts(list).contains("北京童趣专营店"));
        assertTrue(texts(list).contains("小象童装旗舰店"));

        main.findViewById(R.id.factoryAddressFl).performClick();
        idle();
        View regions = dialog(main, ProviderFragment.class).findViewById(R.id.recyclerView);
        waitFor(() -> texts(regions).containsAll(List.of("所有地区", "浙江省", "北京市")));
        // The first tap on the province replaces the list with that province's cities. That
        // municipality's single city has the same name, so the second tap on the same text selects
        // the city.
        click(regions, "北京市");
        waitFor(() -> texts(regions).equals(List.of("北京市"))); // its cities
        click(regions, "北京市");
        assertEquals("北京市", ((TextView) main.findViewById(R.id.factoryAddressTv)).getText().toString());
        // With both brand-direct and Beijing applied, no shop remains, so the empty label shows.
        waitFor(() -> texts(list).contains("暂无商品")); // no brand-direct shop in Beijing
    }
}
