/*
 * Shows a shop page for the factory, mall or channel kinds, with its own header and back button in
 * place of the base title bar. The header carries the icon, name, region, rating, trade figures
 * and tag labels, alongside a follow toggle, a contact button and a tab pager. The intent's
 * homeSearchType decides the first tab, which is followed in every case by an intro page and a
 * web-based review page. getContentView inflates the binding, and afterViewBind sets up the status
 * bar, tabs and clicks. onViewModelObserver then sends homeData to the header, favorite to the
 * follow button and shopInfo to the chat screen. A ConfigValue event of type 2 reruns setup().
 */
package com.renvonia.module.evsanix.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.WebViewFragment;
import com.renvonia.lib.common.adapter.TemplatePagerAdapter;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.lib.common.widget.label.HomeGridLabelView;
import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.evsanix.R;
import com.renvonia.module.evsanix.databinding.EcFactoryDetailsActivityBinding;
import com.renvonia.module.evsanix.fragment.ShopBrandFragment;
import com.renvonia.module.evsanix.fragment.ShopGoodFragment;
import com.renvonia.module.evsanix.fragment.ShopIntroFragment;
import com.renvonia.module.evsanix.model.ShopFactoryViewModel;

import app.evsanix.model.ShopInfo;
import app.base.click.DebounceClickListener;
import app.mall.core.common.label.LabelItem;
import app.common.model.ChatInfo;
import app.common.model.ShopDetail;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.common.util.PageNavigator;
import app.common.util.UiUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterUri(path = "/evsaNix/factoryDetails")
public class FactoryDetailsActivity extends BizActivity<ShopFactoryViewModel> {

    /**
     * Opts out of the base class's immersive handling; the status bar is configured here in
     * initStatusBar instead.
     */
    @Override
    public boolean isOpenImmerse() {
        return false;
    }

    private EcFactoryDetailsActivityBinding binding;
    private CustomTabLayout tabLayout;
    private ArrayList<Fragment> fragments;
    /**
     * Parallel to fragments: titles.get(i) labels fragments.get(i), and bindTabTitle reads it by
     * page position.
     */
    private ArrayList<String> titles;

    /**
     * One listener serves the back, follow and contact buttons, told apart by view identity.
     * Follow and contact act only when redirectIfNotLoggedIn returns true. Contact only loads chat
     * data; the chat itself opens from openTalkChat once shopInfo emits.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.leftBackIv) {
                finish();
            } else if (v == binding.shopFollowTv) {
                if (PageNavigator.redirectIfNotLoggedIn(FactoryDetailsActivity.this)) {
                    //添加或取消关注
                    getViewModel().toggleFavorite();
                }
            } else if (v == binding.connectServiceTv) {
                if (PageNavigator.redirectIfNotLoggedIn(FactoryDetailsActivity.this)) {
                    getViewModel().loadShopInfo();
                }
            }
        }
    };

    /**
     * Page order depends on homeSearchType. "mall" or "channel" puts a brand page first, "factory"
     * puts a goods page first, and any other value, null included, adds no first page. Examples:
     * "channel" gives brand, intro, reviews; null gives only intro and reviews.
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
        //类型(mall-商城， channel-渠道， factory-工厂)
        String homeSearchType = getIntent().getStringExtra("homeSearchType");

        if (!"mall".equals(homeSearchType) &&
                !"channel".equals(homeSearchType)) {
            if ("factory".equals(homeSearchType)) {
                fragments.add(new ShopGoodFragment());
                titles.add("商品");
                tabLayout.addTab(tabLayout.newTab().setText("商品"));
            }
        } else {
            // 如果满足条件，则创建品牌 Fragment
            fragments.add(new ShopBrandFragment());
            titles.add("品牌");
            tabLayout.addTab(tabLayout.newTab().setText("品牌"));
        }
        ShopIntroFragment fragment = new ShopIntroFragment();
        fragments.add(fragment);
        // The review page's address ends with the companyNo extra; an absent extra is concatenated
        // as "null".
        fragments.add(WebViewFragment.getInstance("https://h5.storefront.example/tjc/prod/index.html#/evaluate/evaluateGood?companyNo=" + companyNo));
        titles.add("店铺简介");
        titles.add("评价");
        tabLayout.addTab(tabLayout.newTab().setText("店铺简介"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        // 绑定
        TemplatePagerAdapter adapter = new TemplatePagerAdapter(this, fragments);
        // The adapter must be set before the mediator is attached, because attach() throws without
        // one. attach() then replaces the tabs added above with one per page, named through
        // bindTabTitle from titles.
        binding.shopViewPager.setAdapter(adapter);
        UiUtils.setPagerTouchSlop(binding.shopViewPager);

        //绑定联动
        new TabLayoutMediator(tabLayout, binding.shopViewPager, (tab, position) -> bindTabTitle(tab, position)).attach();

        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. Caching three
        // item views lets the at most three pages be revisited without being rebound; the
        // instanceof check skips this when that child is something else.
        if (binding.shopViewPager.getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) binding.shopViewPager.getChildAt(0)).setItemViewCacheSize(3);
        }
    }

    /**
     * The placeholder view is hidden and handed to ImmersionBar as the status bar view, with dark
     * status bar icons. The base title bar is hidden because this layout supplies its own back
     * button, leftBackIv.
     */
    private void initStatusBar() {
        View statusPadding = getRootView().findViewById(R.id.status_padding_view);
        statusPadding.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .statusBarView(statusPadding)
                .statusBarDarkFont(true)
                .init();

        getTitleBar().setVisibility(View.GONE);
    }


