/*
 * Shows a two-pane category browser: a list of top-level tabs on the left, and on the right a
 * three-column grid that mixes full-width title rows with category cells. The view model's tabs
 * and items data feed the two adapters. Tapping a tab flags it as the only selected one and asks
 * the view model to build that tab's items, which come back through the items observer. Tapping a
 * cell, but not a title, opens the category result page with the cell's name and code. The search
 * bar opens the search page.
 */
package com.renvonia.module.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.module.home.adapter.CategoryLeftAdapter;
import com.renvonia.module.home.adapter.CategoryRightAdapter;
import com.renvonia.module.home.databinding.CategoryFragmentBinding;
import com.renvonia.module.home.model.CategoryFragmentModel;

import app.base.click.DebounceClickListener;
import app.home.model.CategoryResponse;
import app.home.model.MultiTypeCategory;

import com.blankj.utilcode.util.SizeUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;

public class CategoryFragment extends BaseTabFragment<CategoryFragmentModel> {


    private CategoryFragmentBinding binding;
    private CategoryLeftAdapter leftAdapter;
    private CategoryRightAdapter rightAdapter;
    private GridLayoutManager gridLayoutManager;

    private void initLeftAdapter() {
        leftAdapter = new CategoryLeftAdapter();
        binding.categoryLeftRv.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> onLeftItemClick(adapter, view, position));
    }

    private void initRightAdapter() {
        rightAdapter = new CategoryRightAdapter();
        // Three columns; getSpanSize below decides how many of them each row takes.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.categoryRightRv.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // type 0 rows span the whole grid width
                boolean isTitle = rightAdapter.getData().get(position).getItemType() == 0;
                // For example, a title followed by five cells lays out as one full-width row, then
                // a row of three and a row of two.
                return isTitle ? 3 : 1;
            }
        });
        binding.categoryRightRv.setAdapter(rightAdapter);
        binding.categoryRightRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reads the adapter item at this view's position, so the spacing follows the same
                // type test as the span sizing.
                int position = parent.getChildAdapterPosition(view);
                boolean isTitle = rightAdapter.getData().get(position).getItemType() == 0;
                // Only cells get spacing, 6dp above and below and 10dp on each side; titles keep
                // zero offsets and run edge to edge.
                if (!isTitle) {
                    outRect.top = SizeUtils.dp2px(6.0F);
                    outRect.bottom = SizeUtils.dp2px(6.0F);
                    outRect.left = SizeUtils.dp2px(10.0F);
                    outRect.right = SizeUtils.dp2px(10.0F);
                }
            }
        });
        rightAdapter.setOnItemClickListener((adapter, view, position) -> onRightItemClick(adapter, view, position));
    }

    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectLeftItem(position);
    }

    private void onRightItemClick(BaseQuickAdapter adapter, View v, int position) {
        MultiTypeCategory item = rightAdapter.getItem(position);
        // Title rows are headers only and start nothing.
        if (item.type == 0) {
            return;
        }
        new DefaultUriRequest(requireContext(), "/home/categoryResult")
                .putExtra("module", "category")
                .putExtra("searchTitle", item.categoryName)
                .putExtra("categoryNo", item.categoryCode)
                .start();
    }

    private void updateLeftList(List<CategoryResponse.CategoryTab> list) {
        leftAdapter.setList(list);
    }

    private void updateRightList(List<MultiTypeCategory> list) {
        rightAdapter.setList(list);
    }


    private void selectLeftItem(int position) {
        // Clears every flag and sets one, so exactly one tab is selected when position is in
        // range.
        for (int i = 0; i < leftAdapter.getData().size(); i++) {
            leftAdapter.getData().get(i).selected = (i == position);
        }
        // A full refresh redraws both the previously selected row and the new one.
        leftAdapter.notifyDataSetChanged();
        // The right grid updates later, when the view model publishes items.
        getViewModel().buildItems(leftAdapter.getData().get(position));
    }


    @Override
    public void afterViewBind(View contentView, Bundle savedInstanceState) {
        super.afterViewBind(contentView, savedInstanceState);
        initBarView();

        // Debounced, so a quick double tap opens the search page only once.
        binding.categorySearchLl.getRoot().setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                Router.startUri(requireActivity(), "/home/search");
            }
        });
        // The banner is always hidden here.
        binding.categoryBannerIv.setVisibility(View.GONE);
        initLeftAdapter();
        initRightAdapter();

    }

    @Override
    public View getContentView() {
        binding = CategoryFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onViewModelObserver() {
        // Each emission replaces the whole list in its adapter.
        getViewModel().tabs.observe(this, categoryTabs -> updateLeftList(categoryTabs));
        getViewModel().items.observe(this, categoryRightBeans -> updateRightList(categoryRightBeans));
    }
}
