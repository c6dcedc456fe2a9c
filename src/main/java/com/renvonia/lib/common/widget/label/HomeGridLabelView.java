/*
 * Shows LabelItem values as a horizontal row of single-line text tags and keeps a running estimate
 * of the row's width. setupData clears the row, then builds one FrameLayout-wrapped TextView per
 * non-null item. A tag with no background color is outlined; otherwise it is filled. Each tag adds
 * its text width, padding and margin to viewWidth.
 */
package com.renvonia.lib.common.widget.label;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.mall.core.common.label.LabelItem;
import app.live.drawable.RoundStrokeDrawable;
import app.share.ShapeViewFactory;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class HomeGridLabelView extends LinearLayout {

    /**
     * Holds the sum of label widths in pixels, taken from text measurement rather than layout, so
     * it is ready before the row is measured.
     */
    private float viewWidth;

    public HomeGridLabelView(Context context) {
        this(context, null, 0);
    }

    public HomeGridLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeGridLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reset();
    }

    private FrameLayout createLabel(String text, String textColor, String bgColor) {
        FrameLayout frameLayout = new FrameLayout(getContext());
        TextView textView = new TextView(getContext());
        textView.setPadding(SizeUtils.dp2px(4), SizeUtils.dp2px(1),
                SizeUtils.dp2px(4), SizeUtils.dp2px(1));
        int textInt = 0;
        int bgColorInt = 0;
        try {
            // A 0x prefix becomes # (every "0x" in the string is replaced). A string with neither
            // prefix becomes "0", which parseColor rejects, so the catch leaves 0, fully
            // transparent. A null color also ends in the catch.
            if (textColor.startsWith("0x")) {
                textColor = textColor.replace("0x", "#");
            } else if (!textColor.startsWith("#")) {
                textColor = "0";
            }
            textInt = Color.parseColor(textColor);
        } catch (Exception e) {
        }
        textView.setTextColor(textInt);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(11));
        textView.setText(text);

        if (StringUtils.isEmpty(bgColor)) {
            // With no background, the label keeps the smaller 4dp/1dp padding and gets an outline
            // drawable with a 3dp radius and a size_line-wide stroke.
            UICompatUtils.setBackgroundDrawableKeepPadding(textView, new RoundStrokeDrawable(textInt, SizeUtils.dp2px(3), getResources().getDimensionPixelOffset(R.dimen.size_line)));
            // The outline stroke uses the text color.
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else {
            try {
                if (bgColor.startsWith("0x")) {
                    bgColor = bgColor.replace("0x", "#");
                } else if (!bgColor.startsWith("#")) {
                    // Parsed the same way as the text color, so an unreadable value leaves a
                    // transparent fill.
                    bgColor = "0";
                }
                bgColorInt = Color.parseColor(bgColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This larger padding is set before the width measurement below, so viewWidth counts
            // it.
            textView.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(2),
                    SizeUtils.dp2px(8), SizeUtils.dp2px(2));
            UICompatUtils.setBackgroundDrawableKeepPadding(textView, ShapeViewFactory.createRoundDrawable(bgColorInt, SizeUtils.dp2px(0)));
            textView.setGravity(Gravity.CENTER);
        }
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // createLabel runs before its result is added, so the child count equals the labels
        // already in the row. The first label gets no margin; later ones get 5dp.
        if (getChildCount() > 0) {
            layoutParams.leftMargin = SizeUtils.dp2px(5);
        } else {
            layoutParams.leftMargin = SizeUtils.dp2px(0);
        }
        // Example at 3px per dp: a filled label with 30px of text, after one existing label, adds
        // 30 + 24 + 24 + 15 = 93.
        viewWidth += textView.getPaint().measureText(text) + textView.getPaddingLeft() + textView.getPaddingRight() + layoutParams.leftMargin;

        frameLayout.addView(textView, layoutParams);
        return frameLayout;
    }

    private void reset() {
        viewWidth = 0;
        setHorizontalOrientation();
    }

    private void setHorizontalOrientation() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public void setupData(List<LabelItem> listLabelInfo) {
        // Clearing the views and the width first means a null or empty list leaves an empty row
        // with width 0.
        removeAllViews();
        viewWidth = 0;
        if (listLabelInfo == null || listLabelInfo.isEmpty()) {
            return;
        }
        for (LabelItem labelInfo : listLabelInfo) {
            if (labelInfo != null) {
                addView(createLabel(labelInfo.text, labelInfo.textColor, labelInfo.bgColor));
            }
        }
    }
}
