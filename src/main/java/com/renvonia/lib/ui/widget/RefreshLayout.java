/*
 * SmartRefreshLayout preset with classic header and footer and with load-more and automatic
 * load-more enabled. initView runs from both constructors and creates the footer that
 * setFooterBackground later needs.
 */
package com.renvonia.lib.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayout extends SmartRefreshLayout
{
    private ClassicsFooter footer;
    private ClassicsHeader header;

    public RefreshLayout(Context context)
    {
        super(context);
        initView(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context)
    {
        footer = new ClassicsFooter(getContext());
        // Fully transparent in #AARRGGBB form, so the footer shows what lies behind it.
        String defFooterColor = "#00000000";
        footer.setTextSizeTitle(16);
        footer.setBackgroundColor(android.graphics.Color.parseColor(defFooterColor));
        header = new ClassicsHeader(context);
        setRefreshHeader(header);
        // SmartRefreshLayout takes this header height in dp.
        setHeaderHeight(110);
        setRefreshFooter(footer);
        setEnableLoadMore(true);
        setEnableAutoLoadMore(true);
    }

    public void refreshWithDelay()
    {
        // Starts a refresh after a 100 ms delay.
        autoRefresh(100);
    }

    public void setFooterBackground(String color) {
        // parseColor throws IllegalArgumentException for a string it cannot parse.
        footer.setBackgroundColor(Color.parseColor(color));
    }
}
