/*
 * Follows a category's goods list opened from the home feed, and a topic's goods list opened by
 * route. The first test applies a sort, an age segment and a tag filter one after another to the
 * same list. Each expected order keeps the earlier choices: the age step leaves the
 * price-descending order, and the tag step narrows that result further. goods reads names from the
 * adapter's data, so items scrolled off the screen count as well.
 */
package com.renvonia.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibedex.shop.ui.MainActivity;
import com.renvonia.lib.common.filter.CompositeFragment;
import com.renvonia.lib.common.filter.FilterGoodFragment;
import com.renvonia.lib.common.filter.SegmentFragment;
import com.renvonia.module.home.ui.CategoryResultActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A category's goods from the home feed's category icons, sorted and filtered; a topic's goods with its banner and title. */
@RunWith(RobolectricTestRunner.class)
public class ProductListJobTest extends HomeTestSupport {

    @Test
    public void categoryGoodsSortAndFilter() throws Exception {
        MainActivity main = startMain();
        signIn("13800005555");
        View home = main.findViewById(R.id.goodRecyclerView);
        // The first page of goods shows that the feed has loaded, and the template header with the
        // category module loads along with it.
        waitFor(() -> goods(home).size() == 2);
        RecyclerView modules = home.findViewById(R.id.uiRecyclerView);
        // Module 2 holds the category icons. Each of its columns has a top icon and a bottom icon.
        RecyclerView categories = modules.getChildAt(2).findViewById(R.id.uiRecyclerView);
        categories.getChildAt(0).findViewById(R.id.topImageView).performClick(); // 童装
        CategoryResultActivity list = (CategoryResultActivity) next(main);
        View goods = list.findViewById(R.id.categoryRecyclerView);
        // The category holds three goods, shown first in the gateway's default order.
        waitFor(() -> goods(goods).equals(List.of("纯棉印花儿童T恤", "碎花公主连衣裙", "加绒连帽卫衣")));
        assertTrue(texts(list.getWindow().getDecorView()).contains("童装"));

        list.findViewById(R.id.compositeFl).performClick();
        idle();
        click(dialog(list, CompositeFragment.class), "价格降序");
        // Price descending moves the dress to the front and the T-shirt to the end.
        waitFor(() -> goods(goods).equals(List.of("碎花公主连衣裙", "加绒连帽卫衣", "纯棉印花儿童T恤")));

        list.findViewById(R.id.segmentFl).performClick();
        idle();
        View ages = dialog(list, SegmentFragment.class);
        waitFor(() -> texts(ages).contains("4-6岁"));
        // The 4-6 age segment drops the dress, and the two goods left keep their price order.
        click(ages, "4-6岁");
        ages.findViewById(R.id.confirmSegmentTv).performClick();
        waitFor(() -> goods(goods).equals(List.of("加绒连帽卫衣", "纯棉印花儿童T恤"))); // still by price

        list.findViewById(R.id.filterFl).performClick();
        idle();
        View filter = dialog(list, FilterGoodFragment.class);
        waitFor(() -> texts(filter).containsAll(List.of("加绒", "卫衣", "材质", "涤纶")));
        click(filter, "加绒");
        filter.findViewById(R.id.confirmFilterTv).performClick();
        // The fleece tag leaves only the hoodie out of the age-filtered goods.
        waitFor(() -> goods(goods).equals(List.of("加绒连帽卫衣")));
    }

    @Test
    public void topicGoodsShowTheTopicBannerAndTitle() throws Exception {
        MainActivity main = startMain();
        // The topic list is opened by route with module topic and a topicId, not by a tap, so no
        // sign-in is needed here.
        new DefaultUriRequest(main, "/home/categoryResult").putExtra("module", "topic").putExtra("topicId", "new").start();
        CategoryResultActivity list = (CategoryResultActivity) next(main);
        waitFor(() -> goods(list.findViewById(R.id.categoryRecyclerView)).equals(List.of("纯棉印花儿童T恤", "加绒连帽卫衣", "城市主题拼装积木")));
        assertTrue(texts(list.getWindow().getDecorView()).contains("新品上架"));
        // A visible header image shows that the topic's banner was applied to this list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.headUrlIv).getVisibility());
    }
}
