/*
 * Base dialog fragment shown as a bottom sheet five eighths of the screen tall, added to an
 * activity without state-loss checks, and reporting its end through a one-shot DismissCallback.
 * showDialog and showDialogWithTag show an instance that is already added or add it under a tag.
 * dismiss proceeds only while the fragment is resumed and its dialog is showing. The callback is
 * cleared after its first call, so whichever of onDismiss or onDestroy runs first fires it and the
 * later one does nothing.
 */
package com.renvonia.lib.common.temp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvonia.lib.base.mvvm.impl.BaseViewModel;
import com.renvonia.lib.base.view.impl.BaseDialogFragment;
import com.renvonia.lib.common.R;

import com.blankj.utilcode.util.ScreenUtils;

public abstract class TempDialogFragment<VM extends BaseViewModel> extends BaseDialogFragment<VM> {
    private DismissCallback dismissListener;

    @Override
    public ViewGroup getContentContainer() {
        // The layout is inflated with no parent and not attached; only its body container is
        // returned.
        View content = getLayoutInflater().inflate(R.layout.fragment_common_topbar_layout, null, false);
        return content.findViewById(R.id.fragment_common_body_layout);
    }

    /**
     * 显示弹层入口
     */
    public void showDialog(FragmentActivity activity) {
        try {
            if(!activity.isFinishing()) {
                FragmentManager fm = activity.getSupportFragmentManager();
                // Runs queued transactions first so isAdded reflects an earlier add; otherwise two
                // quick calls could both try to add this fragment.
                fm.executePendingTransactions();
                FragmentTransaction ft = fm.beginTransaction();
                if(this.isAdded()) {
                    if(!this.isVisible()) {
                        ft.show(this);
                        ft.commitAllowingStateLoss();
                    }
                } else {
                    // The tag is the simple class name, so instances of the same subclass share
                    // one tag.
                    ft.add(this, getClass().getSimpleName());
                    ft.commitAllowingStateLoss();
                }
            }
        } catch (Exception ignored) {}
    }

    public void show(FragmentActivity activity) {
        showDialog(activity);
    }

    @Override
    public void dismiss(){
        // Called while not resumed, or while the activity is finishing, this does nothing.
        if(isResumed()){

            if(getActivity() != null && !getActivity().isFinishing()){
                dismissAllowingStateLoss();
            }

        }
    }

    @Override
    public void dismissAllowingStateLoss(){
        // Without a dialog, or with one that is not showing, nothing is dismissed.
        if (getDialog() != null
                && getDialog().isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }




    /**
     * 显示弹层入口
     */
    public void showDialogWithTag(FragmentActivity activity, String tag) {
        try {
            if(!activity.isFinishing()) {
                FragmentManager fm = activity.getSupportFragmentManager();
                fm.executePendingTransactions();
                FragmentTransaction ft = fm.beginTransaction();
                if(this.isAdded()) {
                    if(!this.isVisible()) {
                        ft.show(this);
                        ft.commitAllowingStateLoss();
                    }
                } else {
                    ft.add(this, tag);
                    ft.commitAllowingStateLoss();
                }
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after firing so the same callback cannot also run from onDismiss.
        if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The user can close the sheet with back or by tapping outside, which leads to
            // onDismiss.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Division comes first and drops the remainder: a 1920 px screen gives 1920 / 8 =
                // 240, then 5 * 240 = 1200 px.
                wlp.height = 5 * (ScreenUtils.getScreenHeight() / 8);
                window.setAttributes(wlp);
                window.setWindowAnimations(R.style.BottomInAndOutStyle);
            }
        }
    }

    /**
     * Replaces any earlier callback; it fires at most once and then must be set again.
     */
    public void setOnDismissListener(DismissCallback onDismissListener) {
        dismissListener = onDismissListener;
    }
    public interface DismissCallback {
        void onDismiss();
    }

    @Override
    public View getContentView() {
        return null;
    }
}
