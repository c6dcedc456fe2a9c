/*
 * Shows a product detail screen built from one GoodDetailsResult: a swipeable media pager, price
 * and sale state, an HTML description in a WebView, parameter and service summaries, a shop card
 * and a recommendation grid. getContentView creates the binding, and afterViewBind then wires the
 * click listeners, the recommendation adapter and the pager callback; the observe methods need
 * both steps done before they touch any view. observerGoodState spreads a result over bindMedia,
 * renderGoods and bindShopCard, and stores the shop, service and parameter data that the shared
 * click listener and openShopPage read later. shareData collects name, price, thumbnail and shop
 * fields as they arrive, and observeShopServer sends it as a chat message. An EventBus
 * subscription reruns the view model's setup on a type-2 config event.
 */
package com.renvonia.module.evsanix.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.adapter.TemplatePagerAdapter;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.temp.TempViewModel;
import com.renvonia.lib.common.utils.GoodMediaFragment;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.lib.common.web.ImageInterface;
import com.renvonia.lib.common.web.WebViewHelper;
import com.renvonia.lib.common.widget.ShareWxFragment;
import com.renvonia.module.evsanix.R;
import com.renvonia.module.evsanix.adapter.GoodShopRecommendAdapter;
import com.renvonia.module.evsanix.databinding.EcGoodDetailsActivityBinding;
import com.renvonia.module.evsanix.databinding.EcGoodInfoBinding;
import com.renvonia.module.evsanix.fragment.GoodServiceFragment;
import com.renvonia.module.evsanix.fragment.GoodSkuFragment;

import app.common.model.ChatInfo;
import app.common.model.ProductCard;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.share.FormatUtils;
import app.share.IconTextHelper;
import app.base.click.DebounceClickListener;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the view model type; onMessageEvent still casts getViewModel() to
 * TempViewModel, which VM is bounded by.
 */
public abstract class BaseGoodActivity<VM extends TempViewModel> extends BizActivity<VM> {

    /**
     * Null until getContentView runs, so every method that reaches a view depends on that call
     * having happened first.
     */
    public EcGoodDetailsActivityBinding mBinding;
    /**
     * Updated only when a picture page is selected, so after swiping to a video page it still
     * holds the last picture's URL.
     */
    public String mMediaUrl;
    private ArrayList<GoodMediaFragment> mediaFragments;
    private TemplatePagerAdapter<GoodMediaFragment> mediaPagerAdapter;
    /**
     * Kept so the page callback can look up the type of the selected page; its indexes match the
     * pager's pages because bindMedia makes one fragment per item in the same order.
     */
    private List<GoodDetailsResult.GoodMediaBean> mediaList;
    /**
     * Both service fragments are created on the first click and reused, so they keep the list they
     * were created with even if serviceList or paramList is later replaced.
     */
    private GoodServiceFragment firstServiceFragment;
    private ArrayList<GoodDetailsResult.GoodServiceBean> serviceList;
    private GoodServiceFragment secondServiceFragment;
    private ArrayList<GoodDetailsResult.GoodParamBean> paramList;
    /**
     * openShopPage does nothing until observerGoodState has set both this and shopSearchType to
     * non-empty values.
     */
    private String companyNo = null;
    private GoodShopRecommendAdapter recommendAdapter;
    /**
     * Denominator of the page indicator, equal to the number of fragments from the last bindMedia.
     */
    private int mediaCount = 0;
    private String shopName;
    private String shopSearchType = "";
    /**
     * Filled piece by piece by renderGoods, bindMedia and observerGoodState, then serialised as
     * the chat message in observeShopServer.
     */
    private ProductCard shareData = new ProductCard();

