// A small working replacement of LoadSir (com.kingja.loadsir) for this project: shows a status view in place of the
// target, or the target itself (success).
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final View mTarget;
    private final FrameLayout mContainer;
    private final Map<Class<? extends Callback>, Callback> mCallbacks = new HashMap<>();
    private View mShown;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks) {
        mTarget = target instanceof Activity
                ? ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0)
                : (View) target;
        Context context = mTarget.getContext();
        mContainer = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) mTarget.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mTarget);
            ViewGroup.LayoutParams params = mTarget.getLayoutParams();
            parent.removeView(mTarget);
            parent.addView(mContainer, index, params);
        }
        mContainer.addView(mTarget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each service gets its own callback objects, since each holds its own view.
        for (Callback callback : callbacks) {
            try {
                // Each callback is copied through its no-argument constructor, so a callback class
                // without one throws IllegalStateException here and any state set on the
                // registered instance is lost; LoadSir instead copies callbacks by serializing
                // them.
                Callback copy = callback.getClass().getDeclaredConstructor().newInstance();
                mCallbacks.put(copy.getClass(), copy.setCallback(context, onReloadListener));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = mCallbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " is not registered");
        }
        View view = callback.getRootView();
        if (mShown != view) {
            removeShown();
            mContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mShown = view;
        }
        mTarget.setVisibility(View.INVISIBLE);
    }

    public void showSuccess() {
        removeShown();
        mTarget.setVisibility(View.VISIBLE);
    }

    public LoadService setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        transport.order(mContainer.getContext(), mCallbacks.get(callbackClass).getRootView());
        return this;
    }

    private void removeShown() {
        if (mShown != null) {
            mContainer.removeView(mShown);
            mShown = null;
        }
    }
}
