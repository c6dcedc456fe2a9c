/*
 * Binds each ProductItem into a grid cell of common_home_item_grid_good and supports load-more.
 * convert sets the image, the three age-level texts, brand, name, current price, struck-through
 * original price, a sale-status overlay and the favourite icon. It also rebuilds a row of topic
 * labels on every bind. A tap on the cell goes through onGoodClick. goodStyle is fixed at
 * construction and changes only how the current price is written.
 */
package com.renvonia.lib.common.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;

import app.common.model.ProductItem;
import app.common.util.CacheManager;
import app.common.util.ImageLoader;
import app.common.util.UiUtils;
import app.share.FormatUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GridGoodAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> implements LoadMoreModule {
    /**
     * 0 unless set by the constructor. Only the value 1 changes behaviour, writing the price with
     * a text suffix instead of a "¥" prefix.
     */
    private int goodStyle = 0;
    public GridGoodAdapter() {
        super(R.layout.common_home_item_grid_good);
    }
    public GridGoodAdapter(int goodStyle) {
        super(R.layout.common_home_item_grid_good);
        this.goodStyle = goodStyle;
    }
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder holder, ProductItem item) {
        ImageView gridGoodIv = holder.getView(R.id.gridGoodIv);
        ImageLoader.loadImage(item.thumbUrl, gridGoodIv);
        ProductItem.AgeLevel ageLevel = item.ageLevel;
        // A null ageLevel writes empty strings, so a recycled cell does not keep the texts of an
        // earlier product.
        if(ageLevel!=null ){
            holder.setText(R.id.goodTypeTv,ageLevel.type)
                    .setText(R.id.goodAgeTv,ageLevel.age)
                    .setText(R.id.goodSegmentTv,ageLevel.segment);
        }else{
            holder.setText(R.id.goodTypeTv,"")
                    .setText(R.id.goodAgeTv,"")
                    .setText(R.id.goodSegmentTv,"");
        }
        holder.setText(R.id.goodBrandTv, item.brandName)
                .setText(R.id.gridGoodNameTv, item.productName);
        // For example, with goodStyle 1 the text is formatNumber(price) followed by the suffix.
        // Any other style puts "¥" before the same number.
        if(goodStyle == 1){
            holder.setText(R.id.gridGoodPriceTv, FormatUtils.formatNumber(item.price)+"元起");
        }else{
            holder.setText(R.id.gridGoodPriceTv, "¥"+FormatUtils.formatNumber(item.price));
        }

        TextView oldGoodPriceTv = holder.getView(R.id.oldGoodPriceTv);
        oldGoodPriceTv.getPaint().setAntiAlias(true);
        // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags keeps the other paint flags. Because
        // the flag only stays set, repeating this on each bind changes nothing further.
        oldGoodPriceTv.getPaint().setFlags(oldGoodPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        oldGoodPriceTv.setText("¥"+FormatUtils.formatNumber(item.rawPrice));
        RelativeLayout rlGoodOtherState = holder.getView(R.id.goodOtherStateFl);
        // The overlay is visible only when saleStatus is 2. Every other value hides it with GONE.
        if(item.saleStatus==2){
            rlGoodOtherState.setVisibility(View.VISIBLE);
        }else{
            rlGoodOtherState.setVisibility(View.GONE);
        }
        ImageView gridGoodFollowIv = holder.getView(R.id.goodFollowIv);
        // hasFav true shows ui_ic_un_follow, and false shows ui_ic_follow.
        gridGoodFollowIv.setImageResource(item.hasFav?R.drawable.ui_ic_un_follow:R.drawable.ui_ic_follow);
        List<ProductItem.TopicItem> topicItems = item.topicItems;
        LinearLayout llGoodLabel = holder.getView(R.id.goodTopicCl);
        // The row is cleared first because the cell is recycled, and the labels from earlier binds
        // would otherwise pile up.
        llGoodLabel.removeAllViews();
        for (int i=0;i<topicItems.size();i++) {
            ProductItem.TopicItem topicItem = topicItems.get(i);
            TextView timeItem = new TextView(getContext());
            timeItem.setText(topicItem.title);
            timeItem.setTextSize(11);
            // The first label sits flush left; each later one gets a left padding of SizeUtils.dp2px(3).
            timeItem.setPadding(i==0?0:SizeUtils.dp2px(3),0,0,0);
            // UiUtils picks the label colour from the title text.
            UiUtils.setTypeTextColor(timeItem, topicItem.title);
            llGoodLabel.addView(timeItem);

        }
        // With no topics, the row still gets one empty 11sp TextView rather than no children.
        if (topicItems.size() == 0) {
            TextView timeItem = new TextView(getContext());
            timeItem.setTextSize(11);
            llGoodLabel.addView(timeItem);
        }
        View rootView = holder.getView(R.id.gridGoodRootView);
        rootView.setOnClickListener(v -> onGoodClick(item, v));

    }
    /**
     * An auth status of 0 opens "/mine/loginPhone". Any other status opens "/evsaNix/goodDetails"
     * with the spuId. The saleLimit 6 branch sends the same request as the final branch.
     */
    private void onGoodClick(final ProductItem item, View v){
        int loginStatus = CacheManager.getInstance().getAuthStatus();
        if(loginStatus==0){
            new DefaultUriRequest(getContext(), "/mine/loginPhone")
                    .start();
        } else if(item.saleLimit == 6){
            new DefaultUriRequest(getContext(), "/evsaNix/goodDetails")
                    .putExtra("spuId", item.spuId)
                    .start();
        }else {
            new DefaultUriRequest(getContext(), "/evsaNix/goodDetails")
                    .putExtra("spuId", item.spuId)
                    .start();
        }

    }
}
