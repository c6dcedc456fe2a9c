/*
 * Builds the home screen's two-page pager, a recommendation page and a brand page keyed mall, and
 * keeps account data in CacheManager up to date. When the view is bound, it registers for EventBus
 * events, caches hot search words from the API, sets up the tabs, and works out the account's auth
 * status and display name from the stored token and the user-center response. ConfigValue events
 * of type 2, 3 or 11 repeat that account check, and selecting the second page posts a type 16
 * event. The HomeApi instance is created lazily and shared by both requests.
 */
package com.renvonia.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.adapter.TemplatePagerAdapter;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.home.databinding.HomeFragmentBinding;
import com.renvonia.module.home.fragment.FactoryFragment;
import com.renvonia.module.home.fragment.RecommendClientFragment;

import app.api.gateway.HomeApi;
import app.common.model.HotWords;
import app.common.model.UserCenter;
import app.common.util.CacheManager;
import app.common.util.ConfigValue;
import app.common.util.UiUtils;
import app.http.callback.SimpleCallback;
import app.http.response.ApiResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseTabFragment {

    private HomeFragmentBinding binding;
    private HomeApi homeController;

    private CustomTabLayout tabLayout;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabTitles;
    private TemplatePagerAdapter<Fragment> pagerAdapter;

    /**
     * Only a non-null result is cached, so an empty response leaves whatever was cached before.
     */
    private void fetchConfig() {
        if (homeController == null) {
            homeController = new HomeApi();
        }
        homeController.getHotSearchWords(new SimpleCallback<HotWords>() {
            @Override
            public void handleData(@Nullable HotWords hotWords) {
                if (hotWords != null) {
                    CacheManager.getInstance().saveHotWords(hotWords);
                }
            }
        });
    }

    private void checkAccountStatus() {
        if (homeController == null) {
            homeController = new HomeApi();
        }
        // An empty or missing token sets status 0 without any network call.
        String token = MMKV.defaultMMKV().decodeString("spToken", "");
        if (StringUtils.isEmpty(token)) {
            CacheManager.getInstance().setAuthStatus(0);
        } else {
            homeController.getMeIndex(new SimpleCallback<UserCenter>() {

                @Override
                public void handleData(@Nullable UserCenter userCenter) {
                    // A missing body or missing user info also means status 0, and the user name
                    // is left unchanged.
                    if (userCenter == null || userCenter.userInfo == null) {
                        CacheManager.getInstance().setAuthStatus(0);
                        return;
                    }
                    //开户审核通过	OPEN_PASS
                    //开户审核中	WAIT
                    //开户审核拒绝	REJECT
                    if ("OPEN_PASS".equalsIgnoreCase(userCenter.authStatus)) {
                        // Matching ignores case: OPEN_PASS gives 2, WAIT gives 3, REJECT gives 4,
                        // and any other value, a null status included, falls through to 1.
                        CacheManager.getInstance().setAuthStatus(2);
                    } else if ("WAIT".equalsIgnoreCase(userCenter.authStatus)) {
                        CacheManager.getInstance().setAuthStatus(3);
                    } else if ("REJECT".equalsIgnoreCase(userCenter.authStatus)) {
                        CacheManager.getInstance().setAuthStatus(4);
                    } else {
                        CacheManager.getInstance().setAuthStatus(1);
                    }

                    // Falls back to the masked phone number when no nickname is set.
                    if (StringUtils.isEmpty(userCenter.userInfo.nickName)) {
                        CacheManager.getInstance().setUserName(UiUtils.maskPhone(userCenter.userInfo.cell));
                    } else {
                        CacheManager.getInstance().setUserName(userCenter.userInfo.nickName);
                    }
                }

                @Override
                public boolean checkData(ApiResponse<UserCenter> response) {
                    // Status is reset to 0 on every check before the base class decides; if
                    // handleData runs afterwards, it overwrites this value.
                    CacheManager.getInstance().setAuthStatus(0);
                    LogUtils.d(HomeFragment.this.TAG, "onHttpBizFail" + JSON.toJSONString(response));
                    return super.checkData(response);
                }
            });
        }
    }


    private void initTabs() {
        tabLayout = binding.homeTabLayout;
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }

        // Both lists are cleared so a second call does not duplicate pages; fragments and
        // tabTitles must stay the same length and in the same order.
        fragments.clear();
        tabTitles.clear();
        fragments.add(new RecommendClientFragment());
        fragments.add(FactoryFragment.getInstance("mall", "品牌商"));

        tabTitles.add("首页");
        tabTitles.add("品牌商");

        tabLayout.addTab(tabLayout.newTab().setText("首页"));
        tabLayout.addTab(tabLayout.newTab().setText("品牌商"));

        pagerAdapter = new TemplatePagerAdapter<>(requireActivity(), fragments);
        binding.homeViewPager.setAdapter(pagerAdapter);
        UiUtils.setPagerTouchSlop(binding.homeViewPager);
        // attach() labels each tab from the pager adapter through bindTabTitle, so tab position i
        // shows tabTitles.get(i).
        new TabLayoutMediator(tabLayout, binding.homeViewPager, this::bindTabTitle).attach();

        // A ViewPager2's first child is its internal RecyclerView; a cache size of two lets up to
        // two off-screen page views be kept for reuse.
        View child = binding.homeViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).setItemViewCacheSize(2);
        }
        HashMap<String, String> factoryTypes = new HashMap<>();
        // Uses the same mall key as the brand page created above.
        factoryTypes.put("mall", "品牌商");
        CacheManager.getInstance().setFactoryTypes(factoryTypes);
        binding.homeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 1 is the brand page.
                if (position == 1) {
                    ConfigValue value = new ConfigValue();
                    value.type = 16;
                    EventBus.getDefault().post(value);
                }
            }
        });
    }

    /**
     * Called by the mediator for each page; the position comes from the pager adapter, so it must
     * stay below tabTitles.size().
     */
    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        // Guarded because the view can be bound again while the fragment object lives on;
        // onDestroyView unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fetchConfig();
        if (homeController == null) {
            homeController = new HomeApi();
        }
        initTabs();
        // 判断是否已开户
        checkAccountStatus();

    }

    @Override
    public View getContentView() {
        binding = HomeFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue info) {
        // Runs on the main thread; other event types are ignored.
        if (info.type == 2 || info.type == 11 || info.type == 3) {
            checkAccountStatus();
        }
    }

    @Override
    public void onViewModelObserver() {

    }
}
