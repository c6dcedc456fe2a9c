/*
 * On every intercept pass it finds the nearest ViewPager2 ancestor and acts only if the first
 * child can scroll along that pager's orientation. A down event records the touch point and stops
 * all ancestors from intercepting. Later moves are measured against the touch slop with the
 * pager-axis distance halved, and the pager gets the gesture back when the drag runs perpendicular
 * to its axis or the child cannot scroll further that way. An id-keyed map separately memoizes
 * findViewById lookups.
 */
package com.renvonia.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;

/**
 * 放置在 ViewPager2 内部，包裹可滚动的子 View，处理子 View 与外层 ViewPager2 同方向滑动时的冲突
 */
public class NestedScrollableHost extends FrameLayout
{

    public NestedScrollableHost(Context context)
    {
        super(context);
    }

    /**
     * This field initializer runs in both constructors after super, so getContext is already
     * available. The slop is in pixels.
     */
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();


    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Touch point of the last ACTION_DOWN; every move is measured from it, not from the previous
     * move.
     */
    private float lastX;
    private float lastY;

    private final View getChild()
    {
        // Only the first child is checked for scrollability.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Walks up the parents until it finds a ViewPager2, returning null once it reaches a parent
     * that is not a View, such as the view root.
     */
    private final ViewPager2 getParentViewPager()
    {
        ViewParent v = getParent();
        v = v instanceof View ? v : null;

        while (v != null && !(v instanceof ViewPager2))
        {
            ViewParent newParent = v.getParent();
            v = newParent instanceof View ? newParent : null;
        }

        return (ViewPager2) (v instanceof ViewPager2 ? v : null);
    }

    private final boolean canScroll(int orientation, float delta)
    {
        // Converts a finger delta into a scroll direction: a delta of 12 (finger moving right or
        // down) gives -1, which asks whether the content can scroll back toward its start.
        int direction = -((int) Math.signum(delta));
        boolean canScroll = false;
        // Any other orientation value leaves canScroll false.
        switch (orientation)
        {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = getChild();
                if (child != null)
                {
                    canScroll = child.canScrollHorizontally(direction);
                }
                break;
            case ViewPager2.ORIENTATION_VERTICAL:
                View child1 = getChild();
                if (child1 != null)
                {
                    canScroll = child1.canScrollVertically(direction);
                }
                break;
        }

        return canScroll;
    }

    private final void handleInterceptTouchEvent(MotionEvent e)
    {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null)
        {
            int parentOrientation = parentViewPager.getOrientation();

            // Probing both signs asks whether the child can scroll at all along the pager's axis;
            // if it cannot, nothing is changed and the pager handles the gesture normally.
            if (canScroll(parentOrientation, -1.0f) || canScroll(parentOrientation, 1.0f))
            {
                if (e.getAction() == MotionEvent.ACTION_DOWN)
                {
                    this.lastX = e.getX();
                    this.lastY = e.getY();
                    // Claims the gesture from the start so the pager cannot take it before the
                    // drag direction is known.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                else if (e.getAction() == MotionEvent.ACTION_MOVE)
                {
                    float dx = e.getX() - this.lastX;
                    float dy = e.getY() - this.lastY;
                    boolean isVpHorizontal = parentOrientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // The pager-axis distance is halved. For a horizontal pager, dx 30 and dy 20
                    // give scaledDx 15 and scaledDy 20, so once past the slop the drag counts as
                    // vertical and the pager is released.
                    float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
                    float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);
                    // Below the slop nothing changes, so the block set on the down event stays in
                    // force.
                    if (scaledDx <= touchSlop && scaledDy <= touchSlop)
                    {
                        // 此处不处理，交给下一次判断
                    }
                    else
                    {
                        if (isVpHorizontal == (scaledDy > scaledDx))
                        {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        else
                        {
                            // Along the pager's axis, the child keeps the gesture only while it
                            // can still scroll in the drag direction; at its edge the pager takes
                            // over.
                            if (canScroll(parentOrientation, isVpHorizontal ? dx : dy))
                            {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            else
                            {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        handleInterceptTouchEvent(ev);
        // This method only adjusts ancestor interception; the value it returns is FrameLayout's
        // own result.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Raw map from boxed id to view, created lazily by findCachedViewById.
     */
    private HashMap viewCache;

    public void clearCache()
    {
        if (viewCache != null)
        {
            viewCache.clear();
        }
    }

    public View findCachedViewById(int id)
    {
        if (this.viewCache == null)
        {
            this.viewCache = new HashMap();
        }

        View resultView = (View) this.viewCache.get(id);
        // A null result is stored too, but get then returns null again, so a missing id is
        // searched on every call. Found views stay referenced until clearCache runs.
        if (resultView == null)
        {
            View targetView = this.findViewById(id);
            resultView = targetView;
            this.viewCache.put(id, resultView);
        }
        return resultView;
    }
}
