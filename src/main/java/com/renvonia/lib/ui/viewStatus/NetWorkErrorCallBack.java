/*
 * LoadSir status page for network errors where only the retry view starts a reload. setCallback
 * keeps its own copy of the reload listener, onViewCreate wires the retry view's clicks to it, and
 * onReloadEvent returning true stops a tap elsewhere on the page from reloading.
 */
package com.renvonia.lib.ui.viewStatus;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.renvonia.lib.ui.R;

public class NetWorkErrorCallBack extends Callback
{
    private OnReloadListener reloadListener;
    @Override
    public int onCreateView()
    {
        return R.layout.ui_network_error;
    }

    @Override
    public void onViewCreate(Context context, View view)
    {
        super.onViewCreate(context, view);
        // Throws a NullPointerException on the next line if the inflated layout has no view with
        // this id.
        View retryView = view.findViewById(R.id.refreshRetryTv);
        retryView.setOnClickListener(view1 -> notifyReload(retryView, view1));
    }

    private void notifyReload(final View retryView, View view)
    {
        // The listener stays null until setCallback runs, so a click before that does nothing.
        if (reloadListener != null)
        {
            reloadListener.onReload(retryView);
        }
    }

    @Override
    public Callback setCallback(Context context, OnReloadListener onReloadListener)
    {
        Callback callback = super.setCallback(context, onReloadListener);
        this.reloadListener = onReloadListener;
        return callback;
    }

    @Override
    public boolean onReloadEvent(Context context, View view)
    {
        return true;
    }
}
