/*
 * Bottom dialog that shares one product as a WeChat web page. newInstance stores the product in
 * the arguments, and afterViewBind reads it back and wires three views to one listener. onStart
 * pins the window to the bottom five-eighths of the app screen. Either close control dismisses;
 * the share text dismisses and then shares if a product was found.
 */
package com.renvonia.lib.common.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvonia.lib.common.R;
import com.renvonia.lib.common.databinding.ShareGoodFragmentBinding;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.temp.TempDialogFragment;

import app.base.click.DebounceClickListener;
import app.wechat.pay.WxShareHelper;
import com.blankj.utilcode.util.ScreenUtils;

public class ShareWxFragment extends TempDialogFragment {

    private ShareGoodFragmentBinding binding;
    /**
     * Null when the arguments are missing or lack "shareGood"; a share click then only dismisses.
     */
    private GoodDetailsResult.GoodGoodBean good;

    public static ShareWxFragment newInstance(GoodDetailsResult.GoodGoodBean good) {
        ShareWxFragment fragment = new ShareWxFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in afterViewBind.
        args.putSerializable("shareGood", good);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // Dereferences binding, so getContentView must already have inflated it.
        binding.closeButton.setOnClickListener(clickListener);
        binding.groupGoodCloseText.setOnClickListener(clickListener);
        binding.shareWxText.setOnClickListener(clickListener);
        if (getArguments() != null) {
            good = (GoodDetailsResult.GoodGoodBean) getArguments().getSerializable("shareGood");
        }
    }

    /**
     * Created at construction, while binding is still null; binding is read only when a click
     * arrives, after the view exists.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Views are matched by identity against the bound views, so any other view given this
            // listener does nothing.
            if (v == binding.closeButton || v == binding.groupGoodCloseText) {
                dismiss();
            } else if (v == binding.shareWxText) {
                dismiss();
                if (good != null) {
                    WxShareHelper.getInstance().shareWebpage(good.prodName, good.desc, good.shareUrl, good.thumbUrl);
                }
            }
        }
    };

    @Override
    public void onViewModelObserver() {

    }

    @Override
    public View getContentView() {
        binding = ShareGoodFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both the back press and a tap outside the window close the dialog.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The division runs first and truncates: a 1925px screen gives 1925 / 8 = 240,
                // then 1200px.
                params.height = ScreenUtils.getAppScreenHeight() / 8 * 5;
                window.setAttributes(params);
                window.setWindowAnimations(R.style.BottomInAndOutStyle);
            }
        }
    }
}
