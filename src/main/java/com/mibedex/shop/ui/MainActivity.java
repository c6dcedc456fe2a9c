/*
 * Hosts the main bottom-navigation screen and switches between the home, message, cart and mine
 * fragments through a FragmentNavigator keyed by tag. After the view is bound, it registers for
 * EventBus events, sets up the status bar and shows the home fragment. It also adds a quantity
 * badge to the third navigation item, and when it is launched with a url extra naming a web view,
 * it opens that page. The badge is recomputed from the cart stored locally in MMKV when certain
 * events arrive. The update and evaluation dialogs appear when the view model publishes their
 * results. The message and cart tabs require login.
 */
package com.mibedex.shop.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.mmkv.MMKV;
import com.mibedex.shop.R;
import com.mibedex.shop.databinding.AppMainActivityBinding;
import com.mibedex.shop.model.MainViewModel;
import com.mibedex.shop.model.UpdateResult;
import com.mibedex.shop.utils.DotView;
import com.renvonia.lib.common.BizActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import shared.mall.lib.common.cart.CartItem;
import app.lib.core.common.visibility.VisibleStateListener;
import app.common.util.ConfigValue;
import app.common.util.PageNavigator;
import app.im.chat.UserManager;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.api.ItemListResponse;
import app.navigation.FragmentNavigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterUri(path = "/main/mainActivity")
public class MainActivity extends BizActivity<MainViewModel> implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Time of the last back press that showed the exit toast. It is zero until the first press, so
     * the first press never exits.
     */
    private long lastBackPressTime;
    private static final int EXIT_INTERVAL = 1000; // 1秒内按两次才退出
    private AppMainActivityBinding binding;
    private FragmentNavigator fragmentSwitcher;
    private DotView cartBadge;
    private int currentTabId;

    private MMKV mmkv = MMKV.defaultMMKV();

    @Override
    public boolean isOpenImmerse() {
        return false;
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);

        View view = getRootView().findViewById(R.id.status_padding_view);
        // The padding view is hidden and handed to ImmersionBar as the status bar view, with dark
        // status bar text.
        view.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarDarkFont(true)
                .init();
        initNavigation();
    }


    @Override
    public View getContentView() {
        binding = AppMainActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 5000 ms shows the toast. A press at 5800 ms is 800 ms later, under
        // EXIT_INTERVAL, and finishes the activity. A press at 6200 ms would be 1200 ms later and
        // only restarts the window.
        if (currentTime - lastBackPressTime < EXIT_INTERVAL) {
            finish();
        } else {
            lastBackPressTime = currentTime;
            ToastUtils.showShort("再按一次返回键退出应用");
        }
    }


    /**
     * 更新购物车角标
     */

    private void updateCartBadge() {
        // There is nothing to update until initBadge has found the navigation menu and created the
        // badge.
        if (cartBadge == null) {
            return;
        }
        // The local cart is stored as a JSON array of CartItem. The badge shows the sum of the
        // quantities, not the number of items, so two items with quantities 2 and 3 show 5.
        String localCart = mmkv.decodeString("localCart");
        if (StringUtils.isEmpty(localCart)) {
            cartBadge.setUnReadCount(0);
        } else {
            List<CartItem> cartItems = JSON.parseArray(localCart, CartItem.class);
            int totalQuantity = 0;
            for (CartItem cartItem : cartItems) {
                totalQuantity += cartItem.quantity;
            }
            cartBadge.setUnReadCount(totalQuantity);
        }


    }


    private void initBadge() {
        BottomNavigationMenuView menuView = null;
        // The menu view is looked up among the navigation view's direct children. If none is
        // found, no badge is created and updateCartBadge does nothing.
        for (int i = 0; i < binding.navigationView.getChildCount(); i++) {
            View child = binding.navigationView.getChildAt(i);
            if (child instanceof BottomNavigationMenuView) {
                menuView =
                        (BottomNavigationMenuView) child;
                break;
            }
        }
        if (menuView != null) {
//红点大小
            int size      = SizeUtils.dp2px(16.0F);
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(size, 0);
            // Example: at 3 px per dp the size is 48 px, which gives a left margin of 177 px (48 ×
            // 3.7 = 177.6, truncated) and a top margin of 16 px.
            textParams.leftMargin =
                    (int) (size * 3.7);
//红点偏移
            textParams.topMargin = (int) (size / 3);
//获取下标为2的itemView
            BottomNavigationItemView itemView =
                    (BottomNavigationItemView) menuView.getChildAt(2);
            // The badge is attached to the item at index 2, the third navigation item. Its count
            // starts at zero and is then filled from the stored cart.
            cartBadge = new DotView(this);
            cartBadge.setBackgroundColor(Color.parseColor("#FF2E2E"));
            cartBadge.setTextColor(Color.WHITE);
            cartBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
            itemView.addView(cartBadge, textParams);
            cartBadge.setUnReadCount(0);
            updateCartBadge();
        }
    }

    private void initNavigation() {
        if (fragmentSwitcher == null) {
            fragmentSwitcher = new FragmentNavigator(this);
        }
        binding.navigationView.setItemIconTintList(null);
        // Selected before the listener is attached, so onNavigationItemSelected is not called and
        // currentTabId stays 0. The home fragment is shown directly instead.
        binding.navigationView.setSelectedItemId(R.id.navigation_home);
        fragmentSwitcher.showFragment("home_fragment");
        binding.navigationView.setOnNavigationItemSelectedListener(this);
        initBadge();

        //处理跳转到H5
        String url = getIntent().getStringExtra("url");
        // The url extra is the launching intent's data string passed on by SplashActivity. Only a
        // value containing webView is handled, and its url query parameter, decoded by Uri,
        // becomes the page to open.
        if (!StringUtils.isEmpty(url) && url.contains("webView")) {
            Uri uri = Uri.parse(url);
            String parameterOne = uri.getQueryParameter("url");
            Log.d("afterViewBind", String.valueOf(parameterOne));
            runOnUiThread(() -> openWebView(parameterOne));
        }
    }

    private void openWebView(final String parameterUrl){
        new DefaultUriRequest(this, "/evsaNix/webView")
                .putExtra("webViewUrl", parameterUrl)
                .start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        // Runs on the main thread because the badge updates touch views. Type 2 triggers an IM
        // login, types 17 and 3 both recompute the cart badge, and other types are ignored.
        if (event.type == 2) {
            loginIm();
        } else if (event.type == 17) {
            updateCartBadge();
        }else if (event.type == 3){
            updateCartBadge();
        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // 需要登录的项点击时检查
        if ((id == R.id.navigation_message || id == R.id.navigation_cart)
                && !PageNavigator.redirectIfNotLoggedIn(this)) {
            return false;
        }

        // Reselecting the current tab is refused so that its fragment is not shown again.
        if (currentTabId == id) {
            return false;
        }
        currentTabId = id;

        switch (id) {
            case R.id.navigation_home:
                fragmentSwitcher.showFragment("home_fragment");
                return true;
            case R.id.navigation_message:
                fragmentSwitcher.showFragment("message_fragment");
                return true;
            case R.id.navigation_cart:
                fragmentSwitcher.showFragment("cart_fragment");
                return true;
            case R.id.navigation_mine:
                fragmentSwitcher.showFragment("mine_fragment");
                return true;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. Selecting an item here goes
        // through onNavigationItemSelected, so the cart tab still needs login. Tab values other
        // than 0 and 2 leave the selection unchanged.
        setIntent(intent);
        int tabIndex = getIntent().getIntExtra("tab", 0);
        if (tabIndex == 0) {
            binding.navigationView.setSelectedItemId(R.id.navigation_home);
        } else if (tabIndex == 2) {
            binding.navigationView.setSelectedItemId(R.id.navigation_cart);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setFragmentVisible(true);
        loginIm();
    }


    private void loginIm() {
        String userId = MMKV.defaultMMKV().decodeString("userId");
        if (!StringUtils.isEmpty(userId)) {
            LogUtils.d("IMXIAOMI>>>>>MainActivity" + UserManager.getInstance().createUser(userId).login());
        }
    }

    private void setFragmentVisible(boolean visible) {
        if (fragmentSwitcher != null) {
            // Only the fragment under the navigator's current tag is told the activity is visible,
            // and only if it implements VisibleStateListener.
            Fragment currentFragment = fragmentSwitcher.findFragment(fragmentSwitcher.currentTag);
            if (currentFragment instanceof VisibleStateListener) {
                ((VisibleStateListener) currentFragment).setActivityVisible(visible);
            }
        }
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().updateResult.observe(this, this::showUpdateDialog);
        getViewModel().evaluateResult.observe(this, this::showEvaluateDialog);

    }


    // 显示更新对话框
    private void showUpdateDialog(UpdateResult appUpdate) {
        // Results with update set to false are ignored, so no dialog appears.
        if (appUpdate.update) {
            UpdateFragment dialogFragment = UpdateFragment.newInstance(appUpdate);
            dialogFragment.show(this);
        }
    }

    private void showEvaluateDialog(ItemListResponse evaluate) {
        // A count of zero shows nothing. The image comes from the first goods entry of the first
        // item and the order id from the first item. Either one falls back to an empty string when
        // its list is null or empty.
        if (evaluate.count > 0) {
            String imgUrl = "";
            if (evaluate.items != null && evaluate.items.size() > 0
                    && evaluate.items.get(0).goods != null && evaluate.items.get(0).goods.size() > 0) {
                imgUrl = evaluate.items.get(0).goods.get(0).imageUrl;
            }
            String order = "";
            if (evaluate.items != null && evaluate.items.size() > 0) {
                order = evaluate.items.get(0).orderId;
            }
            EvaluateFragment dialogFragment = EvaluateFragment.newInstance(imgUrl, order);
            dialogFragment.show(this);
        }
    }
}
