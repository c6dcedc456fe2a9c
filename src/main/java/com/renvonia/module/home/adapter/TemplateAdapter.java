/*
 * Renders home page template modules in one list, picking a binder by item type: 0 a media banner
 * pager with dot indicators, 1 an image grid, 3 a single sized picture, 4 a horizontally scrolling
 * two-row strip. convert skips modules whose dataModule text is empty, and each binder parses that
 * text as a JSON array of ImageItem, then sizes views from the module's width, height and margin.
 * Grid cells and two-row columns are handed to TemplateImageAdapter and
 * TemplateRecyclerImageAdapter. Taps in the grid, single-picture and two-row modules send a
 * logged-out user (login state 0) to the phone-login route and others to the item's jump URL.
 */
package com.renvonia.module.home.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.adapter.TemplatePagerAdapter;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.utils.GoodMediaFragment;
import com.renvonia.module.home.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import app.base.click.DebounceClickListener;
import app.common.util.CacheManager;
import app.common.util.ImageLoader;
import app.common.util.PageNavigator;
import app.share.ShapeViewFactory;
import app.home.model.HomeModuleConfig;
import app.home.model.ImageItem;
import app.home.model.ImageListResponse;
import app.core.module.home.util.ScreenScaleUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页模板 Adapter
 */
public class TemplateAdapter extends BaseMultiItemQuickAdapter<HomeModuleConfig.ModuleItem, BaseViewHolder> {

    /**
     * Types 1 and 4 share the plain recycler layout and differ only in the layout manager and
     * adapter their binders install.
     */
    public TemplateAdapter() {
        addItemType(0, R.layout.template_item_banner);
        addItemType(1, R.layout.ui_recycler_view);
        addItemType(3, R.layout.template_item_grid_picture);
        addItemType(4,R.layout.ui_recycler_view);
    }

    /**
     * Copies the module's width and height onto every image so TemplateImageAdapter can size each
     * cell from them, then fills a grid with those images.
     */
    private void bindImageList(BaseViewHolder baseViewHolder, HomeModuleConfig.ModuleItem data) {
        List<ImageItem> imageItemList = JSON.parseArray(data.dataModule, ImageItem.class);
        for (ImageItem item : imageItemList) {
            item.height = data.height;
            item.width = data.width;
        }

        RecyclerView recyclerView = baseViewHolder.getView(R.id.uiRecyclerView);
        // The column count comes from the module; GridLayoutManager rejects a span count below 1
        // with an IllegalArgumentException.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), data.columnCount));

        // A new adapter is created on every bind, replacing whatever a recycled holder showed
        // before.
        BaseQuickAdapter<ImageItem, BaseViewHolder> adapter = new TemplateImageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(imageItemList);
    }

