/*
 * Shows a designer shop's page: a header with icon, name, rating and trade figures, a follow
 * toggle, a contact button in the title bar, and a three-page pager of goods, shop intro and a
 * web-based review list. getContentView inflates the binding. afterViewBind wires the clicks and
 * builds the tabs. onViewModelObserver then routes homeData to the header, favorite to the follow
 * button and shopInfo to the chat screen. Contacting the shop takes two steps: loadShopInfo
 * publishes chat ids to shopInfo, and openTalkChat pairs them with the shop already held in
 * homeData. A ConfigValue event of type 2 reruns setup().
 */
package com.renvonia.module.evsanix.ui;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.WebViewFragment;
import com.renvonia.lib.common.adapter.TemplatePagerAdapter;
import com.renvonia.lib.common.databinding.CommonRatingBarBinding;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.evsanix.R;
import com.renvonia.module.evsanix.databinding.EcDesignDetailsActivityBinding;
import com.renvonia.module.evsanix.fragment.ShopGoodFragment;
import com.renvonia.module.evsanix.fragment.ShopIntroFragment;
import com.renvonia.module.evsanix.model.ShopFactoryViewModel;

import app.evsanix.model.ShopInfo;
import app.base.click.DebounceClickListener;
import app.common.model.ChatInfo;
import app.common.model.ShopDetail;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.common.util.PageNavigator;
import app.share.ShapeViewFactory;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterUri(path = "/evsaNix/designDetails")
public class DesignDetailsActivity extends BizActivity<ShopFactoryViewModel> {

