/*
 * Hosts two tabs of unsettled orders in a ViewPager2. The first tab is type 0 and the second is
 * type 1, and each is an UnPayOrderFragment built by getInstance. setupTabs builds the fragment
 * list and the title list in matching order and sets the pager adapter. It then attaches a
 * TabLayoutMediator that labels each tab from tabTitles by position. Each fragment loads and pages
 * its own list.
 */
package com.renvonia.module.mine.recommend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.adapter.TemplatePagerAdapter;
import com.renvonia.lib.ui.databinding.UiTablayoutViewpagerBinding;
import com.renvonia.lib.ui.widget.CustomTabLayout;

import app.base.click.DebounceClickListener;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

@RouterUri(path = "/mine/unPayOrder")
public class UnPayOrderActivity extends BizActivity {

    private UiTablayoutViewpagerBinding binding;


    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
        }
    };

    private CustomTabLayout tabLayout;
    /**
     * fragments and tabTitles must keep the same length and order, because the mediator indexes
     * tabTitles by pager position.
     */
    private ArrayList<UnPayOrderFragment> fragments;
    private ArrayList<String> tabTitles;
    private TemplatePagerAdapter<UnPayOrderFragment> pagerAdapter;

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        getTitleBar().setCenterTitle("未成交订单");
        setupTabs();
    }

    @Override
    public View getContentView() {
        binding = UiTablayoutViewpagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @SuppressLint("WrongConstant")
    private void setupTabs() {
        tabLayout = binding.tabLayout;
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The cast requires the tab layout's LayoutParams to be FrameLayout.LayoutParams. The 10dp
        // side margins are converted to pixels for the current screen density.
        FrameLayout.LayoutParams scrollViewLayoutParams = (FrameLayout.LayoutParams) binding.tabLayout.getLayoutParams();
        scrollViewLayoutParams.setMargins(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        binding.tabLayout.setLayoutParams(scrollViewLayoutParams);

        // The lists are created only when absent and are then appended to, so their contents
        // assume setupTabs runs once per instance.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }

        fragments.add(UnPayOrderFragment.getInstance(0));
        fragments.add(UnPayOrderFragment.getInstance(1));

        tabTitles.add("待成交");
        tabTitles.add("已失效");

        // TabLayoutMediator.attach rebuilds the tabs from the pager adapter, so the labels that
        // remain come from bindTabTitle.
        tabLayout.addTab(tabLayout.newTab().setText("待成交"));
        tabLayout.addTab(tabLayout.newTab().setText("已失效"));

        pagerAdapter = new TemplatePagerAdapter<>(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // The pager adapter must be set before attach, which throws if the ViewPager2 has no
        // adapter.
        new TabLayoutMediator(tabLayout, binding.viewPager, (tab, position) -> bindTabTitle(tab, position)).attach();
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        // position is a pager position, so it stays within the two entries of tabTitles.
        tab.setText(tabTitles.get(position));
    }
}