    /**
     * Lays out exactly one picture: its height is scaled to the screen and its top margin comes
     * from the module. Any list size other than 1 leaves the view as it was.
     */
    private void bindSinglePicture(BaseViewHolder baseViewHolder, HomeModuleConfig.ModuleItem data) {
        List<ImageItem> list = JSON.parseArray(data.dataModule, ImageItem.class);
        for (ImageItem item : list) {
            item.height = data.height;
            item.width = data.width;
        }
        if (list.size() == 1) {
            ImageItem item = list.get(0);
            ImageView iv = baseViewHolder.getView(R.id.templateGridIv);
            // The scale comes from the image width, and the height is multiplied by it to keep
            // proportions, e.g. height 300 at scale 1.2 gives 360 px.
            float scale = ScreenScaleUtils.getScale(item.width);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
            // The module's top margin is divided by 2.1 before the dp-to-px conversion, e.g. 42
            // becomes 20 dp.
            layoutParams.topMargin = SizeUtils.dp2px((float) (data.topMargin / 2.1));
            layoutParams.height = (int) (item.height * scale);
            iv.setLayoutParams(layoutParams);
            ImageLoader.loadImage(item.picUrl, iv);
            // The login state is read at tap time, so a user who logs in after the bind goes
            // straight to the jump URL.
            iv.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (CacheManager.getInstance().getLoginState() == 0) {
                        new DefaultUriRequest(TemplateAdapter.this.getContext(), "/mine/loginPhone").start();
                    } else {
                        PageNavigator.openJumpUrl(TemplateAdapter.this.getContext(), item.jumpUrl);
                    }
                }
            });
        }
    }

    /**
     * Builds a banner pager with one media fragment per image, plus a row of dots that tracks the
     * current page. Pager and wrapper get the same scaled height, width-based scale times module
     * height.
     */
    private void bindBanner(BaseViewHolder baseViewHolder, HomeModuleConfig.ModuleItem data) {
        float scale = ScreenScaleUtils.getScale(data.width);
        ViewPager2 templateBanner = baseViewHolder.getView(R.id.templateBanner);
        View templateBannerLayout = baseViewHolder.getView(R.id.templateBannerLayout);
        ScreenScaleUtils.setViewHeight(templateBanner, (int) (data.height * scale));
        ScreenScaleUtils.setViewHeight(templateBannerLayout, (int) (data.height * scale));
        List<ImageItem> imageItemList = JSON.parseArray(data.dataModule, ImageItem.class);
        List<Fragment> fragmentList = new ArrayList<>();
        LinearLayout indexLayout = baseViewHolder.getView(R.id.bannerIndexLayout);
        // Dots are cleared first so a rebind adds a fresh set instead of appending to the old one.
        indexLayout.removeAllViews();
        for (int i = 0; i < imageItemList.size(); i++) {
            ImageItem imageItem = imageItemList.get(i);
            GoodDetailsResult.GoodMediaBean goodMediaBean = new GoodDetailsResult.GoodMediaBean();
            // "pic" and "video" map to the two media types; any other type leaves mediaType
            // unassigned while the URL is still set.
            if (StringUtils.equals(imageItem.type, "pic")) {
                goodMediaBean.mediaType = "PIC_MEDIA";
            } else if (StringUtils.equals(imageItem.type, "video")) {
                goodMediaBean.mediaType = "VIDEO_MEDIA";
            }
            goodMediaBean.mediaUrl = imageItem.picUrl;
            fragmentList.add(GoodMediaFragment.getInstance(goodMediaBean, ""));

            //indexAdd
            View view = new View(getContext());
            GradientDrawable gradientDrawable = ShapeViewFactory.createRoundDrawable(Color.parseColor("#FFFFFF"),
                    SizeUtils.dp2px(8.0F));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F));
            // The first dot starts white and every later dot starts grey with a 10 dp gap before
            // it, matching page 0 as the initial page.
            if (i != 0) {
                layoutParams.leftMargin = SizeUtils.dp2px(10.0F);
                gradientDrawable = ShapeViewFactory.createRoundDrawable(Color.parseColor("#999999"),
                        SizeUtils.dp2px(8.0F));
            }
            view.setLayoutParams(layoutParams);
            view.setBackground(gradientDrawable);
            indexLayout.addView(view);

        }
        // A single image hides the dot row; with 3 images it shows three dots.
        if (imageItemList.size() == 1) {
            indexLayout.setVisibility(View.GONE);
        } else {
            indexLayout.setVisibility(View.VISIBLE);
        }
        // The pager adapter needs a FragmentActivity; from any other context the pager keeps
        // whatever adapter it had.
        if (getContext() instanceof FragmentActivity) {
            TemplatePagerAdapter adapter = new TemplatePagerAdapter((FragmentActivity) getContext(), fragmentList);
            templateBanner.setAdapter(adapter);
        }
        // The previous callback is kept in a view tag so a rebind can unregister it; without this
        // each rebind would stack another callback on the same pager.
        Object oldCallback = templateBanner.getTag(R.id.templateBanner);
        if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
            templateBanner.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
        }
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //当前position处于选中状态
                for (int i = 0; i < indexLayout.getChildCount(); i++) {
                    View childAt = indexLayout.getChildAt(i);
                    GradientDrawable background = ShapeViewFactory.createRoundDrawable(Color.parseColor("#999999"),
                            SizeUtils.dp2px(8.0F));
                    if (i == position) {
                        background = ShapeViewFactory.createRoundDrawable(Color.parseColor("#FFFFFF"),
                                SizeUtils.dp2px(8.0F));
                    }
                    childAt.setBackground(background);
                }
            }
        };
        templateBanner.setTag(R.id.templateBanner, pageChangeCallback);
        templateBanner.registerOnPageChangeCallback(pageChangeCallback);


    }

    /**
     * Splits the images into a top row (the first 4) and a bottom row (the rest), then pairs them
     * by index into columns of a horizontal list, every image set to 224 by 224.
     */
    private void bindDoubleRow(BaseViewHolder baseViewHolder, HomeModuleConfig.ModuleItem data) {
        List<ImageItem> list = JSON.parseArray(data.dataModule, ImageItem.class);
        List<ImageItem> topItems = new ArrayList<>();
        List<ImageItem> bottomItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).width = 224;
            list.get(i).height = 224;

            if (i < 4) {
                topItems.add(list.get(i));
            } else {
                bottomItems.add(list.get(i));

            }
        }
        //配置数据
        List<ImageListResponse> dataList = new ArrayList<>();
        // Columns are built only when both rows have the same length: 8 images give 4 columns of
        // top[i] over bottom[i], while 6 images (4 and 2) or 3 images (3 and 0) give an empty
        // list.
        if (topItems.size() == bottomItems.size()) {
            for (int i = 0; i < topItems.size(); i++) {
                ImageListResponse listResponse = new ImageListResponse();
                List<ImageItem> images = new ArrayList<>();
                images.add(topItems.get(i));
                images.add(bottomItems.get(i));
                listResponse.images = images;
                dataList.add(listResponse);
            }
        }

        TemplateRecyclerImageAdapter adapter = new TemplateRecyclerImageAdapter();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.uiRecyclerView);
        // A 10 dp top padding is set on every bind; padding is replaced, not added, so rebinding
        // does not grow it.
        recyclerView.setPadding(0, SizeUtils.dp2px(10.0F), 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setList(dataList);
        // The decoration is added only once, so a recycled view does not pile up insets on every
        // rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first column gets a 16 dp left inset and the last a 16 dp right inset;
                    // with only one column the first-column branch wins, so it gets only the left
                    // inset.
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    if (childAdapterPosition == 0) {//第一个
                        outRect.left = SizeUtils.dp2px(16.0F);
                        outRect.right = 0;
                    } else if (childAdapterPosition == state.getItemCount() - 1) {//最后一个
                        outRect.left = 0;
                        outRect.right = SizeUtils.dp2px(16.0F);
                    } else {
                        outRect.left = 0;
                        outRect.right = 0;
                    }
                }
            });
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeModuleConfig.ModuleItem item) {
        //模块数据为空时，不显示
        if (StringUtils.isEmpty(item.dataModule)) return;

        // Types 0, 1, 3 and 4 each go to their own binder; any other type binds nothing.
        if (item.getItemType() == 0) {
            bindBanner(helper, item);
        } else if (item.getItemType() == 1) {
            bindImageList(helper, item);
        } else if (item.getItemType() == 3) {
            bindSinglePicture(helper, item);
        } else if (item.getItemType() == 4) {
            bindDoubleRow(helper, item);
        }
    }
}