    /**
     * Assigned in getContentView; every other method dereferences it, so they all rely on that
     * call coming first.
     */
    private EcDesignDetailsActivityBinding binding;
    private CustomTabLayout tabLayout;
    /**
     * fragments and titles are parallel lists: titles.get(i) labels fragments.get(i), so both must
     * grow together in the same order.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    /**
     * Builds three pages in a fixed order: goods, shop intro, reviews. The lists are created only
     * when null, so a second call would append three more entries to each. The review page's
     * address ends with the companyNo extra, and an absent extra is concatenated as "null".
     */
    private void initTabs() {
        tabLayout = binding.customTabLayout;
        if (null == fragments) {
            fragments = new ArrayList<>();
        }
        if (null == titles) {
            titles = new ArrayList<>();
        }
        String companyNo = getIntent().getStringExtra("companyNo");
        getParams(getIntent()).getString("homeSearchType");
        fragments.add(new ShopGoodFragment());
        titles.add("商品");
        tabLayout.addTab(tabLayout.newTab().setText("商品"));

        ShopIntroFragment fragment = new ShopIntroFragment();
        fragments.add(fragment);

        fragments.add(WebViewFragment.getInstance("https://h5.storefront.example/tjc/prod/index.html#/evaluate/evaluateGood?companyNo=" + companyNo));


        titles.add("店铺简介");
        titles.add("评价");
        tabLayout.addTab(tabLayout.newTab().setText("店铺简介"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        // 绑定
        TemplatePagerAdapter adapter = new TemplatePagerAdapter(this, fragments);
        // The adapter must be set before the mediator is attached, because attach() throws without
        // one. attach() then clears the tabs added above and recreates one per page, named through
        // bindTabTitle, so the visible labels come from titles. With user input disabled
        // afterwards, pages change only by tapping a tab.
        binding.factoryViewPager.setAdapter(adapter);
        //绑定联动
        new TabLayoutMediator(tabLayout, binding.factoryViewPager, (tab, position) -> bindTabTitle(tab, position)).attach();
        //禁止滑动
        binding.factoryViewPager.setUserInputEnabled(false);
    }

    /**
     * Mediator callback for positions 0 to 2; a position past the end of titles would throw
     * IndexOutOfBoundsException.
     */
    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    /**
     * 更新店铺信息
     */
    private void showShopInfo(ShopInfo result) {
        // Runs on each homeData emission, and a null shop leaves the header as it was. Example:
        // tradeNum 12 and tradeAmount 3400 produce "成交量12 | 成交额3400".
        ShopDetail shop = result.shop;
        if (shop != null) {
            ImageLoader.loadRoundedImage(shop.shopIcon, binding.designBgIv, 120);
            binding.designNameTv.setText(shop.shopName);
            String score = shop.score;
            CommonRatingBarBinding ratingClass = binding.ratingBarView;
            UICompatUtils.setScoreTextAndRating(score, ratingClass.ratingNumberBar, ratingClass.ratingBar);

            String salesVolume = "成交量" + shop.tradeNum;
            String dealAmount = "成交额" + shop.tradeAmount;

            String result1 = String.format("%s | %s", salesVolume, dealAmount);

            binding.designSaleTv.setText(result1);
        }
    }

    /**
     * 是否关注
     */
    private void updateFollowButton(Boolean bo) {
        // Called on each favorite emission; the Boolean is unboxed, so a null value throws. When
        // followed, the text is color_02 on a #999999 outline of width 1.0 and radius 15.
        // Otherwise it is white text on a filled color_01 shape with the same radius.
        GradientDrawable drawable;

        if (bo) {
            binding.designFollowTv.setText("已关注");
            binding.designFollowTv.setTextColor(UICompatUtils.getColor(this, R.color.color_02));
            drawable = ShapeViewFactory.createStrokeDrawable(UICompatUtils.parseColorOrDefault("#999999"), 15, 1.0F);
        } else {
            binding.designFollowTv.setText("关注");
            binding.designFollowTv.setTextColor(UICompatUtils.getColor(this, R.color.color_white));
            drawable = ShapeViewFactory.createRoundDrawable(UICompatUtils.getColor(this, R.color.color_01), 15);
        }

        binding.designFollowTv.setBackground(drawable);
    }


    /**
     * 联系商家
     */
    private void openTalkChat(ChatInfo data) {
        // Reacts to shopInfo, but the chat partner's name and avatar come from homeData. Until
        // homeData holds a non-null shop, the emitted chat data is dropped and no chat opens.
        if (getViewModel().homeData.getValue() != null) {
            ShopDetail shop = getViewModel().homeData.getValue().shop;
            if (shop == null) {
                return;
            }

            new DefaultUriRequest(this, "/talk/talkIM")
                    .putExtra("imReceiverId", data.chatUserId)
                    .putExtra("chatId", data.chatId)
                    .putExtra("imUserName", shop.shopName)
                    .putExtra("imUserHead", shop.shopIcon)
                    .start();
        }
    }


    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events reach this instance only in
        // between.
        super.afterViewBind(view, savedInstanceState);
        //EventBus注册
        EventBus.getDefault().register(this);

        binding.designFollowTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // toggleFavorite runs only when redirectIfNotLoggedIn returns true. The new state
                // comes back through the favorite observer and updateFollowButton.
                if (PageNavigator.redirectIfNotLoggedIn(DesignDetailsActivity.this)) {
                    //添加或取消关注
                    getViewModel().toggleFavorite();
                }
            }
        });
        // 右边标题
        getTitleBar().getRightText().setText("联系商家");
        getTitleBar().getRightText().setTextColor(UICompatUtils.getColor(this, R.color.color_01));
        getTitleBar().getRightText().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only requests chat data; the chat screen is opened later by openTalkChat when
                // shopInfo emits.
                getViewModel().loadShopInfo();
            }
        });
        //初始化视图
        initTabs();

    }

    @Override
    public View getContentView() {
        binding = EcDesignDetailsActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called on an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue bean) {
        // Delivered on the main thread; only type 2 triggers setup(), and other types are ignored.
        if (bean.type == 2) {
            getViewModel().setup();
        }
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        // Each observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active and stop once it is destroyed.
        getViewModel().homeData.observe(this, this::showShopInfo);
        getViewModel().favorite.observe(this, this::updateFollowButton);

        getViewModel().shopInfo.observe(this, this::openTalkChat);
    }

}
