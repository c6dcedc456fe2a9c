// A small working replacement of LoadSir (com.kingja.loadsir) for this project: one status view (empty, error...).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    private Context mContext;
    private OnReloadListener mOnReloadListener;
    private View mRootView;

    /** The layout of this status view. */
    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    /** True: a click on the view is handled here and reaches no OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        mContext = context;
        mOnReloadListener = onReloadListener;
        return this;
    }

    /** Inflated once, on first use. */
    public View getRootView() {
        if (mRootView == null) {
            View view = LayoutInflater.from(mContext).inflate(onCreateView(), null);
            view.setOnClickListener(v -> {
                if (!onReloadEvent(mContext, view) && mOnReloadListener != null) {
                    mOnReloadListener.onReload(v);
                }
            });
            mRootView = view;
            onViewCreate(mContext, view);
        }
        return mRootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
