/*
 * Dialog that shows one image, loaded by ImageLoader from its "url" argument, and closes when
 * browseIv is tapped. newInstance stores the URL, and show either adds the dialog to an activity
 * or re-shows it. onStart sizes the window each time the dialog starts: centered, transparent,
 * screen width less 30dp and five eighths of screen height.
 */
package com.renvonia.lib.common;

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

import com.renvonia.lib.common.databinding.EcPhoneBrowseBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.base.click.DebounceClickListener;
import app.common.util.ImageLoader;

public class PhoneBrowseFragment extends DialogFragment {

    private EcPhoneBrowseBinding binding;

    public static PhoneBrowseFragment newInstance(String update) {
        PhoneBrowseFragment frag = new PhoneBrowseFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read with getString; the value is a String, so both
        // refer to the same entry.
        args.putSerializable("url", update);
        frag.setArguments(args);
        return frag;
    }

    public void show(FragmentActivity activity) {
        // Any exception while showing is caught and dropped, leaving no dialog and no report.
        try {
            if (activity.isFinishing()) {
                return;
            }
            FragmentManager manager = activity.getSupportFragmentManager();
            // Running queued transactions first lets isAdded see an add that is still pending, so
            // a second call does not add the fragment twice.
            manager.executePendingTransactions();
            FragmentTransaction ft = manager.beginTransaction();
            // Already added and hidden: show it; added and visible: do nothing; not added: add it
            // with the class's simple name as tag.
            if (isAdded()) {
                if (!isVisible()) {
                    ft.show(this);
                    // commitAllowingStateLoss does not throw when the activity has already saved
                    // its state.
                    ft.commitAllowingStateLoss();
                }
            } else {
                ft.add(this, this.getClass().getSimpleName());
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EcPhoneBrowseBinding.inflate(getLayoutInflater());
        if (getArguments() != null) {
            ImageLoader.loadImage(getArguments().getString("url"), binding.photoView);
        }

        binding.browseIv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        //调整位置左右间距
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true); //点返回键是否可以取消
            dialog.setCanceledOnTouchOutside(true); //点击空白处或返回键能否进行取消
            Window window = dialog.getWindow();
            if (null != window) {
                window.setBackgroundDrawableResource(android.R.color.transparent); // 去掉阴影

                WindowManager.LayoutParams lp = window.getAttributes();

                lp.gravity = Gravity.CENTER; // 居中
                // 获取屏幕宽度
                int screenWidth = ScreenUtils.getScreenWidth();
                // 计算对话框宽度
                int dialogWidth = screenWidth - SizeUtils.dp2px((float) 30);
                // 设置对话框宽度
                lp.width = dialogWidth;
                // Width above is screen width minus 30dp, e.g. 1080 - 90 = 990 px at density 3.
                // Height divides before multiplying, so 2340 px gives 2340 / 8 = 292, times 5 =
                // 1460 px.
                lp.height = ScreenUtils.getScreenHeight() / 8 * 5;
                window.setAttributes(lp);
            }
        }
    }

}
