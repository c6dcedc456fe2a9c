/*
 * A centred text badge. setUnReadCount shows the count, with "99+" for anything above 99, and
 * hides the badge with GONE for zero or negative counts.
 */
package com.mibedex.shop.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Badge with a count, hidden while the count is zero.
 */
public class DotView extends AppCompatTextView {

    public DotView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setUnReadCount(int count) {
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
