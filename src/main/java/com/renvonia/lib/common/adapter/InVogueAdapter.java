/*
 * Binds each ProductItem into a card of common_good_item_vogue and supports load-more. convert
 * sets the price, sold count, place of origin and name, the image rounded on its top corners, and
 * up to two feature labels. The name gets an icon in front when salesType is 6. The card's
 * debounced click uses the CacheManager auth status and saleLimit to choose the login route, the
 * goods detail route, the apply route or a short toast.
 */
package com.renvonia.lib.common.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.lib.common.widget.label.HomeGridLabelView;

import app.base.click.DebounceClickListener;
import app.mall.core.common.label.LabelItem;
import app.common.model.ProductItem;
import app.common.util.CacheManager;
import app.common.util.ImageLoader;
import app.share.FormatUtils;
import app.share.IconTextHelper;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;

public class InVogueAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> implements LoadMoreModule {
    public InVogueAdapter() {
        super(R.layout.common_good_item_vogue);
    }
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, ProductItem item) {
        ImageView vogueBgIv = holder.getView(R.id.vogueBgIv);
        holder.setText(R.id.vogueGoodPriceTv, FormatUtils.formatNumber(item.price))
                .setText(R.id.vogueGoodSizeTv, "已销"+(int)item.saleNum+"件")
                .setText(R.id.vogueGoodAddressTv, item.productPlace);
        TextView tvVogueName = holder.getView(R.id.vogueNameTv);
        // When salesType is 6, IconTextHelper builds text with the ic_group_good drawable in front
        // of the name. Any other value shows the plain name.
        if(item.salesType==6){
            Drawable groupDrawable = UICompatUtils.getDrawable(getContext(), R.drawable.ic_group_good);
            tvVogueName.setText(IconTextHelper.createIconText(groupDrawable, item.productName));
        }else{
            tvVogueName.setText(item.productName);
        }

        // The radius of 8 rounds only the TOP corners.
        ImageLoader.loadRoundedCornerImage(item.thumbUrl, vogueBgIv,8, RoundedCornersTransformation.CornerType.TOP);
        HomeGridLabelView vogueGoodLabelView = holder.getView(R.id.vogueGoodLabelView);
        List<LabelItem> labelList = new ArrayList<>();
        List<ProductItem.Feature> featureList = item.features;
        if(featureList!=null) {
            // Takes at most the first two features. For example, five features give labels for
            // indices 0 and 1, and one feature gives a single label. These labels set only a text
            // colour and no background.
            int maxSize = featureList.size()>2?2:featureList.size();
            for (int i=0;i<maxSize;i++) {
                ProductItem.Feature feature = item.features.get(i);
                LabelItem labelItem = new LabelItem();
                labelItem.text = feature.title;
                labelItem.textColor  = "#FF5F3D";
                labelList.add(labelItem);
            }
        }
        // Both a null and an empty feature list leave labelList empty, which hides the label view.
        if (labelList.size() > 0) {
            vogueGoodLabelView.setVisibility(View.VISIBLE);
            vogueGoodLabelView.setupData(labelList);
        }else{
            vogueGoodLabelView.setVisibility(View.GONE);
        }

        holder.getView(R.id.vogueGoodView)
                .setOnClickListener(new DebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // An auth status of 0 goes to login. Otherwise saleLimit 6 opens the
                        // detail for any status. Failing that, status 2 opens the detail, 1 or 4
                        // opens "/mine/applyEnter" and 3 shows a toast. Any other status does
                        // nothing.
                        int loginStatus = CacheManager.getInstance().getAuthStatus();
                        if(loginStatus==0){
                            new DefaultUriRequest(getContext(), "/mine/loginPhone")
                                    .start();
                        } else if(item.saleLimit == 6){
                            new DefaultUriRequest(getContext(), "/evsaNix/goodDetails")
                                    .putExtra("spuId", item.spuId)
                                    .start();
                        } else{
                            if(loginStatus == 2){
                                new DefaultUriRequest(getContext(), "/evsaNix/goodDetails")
                                        .putExtra("spuId", item.spuId)
                                        .start();
                            }else if(loginStatus == 1 || loginStatus == 4) {
                                new DefaultUriRequest(getContext(), "/mine/applyEnter")
                                        .start();
                            }else if(loginStatus== 3){
                                ToastUtils.showShort("认证中");
                            }
                        }
                    }
                });
    }
}
