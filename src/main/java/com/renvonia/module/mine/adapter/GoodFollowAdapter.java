/*
 * Binds followed or browsed goods to mine_item_good_follow with load-more paging. editMode is
 * fixed at construction and allows the left-swipe menu; selectMode is changed by setSelectMode and
 * shows the selection overlay on all rows. Each row shows image, name and unit price. When
 * saleStatus is 2 or 4, the price is swapped for an invalid-goods notice with an overlay, and a
 * tap on contentView opens the good detail route.
 */
package com.renvonia.module.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.ui.swipemenu.EasySwipeMenuLayout;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import app.common.util.ImageLoader;
import app.share.FormatUtils;
import app.mine.bean.BrowseItem;

import org.jetbrains.annotations.NotNull;

public class GoodFollowAdapter extends BaseQuickAdapter<BrowseItem, BaseViewHolder> implements LoadMoreModule {

    private boolean selectMode = false;

    private boolean editMode = false;

    public GoodFollowAdapter(boolean isEdit) {
        super(R.layout.mine_item_good_follow);
        this.editMode = isEdit;
    }

    private void navigateToGoodDetail(BrowseItem bean, View view) {
        DefaultUriRequest navigator = new DefaultUriRequest(getContext(), "/evsaNix/goodDetails");
        navigator.putExtra("spuId", bean.spuId).start();
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, BrowseItem bean) {
        ImageView goodFollowIv = helper.getView(R.id.goodFollowIv);
        ImageLoader.loadImage(bean.thumbUrl, goodFollowIv);
        EasySwipeMenuLayout orderGoodLayout = helper.getView(R.id.orderGoodLayout);
        // BrowserTimeAdapter constructs this adapter with false, so its nested rows never swipe.
        orderGoodLayout.setCanLeftSwipe(editMode);
        helper.setText(R.id.goodFollowNameTv, bean.prodName);
        TextView goodFollowPriceTv = helper.getView(R.id.goodFollowPriceTv);
        String unitPrice = FormatUtils.formatPrice(bean.price);
        // The price text is written again in the sale-status branch below, which decides the final
        // text.
        goodFollowPriceTv.setText("¥ " + unitPrice);
        //管理模式
        RhCheckBox rhCheckBox = helper.getView(R.id.goodFollowCb);
        RelativeLayout goodFollowRl = helper.getView(R.id.goodFollowRl);
        if (selectMode) {
            goodFollowRl.setVisibility(View.VISIBLE);
        } else {
            goodFollowRl.setVisibility(View.GONE);
        }
        // The checkbox is disabled and only mirrors bean.select at bind time.
        rhCheckBox.setState(bean.select);
        rhCheckBox.setEnable(false);
        //失效
        RelativeLayout sellOutRl = helper.getView(R.id.sellOutRl);
        int status = bean.saleStatus;
        // Status 2 or 4 shows the overlay and replaces the price with "原商品已失效"; every other value,
        // including 1, shows the price.
        if (status == 2 || status == 4) {
            sellOutRl.setVisibility(View.VISIBLE);
            goodFollowPriceTv.setText("原商品已失效");
        } else {//销售状态，1已上架 2已售罄 4已下架
            sellOutRl.setVisibility(View.GONE);
            goodFollowPriceTv.setText("¥ " + unitPrice);
        }

        // The tap passes this row's spuId under the key "spuId" to the "/evsaNix/goodDetails"
        // route.
        helper.getView(R.id.contentView).setOnClickListener(v -> navigateToGoodDetail(bean, v));
    }

    /**
     * 显示单选 多选
     *
     * @param tag false 不显示
     */
    public void setSelectMode(boolean tag) {
        this.selectMode = tag;
        // Rebinds every row so the overlay shows or hides everywhere at once.
        notifyDataSetChanged();
    }
}
