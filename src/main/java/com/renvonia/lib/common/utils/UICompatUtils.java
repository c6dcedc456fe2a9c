/*
 * Static view helpers: resource colors and drawables, color parsing with a fallback, setting
 * backgrounds without losing padding, placing one compound drawable, and turning a numeric score
 * string into a half-step rating. The three score methods share one rounding rule: a first decimal
 * digit of 0 to 2 rounds down, 3 to 7 adds a half, and 8 or 9 rounds up to the next whole number.
 */
package com.renvonia.lib.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * util
 *
 */
public final class UICompatUtils {
    private UICompatUtils() {
        // Throwing here also blocks creation through reflection, which can reach a private
        // constructor.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取颜色
     */
    public static int getColor(final Context context, @ColorRes final int resColor) {
        return ContextCompat.getColor(context, resColor);
    }

    /**
     * 解析颜色，失败时返回 -1
     */
    public static int parseColorOrDefault(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            // Color.parseColor throws on null or unknown strings; -1 is the same int as opaque
            // white (0xFFFFFFFF), so a result of -1 may also come from a valid white color string.
            return -1;
        }
    }

    /**
     * 获取drawable
     */
    public static Drawable getDrawable(final Context context, @DrawableRes final int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * 解析评价
     *
     * @param score
     *
     * @return
     */
    public static Float parseScoreToRating(String score) {
        float value = 0;
        try {
            // Going through Float.toString gives a form like "3.6"; null or non-numeric input
            // throws and the method returns 0. Values from 10^7 up, or nonzero ones below 0.001,
            // print in E notation, whose fraction part fails parseInt, so they also give 0.
            score = String.valueOf(Float.parseFloat(score));
            String[] arr = score.split("\\.");
            if (arr.length == 2) {
                String a = arr[0];
                String b = arr[1];
                int aa = Integer.parseInt(a);
                int bb = Integer.parseInt(b);
                // Only the first decimal digit counts: for "2.25" it is 2, so the result stays
                // 2.0.
                bb = Integer.parseInt(b.substring(0, 1));
                value = aa;
                // Worked examples: "3.6" gives 3 plus 0.5 = 3.5, "4.8" gives 5.0, "2.2" gives 2.0.
                if (bb > 2) {
                    if (bb <= 7) {
                        value += 0.5f;
                    } else {
                        value = aa + 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 设置背景图片
     *
     * @param view
     * @param resId
     */
    public static void setBackgroundResourceKeepPadding(@NonNull final View view, @DrawableRes final int resId) {
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        // A background drawable that carries its own padding, such as a nine-patch, replaces the
        // view's padding, so the four saved values are put back afterwards.
        view.setBackgroundResource(resId);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * 设置背景图片
     *
     * @param view
     * @param drawable
     */
    public static void setBackgroundDrawableKeepPadding(@NonNull final View view, final Drawable drawable) {
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        // setBackground exists from API 16; older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public static void setRatingFromScore(String score, RatingBar tcvRatingbar) {
        try {
            // Same parsing and rounding as parseScoreToRating; on any exception the bar is left
            // unchanged rather than set to 0.
            score = String.valueOf(Float.parseFloat(score));
            String[] arr = score.split("\\.");
            float value = 0;
            if (arr.length == 2) {
                String a = arr[0];
                String b = arr[1];
                int aa = Integer.parseInt(a);
                int bb = Integer.parseInt(b);
                bb = Integer.parseInt(b.substring(0, 1));
                value = aa;
                if (bb > 2) {
                    if (bb <= 7) {
                        value += 0.5f;
                    } else {
                        value = aa + 1;
                    }
                }
            }
            tcvRatingbar.setRating(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置tv的文字和ratingbar
     *
     * @param score
     * @param ratingBarTv
     * @param tcvRatingbar
     */
    public static void setScoreTextAndRating(String score, TextView ratingBarTv, RatingBar tcvRatingbar) {
        try {
            // Set before parsing, so the raw score text shows even when parsing fails and the bar
            // keeps its old rating.
            ratingBarTv.setText(score);
            score = String.valueOf(Float.parseFloat(score));
            String[] arr = score.split("\\.");
            float value = 0;
            if (arr.length == 2) {
                String a = arr[0];
                String b = arr[1];
                int aa = Integer.parseInt(a);
                int bb = Integer.parseInt(b);
                bb = Integer.parseInt(b.substring(0, 1));
                value = aa;
                if (bb > 2) {
                    if (bb <= 7) {
                        value += 0.5f;
                    } else {
                        value = aa + 1;
                    }
                }
            }
            tcvRatingbar.setRating(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在指定位置设置图片
     *
     * @param textView TextView
     * @param drawable 图片资源
     */
    public static void setCompoundDrawableAt(TextView textView, Drawable drawable, DrawablePos drawablePos) {
        // setCompoundDrawables only draws a drawable whose bounds were already set, and each
        // branch passes null for the other three sides, clearing any drawables there.
        switch (drawablePos) {
            case TOP:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case BOTTOM:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            case LEFT:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case RIGHT:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }

    public enum DrawablePos {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}
