/*
 * Clips a LinearLayout's children to a rounded rectangle inside its padding. Radii from XML
 * attributes or the setters fill an eight-value array. Every radius change and every size change
 * rebuilds the one shared Path, which dispatchDraw applies as a clip, or as a DST_IN mask on API
 * 27 and below.
 */
package com.renvonia.lib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvonia.lib.common.R;

public class CornerLinearLayout extends LinearLayout {


    /**
     * Holds four x/y pairs, one per corner, in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left. Each setter writes equal x and y, so corners are circular.
     */
    private float[] radii = new float[8];
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;

    public CornerLinearLayout(Context context) {
        this(context, null);
    }

    public CornerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.FILL);
        // DST_IN scales the layer's existing pixels by the alpha of what this paint draws; it is
        // used only on the older-API branch of dispatchDraw.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        path = new Path();

        initAttributes(context, attrs);
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CornerLinearLayout);

        // A positive uniform radius overrides the four per-corner attributes. Values are truncated
        // to whole pixels, and missing attributes read as 0.
        float radius = ta.getDimensionPixelOffset(R.styleable.CornerLinearLayout_cll_radius, 0);
        if (radius > 0) {
            setRadius(radius);
        } else {
            float topLeftRadius = ta.getDimensionPixelOffset(R.styleable.CornerLinearLayout_cll_topLeftRadius, 0);
            float topRightRadius = ta.getDimensionPixelOffset(R.styleable.CornerLinearLayout_cll_topRightRadius, 0);
            float bottomLeftRadius = ta.getDimensionPixelOffset(R.styleable.CornerLinearLayout_cll_bottomLeftRadius, 0);
            float bottomRightRadius = ta.getDimensionPixelOffset(R.styleable.CornerLinearLayout_cll_bottomRightRadius, 0);
            // The arguments go in the setter's clockwise order, not the order in which the
            // attributes were read above.
            setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        }

        ta.recycle();
    }

    /**
     * Also called during construction, while width and height are still 0, so the path built then
     * is degenerate until onSizeChanged rebuilds it.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topLeft;
        radii[2] = topRight;
        radii[3] = topRight;
        radii[4] = bottomRight;
        radii[5] = bottomRight;
        radii[6] = bottomLeft;
        radii[7] = bottomLeft;
        rebuildPath();
        postInvalidate();
    }

    public void setRadius(float radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        rebuildPath();
        postInvalidate();
    }

    private void rebuildPath() {
        // Example: a 200x100 view with 10px padding on every side gives the rect 10,10,190,90.
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        path.reset();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            canvas.clipPath(path);
            super.dispatchDraw(canvas);
        } else {//android api 27及以下
            // The layer is saved before the children draw so the mask touches only them. restore()
            // then composites the masked layer back onto the canvas.
            canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            //绘制Path
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The path is built from radii here and again whenever the radii change. The view's
        // width and height already are w and h.
        rebuildPath();
    }
}
