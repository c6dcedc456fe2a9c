/*
 * Shows a bottom-anchored, half-screen dialog that lists age levels fetched through
 * GatewayApi.queryAgeLevels. The codes already selected arrive in the arguments, and matching rows
 * are checked when the fetch returns. Each tap toggles a row independently, so several can be
 * checked. Reset unchecks every row. Confirm collects the checked codes in list order, hands them
 * to the listener and dismisses.
 */
package com.renvonia.lib.common.filter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.databinding.HomeSegmentFragmentBinding;
import com.renvonia.lib.common.filter.filter.SegmentAdapter;
import com.renvonia.lib.common.temp.TempDialogFragment;

import app.base.click.DebounceClickListener;
import app.common.api.GatewayApi;
import app.http.model.CodeNameItem;
import app.http.callback.SimpleCallback;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class SegmentFragment extends TempDialogFragment {

    private HomeSegmentFragmentBinding binding;
    private SegmentAdapter adapter;
    /**
     * Codes to pre-check; loadSegments replaces this initial empty list with the list from the
     * arguments.
     */
    private ArrayList<String> selectedSegments = new ArrayList<>();
    private SegmentSelectListener selectListener;
    private GatewayApi loader;

    /**
     * The listener can only be set here, through the private setter, while the codes travel in the
     * arguments under "segmentList".
     */
    public static SegmentFragment newInstance(ArrayList<String> segments, SegmentSelectListener listener) {
        SegmentFragment frg = new SegmentFragment();
        frg.setSelectListener(listener);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("segmentList", segments);
        frg.setArguments(bundle);
        return frg;
    }

    private void loadSegments() {
        if (getArguments() != null) {
            selectedSegments = getArguments().getStringArrayList("segmentList");
        }
        if (loader == null) {
            loader = new GatewayApi();
        }
        // The request is asynchronous, so rows appear only when the callback runs; afterViewBind
        // creates the adapter before calling loadSegments, which guarantees it exists by then.
        loader.queryAgeLevels(new SimpleCallback<List<CodeNameItem>>() {
            @Override
            public void handleData(@Nullable List<CodeNameItem> segments) {
                // A null result leaves the list empty.
                if (segments == null) return;
                // mark selected
                for (CodeNameItem seg : segments) {
                    // Each fetched entry is compared with every selected code, and the loop stops
                    // at the first match. For example, selected ["A1", "B2"] against entries "A1"
                    // and "C3" checks only the first entry.
                    for (String _seg : selectedSegments) {
                        if (StringUtils.equals(_seg, seg.code)) {
                            seg.checked = true;
                            break;
                        }
                    }
                }
                adapter.setList(segments);
            }
        });
    }

    /**
     * Reads the checked flags straight from the adapter's data, so the result follows the
     * on-screen order, not the order of the passed-in codes.
     */
    private void collectSelection() {
        List<CodeNameItem> data = this.adapter.getData();
        ArrayList<String> list = new ArrayList<>();
        for (CodeNameItem item : data) {
            if (item.checked) {
                list.add(item.code);
            }
        }
        // Without a listener nothing is sent and the dialog stays open.
        if (this.selectListener != null) {
            this.selectListener.onSegmentsSelected(list);
            dismiss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearAll() {
        // Unchecks every row and redraws the whole list; the dialog stays open so the user can
        // pick again.
        List<CodeNameItem> data = this.adapter.getData();
        for (CodeNameItem datum : data) {
            datum.checked = false;
        }
        this.adapter.notifyDataSetChanged();
    }

    private void onSegmentClicked(BaseQuickAdapter adp, View view, int position) {
        // Toggles only the tapped row's flag, without touching the others, and redraws just that
        // row.
        CodeNameItem codeNameItem = adapter.getData().get(position);
        codeNameItem.checked = !codeNameItem.checked;
        adapter.notifyItemChanged(position);
    }

    private void setSelectListener(SegmentSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private final DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.closePv) {
                dismiss();
            } else if (v == binding.resetSegmentTv) {
                clearAll();
            } else if (v == binding.confirmSegmentTv) {
                collectSelection();
            }
        }
    };

    @Override
    public void onViewModelObserver() {

    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // set params
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.sortRecyclerView.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(16f);
        params.leftMargin = SizeUtils.dp2px(16f);
        params.rightMargin = SizeUtils.dp2px(16f);
        binding.sortRecyclerView.setLayoutParams(params);
        binding.closePv.setOnClickListener(clickListener);
        binding.resetSegmentTv.setOnClickListener(clickListener);
        binding.confirmSegmentTv.setOnClickListener(clickListener);
        if (adapter == null) {
            adapter = new SegmentAdapter();
        }
        loadSegments();
        binding.sortRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.sortRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onSegmentClicked);
        // This replaces the shared click listener on closePv set above; both versions only
        // dismiss.
        binding.closePv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View getContentView() {
        binding = HomeSegmentFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Integer division happens before doubling, so a 2000 px screen gives 2000 / 4 * 2
                // = 1000 px, and a 2003 px screen also gives 1000 px.
                windowParams.height = ScreenUtils.getScreenHeight() / 4 * 2;
                window.setAttributes(windowParams);
                window.setWindowAnimations(R.style.BottomInAndOutStyle);
            }

        }
    }

    /**
     * Receives the codes of all checked rows, which may be an empty list.
     */
    public interface SegmentSelectListener {
        void onSegmentsSelected(ArrayList<String> list);
    }
}
