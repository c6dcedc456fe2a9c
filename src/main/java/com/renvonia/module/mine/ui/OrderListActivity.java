/*
 * Hosts the order list as six swipeable tabs, each an OrderFragment built with its own status
 * code, shown in a ViewPager2 linked to a tab bar. afterViewBind reads the starting tab from the
 * position parameter, then setupTabs builds the fragments, titles and pager and selects that tab.
 * The fragments and titles lists are kept in the same order, because one tab index picks both its
 * page and its label.
 */
package com.renvonia.module.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.adapter.TemplatePagerAdapter;
import com.renvonia.lib.ui.databinding.UiTablayoutViewpagerBinding;
import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.mine.fragment.OrderFragment;

import com.blankj.utilcode.util.SizeUtils;
import app.common.util.LoginInterceptor;
import app.common.util.UiUtils;

import java.util.ArrayList;

/**
 * 订单列表
 */
@RouterUri(path = "/mine/orderList", interceptors = LoginInterceptor.class)
public class OrderListActivity extends BizActivity {
    private CustomTabLayout tabLayout;
    private TemplatePagerAdapter<OrderFragment> pagerAdapter;
    private UiTablayoutViewpagerBinding binding;
    private ArrayList<OrderFragment> fragments;
    private ArrayList<String> titles;
    /**
     * Index of the tab selected on open; for example the pay result page passes 0, which opens 全部.
     */
    private int initialPosition = 0;

    private void setupTabs() {
        CustomTabLayout tabLayout = binding.tabLayout;
        this.tabLayout = tabLayout;
        // The cast requires the tab bar's parent to be a FrameLayout; any other parent type throws
        // ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabLayout.getLayoutParams();
        int startMargin = SizeUtils.dp2px(10.0F);
        int endMargin = SizeUtils.dp2px(10.0F);
        params.setMargins(startMargin, 0, endMargin, 0);
        binding.tabLayout.setLayoutParams(params);
        // Both lists only grow, so setupTabs must run once per activity or every tab would be
        // added twice.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (titles == null) {
            titles = new ArrayList<>();
        }
        fragments.add(OrderFragment.getInstance(0));    // 全部
        fragments.add(OrderFragment.getInstance(1));    // 待支付
        fragments.add(OrderFragment.getInstance(4));    // 待成团
        fragments.add(OrderFragment.getInstance(2));    // 待发货
        fragments.add(OrderFragment.getInstance(3));    // 待收货
        fragments.add(OrderFragment.getInstance(-1)); // 待评价
        titles.add("全部");
        titles.add("待支付");
        titles.add("待成团");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        // TabLayoutMediator.attach below clears these tabs and rebuilds one per adapter page,
        // naming each through bindTabTitle, so the labels finally shown come from titles.
        this.tabLayout.addTab(tabLayout.newTab().setText("全部"));
        this.tabLayout.addTab(tabLayout.newTab().setText("待支付"));
        this.tabLayout.addTab(tabLayout.newTab().setText("待成团"));
        this.tabLayout.addTab(tabLayout.newTab().setText("待发货"));
        this.tabLayout.addTab(tabLayout.newTab().setText("待收货"));
        this.tabLayout.addTab(tabLayout.newTab().setText("待评价"));
        pagerAdapter = new TemplatePagerAdapter<>(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        UiUtils.setPagerTouchSlop(binding.viewPager);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, binding.viewPager, this::bindTabTitle);
        mediator.attach();
        // ViewPager2 keeps its pages in an internal RecyclerView; caching six item views, one per
        // tab, keeps switching tabs from rebuilding pages.
        if (binding.viewPager.getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) binding.viewPager.getChildAt(0)).setItemViewCacheSize(6);
        }
        // Runs after the mediator is attached so the tab bar highlights the same tab; ViewPager2
        // clamps an out-of-range position to the first or last page.
        binding.viewPager.setCurrentItem(initialPosition);
    }

    private void bindTabTitle(TabLayout.Tab tab, int i) {
        tab.setText(titles.get(i));
    }


    @Override
    public View getContentView() {
        UiTablayoutViewpagerBinding viewBinding = UiTablayoutViewpagerBinding.inflate(getLayoutInflater());
        binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public void afterViewBind(View view, Bundle bundle) {
        super.afterViewBind(view, bundle);
        getTitleBar().setCenterTitle("我的订单");
        Bundle params = getParams(getIntent());
        initialPosition = params.getInt("position", 0);
        setupTabs();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
