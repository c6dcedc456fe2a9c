/*
 * Draws an anti-aliased rounded-rectangle outline whose color, radius and stroke width are fixed
 * at construction. setBounds recomputes the rectangle that draw uses, and alpha or color filter
 * changes go straight to the shared Paint.
 */
package app.live.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundStrokeDrawable extends Drawable {
    private Paint paint;
    private int color;
    private int radius;
    private int strokeWidth;
    private RectF bounds = new RectF();

    public RoundStrokeDrawable(int color, int radius, int strokeWidth) {
        this.color = color;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The inset is the full stroke width, but the stroke straddles its path, so bounds 0..100
        // with width 4 give a path at 4..96 and a line covering 2..6 and 94..98.
        bounds.set(left + strokeWidth, top + strokeWidth, right - strokeWidth, bottom - strokeWidth);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return -3;
    }
}
