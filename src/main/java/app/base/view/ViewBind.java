package app.base.view;

import android.os.Bundle;
import android.view.View;

/**
 * Contract read by ViewInflater.bind: a positive getLayoutId wins, otherwise a non-null
 * getContentView is added.
 */
public interface ViewBind {
    /**
     * 返回布局ID
     *
     * @return 布局ID
     */
    int getLayoutId();

    /**
     * 返回contentView
     *
     * @return contentView
     */
    View getContentView();

    /**
     * 返回rootView（视图容器的rootView）
     *
     * @return rootView
     */
    View getRootView();

    /**
     * 返回容器内的子View
     *
     * @param viewId 子ViewID
     * @param <T>    <T extends View>
     * @return 子View的实例
     */
    <T extends View> T findViewById(int viewId);

    /**
     * 视图绑定后的处理，一般用于初始化操作
     *
     * @param rootView rootView
     * @param savedInstanceState savedInstanceState
     */
    void afterViewBind(View rootView, Bundle savedInstanceState);
}
