/*
 * Renders the shopping cart in a tab fragment and sends the user's actions back to the view model.
 * The view model publishes cart groups, an empty flag and an all-selected flag; the fragment shows
 * these through the adapter and the select-all control. Pull to refresh, item and shop checkboxes,
 * select all, delete and checkout each call a view model method. EventBus messages of type 1
 * reload the cart, and type 5 removes the shop last sent to checkout. The fragment registers on
 * EventBus when the view is bound and unregisters in onDestroy.
 */
package com.renvonia.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.module.mine.adapter.CartShopAdapter;
import com.renvonia.module.mine.databinding.CartFragmentBinding;
import com.renvonia.module.mine.model.CartViewModel;
import com.renvonia.module.mine.ui.ConfirmOrderActivity;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;
import app.common.util.ConfigValue;
import app.mine.bean.CartResponse;
import app.share.ShapeViewFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseTabFragment<CartViewModel> {

    private CartFragmentBinding binding;
    private CartShopAdapter adapter;
    /**
     * Holds the shopId of the last shop whose checkout button was tapped, for the later type-5
     * event; it stays null until such a tap.
     */
    private String selectedId;
    //为false时表示全选状态由代码设置，跳过一次回调
    private boolean suppressStateCallback = true;
    /**
     * The edit icon's tag records the edit mode: "confirm" means the next tap shows the bottom
     * edit bar and sets "edit", while "edit" hides it again. A null tag makes the tap do nothing.
     */
    private final DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.cartEditIv) {
                if (binding.cartEditIv.getTag() != null) {
                    if (StringUtils.equals("confirm", binding.cartEditIv.getTag().toString())) {
                        binding.editBottomCl.setVisibility(View.VISIBLE);
                        binding.cartEditIv.setTag("edit");
                    } else {
                        binding.editBottomCl.setVisibility(View.GONE);
                        binding.cartEditIv.setTag("confirm");
                    }
                }
            } else if (v == binding.editDeleteTv) {
                // The select-all control is passed along with the delete request.
                getViewModel().deleteSelected(binding.cartAllCheckRb);
            }
        }
    };

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so this guard matters if the
        // view is bound again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initBarView();
        initAdapter();
        binding.cartEditIv.setOnClickListener(clickListener);
        binding.editDeleteTv.setOnClickListener(clickListener);
        // Starts in "confirm", so the first tap on the edit icon shows the bottom edit bar.
        binding.cartEditIv.setTag("confirm");
        binding.refreshLayout.setColorSchemeResources(R.color.color_01);
        binding.refreshLayout.setOnRefreshListener(this::refreshCart);
        binding.cartAllCheckRb.setOnStateChangeListener(this::onSelectAllChanged);

    }


    @Override
    public View getContentView() {
        binding = CartFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initAdapter() {
        // The adapter outlives view recreation, but its listeners and empty view are set again on
        // each call.
        if (adapter == null) {
            adapter = new CartShopAdapter(this::onShopClick);
        }
        binding.cartRecyclerView.setAdapter(adapter);
        adapter.setCheckCallBack(this::onItemSelectChanged);
        adapter.addChildClickViewIds(R.id.cartShopCb, R.id.cartMoneyConfirmTv);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        View mEmptyView = ShapeViewFactory.createEmptyView(requireActivity(), R.drawable.cart_bg_empty, "购物袋暂无内容");
        adapter.setEmptyView(mEmptyView);
    }


    /**
     * 刷新购物车
     */
    private void refreshCart() {
        getViewModel().setup();
    }


    /**
     * 全选改变
     *
     * @param state true 全部选中，false 全部移除
     */
    private void onSelectAllChanged(boolean state) {
        // A true flag means the user changed the control, so the view model is told. applyState
        // clears the flag before setting the control, so the callback that follows only restores
        // it. For example, posting true leads to setState(true), then this callback resets the
        // flag without calling selectAll, so there is no loop.
        if (suppressStateCallback) {
            getViewModel().selectAll(state);
        } else {
            suppressStateCallback = true;
        }
    }

    /**
     * 移除商品
     *
     * @param spuId 商品id
     */
    private void onShopClick(String spuId) {
        getViewModel().removeGoods(spuId);
    }

    /**
     * 商品选中
     *
     * @param spuId  商品id
     * @param select 是否选中
     */
    private void onItemSelectChanged(String spuId, boolean select) {
        // The view model receives the inverse of the reported value; a callback with true calls
        // selectGoods(spuId, false).
        getViewModel().selectGoods(spuId, !select);
    }

    /**
     * 购物车内监听
     *
     * @param adapter  adapter
     * @param view     点击的view
     * @param position 点击的位置
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cartShopCb) {
            CartResponse.CartShop item = this.adapter.getItem(position);
            // Rows without a shop are ignored. The shop-level selection is toggled by sending the
            // negation of the row's current select flag.
            if (item.shop != null) {
                String shopId = item.shop.shopId;
                getViewModel().selectCompany(shopId, !item.select);
            }
        } else if (view.getId() == R.id.cartMoneyConfirmTv) {
            CartResponse.CartShop item = this.adapter.getItem(position);
            if (item.shop == null) {
                return;
            }
            // The shopId is stored before checkout so a later type-5 event can remove this shop
            // from the cart.
            selectedId = item.shop.shopId;
            String selectedJson = getViewModel().getSelectedJson(selectedId);
            // An empty or null JSON means nothing is selected in this shop, so a toast is shown
            // and no activity is started.
            if (StringUtils.isEmpty(selectedJson)) {
                ToastUtils.showShort("至少勾选一个商品");
                return;
            }
            Intent intent = new Intent(requireContext(), ConfirmOrderActivity.class);
            intent.putExtra("data", selectedJson);
            requireContext().startActivity(intent);
        }
    }

    /**
     * 展示购物车内容
     *
     * @param cartList 购物车内容
     */
    private void showCartList(List cartList) {
        // The refresh spinner stops whenever a list arrives, whether it came from a pull or an
        // event.
        binding.refreshLayout.setRefreshing(false);
        adapter.setList(cartList);
    }

    /**
     * 购物车清空
     *
     * @param aBoolean 是否清空
     */
    private void onCartCleared(Boolean aBoolean) {
        // The tag is reset so the edit icon's next tap shows the bar. A null list empties the
        // adapter, which then shows the empty view.
        binding.cartEditIv.setTag("confirm");
        if (aBoolean) {
            adapter.setList(null);
        }
    }

    /**
     * 全选状态
     *
     * @param aBoolean 状态
     */
    private void applyState(Boolean aBoolean) {
        suppressStateCallback = false;
        binding.cartAllCheckRb.setState(aBoolean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue message) {
        if (message.type == 1) {
            getViewModel().setup();
        } else if (message.type == 5) {
            LogUtils.d("MMMM收到事件5");
            getViewModel().removeCompany(selectedId);
        }
    }

    @Override
    public void onViewModelObserver() {
        // The observers use the fragment as lifecycle owner, so updates stop once it is destroyed.
        getViewModel().cartGroups.observe(this, this::showCartList);
        getViewModel().isEmpty.observe(this, this::onCartCleared);
        getViewModel().allSelected.observe(this, this::applyState);
    }
}
