/*
 * Shows search results in tabs. It reads searchKeyword and homeSearchType from the intent params,
 * fills the search box, and builds matching lists of tab titles and result fragments for the given
 * type. It then links the TabLayout and ViewPager through TabLayoutMediator. Pressing the
 * keyboard's search key posts a ConfigValue of type 7 with the typed text on EventBus and records
 * it in CacheManager, and onPause clears that stored keyword. mBinding is public because the
 * search view models read the input box text through it.
 */
package com.renvonia.module.home.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.adapter.TemplatePagerAdapter;
import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.home.databinding.HomeSearchActivityBinding;
import com.renvonia.module.home.search.HomeSearchFragment;
import com.renvonia.module.home.search.HomeSearchGoodFragment;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.util.CacheManager;
import app.common.util.ConfigValue;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页搜索页
 * TabLayout与ViewPager联动展示搜索结果。
 */
@RouterUri(path = "/home/homeSearch")
public class HomeSearchActivity extends BizActivity {

    // 名称数组
    private ArrayList<String> tabTitles;
    // Fragment数组
    private ArrayList<Fragment> fragments;
    // pagerAdapter
    private TemplatePagerAdapter<Fragment> pagerAdapter;
    // TabLayout
    private CustomTabLayout tabLayout;
    // 搜索栏点击事件
    private DebounceClickListener clickListener = new DebounceClickListener() {

        // Only a click on the search bar's root closes the screen; clicks on any other view passed
        // to this listener are ignored.
        @Override
        public void onSingleClick(View v) {
            // 返回
            if (v == mBinding.homeSearchLl.getRoot()) {
                finish();
            }
        }
    };
    // view bind
    public HomeSearchActivityBinding mBinding;

    // 界面初始化
    private void initViews() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }
        // 输入框初始化
        Bundle bundle = getParams(getIntent());
        String searchKeyword = bundle.getString("searchKeyword");
        mBinding.homeSearchLl.searchInput.setText(searchKeyword);
        // The initial keyword is shared through CacheManager so other screens can read it while
        // this one is in the foreground.
        CacheManager.getInstance().setSearchKeyword(searchKeyword);
        // 搜索监听
        mBinding.homeSearchLl.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action posts the keyword. Returning false lets the default
                // editor-action handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mBinding.homeSearchLl.searchInput.getText().toString();
                    ConfigValue configValue = new ConfigValue();
                    configValue.type = 7;
                    configValue.stringValue = keyword;
                    EventBus.getDefault().post(configValue);
                    CacheManager.getInstance().setSearchKeyword(keyword);
                }
                return false;
            }
        });

        String homeSearchType = getParams(getIntent()).getString("homeSearchType");
        tabLayout = mBinding.searchTabLayout;

        // 标题
        if (StringUtils.isSpace(homeSearchType)) {
            tabTitles.add("商品");
            tabLayout.addTab(tabLayout.newTab().setText("商品"));
            fragments.add(HomeSearchGoodFragment.getInstance("good", searchKeyword));
        } else {
            // The second tab's title is looked up from CacheManager's type-title map by the type
            // key.
            String homeSearchTypeTitle = (String) CacheManager.getInstance().getTypeTitles().get(homeSearchType);
            // mall, channel and factory each get a goods tab of their own type, followed by a tab
            // for that type.
            if ("mall".equals(homeSearchType) || "channel".equals(homeSearchType) || "factory".equals(homeSearchType)) {
                tabTitles.add("商品");
                tabLayout.addTab(tabLayout.newTab().setText("商品"));
                fragments.add(HomeSearchGoodFragment.getInstance(homeSearchType, searchKeyword));
                tabTitles.add(homeSearchTypeTitle);
                tabLayout.addTab(tabLayout.newTab().setText(homeSearchTypeTitle));
                fragments.add(HomeSearchFragment.getInstance(homeSearchType, searchKeyword));
            } else if ("designer".equals(homeSearchType)) {
                tabTitles.add("设计服务");
                tabLayout.addTab(tabLayout.newTab().setText("设计服务"));
                fragments.add(HomeSearchGoodFragment.getInstance("designer", searchKeyword));
                tabTitles.add(homeSearchTypeTitle);
                tabLayout.addTab(tabLayout.newTab().setText(homeSearchTypeTitle));
                fragments.add(HomeSearchFragment.getInstance(homeSearchType, searchKeyword));
            } else if ("purchase".equalsIgnoreCase(homeSearchType)) {
                tabTitles.add(homeSearchTypeTitle);
                tabLayout.addTab(tabLayout.newTab().setText(homeSearchTypeTitle));
                fragments.add(HomeSearchFragment.getInstance(homeSearchType, searchKeyword));
            }
        }
        // tabTitles and fragments are filled in the same order, because bindTabTitle looks up
        // titles by pager position.
        pagerAdapter = new TemplatePagerAdapter<>(this, fragments);
        mBinding.searchViewPager.setAdapter(pagerAdapter);
        // attach rebuilds the tabs from the adapter's pages, so the text shown comes from
        // bindTabTitle rather than the tabs added above.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, mBinding.searchViewPager, this::bindTabTitle);
        // TabLayout与ViewPager的联动
        mediator.attach();
        // The pager's first child is its internal RecyclerView; a cache size of 4 keeps off-screen
        // pages alive instead of rebinding them.
        if (mBinding.searchViewPager.getChildAt(0) instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mBinding.searchViewPager.getChildAt(0);
            recyclerView.setItemViewCacheSize(4);
        }
    }

    // 设置Tab
    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    @Override
    public View getContentView() {
        mBinding = HomeSearchActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void afterViewBind(View rootView, Bundle savedInstanceState) {
        super.afterViewBind(rootView, savedInstanceState);
        // 不显示TitleBar
        getTitleBar().setVisibility(View.GONE);
        mBinding.homeSearchLl.getRoot().setOnClickListener(clickListener);
        initViews();
    }

    @Override
    public void onPause() {
        // Clearing before super.onPause stops the keyword from carrying over to other screens
        // after this one leaves the foreground.
        CacheManager.getInstance().setSearchKeyword("");
        super.onPause();
    }
}
