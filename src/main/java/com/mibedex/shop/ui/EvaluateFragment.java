/*
 * Centred dialog that shows a product image and asks the user to evaluate an order. newInstance
 * stores the image address and order id in the arguments. onCreateView reads them back, loads the
 * image and wires the close and evaluate buttons. onStart then sets the window's size and stops
 * the dialog from being cancelled. Tapping evaluate opens the evaluation web page for that order
 * through the router and closes the dialog.
 */
package com.mibedex.shop.ui;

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

import com.mibedex.shop.databinding.FragmentEvaluateBinding;

import com.blankj.utilcode.util.SizeUtils;
import app.common.util.ImageLoader;
import app.base.click.DebounceClickListener;
import com.sankuai.waimai.router.common.DefaultUriRequest;

/**
 * 弹框
 */
public class EvaluateFragment extends DialogFragment {

    /**
     * Stays empty when the fragment has no arguments; otherwise onCreateView replaces it with the
     * orderId argument.
     */
    private String orderId = "";
    private FragmentEvaluateBinding binding;

    public static EvaluateFragment newInstance(String url, String orderId) {
        EvaluateFragment evaluateFragment = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putString("imageUrl", url);
        args.putString("orderId", orderId);
        evaluateFragment.setArguments(args);
        return evaluateFragment;
    }

    public void show(FragmentActivity context) {
        try {
            if (!context.isFinishing()) {
                FragmentManager fm = context.getSupportFragmentManager();
                // Runs queued transactions first so isAdded reflects any earlier show call and the
                // fragment is not added twice.
                fm.executePendingTransactions();
                FragmentTransaction transaction = fm.beginTransaction();
                if (this.isAdded()) {// 先判断Fragment是否已经添加，如果已经添加了就不能再add了
                    if (!this.isVisible()) {
                        transaction.show(this);
                        // commitAllowingStateLoss lets the show go through even after the activity
                        // has saved its state, where commit would throw.
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    {
                        // Added without a container and tagged with the class's simple name, so
                        // DialogFragment displays it as a dialog window.
                        transaction.add(this, this.getClass()
                                .getSimpleName());
                        transaction.commitAllowingStateLoss();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEvaluateBinding.inflate(getLayoutInflater());
        if (getArguments() != null) {
            ImageLoader.loadRoundedImage(getArguments().getString("imageUrl"), binding.evaluateGoodIv,6);
            orderId = getArguments().getString("orderId");
        }
        binding.ivUpdateClose.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        binding.evaluateOrderTv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The order id is appended to the evaluation page's query string, and the page is
                // opened through the router's web view route.
                String evaluateUrl = "https://h5.shop.example/app/prod/index.html#/evaluate/submit?orderId=" + orderId;
                new DefaultUriRequest(requireContext(), "/evsaNix/webView")
                        .putExtra("webViewUrl", evaluateUrl)
                        .start();
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Neither the back key nor a touch outside closes the dialog, so only the two buttons
            // dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background lets the layout's own shape show. The dialog
                // is centred, and its width is fixed at 300 dp converted to pixels.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = SizeUtils.dp2px(300.0F);
                window.setAttributes(params);
            }
        }
    }
}
