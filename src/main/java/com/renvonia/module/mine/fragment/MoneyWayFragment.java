/*
 * Shows a centered, fixed-width dialog that can only be closed through its close icon or its
 * cancel text. showDialog adds or reshows the fragment from an activity, and onStart sizes the
 * window once the dialog exists.
 */
package com.renvonia.module.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvonia.module.mine.databinding.FragmentMoneyWayBinding;

import app.base.click.DebounceClickListener;
import com.blankj.utilcode.util.SizeUtils;

public class MoneyWayFragment extends DialogFragment {
    /**
     * Assigned in onCreateView and read by the click listener and getBinding; null before the view
     * is created.
     */
    private FragmentMoneyWayBinding binding;

    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.moneyCloseIv
                    || v == binding.moneyWayCancelTv) {
                dismiss();
            }
        }
    };

    public static FragmentMoneyWayBinding getBinding(MoneyWayFragment fragment) {
        return fragment.binding;
    }

    /**
     * Pending transactions run first so isAdded reflects any earlier commit; a fragment that is
     * already added but hidden is shown again, a new one is added with its simple class name as
     * tag, and an activity that is finishing gets nothing. commitAllowingStateLoss avoids the
     * exception after state is saved, and any other exception is swallowed.
     */
    public void showDialog(FragmentActivity context) {
        try {
            if (!context.isFinishing()) {
                FragmentManager supportFragmentManager = context.getSupportFragmentManager();
                supportFragmentManager.executePendingTransactions();
                FragmentTransaction ft = supportFragmentManager.beginTransaction();
                if (isAdded()) {
                    if (!isVisible()) {
                        ft.show(this);
                        ft.commitAllowingStateLoss();
                    }
                } else {
                    ft.add(this, this.getClass().getSimpleName());
                    ft.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMoneyWayBinding.inflate(getLayoutInflater());
        binding.moneyCloseIv.setOnClickListener(clickListener);
        binding.moneyWayCancelTv.setOnClickListener(clickListener);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (null != dialog) {
            // Back presses and outside touches are ignored, so only the two buttons wired in
            // onCreateView dismiss the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            final Window window = dialog.getWindow();
            if (null != window) {
                //去黑背景
                window.setBackgroundDrawableResource(android.R.color.transparent);
                final WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // The width is fixed at 340 dp converted to pixels, and the height keeps the
                // layout's own value.
                params.width = SizeUtils.dp2px(340.0F);
                window.setAttributes(params);
            }
        }
    }
}
