/*
 * ConstraintLayout subclass with no behavior of its own. The shorter constructors pass null
 * attributes and a zero default style, as needed, to the three-argument one.
 */
package com.renvonia.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ShopGoodImageView extends ConstraintLayout {

    public ShopGoodImageView(Context context) {
        this(context, null, 0);
    }

    public ShopGoodImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopGoodImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