    /**
     * Mediator callback per page position; it relies on titles having one entry per fragment.
     */
    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }


    /**
     * 显示信息
     */
    private void showShopInfo(ShopInfo result) {
        // A null shop leaves the whole header, tags included, unchanged.
        ShopDetail shop = result.shop;
        if (shop != null) {
            bindShopInfo(shop);
        }
    }


    /**
     * 是否显示关注
     */
    private void updateFollowButton(Boolean bo) {
        // Unboxes the emitted Boolean, so a null value throws. When followed, the label is "已关注"
        // in #333333 on a stroke shape. Otherwise it is "+ 关注" in white on a filled shape.
        if (bo) {
            binding.shopFollowTv.setText("已关注");
            binding.shopFollowTv.setBackgroundResource(R.drawable.ui_shape_stroke_black_2);
            binding.shopFollowTv.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.shopFollowTv.setText("+ 关注");
            binding.shopFollowTv.setTextColor(Color.parseColor("#FFFFFF"));
            binding.shopFollowTv.setBackgroundResource(R.drawable.ui_shape_main_color_2);
        }
    }


    /**
     * 联系商家
     */
    private void openTalkChat(ChatInfo data) {
        // Both conditions must hold: homeData has loaded and carries a shop. Otherwise the emitted
        // chat data is dropped and no chat opens.
        if (getViewModel().homeData.getValue() != null && getViewModel().homeData.getValue().shop != null) {
            ShopDetail shop = getViewModel().homeData.getValue().shop;

            new DefaultUriRequest(this, "/talk/talkIM")
                    .putExtra("imReceiverId", data.chatUserId)
                    .putExtra("chatId", data.chatId)
                    .putExtra("imUserName", shop.shopName)
                    .putExtra("imUserHead", shop.shopIcon)
                    .start();
        }
    }


    @SuppressLint("SetTextI18n")
    private void bindShopInfo(ShopDetail bean) {
        // The corner radius is 66 dp converted to pixels for the current screen density.
        ImageLoader.loadRoundedImage(bean.shopIcon, binding.goodShopBgIv, SizeUtils.dp2px(66.0F));
        binding.goodShopNameTv.setText(bean.shopName);
        // Province and city are joined with no separator, so province "A" and city "B" give "AB";
        // a null part prints as "null".
        binding.factoryAddressTv.setText(String.format("%s%s", bean.province, bean.city));
        RatingBar ratingBar = binding.factoryRatingBar.ratingBar;
        TextView ratingNumberBar = binding.factoryRatingBar.ratingNumberBar;

        UICompatUtils.setScoreTextAndRating(bean.score, ratingNumberBar, ratingBar);

        // Example: tradeNum 12 and tradeAmount 3400 produce "成交量12 | 成交额3400".
        String salesVolume = "成交量" + bean.tradeNum;
        String dealAmount = "成交额" + bean.tradeAmount;

        String result = String.format("%s | %s", salesVolume, dealAmount);

        binding.saleNumberTv.setText(result);

        // When tags is null, the label view and the credit icon keep whatever they showed before.
        if (bean.tags != null) {
            HomeGridLabelView labelView = binding.shopTagView.shopLabelView;
            List<LabelItem> items = new ArrayList<>();

            boolean credit = false;
            // A tag whose type is "credit", in any letter case, is not shown as a label; instead
            // it makes goodSiftIv visible. Every other tag becomes a label with fixed grey
            // colours. Example: tags credit, A and B give labels A and B plus the visible icon.
            for (ShopDetail.ShopTag tag : bean.tags) {
                if ("credit".equalsIgnoreCase(tag.type)) {
                    credit = true;
                    continue;
                }

                LabelItem labelItem = new LabelItem();
                labelItem.text = tag.title;
                labelItem.bgColor = "#ECF0F0";
                labelItem.textColor = "#5B696C";
                items.add(labelItem);
            }
            labelView.setupData(items);

            binding.shopTagView.goodSiftIv.setVisibility(credit ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events reach this instance only in
        // between.
        super.afterViewBind(view, savedInstanceState);
        //EventBus注册
        EventBus.getDefault().register(this);

        binding.leftBackIv.setOnClickListener(clickListener);

        initStatusBar();
        //初始化视图
        initTabs();

        binding.shopFollowTv.setOnClickListener(clickListener);
        binding.connectServiceTv.setOnClickListener(clickListener);

    }

    @Override
    public View getContentView() {
        binding = EcFactoryDetailsActivityBinding.inflate(getLayoutInflater());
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
