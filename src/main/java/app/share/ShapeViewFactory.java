/*
 * Creates rounded GradientDrawable backgrounds and an inflated empty-state view. Radius and stroke
 * width arrive in dp and go through SizeUtils.dp2px before use.
 */
package app.share;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.renvonia.lib.ui.R;

import com.blankj.utilcode.util.SizeUtils;

public class ShapeViewFactory {
    /**
     * 圆角
     */
    public static GradientDrawable createRoundDrawable(@ColorInt int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(radius));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 圆角带边框
     */
    public static GradientDrawable createStrokeDrawable(@ColorInt int color, int radius, float strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(radius));
        // No fill color is set, so only the outline is painted, and color applies to the stroke
        // alone.
        drawable.setStroke(SizeUtils.dp2px(strokeWidth), color);
        return drawable;
    }

    /**
     * 创建空数据页面
     */
    public static View createEmptyView(Activity context, final int imgRes, final String text) {
        // With a null parent, the root's layout_ attributes are not applied, so the container the
        // view is added to decides its size.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.ui_empty_layout, null);

        ImageView imageView = (ImageView) view
                .findViewById(R.id.dataEmptyIv);
        TextView tv_message = (TextView) view
                .findViewById(R.id.dateEmptyTv);
        tv_message.setText(text);
        // The image is set as the background, so it is stretched to the ImageView's size rather
        // than scaled as a source image.
        imageView.setBackgroundResource(imgRes);
        return view;
    }

}