    /**
     * Returns at once when result.goods is null and leaves every view as it was.
     */
    @SuppressLint("SetTextI18n")
    private void renderGoods(GoodDetailsResult result) {
        GoodDetailsResult.GoodGoodBean goods = result.goods;
        if (goods == null) return;
        // Formatted once and reused for the header price, the customer price and shareData.
        String planPrice = FormatUtils.formatPrice(goods.price);
        shareData.spuId = result.goods.spuId;
        shareData.price = planPrice;
        shareData.productName = goods.prodName;
        mBinding.goodDetailPriceTv.setText("¥ " + planPrice);
        mBinding.goodDetailBrandTv.setText(goods.brandName);
        // Status 1 is the only value that hides the sold-out label.
        if (goods.saleStatus == 1) {
            mBinding.goodSellOutTv.setVisibility(View.GONE);
            // With bound goods, the handle price shows the bound product's price and the customer
            // price shows this product's price. Both blocks become visible and the cart-only block
            // is hidden. Without bound goods, these three views keep whatever visibility they had.
            if (result.bindGoods != null && result.bindGoods.goods != null) {
                //有可绑定的商品，取绑定的商品价格
                String price = FormatUtils.formatPrice(result.bindGoods.goods.price);
                SpanUtils.with(mBinding.goodHandlePriceTv)
                        .append("¥ ").setFontSize(10, true)
                        .append(price)
                        .create();

                SpanUtils.with(mBinding.goodCustomerPriceTv)
                        .append("¥ ").setFontSize(10, true)
                        .append(planPrice)
                        .create();
                mBinding.goodCustomerView.setVisibility(View.VISIBLE);
                mBinding.goodHandleView.setVisibility(View.VISIBLE);
                mBinding.onlyPriceCartFl.setVisibility(View.GONE);
            }
        } else {
            // Any status other than 1 hides all three purchase blocks; status 2 reads as sold out
            // and every other value reads as taken off the shelf.
            mBinding.goodSellOutTv.setVisibility(View.VISIBLE);
            mBinding.goodHandleView.setVisibility(View.GONE);
            mBinding.goodCustomerView.setVisibility(View.GONE);
            mBinding.onlyPriceCartFl.setVisibility(View.GONE);
            if (goods.saleStatus == 2) {
                mBinding.goodSellOutTv.setText("商品已售罄");
            } else {
                mBinding.goodSellOutTv.setText("商品已下架");
            }
        }
        mBinding.goodSaleTv.setText(String.format("已售%s", FormatUtils.formatNumber(goods.saleNum)));
        // Sales type 5 puts the handle icon in front of the product name; every other type shows
        // the plain name.
        if (goods.salesType == 5) {
            Drawable drawable = UICompatUtils.getDrawable(this, R.drawable.ic_handle_good);
            SpannableString iconText = IconTextHelper.createIconText(drawable, goods.prodName);
            mBinding.goodDescTv.setText(iconText);
        } else {
            mBinding.goodDescTv.setText(goods.prodName);
        }
        // Runs only when detailInfo is non-empty. The HTML loads as utf-8 with a null base URL,
        // JavaScript is enabled so pages can reach the ImageInterface object exposed under
        // "imagelistener", and once loading finishes WebViewHelper attaches click handling to the
        // images.
        if (!StringUtils.isEmpty(goods.detailInfo)) {
            mBinding.goodWebView.loadDataWithBaseURL(null, goods.detailInfo, "text/html", "utf-8", null);
            mBinding.goodWebView.getSettings().setDisplayZoomControls(false);
            WebSettings settings = mBinding.goodWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            mBinding.goodWebView.addJavascriptInterface(new ImageInterface(this), "imagelistener");
            mBinding.goodWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Placed in onPageFinished so the listeners reach the images already in the
                    // loaded page.
                    WebViewHelper.addImageClickListener(view);
                }
            });
        }
        mBinding.goodInfoView.prodPlaceTv.setText(goods.prodPlace);
        mBinding.goodInfoView.prodTimeTv.setText(String.format("付款后%s天内发货", goods.deliverDay));

        // Joins name and value pairs with a bar; for example, [(颜色, 红), (尺寸, L)] becomes "颜色 :
        // 红|尺寸 : L". The list is also kept in paramList for the parameter sheet.
        if (goods.params != null) {
            paramList = goods.params;
            StringBuilder paramText = new StringBuilder();
            for (int i = 0; i < goods.params.size(); i++) {
                GoodDetailsResult.GoodParamBean paramBean = goods.params.get(i);
                String value = paramBean.paramName + " : " + paramBean.paramValue;
                // 用竖线分隔字段
                if (i == 0) {
                    paramText.append(value);
                } else {
                    paramText.append("|").append(value);
                }
            }
            mBinding.goodInfoView.goodParamTv.setText(paramText.toString());
            mBinding.goodInfoView.goodParamView.setOnClickListener(clickListener);
        }
        // Built from the service titles, joined like the parameters, and only when both
        // goods.feature and result.services are non-null; the contents of goods.feature are not
        // read.
        if (goods.feature != null && result.services != null) {
            StringBuilder featureText = new StringBuilder();
            for (int i = 0; i < result.services.size(); i++) {
                GoodDetailsResult.GoodServiceBean goodServiceBean = result.services.get(i);
                // 用竖线分隔字段
                if (i == 0) {
                    featureText.append(goodServiceBean.title);
                } else {
                    featureText.append("|").append(goodServiceBean.title);
                }
            }
            mBinding.goodInfoView.goodFeatureTv.setText(featureText.toString());
        }
        // The title bar's right image serves as the share button.
        ImageView rightImage = getTitleBar().getRightImage();
        if (goods.salesType == 6 || goods.salelimit == 6) {
            mBinding.goodPriceRl.setVisibility(View.GONE);
            rightImage.setBackgroundResource(R.drawable.ic_good_share);
        } else {
            mBinding.goodPriceRl.setVisibility(View.GONE);
            rightImage.setBackgroundResource(R.drawable.ic_good_share);
        }

        // The share link is rebuilt from spuId and shareRecommendCode on every click. With a
        // non-empty groupon list, desc is rewritten from the first groupon entry (for example,
        // activityAmount 19.9 gives "拼团价19.9起") or, when salelimit is 6, replaced with the raw
        // price.
        rightImage.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                result.goods.shareUrl = "https://h5.shop.example/app/prod/index.html#/goods/detail?spuId=" + result.goods.spuId + "&recommendCode=" + result.shareRecommendCode;
                if (result.grouponList != null && result.grouponList.size() > 0) {
                    if (goods.salesType == 6) {
                        result.goods.desc = "拼团价" + result.grouponList.get(0).activityAmount + "起";
                    } else if (goods.salelimit == 6) {
                        result.goods.desc = result.goods.price;
                    }
                }

                // The share sheet receives the whole goods bean, including the shareUrl and desc
                // just written into it.
                ShareWxFragment.newInstance(result.goods).show(BaseGoodActivity.this);
            }
        });
    }

    private void setupRecommendList() {
        // Three columns per row.
        mBinding.goodShopView.shopRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter is created once and reused; observerGoodState calls setNewData on it, so
        // this method must run first.
        if (recommendAdapter == null) recommendAdapter = new GoodShopRecommendAdapter();
        mBinding.goodShopView.shopRecyclerView.setAdapter(recommendAdapter);
    }

    private void setupMediaPager() {
        // Registered once; it reads mediaList and mediaCount, which bindMedia replaces on every
        // bind.
        mBinding.goodMediaVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The download icon shows only on picture pages; the type check here ignores case.
                if (mediaList != null) {
                    boolean picMedia = "PIC_MEDIA".equalsIgnoreCase(mediaList.get(position).mediaType);
                    if (picMedia) {
                        mMediaUrl = mediaList.get(position).mediaUrl;
                        mBinding.downGoodIv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.downGoodIv.setVisibility(View.GONE);
                    }
                }
                // Position 0 of 3 pages shows "1/3".
                mBinding.vpIndexTv.setText((position + 1) + "/" + mediaCount);
            }
        });
    }

    private void bindMedia(List<GoodDetailsResult.GoodMediaBean> mediaList) {
        if (mediaFragments == null) {
            mediaFragments = new ArrayList<>();
        }

        this.mediaList = mediaList;

        // Cleared so that binding a second result replaces the old pages instead of appending to
        // them.
        mediaFragments.clear();

        // Every fragment receives the same JSON array holding only the picture URLs, matched
        // case-sensitively, so a video page can still offer the full picture set.
        List<String> images = new ArrayList<>();
        for (GoodDetailsResult.GoodMediaBean goodMediaBean : mediaList) {
            if (StringUtils.equals("PIC_MEDIA", goodMediaBean.mediaType)) {
                images.add(goodMediaBean.mediaUrl);
            }
        }
        for (GoodDetailsResult.GoodMediaBean mediaBean : mediaList) {
            mediaFragments.add(GoodMediaFragment.getInstance(mediaBean, JSON.toJSONString(images)));
            // 第一张图片作为分享缩略图
            if (StringUtils.equals("PIC_MEDIA", mediaBean.mediaType) && StringUtils.isSpace(shareData.thumbUrl)) {
                shareData.thumbUrl = mediaBean.mediaUrl;
            }
        }
        mediaCount = mediaFragments.size();

        // A new adapter is made on each bind, and the page count resets to the new list.
        mediaPagerAdapter = new TemplatePagerAdapter<>(this, mediaFragments);
        mBinding.goodMediaVp.setAdapter(mediaPagerAdapter);
    }

    private void openShopPage() {
        // Until shop data has arrived, both values are unset and the call returns without
        // navigating.
        if (StringUtils.isEmpty(companyNo) || StringUtils.isEmpty(this.shopSearchType)) return;
        String routePath = "/evsaNix/factoryDetails";
        // "designer", in any letter case, opens the designer page; every other type opens the
        // factory page.
        if ("designer".equalsIgnoreCase(shopSearchType)) {
            routePath = "/evsaNix/designDetails";
        }
        new DefaultUriRequest(this, routePath)
                .putExtra("companyNo", companyNo)
                .putExtra("homeSearchType", this.shopSearchType)
                .start();
    }

    /**
     * One listener is shared by the views registered in afterViewBind and by the parameter row. It
     * compares the clicked view by identity, and only four of those views lead to an action.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            EcGoodInfoBinding goodInfoView = mBinding.goodInfoView;
            if (v == goodInfoView.goodServiceView) {
                // Created only once serviceList is set, so a click before any result has arrived
                // shows nothing.
                if (firstServiceFragment == null && serviceList != null) {
                    firstServiceFragment = GoodServiceFragment.createServiceInstance(1, serviceList);
                }
                if (firstServiceFragment != null && serviceList != null) {
                    firstServiceFragment.show(BaseGoodActivity.this);
                }
            } else if (v == goodInfoView.goodParamView) {
                if (secondServiceFragment == null && paramList != null) {
                    secondServiceFragment = GoodServiceFragment.createParamInstance(2, paramList);
                }
                if (secondServiceFragment != null && paramList != null) {
                    secondServiceFragment.show(BaseGoodActivity.this);
                }
            } else if (v == mBinding.goodShopEnterTv) {
                openShopPage();
            } else if (v == mBinding.goodHandleView) {
                // A new SKU sheet is created on every click, unlike the cached service sheets.
                GoodSkuFragment goodSkuFragment = GoodSkuFragment.newInstance("handle");
                goodSkuFragment.show(BaseGoodActivity.this);
            }
        }
    };

    /**
     * Looks up the card's views inside the given root on every call; any failure here is caught by
     * observerGoodState.
     */
    private void bindShopCard(View stubView, GoodDetailsResult.ShopBean shop) {

        ImageView shopBgIv = stubView.findViewById(R.id.goodShopBgIv);
        ImageLoader.loadRoundedImage(shop.icon, shopBgIv, 48);

        TextView shopNameTv = stubView.findViewById(R.id.goodShopNameTv);
        shopNameTv.setText(shop.name);

        RatingBar ratingBar = stubView.findViewById(R.id.goodRatingBar);
        UICompatUtils.setRatingFromScore(shop.score, ratingBar);

        TextView addressTv = stubView.findViewById(R.id.goodAddressTv);
        // Province and city are joined with no separator, so "A" and "B" give "AB".
        addressTv.setText(String.format("%s%s", shop.province, shop.city));

        TextView saleAmountTv = stubView.findViewById(R.id.goodSaleNumberTv);
        // tradeNum 120 and tradeAmount 5000 give "成交量120 | 成交额5000".
        saleAmountTv.setText(String.format("%s | %s", "成交量" + shop.tradeNum, "成交额" + shop.tradeAmount));

        TextView enterFactoryTv = stubView.findViewById(R.id.enterFactoryTv);
        ConstraintLayout enterFactoryCl = stubView.findViewById(R.id.enterFactoryCl);
        // Both the label and its container open the shop page, so a tap anywhere on the entry
        // navigates.
        enterFactoryTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                openShopPage();
            }
        });

        enterFactoryCl.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                openShopPage();
            }
        });
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // Paired with the unregister in onDestroy; registering twice would make EventBus throw.
        EventBus.getDefault().register(this);

        mBinding.goodInfoView.goodServiceView.setOnClickListener(clickListener);
        mBinding.goodShopEnterTv.setOnClickListener(clickListener);
        mBinding.goodCustomerView.setOnClickListener(clickListener);
        mBinding.goodHandleView.setOnClickListener(clickListener);
        mBinding.onlyPriceCartFl.setOnClickListener(clickListener);
        mBinding.goodFollowTv.setOnClickListener(clickListener);
        mBinding.goodServiceTv.setOnClickListener(clickListener);
        mBinding.downGoodIv.setOnClickListener(clickListener);

        // Both helpers depend on mBinding, which is why they run after the views are bound.
        setupRecommendList();
        setupMediaPager();
    }

    @Override
    public View getContentView() {
        mBinding = EcGoodDetailsActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Sets the label and the top icon of the follow button to match the collected state.
     */
    public void observeFollowState(boolean concernState) {
        Drawable drawable;
        if (concernState) {
            mBinding.goodFollowTv.setText("已收藏");
            drawable = UICompatUtils.getDrawable(this, R.drawable.ui_ic_un_follow);
        } else {
            mBinding.goodFollowTv.setText("收藏");
            drawable = UICompatUtils.getDrawable(this, R.drawable.ui_ic_follow);
        }
        // Gives the drawable bounds of its minimum size before it is placed above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        UICompatUtils.setCompoundDrawableAt(mBinding.goodFollowTv, drawable, UICompatUtils.DrawablePos.TOP);
    }

    /**
     * Opens the chat page with the product card as a GOODS message; shopName and shopLogo stay
     * null until observerGoodState has seen a shop.
     */
    public void observeShopServer(ChatInfo serviceResult) {
        new DefaultUriRequest(this, "/talk/talkIM")
                .putExtra("imReceiverId", serviceResult.chatUserId)
                .putExtra("chatId", serviceResult.chatId)
                .putExtra("messageType", "GOODS")
                .putExtra("chatMessage", JSON.toJSONString(shareData))
                .putExtra("imUserName", shopName)
                .putExtra("imUserHead", shareData.shopLogo)
                .start();
    }

    /**
     * Media is bound before the goods are rendered; every section is skipped when its part of the
     * result is null.
     */
    public void observerGoodState(GoodDetailsResult result) {

        List<GoodDetailsResult.GoodMediaBean> mediaBeans = result.media;
        if (mediaBeans != null) {
            bindMedia(mediaBeans);
        }

        if (result.goods != null) {
            renderGoods(result);
        }

        if (result.services != null) {
            // renderGoods reads result.services directly; this copy is what the service sheet is
            // built from on click.
            serviceList = result.services;
        }

        // An empty or null list leaves the grid showing its previous data.
        if (result.recommendGoods != null && result.recommendGoods.size() > 0) {
            recommendAdapter.setNewData(result.recommendGoods);
        }

        // The shop fields are stored before the card is bound, so openShopPage and the chat still
        // work if bindShopCard throws.
        if (result.shop != null) {
            companyNo = result.shop.companyNo;
            shopSearchType = result.shop.type;
            shopName = result.shop.name;

            shareData.shopName = shopName;
            shareData.shopLogo = result.shop.icon;
            try {
                bindShopCard(mBinding.goodShopView.getRoot(), result.shop);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first because unregistering an object that is not registered makes EventBus
        // throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue event) {
        // Delivered on the main thread; only type 2 makes the view model set itself up again.
        if (event.type == 2) {
            ((TempViewModel) getViewModel()).setup();
        }
    }
}
