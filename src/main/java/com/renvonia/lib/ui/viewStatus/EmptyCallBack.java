/*
 * LoadSir status page that shows the empty-content layout and ignores taps on that page.
 */
package com.renvonia.lib.ui.viewStatus;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.renvonia.lib.ui.R;

public class EmptyCallBack extends Callback
{
    @Override
    public int onCreateView()
    {
        return R.layout.ui_empty_pager;
    }

    @Override
    public boolean onReloadEvent(Context context, View view)
    {
        return true;
    }
}
