/*
 * Shows a bottom-anchored dialog listing five fixed sort labels in a three-column grid. The sort
 * marked as current comes from the "sortType" argument, or falls back to the first label when
 * there are no arguments. Tapping a label other than the current one updates the stored sort,
 * passes the label to the listener and dismisses the dialog. onStart sizes the window and slides
 * it in from the bottom, while afterViewBind fills the list.
 */
package com.renvonia.lib.common.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.databinding.HomeSortFragmentBinding;
import com.renvonia.lib.common.filter.filter.CompositeAdapter;
import com.renvonia.lib.common.temp.TempDialogFragment;

import app.base.click.DebounceClickListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class CompositeFragment extends TempDialogFragment {

    private HomeSortFragmentBinding binding;
    private CompositeAdapter adapter;
    private SortChangeListener changeListener;
    /**
     * Holds the sort label shown as current; afterViewBind overwrites this initial empty value
     * from the arguments or the fallback label.
     */
    private String sortType = "";

    /**
     * The sort label travels in the arguments bundle under "sortType", while the listener is only
     * held in a field on this instance.
     */
    public static CompositeFragment newInstance(String sortType, SortChangeListener change) {
        CompositeFragment frg = new CompositeFragment();
        frg.setChangeListener(change);
        Bundle bundle = new Bundle();
        bundle.putString("sortType", sortType);
        frg.setArguments(bundle);
        return frg;
    }

    /**
     * Returns early without notifying or dismissing when StringUtils.equals(sortType, data) is true. Otherwise
     * the field is updated before the listener runs.
     */
    private void onItemClicked(BaseQuickAdapter adp, View view, int position) {
        // With no listener set, a tap does nothing at all: sortType is not updated and the dialog
        // stays open.
        if (changeListener != null) {
            String data = this.adapter.getItem(position);
            if (StringUtils.equals(this.sortType, data)) return;
            this.sortType = data;
            changeListener.onSortSelected(data);
            dismiss();
        }
    }

    @Override
    public void onViewModelObserver() {

    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // set params
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.sortRecyclerView.getLayoutParams();
        // Margins are given in dp and converted to pixels, so the spacing scales with screen
        // density.
        params.topMargin = SizeUtils.dp2px(10f);
        params.leftMargin = SizeUtils.dp2px(8f);
        params.rightMargin = SizeUtils.dp2px(8f);
        binding.sortRecyclerView.setLayoutParams(params);
        // An existing adapter is kept, so a rebuilt view reuses the same adapter object.
        if (adapter == null) {
            adapter = new CompositeAdapter();
        }
        // The order of this list decides each label's grid position, and onItemClicked maps a
        // tapped position back to a label through adapter.getItem.
        List<String> dataList = new ArrayList<>();
        dataList.add("综合");
        dataList.add("销量");
        dataList.add("上新");
        dataList.add("价格升序");
        dataList.add("价格降序");
        binding.sortRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.sortRecyclerView.setAdapter(adapter);
        // init sort type
        if (getArguments() != null) {
            // getString can return null here, for example when newInstance was given a null
            // sortType, and the null is passed on to the adapter unchanged.
            sortType = getArguments().getString("sortType");
        } else {
            sortType = "综合";
        }
        // The adapter receives the current sort before the list is set and before click handling
        // is attached.
        adapter.setSort(sortType);
        adapter.setList(dataList);
        adapter.setOnItemClickListener(this::onItemClicked);
        binding.closePv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View getContentView() {
        binding = HomeSortFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both the back action and a touch outside the window close the dialog.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            window = dialog.getWindow();
            if (window != null) {
                // Replacing the window background with transparent leaves only the content view's
                // own drawing visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The division is done in integers before scaling by 1.5, so a 2000 px screen
                // gives 2000 / 4 = 500, then 750 px, and a 2003 px screen also gives 750 px.
                windowParams.height = (int) (ScreenUtils.getScreenHeight() / 4 * 1.5);
                window.setAttributes(windowParams);
                window.setWindowAnimations(R.style.BottomInAndOutStyle);
            }

        }
    }

    public void setChangeListener(SortChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Receives the label string of the newly chosen item, exactly as it appears in the list.
     */
    public interface SortChangeListener {
        void onSortSelected(String type);
    }
}
