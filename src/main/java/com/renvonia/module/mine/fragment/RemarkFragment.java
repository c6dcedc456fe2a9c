/*
 * A bottom-sheet dialog that collects a free-text remark and hands it to a caller-supplied
 * listener. getContentView creates the view binding, and afterViewBind then wires the close and
 * confirm buttons and a live character counter. afterViewBind therefore needs binding to have been
 * assigned by getContentView. On each start the dialog window is pinned to the screen bottom at
 * full width and a fixed height. Confirm rejects a blank remark and keeps the dialog open;
 * otherwise it passes the trimmed text on and closes.
 */
package com.renvonia.module.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.module.mine.databinding.MineOrderRemarkBinding;

import app.base.click.DebounceClickListener;
import com.blankj.utilcode.util.SizeUtils;

public class RemarkFragment extends TempDialogFragment {
    private MineOrderRemarkBinding binding;
    private RemarkListener listener;

    @Override
    public void afterViewBind(View root, Bundle savedInstanceState) {

        binding.closePv.setOnClickListener(clickListener);
        binding.confirmAddCartTv.setOnClickListener(clickListener);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String txt = editable.toString();
                int num = txt.trim().length();
                // The counter shows the trimmed length, so "  ab  " displays 2/200; the 200 is
                // only display text and nothing in this code enforces it.
                binding.inputCountTv.setText(String.format("%d/200", num));
            }
        });
    }

    @Override
    public void onViewModelObserver() {

    }

    @Override
    public View getContentView() {
        binding = MineOrderRemarkBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * A field initializer, so it already exists when afterViewBind attaches it to both buttons;
     * one listener tells the buttons apart by comparing view identity.
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.closePv) {
                dismiss();
            } else if (v == binding.confirmAddCartTv) {
                // Whitespace-only input trims to empty, gets the toast below and leaves the dialog
                // open for another try.
                String txt = binding.editText.getText().toString().trim();
                if (txt.isEmpty()) {
                    ToastUtils.showShort("请输入备注");
                    return;
                }
                // The listener is optional: without one the remark is discarded, but the dialog
                // still dismisses.
                if (listener != null) {
                    listener.onRemarkSubmit(txt);
                }
                dismiss();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            boolean cancelable = true;
            dialog.setCancelable(cancelable);
            boolean cancelableOnTouchOutside = true;
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                // The window background is made transparent so that only the inflated layout's own
                // background is drawn.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // A fixed 400 dp converted to pixels for the current screen density, regardless of
                // content size.
                params.height = SizeUtils.dp2px(400.0F);
                window.setAttributes(params);
                window.setWindowAnimations(R.style.BottomInAndOutStyle);
            }
        }
    }

    /**
     * Receives the trimmed, non-empty remark just before the dialog dismisses.
     */
    public interface RemarkListener {
        void onRemarkSubmit(String txt);
    }

    public void setListener(RemarkListener listener) {
        this.listener = listener;
    }
}
