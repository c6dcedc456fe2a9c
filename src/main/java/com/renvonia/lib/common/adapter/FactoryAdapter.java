/*
 * Binds each ShopDetail into one shop row of common_home_item_factory in a RecyclerView, and gets
 * paging through a BaseLoadMoreModule. convert fills in the logo, name, region and trade line. It
 * then shows up to three goods thumbnails, sets the row height from the goods count, and fills in
 * the rating, tag labels and the unFavShopTv view. A tap on a thumbnail opens the goods detail
 * route for that goods' spuId. A tap on the row goes through onFactoryClick, which reads the auth
 * status from CacheManager before routing. searchType is fixed at construction and decides both
 * whether unFavShopTv shows and which shop detail route opens.
 */
package com.renvonia.lib.common.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.lib.common.widget.label.HomeGridLabelView;

import app.mall.core.common.label.LabelItem;
import app.common.model.ShopDetail;
import app.common.util.CacheManager;
import app.common.util.ImageLoader;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FactoryAdapter extends BaseQuickAdapter<ShopDetail, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set only by the one-argument constructor and null otherwise. It is compared with "follow"
     * exactly, through the null-tolerant StringUtils.equals, and with "designer" ignoring case.
     */
    private String searchType;

    public FactoryAdapter() {
        super(R.layout.common_home_item_factory);
    }

    public FactoryAdapter(String searchType) {
        super(R.layout.common_home_item_factory);
        this.searchType = searchType;
    }

    /**
     * Because the class implements LoadMoreModule, BaseQuickAdapter gets its load-more module from
     * this factory, built around the adapter it is given.
     */
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Rows are recycled, so every branch below sets all three thumbnail visibilities and the row
     * height. Without that, a reused row would keep the previous shop's images and height.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, ShopDetail item) {
        //bind data
        final ImageView logo = holder.getView(R.id.factoryLogoIv);
        ImageLoader.loadRoundedImage(item.shopIcon, logo,64);
        holder.setText(R.id.factoryNameTv, item.shopName)
                .setText(R.id.shopAddressTv, item.province + item.city);
        TextView tvShopDeal = holder.getView(R.id.factoryFollowTv);
        // Each count follows its own label prefix, and the two are joined by " | ". For example,
        // tradeNum 12 and tradeAmount 3400 give "<prefix>12 | <prefix>3400".
        tvShopDeal.setText(String.format("%s | %s","成交量" + item.tradeNum,"成交额" + item.tradeAmount));
        final ImageView shopImageOne = holder.getView(R.id.shopImageOne);
        final ImageView shopImageTwo = holder.getView(R.id.shopImageTwo);
        final ImageView shopImageThree = holder.getView(R.id.shopImageThree);
        ConstraintLayout factoryRootView = holder.getView(R.id.factoryRootView);
        // Assumes the root's layout params are RecyclerView.LayoutParams. The same object has its
        // height changed below and is set back on the view at the end.
        ViewGroup.MarginLayoutParams layoutParams= (RecyclerView.LayoutParams)factoryRootView.getLayoutParams();
        if(item.goods!=null){
            List<ShopDetail.ShopGoods> goodBeanList = item.goods;
            // The goods count picks the branch. For example, two goods load the first two
            // thumbnails and make them visible, while the third is INVISIBLE, so it keeps its
            // space in the layout, as it would not with GONE.
            if(goodBeanList.size()==1){
                ImageLoader.loadImage(goodBeanList.get(0).thumbUrl, shopImageOne);
                shopImageOne.setVisibility(View.VISIBLE);
                shopImageTwo.setVisibility(View.INVISIBLE);
                shopImageThree.setVisibility(View.INVISIBLE);
                // Rows with one or more goods use height SizeUtils.dp2px(210). Rows with an empty or null
                // goods list use SizeUtils.dp2px(140).
                layoutParams.height = SizeUtils.dp2px(210);
            }else if(item.goods.size()==2){
                ImageLoader.loadImage(goodBeanList.get(0).thumbUrl, shopImageOne);
                ImageLoader.loadImage(goodBeanList.get(1).thumbUrl, shopImageTwo);
                shopImageOne.setVisibility(View.VISIBLE);
                shopImageTwo.setVisibility(View.VISIBLE);
                shopImageThree.setVisibility(View.INVISIBLE);
                layoutParams.height = SizeUtils.dp2px(210);
            }else if(item.goods.size()>=3){
                ImageLoader.loadImage(goodBeanList.get(0).thumbUrl, shopImageOne);
                ImageLoader.loadImage(goodBeanList.get(1).thumbUrl, shopImageTwo);
                ImageLoader.loadImage(goodBeanList.get(2).thumbUrl, shopImageThree);
                shopImageOne.setVisibility(View.VISIBLE);
                shopImageTwo.setVisibility(View.VISIBLE);
                shopImageThree.setVisibility(View.VISIBLE);
                layoutParams.height = SizeUtils.dp2px(210);
            }else{
                shopImageOne.setVisibility(View.INVISIBLE);
                shopImageTwo.setVisibility(View.INVISIBLE);
                shopImageThree.setVisibility(View.INVISIBLE);
                layoutParams.height = SizeUtils.dp2px(140);
            }

            // Each listener captures this row's goods list and opens the goods at a fixed index,
            // 0, 1 or 2. Android does not deliver touches to views that are INVISIBLE.
            shopImageOne.setOnClickListener(v -> onFirstGoodClick(goodBeanList,v));
            shopImageTwo.setOnClickListener(v -> onSecondGoodClick(goodBeanList,v));
            shopImageThree.setOnClickListener(v -> onThirdGoodClick(goodBeanList,v));


        }else{
            shopImageOne.setVisibility(View.INVISIBLE);
            shopImageTwo.setVisibility(View.INVISIBLE);
            shopImageThree.setVisibility(View.INVISIBLE);
            layoutParams.height = SizeUtils.dp2px(140);
        }
        // The height change applies only after the params are set again, which also asks for a new
        // layout.
        factoryRootView.setLayoutParams(layoutParams);
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        TextView ratingNum = holder.getView(R.id.ratingNumberBar);
        // The colour is set again on every bind, before UICompatUtils writes the score text and
        // the rating.
        ratingNum.setTextColor(Color.parseColor("#333333"));
        UICompatUtils.setScoreTextAndRating(item.score,ratingNum,ratingBar);
        //商家标签
        HomeGridLabelView shopLabelView = holder.getView(R.id.shopLabelView);
        if(item.tags!=null){
            List<ShopDetail.ShopTag> shopTagList = item.tags;
            List<LabelItem> labelList = new ArrayList<>();
            boolean hasCredit = false;
            // Tags whose type is "credit", in any case, never become labels. They only show the
            // goodSiftIv badge and give the label row a left padding of SizeUtils.dp2px(5).
            for (ShopDetail.ShopTag shopTag : shopTagList){
                if ("credit".equalsIgnoreCase(shopTag.type)){
                    hasCredit = true;
                } else {
                    LabelItem labelItem = new LabelItem();
                    labelItem.text = shopTag.title;
                    labelItem.bgColor= "#EAE6DC";
                    labelItem.textColor= "#7A6F48";
                    labelList.add(labelItem);
                }
            }
            if (hasCredit){
                holder.getView(R.id.goodSiftIv).setVisibility(View.VISIBLE);
            }else{
                holder.getView(R.id.goodSiftIv).setVisibility(View.GONE);
            }
            if(hasCredit){
                shopLabelView.setPadding(SizeUtils.dp2px(5), 0, 0, 0);
            }else {
                shopLabelView.setPadding(0, 0, 0, 0);
            }
            // The label view shows only when at least one tag that is not a credit tag remains.
            // Every label gets the same fixed background and text colours.
            if (labelList.size() > 0) {
                shopLabelView.setVisibility(View.VISIBLE);
                shopLabelView.setupData(labelList);
            }else{
                shopLabelView.setVisibility(View.GONE);
            }
        }else{
            shopLabelView.setVisibility(View.GONE);
        }
        TextView unFavShopTv = holder.getView(R.id.unFavShopTv);
        // unFavShopTv shows only when searchType is exactly "follow".
        if(StringUtils.equals("follow",searchType)){
            unFavShopTv.setVisibility(View.VISIBLE);
        }else{
            unFavShopTv.setVisibility(View.GONE);
        }
        // The listener captures the item bound at this position, and the next bind replaces it.
        factoryRootView.setOnClickListener(v -> onFactoryClick(item,v));

    }
    /**
     * Casts element 0 of the raw list to ShopGoods and sends its spuId as the "spuId" extra to
     * "/evsaNix/goodDetails". The two handlers below differ only in the index, 1 and 2.
     */
    private void onFirstGoodClick(final List goodBeanList,View v){
        ShopDetail.ShopGoods shopGoods = (ShopDetail.ShopGoods)goodBeanList.get(0);
        new DefaultUriRequest(getContext(), "/evsaNix/goodDetails")
                .putExtra("spuId", shopGoods.spuId)
                .start();
    }
    private void onSecondGoodClick(final List goodBeanList, View v){
        ShopDetail.ShopGoods shopGoods = (ShopDetail.ShopGoods)goodBeanList.get(1);
        new DefaultUriRequest(getContext(), "/evsaNix/goodDetails")
                .putExtra("spuId", shopGoods.spuId)
                .start();
    }
    private void onThirdGoodClick(final List goodBeanList,View v){
        ShopDetail.ShopGoods shopGoods = (ShopDetail.ShopGoods)goodBeanList.get(2);
        new DefaultUriRequest(getContext(), "/evsaNix/goodDetails")
                .putExtra("spuId", shopGoods.spuId)
                .start();
    }

    /**
     * An auth status of 0 routes to "/mine/loginPhone". Any other status opens
     * "/evsaNix/designDetails" when searchType is "designer" in any case, and otherwise
     * "/evsaNix/factoryDetails". The extras are homeSearchType "mall" and the shop's companyNo.
     */
    private void onFactoryClick(final ShopDetail item, View v){
        if(CacheManager.getInstance().getAuthStatus()==0){
            new DefaultUriRequest(getContext(), "/mine/loginPhone")
                    .start();
        }else {
            String shopDetailPath = "designer".equalsIgnoreCase(searchType) ? "/evsaNix/designDetails" : "/evsaNix/factoryDetails";
            new DefaultUriRequest(getContext(), shopDetailPath)
                    .putExtra("homeSearchType", "mall")
                    .putExtra("companyNo", item.companyNo)
                    .start();

        }
    }
}
