/*
 * Bottom-sheet dialog listing three fixed sort labels. Tapping one highlights it, maps its
 * position to an order key, reports the key and label through OrderCallback and closes. onStart
 * sizes the window to the lower half of the screen with a slide animation, and the close button
 * only dismisses.
 */
package com.renvonia.module.home.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.databinding.HomeSortFragmentBinding;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.module.home.adapter.HomeSortAdapter;

import app.base.click.DebounceClickListener;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends TempDialogFragment {

    private HomeSortFragmentBinding binding;
    private HomeSortAdapter sortAdapter;
    private OrderCallback callback;

    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.closePv) {
                dismiss();
            }
        }
    };

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        binding.closePv.setOnClickListener(clickListener);

        // The adapter survives re-showing the same instance, so the -1 selection (nothing
        // highlighted) applies only on first creation, and a later choice stays marked.
        if (sortAdapter == null) {
            sortAdapter = new HomeSortAdapter();
            sortAdapter.setSelectedPosition(-1);
        }

        // List positions must match the order keys in onItemClick: 0, 1 and 2.
        List<String> sortList = new ArrayList<>();
        sortList.add("综合");
        sortList.add("信用");
        sortList.add("销量");
        binding.sortRecyclerView.setAdapter(sortAdapter);
        sortAdapter.setList(sortList);
        sortAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public View getContentView() {
        binding = HomeSortFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {

    }

    /**
     * Example: tapping the third row (position 2) selects SALE_DESC and passes that row's own
     * label as the title, so the caller can show it on its filter button.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        sortAdapter.setSelectedPosition(position);
        String order = "";
        if (position == 0) {
            order = "COMPOSITE";
        } else if (position == 1) {
            order = "SCORE_DESC";
        } else if (position == 2) {
            order = "SALE_DESC";
        }

        // Without a registered callback the choice is only highlighted, and the dialog still
        // closes.
        if (callback != null) {
            callback.onOrderSelected(order, sortAdapter.getItem(position));
        }

        dismiss();
    }

    public void setCallback(OrderCallback callBack) {
        this.callback = callBack;
    }

    @Override
    public void onStart() {
        super.onStart();

        // If getDialog or its window is null, the default layout is kept.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.gravity = Gravity.BOTTOM;
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Integer division runs first: a 1920-pixel screen gives 1920 / 4 * 2 = 960, and
                // 1921 also gives 960.
                int height = ScreenUtils.getScreenHeight() / 4 * 2;
                attr.height = height;
                window.setAttributes(attr);
                window.setWindowAnimations(R.style.BottomInAndOutStyle);
            }
        }
    }

    public interface OrderCallback {
        void onOrderSelected(String order, String title);
    }
}
