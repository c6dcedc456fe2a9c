/*
 * Creates one child per adapter item and flows the children into wrapped lines. onMeasure measures
 * every child, asks shownViews which ones to place and takes its height from a dry flow. onLayout
 * runs flow again on the same list with apply set and gives the other children an empty box.
 * flowLines is scratch state that each flow call overwrites.
 */
package com.renvonia.lib.ui.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.DataListAdapter;

/**
 * Lays the adapter's views out left to right, wrapping to a new line when a view does not fit.
 * The views are rebuilt whenever the adapter's data changes.
 */
public class FlowListView extends ViewGroup {

    private final int gap;
    private DataListAdapter adapter;
    private int flowLines;

    public FlowListView(Context context) {
        this(context, null);
    }

    public FlowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (10 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(DataListAdapter adapter) {
        this.adapter = adapter;
        // From here on, each data change rebuilds every item view; the adapter must not be null.
        adapter.setOnDataChangedListener(this::bindViews);
        bindViews();
    }

    @SuppressWarnings("unchecked")
    protected void bindViews() {
        // All children go, so subclasses re-add their own views after calling this.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.onCreateView(this, adapter.getItem(i), i);
            adapter.onBindView(view, adapter.getItem(i), i);
            addView(view);
        }
    }

    /**
     * The views to lay out, in order; the others get no room.
     */
    protected List<View> shownViews(int width) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            views.add(getChildAt(i));
        }
        return views;
    }

    protected int lineCount(List<View> views, int width) {
        // A dry run whose only result is the line count left in flowLines; the views must already
        // be measured.
        flow(views, width, false);
        return flowLines;
    }

    /**
     * Places the views (when apply) and returns the height they take; counts the lines in flowLines.
     */
    private int flow(List<View> views, int width, boolean apply) {
        int x = 0, y = 0, lineHeight = 0;
        flowLines = 0;
        for (View view : views) {
            int w = view.getMeasuredWidth();
            // The first view always opens a line, and a view that would pass the edge starts a new
            // one. With width 300, gap 10 and widths of 100 each, views are placed at x 0 and 110,
            // then 220 + 100 > 300 wraps the third.
            if (flowLines == 0 || x + w > width) {
                if (flowLines > 0) {
                    y += lineHeight + gap;
                }
                x = 0;
                lineHeight = 0;
                flowLines++;
            }
            if (apply) {
                view.layout(getPaddingLeft() + x, getPaddingTop() + y,
                        getPaddingLeft() + x + w, getPaddingTop() + y + view.getMeasuredHeight());
            }
            x += w + gap;
            lineHeight = Math.max(lineHeight, view.getMeasuredHeight());
        }
        // An empty list returns 0 and leaves flowLines at 0.
        return y + lineHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        // All children are measured before shownViews runs because it and flow read measured
        // widths.
        measureChildren(MeasureSpec.makeMeasureSpec(inner, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = flow(shownViews(inner), inner, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = r - l - getPaddingLeft() - getPaddingRight();
        List<View> shown = shownViews(inner);
        for (int i = 0; i < getChildCount(); i++) {
            if (!shown.contains(getChildAt(i))) {
                getChildAt(i).layout(0, 0, 0, 0);
            }
        }
        flow(shown, inner, true);
    }
}
