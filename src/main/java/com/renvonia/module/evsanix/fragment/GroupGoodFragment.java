/*
 * Bottom dialog listing group-buy options passed in its arguments, leaving out any whose
 * activityNum is 1, with the joined count handed to the adapter. Tapping an option whose buy flag
 * is true, while a listener is set, writes grouponNum 100 and the chosen bean into the
 * activity-scoped GoodDetailsViewModel, then calls the listener. Every tap on an option dismisses
 * the dialog, and onStart sizes it to a third of the screen height.
 */
package com.renvonia.module.evsanix.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.module.evsanix.adapter.GroupAdapter;
import com.renvonia.module.evsanix.databinding.EcGroupGoodFragmentBinding;
import com.renvonia.module.evsanix.model.GoodDetailsViewModel;

import app.base.click.DebounceClickListener;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;

public class GroupGoodFragment extends TempDialogFragment {

    private EcGroupGoodFragmentBinding binding;

    private GoodDetailsViewModel goodDetailsViewModel;

    /**
     * The option list goes under "data" and the joined count under "number", both read back in
     * afterViewBind.
     */
    public static GroupGoodFragment newInstance(ArrayList<GoodDetailsResult.GrouponBean> list, int joinedNum) {
        GroupGoodFragment fragment = new GroupGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        bundle.putInt("number", joinedNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Suppressions cover the unchecked cast of the serializable list and the deprecated
     * getSerializable(String).
     */
    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public void afterViewBind(View view, Bundle savedInstanceState) {
        binding.closePv.setOnClickListener(closeListener);

        goodDetailsViewModel = new ViewModelProvider(requireActivity()).get(GoodDetailsViewModel.class);

        // Without arguments, no adapter is attached and the list stays empty.
        if (getArguments() != null) {
            ArrayList<GoodDetailsResult.GrouponBean> list = (ArrayList<GoodDetailsResult.GrouponBean>) getArguments().getSerializable("data");
            ArrayList<GoodDetailsResult.GrouponBean> filteredList = new ArrayList<>();
            // The "data" list must be non-null for this loop. Example: options with activityNum 1,
            // 3 and 5 leave 3 and 5.
            for (GoodDetailsResult.GrouponBean grouponBean : list) {
                if (grouponBean.activityNum != 1) {
                    filteredList.add(grouponBean);
                }
            }

            // getInt returns 0 if "number" is absent.
            int joinedNum = getArguments().getInt("number");
            GroupAdapter groupAdapter = new GroupAdapter();
            groupAdapter.setJoinedNum(joinedNum);
            binding.groupRv.setAdapter(groupAdapter);
            groupAdapter.setList(filteredList);
            // The lambda passes groupAdapter on so the handler reads items straight from the typed
            // adapter.
            groupAdapter.setOnItemClickListener((adapter, view1, position) -> onGroupItemClick(groupAdapter, adapter, view1, position));
        }
    }

    /**
     * Both view model values are written before listener.onGroupSelected runs, so the listener
     * sees the new values. In GoodSkuFragment the bean relabels the cart button, while 100 matches
     * no case in updateButtons.
     */
    private void onGroupItemClick(final GroupAdapter groupAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener != null) {
            if (groupAdapter.getItem(position).buy) {
                goodDetailsViewModel.grouponNum.setValue(100);
                goodDetailsViewModel.grouponBean.setValue(groupAdapter.getItem(position));
                listener.onGroupSelected();
            }
        }
        dismiss();
    }

    /**
     * Must be set through setListener before a tap; while null, a tap only dismisses.
     */
    private GroupSelectListener listener;

    public interface GroupSelectListener {
        void onGroupSelected();
    }


    public void setListener(GroupSelectListener listener) {
        this.listener = listener;
    }

    /**
     * binding is read only when a click arrives, after getContentView has assigned it.
     */
    private DebounceClickListener closeListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.closePv) {
                dismiss();
            }
        }
    };

    @Override
    public View getContentView() {
        binding = EcGroupGoodFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent); // 用透明的颜色填充 Dialog背景
                // 设置 DialogFragment 的位置大小
                WindowManager.LayoutParams params = window.getAttributes();
                // 位置 Gravity
                params.gravity = Gravity.BOTTOM;
                // 宽度
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 高度
                params.height = (ScreenUtils.getScreenHeight() / 3);
                // Height is the screen height divided by 3, rounded down; for 2400 px that is 800
                // px, anchored to the bottom at full width.
                window.setAttributes(params);
                // 进入和退出的动画
                window.setWindowAnimations(R.style.BottomInAndOutStyle);
            }
        }
    }
}
