/*
 * Click listener that drops repeated clicks on the same view inside a time window and passes the
 * rest to the abstract onSingleClick. Its only state is the id and time of the last click. One
 * instance shared by several views therefore debounces them together, and a click on a different
 * view always fires at once.
 */
package app.base.click;

import android.view.View;

/**
 * 防抖动的点击事件
 */
public abstract class DebounceClickListener implements View.OnClickListener {
    /** 非防抖-立即响应 */
    public static final int INTERVAL_NONE = 0;
    /** 防抖-较短=350 */
    public static final int INTERVAL_SHORT = 350;
    /** 防抖-中等=500 */
    public static final int INTERVAL_MEDIUM = 500;
    /** 防抖-较长=800 */
    public static final int INTERVAL_LONG = 800;
    /** 防抖-默认=1000 */
    public static final int INTERVAL_DEFAULT = 1000;
    /** 防抖最小时间间隔 */
    private int interval = INTERVAL_DEFAULT;

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 上一次点击的控件
     */
    private int lastClickId;
    /**
     * 上一次点击的时间
     */
    private long lastClickTime;

    public DebounceClickListener() {
    }

    public DebounceClickListener(int interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == lastClickId) { // 当前控件和上次点击的控件是否一样
            // The gap must be strictly greater than interval. With 1000, a click at 0 fires, one
            // at 600 is dropped and one at 1200 fires. Even INTERVAL_NONE drops a second click in
            // the same millisecond.
            if ((System.currentTimeMillis() - lastClickTime) > interval) { // 防抖去除重复点击
                onSingleClick(v);
                lastClickTime = System.currentTimeMillis();
                lastClickId = v.getId();
            }
        } else {
            lastClickTime = System.currentTimeMillis();
            lastClickId = v.getId();
            onSingleClick(v);
        }
    }

    /**
     * 点击事件
     *
     * @param v 被点击的控件
     */
    public abstract void onSingleClick(View v);
}
