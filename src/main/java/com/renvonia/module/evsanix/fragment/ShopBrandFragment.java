/*
 * Shows brands from the activity-scoped ShopFactoryViewModel in a two-column grid with
 * pull-to-refresh. afterViewBind builds the grid, registers the brandList observer and starts
 * loadBrands. Each emission stops the refresh spinner and replaces the adapter's list, and a pull
 * triggers loadBrands again.
 */
package com.renvonia.module.evsanix.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvonia.lib.common.BizFragment;
import com.renvonia.lib.common.adapter.ShopBrandAdapter;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.lib.ui.databinding.UiSwipeRecyclerViewBinding;
import com.renvonia.module.evsanix.R;
import com.renvonia.module.evsanix.model.ShopFactoryViewModel;

import com.blankj.utilcode.util.SizeUtils;
import app.share.ShapeViewFactory;

import java.util.List;

@SuppressWarnings("deprecation")
public class ShopBrandFragment extends BizFragment {

    private UiSwipeRecyclerViewBinding binding;

    /**
     * Created once and kept, so its data survives when the view is rebuilt.
     */
    private ShopBrandAdapter adapter;

    @Override
    public View getContentView() {
        binding = UiSwipeRecyclerViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    private ShopFactoryViewModel shopViewModel;

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);

        // Gives the list a white background.
        binding.recyclerView.setBackgroundColor(UICompatUtils.getColor(requireContext(), R.color.color_white));

        shopViewModel = new ViewModelProvider(requireActivity()).get(ShopFactoryViewModel.class);

        // 品牌展示
        if (adapter == null)
            adapter = new ShopBrandAdapter();

        // The item decoration below casts each item's layout params to
        // GridLayoutManager.LayoutParams, so this grid manager must stay in place.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Every item gets 24 dp above it. The left column gets 40 dp outside and 24 dp inside, and
        // the right column the mirror image, so the two outer margins match.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = SizeUtils.dp2px(24.0F);
                if (spanIndex == 0) {
                    // 左侧
                    outRect.left = SizeUtils.dp2px(40.0F);
                    outRect.right = SizeUtils.dp2px(24.0F);
                } else if (spanIndex == 1) {
                    // 右侧
                    outRect.left = SizeUtils.dp2px(24.0F);
                    outRect.right = SizeUtils.dp2px(40.0F);
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);

        // The observer is in place before the first load is requested.
        onViewModelObserver();

        shopViewModel.loadBrands();

        // Shown by the adapter when the list it holds is empty.
        View emptyView = ShapeViewFactory.createEmptyView(requireActivity(), R.drawable.cart_bg_empty, "暂无品牌");
        adapter.setEmptyView(emptyView);

        binding.swipeRefresh.setColorSchemeResources(R.color.color_01);
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    /**
     * The spinner is cleared only when brandList emits again, in showBrands.
     */
    private void refresh() {
        shopViewModel.loadBrands();
    }


    @Override
    public void onViewModelObserver() {
        // Bound to the view's lifecycle, so the observer is removed with the view and a rebuilt
        // view registers only one.
        shopViewModel.brandList.observe(getViewLifecycleOwner(), this::showBrands);

    }

    /**
     * Replaces the whole list, which fits a full reload rather than paging.
     */
    private void showBrands(List list) {
        binding.swipeRefresh.setRefreshing(false);
        adapter.setList(list);
    }
}
