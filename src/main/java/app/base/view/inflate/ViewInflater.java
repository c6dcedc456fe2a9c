/*
 * Puts a layout or a ready-made view into a container and returns the container's top-level view.
 * bind prefers the layout id and falls back to the ViewBind's content view, adding either with
 * match-parent frame params. If the ViewBind is an Activity, the top-level view becomes its
 * content view.
 */
package app.base.view.inflate;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.view.ViewBind;

/**
 * View 初始化和绑定
 */
public class ViewInflater {

    /**
     * 传入Context、layoutResID（布局ID）、ViewGroup将布局文件映射为View（Android默认）
     *
     * @param context Context
     * @param root    root
     * @param rootLayoutId 布局ID
     * @return View 返回视图文件映射成的View
     */
    public static View inflate2(Context context, @Nullable ViewGroup root, int rootLayoutId) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false, so root only supplies layout params and the caller adds the view
        // itself.
        return layoutInflater.inflate(rootLayoutId, root, false);
    }

    /**
     * 绑定View，绑定后获取rootView
     *
     * @param context Context
     * @param root    容器
     * @param viewBind ViewBind
     * @return 容器中的rootView
     */
    public static View bind(Context context, @Nullable ViewGroup root, @NonNull ViewBind viewBind) {
        if (root == null) {
            return null;
        }
        View rootView;
        int layoutId = viewBind.getLayoutId();
        // A layout id of zero or less means there is no layout, so the content view is tried next.
        // If both are missing, nothing is added.
        if (layoutId > 0) {
            root.addView(inflate2(context, root, layoutId), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // getRootView returns root's topmost ancestor, or root itself when it has no parent,
            // not the view just added.
            rootView = root.getRootView();
        } else if (viewBind.getContentView() != null) {
            root.addView(viewBind.getContentView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView = root.getRootView();
        } else {
            rootView = root.getRootView();
        }
        if (viewBind instanceof Activity) {
            ((Activity) viewBind).setContentView(rootView);
        }
        return rootView != null ? rootView : null;
    }
}
