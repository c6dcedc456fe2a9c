/*
 * Shows a group-buy product page on top of BaseGoodActivity, reusing its binding, media address
 * and state handlers. When grouponList emits, bindGroupSection inflates the group section and
 * prepends a single-buy row to the offers. It also records in unavailableTip whether the item can
 * be sold and, for custom products, wires a separate price bar. Each purchase tap sets grouponNum
 * to 1, 2 or 3 depending on the button and either clears grouponBean or stores the joined offer,
 * then opens a SKU dialog. The view model's later groupBuyParams or buyNowParams emission opens
 * order confirmation. Follow, contact and media download are handled here too.
 */
package com.renvonia.module.evsanix.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.module.evsanix.R;
import com.renvonia.module.evsanix.adapter.GroupAdapter;
import com.renvonia.module.evsanix.fragment.GoodSkuFragment;
import com.renvonia.module.evsanix.fragment.GroupGoodFragment;
import com.renvonia.module.evsanix.fragment.GroupHelperFragment;
import com.renvonia.module.evsanix.model.GoodDetailsViewModel;

import app.base.click.DebounceClickListener;
import app.common.util.PageNavigator;
import app.share.FormatUtils;
import app.share.IconTextHelper;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;

@RouterUri(path = "/evsaNix/goodDetails")
public class GoodDetailsActivity extends
        BaseGoodActivity<GoodDetailsViewModel> {

    // 不可购买时的提示,为空表示可购买
    public String unavailableTip = "";

    /**
     * Handles follow, contact, download and the two bottom purchase buttons by view identity.
     * Login-gated actions go ahead only when redirectIfNotLoggedIn returns true. For purchase,
     * grouponBean is cleared so no offer is joined, then grouponNum becomes 1 for onlyPriceCartTv
     * or 2 for buyNowCartTv before the "customer" SKU dialog opens.
     */
    private DebounceClickListener detailsClickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == mBinding.goodFollowTv) {
                if (PageNavigator.redirectIfNotLoggedIn(GoodDetailsActivity.this)) {
                    //添加或取消关注
                    getViewModel().toggleFavorite();
                }
            } else if (v == mBinding.goodServiceTv) {
                if (PageNavigator.redirectIfNotLoggedIn(GoodDetailsActivity.this)) {
                    getViewModel().loadShopInfo();
                }
            } else if (v == mBinding.downGoodIv) {
                // The download runs only in onGranted(); onDenied() shows the failure text instead.
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The media address is read from the inherited mMediaUrl at the moment
                        // permission is granted, not when the button was tapped.
                        getViewModel().downloadFile(GoodDetailsActivity.this, GoodDetailsActivity.this.mMediaUrl);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("申请失败");
                    }
                }).request();

            } else if (v == mBinding.onlyPriceCartTv || v == mBinding.buyNowCartTv) {
                if (PageNavigator.redirectIfNotLoggedIn(GoodDetailsActivity.this)) {
                    getViewModel().grouponBean.setValue(null);
                    if (v == mBinding.onlyPriceCartTv) {
                        getViewModel().grouponNum.setValue(1);
                    } else {
                        getViewModel().grouponNum.setValue(2);
                    }
                    //弹出选择框sku
                    GoodSkuFragment.newInstance("customer").showDialog(GoodDetailsActivity.this);
                }
            }
        }
    };

    /**
     * 拼团item点击
     */
    private void onGroupItemClick(GroupAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // A non-empty tip, set in bindGroupSection when the product is sold out or delisted,
        // blocks every row and is shown as a toast instead.
        if (!StringUtils.isEmpty(unavailableTip)) {
            ToastUtils.showShort(unavailableTip);
        } else {
            GoodDetailsResult.GrouponBean item = adapter.getItem(position);

            // A row with activityNum 1, such as the single-buy row, clears grouponBean, sets
            // grouponNum to 3 and opens the "customer" dialog. A row with a larger count joins
            // that offer only when buy is true, and because && short-circuits, the login check
            // runs only in that case. A count of 0 or below does nothing.
            if (item.activityNum == 1) {
                //单独购买
                if (PageNavigator.redirectIfNotLoggedIn(this)) {
                    getViewModel().grouponBean.setValue(null);
                    getViewModel().grouponNum.setValue(3);
                    //弹出选择框sku
                    GoodSkuFragment.newInstance("customer").showDialog(this);
                }
            } else if (item.activityNum > 0) {
                //根据是否有库存 && buy 参团
                if (item.buy && PageNavigator.redirectIfNotLoggedIn(this)) {
                    // Stores the tapped offer so that openGroupConfirmOrder can later send its
                    // activityCode.
                    getViewModel().grouponBean.setValue(adapter.getItem(position));
                    //弹出选择框sku
                    GoodSkuFragment.newInstance("group").showDialog(this);

                }
            }
        }
    }


    /**
     * 根据商品的不同状态进行不同的处理
     */
    private void bindGroupSection(ArrayList additionList) {
        // Runs on each grouponList emission. Title, brand, prices and sale state come from
        // goodDetails' current value; if that is still empty, the list stays empty and
        // unavailableTip keeps its previous value, while item clicks and the rules link are still
        // wired.
        View groupViewRoot = mBinding.groupGoodStub.inflate();
        GroupAdapter adapter = new GroupAdapter();
        RecyclerView groupRecyclerView = groupViewRoot.findViewById(R.id.groupRecyclerView);
        groupRecyclerView.setAdapter(adapter);

        if (getViewModel() != null && getViewModel().goodDetails.getValue() != null) {
            GoodDetailsResult.GoodGoodBean goods = getViewModel().goodDetails.getValue().goods;
            //标题
            mBinding.goodDescTv.setText(IconTextHelper.createIconText(UICompatUtils.getDrawable(this, R.drawable.ic_group_good), goods.prodName));
            //品牌
            mBinding.goodDetailBrandTv.setText(goods.brandName);
            //插入独自选项
            GoodDetailsResult.GrouponBean bean = new GoodDetailsResult.GrouponBean();
            bean.buy = true;
            // Adds a single-buy row at index 0 with buy true, activityNum 1 and price goods.price.
            // It goes into a copy of the emitted list, which GroupGoodFragment below receives too.
            // Example: two server offers become three rows.
            bean.activityNum = 1;
            bean.activityAmount = goods.price;
            ArrayList groupRows = new ArrayList(additionList);
            groupRows.add(0, bean);

            // 拼团数据
            adapter.setList(groupRows);
            adapter.setJoinedNum(goods.availableNum);
            // saleStatus 1 is the sellable case: the tip is cleared and the sold-out label hidden.
            // Any other value marks the rows with setSaleDown and sets the tip: 2 gives "商品已售罄",
            // and every other value gives "商品已下架".
            if (goods.saleStatus == 1) {
                unavailableTip = "";

                mBinding.goodSellOutTv.setVisibility(View.GONE);

                // salesType 6 shows the custom-product bar with its two buttons and hides
                // onlyPriceCartFl.
                if (goods.salesType == 6) {

                    //定制产品
                    mBinding.goodCustomerView.setVisibility(View.VISIBLE);
                    mBinding.goodHandleView.setVisibility(View.VISIBLE);
                    mBinding.onlyPriceCartFl.setVisibility(View.GONE);

                    String priceText = FormatUtils.formatPrice(goods.price);

                    mBinding.goodCustomerPriceTv.setText("¥ " + priceText);
                    mBinding.goodOnlyOneTv.setText("单独购买");
                    if (groupRows.size() > 0) {
                        // The group price is the last row's activityAmount, unformatted. Example:
                        // rows single, offer at 80 and offer at 75 show "¥75". With no server
                        // offers, the last row is the single-buy row, so goods.price is shown.
                        mBinding.goodHandlePriceTv.setText("¥" + ((GoodDetailsResult.GrouponBean) groupRows.get(groupRows.size() - 1)).activityAmount);
                        mBinding.goodGroupTv.setText("发起拼团");
                    }


                    mBinding.goodHandleView.setOnClickListener(new DebounceClickListener() {

                        @Override
                        public void onSingleClick(View v) {
                            // The dialog receives the same rows list, with the single-buy row at
                            // index 0, plus availableNum. Choosing to start a group in it opens
                            // the "group" SKU dialog.
                            GroupGoodFragment fragment = GroupGoodFragment.newInstance(groupRows, goods.availableNum);
                            fragment.showDialog(GoodDetailsActivity.this);

                            fragment.setListener(new GroupGoodFragment.GroupSelectListener() {
                                @Override
                                public void onGroupSelected() {
                                    //这里选发起拼团
                                    openSkuSelection();
                                }
                            });
                        }

                        private void openSkuSelection() {
                            //弹出选择框sku
                            GoodSkuFragment.newInstance("group").showDialog(GoodDetailsActivity.this);
                        }

                    });
                    // This listener replaces detailsClickListener on goodCustomerView for custom
                    // products. After a login check, it clears grouponBean, sets grouponNum to 3
                    // and opens the "customer" dialog.
                    mBinding.goodCustomerView.setOnClickListener(new DebounceClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (PageNavigator.redirectIfNotLoggedIn(GoodDetailsActivity.this)) {
                                getViewModel().grouponBean.setValue(null);
                                getViewModel().grouponNum.setValue(3);
                                //弹出选择框sku
                                GoodSkuFragment.newInstance("customer").showDialog(GoodDetailsActivity.this);
                            }
                        }
                    });
                }
            } else {
                //商品不可销售
                //更新显示状态
                adapter.setSaleDown(true);
                adapter.notifyDataSetChanged();
                /*
                 * 商品已经售罄or已下架
                 */
                if (goods.saleStatus == 2) {
                    //已售罄
                    unavailableTip = "商品已售罄";
                } else {
                    //下架
                    unavailableTip = "商品已下架";
                }

            }
        }

        // onGroupItemClick rechecks unavailableTip on every tap, so rows registered here stay
        // blocked while the product cannot be sold.
        adapter.setOnItemClickListener((adapter1, view, position) -> onGroupItemClick(adapter, adapter1, view, position));

        //拼团规则
        TextView groupRoleTv = groupViewRoot.findViewById(R.id.groupRoleTv);
        groupRoleTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                GroupHelperFragment.newInstance().show(GoodDetailsActivity.this);
            }
        });
    }

    /*
     * 参团
     */
    private void openGroupConfirmOrder(String data) {
        // An order opens only when an offer is stored in grouponBean. After the single or direct
        // purchase paths clear it, an emission here opens nothing.
        if (getViewModel().grouponBean.getValue() != null) {
            new DefaultUriRequest(this, "/mine/confirmOrder")
                    .putExtra("activityCode", getViewModel().grouponBean.getValue().activityCode)
                    .putExtra("data", data)
                    .start();
        }

    }

    /*
     *购买状态
     */
    private void openConfirmOrder(String data) {
        // Passes only the emitted data to order confirmation; no activityCode is sent.
        new DefaultUriRequest(this, "/mine/confirmOrder")
                .putExtra("data", data)
                .start();
    }


    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // mBinding is inherited, and these calls rely on it being set by the time super returns.
        super.afterViewBind(view, savedInstanceState);

        mBinding.goodFollowTv.setOnClickListener(detailsClickListener);
        mBinding.goodServiceTv.setOnClickListener(detailsClickListener);
        mBinding.downGoodIv.setOnClickListener(detailsClickListener);
        mBinding.onlyPriceCartTv.setOnClickListener(detailsClickListener);
        // detailsClickListener has no branch for this view; bindGroupSection gives it its own
        // listener for custom products.
        mBinding.goodCustomerView.setOnClickListener(detailsClickListener);
        mBinding.buyNowCartTv.setOnClickListener(detailsClickListener);

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onViewModelObserver() {
        super.onViewModelObserver();
        // bindGroupSection reads goodDetails' current value, so its title, prices and sale state
        // appear only if goodDetails has emitted before grouponList.
        getViewModel().goodDetails.observe(this, this::observerGoodState);
        getViewModel().favorite.observe(this, this::observeFollowState);
        getViewModel().shopInfo.observe(this, this::observeShopServer);
        getViewModel().grouponList.observe(this, this::bindGroupSection);
        //参团
        getViewModel().groupBuyParams.observe(this, this::openGroupConfirmOrder);
        //购买
        getViewModel().buyNowParams.observe(this, this::openConfirmOrder);
    }

}
