// A small working replacement of WMRouter (com.sankuai.waimai.router) for this project: finds the activity for a path
// from the @RouterUri of the activities in the manifest, runs its interceptors, then starts it with the extras.
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriInterceptor;

import java.util.HashMap;
import java.util.Map;

public class DefaultRootUriHandler {

    private static final String TAG = "Router";
    private final Context mContext;
    private Map<String, Class<?>> mRoutes;

    public DefaultRootUriHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    private Map<String, Class<?>> routes() {
        if (mRoutes == null) {
            mRoutes = new HashMap<>();
            try {
                ActivityInfo[] activities = mContext.getPackageManager()
                        .getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    try {
                        Class<?> cls = Class.forName(info.name, false, mContext.getClassLoader());
                        RouterUri uri = cls.getAnnotation(RouterUri.class);
                        if (uri != null) {
                            for (String path : uri.path()) {
                                mRoutes.put(path, cls);
                            }
                        }
                    } catch (ClassNotFoundException | LinkageError e) {
                        // A declared activity that is not on the class path has no route.
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "no package info", e);
            }
        }
        return mRoutes;
    }

    public void startUri(@NonNull DefaultUriRequest request) {
        Class<?> target = routes().get(request.getPath());
        if (target == null) {
            if (Debugger.isEnableDebug()) {
                throw new IllegalArgumentException("no route for " + request.getPath());
            }
            Log.w(TAG, "no route for " + request.getPath());
            return;
        }
        intercept(request, target, target.getAnnotation(RouterUri.class).interceptors(), 0);
    }

    private void intercept(DefaultUriRequest request, Class<?> target,
                           Class<? extends UriInterceptor>[] interceptors, int index) {
        if (index == interceptors.length) {
            startActivity(request, target);
            return;
        }
        UriInterceptor interceptor;
        try {
            interceptor = interceptors[index].getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        interceptor.intercept(request, new UriCallback() {
            @Override
            public void onNext() {
                intercept(request, target, interceptors, index + 1);
            }

            @Override
            public void onComplete(int resultCode) {
                Log.d(TAG, request.getPath() + " stopped by " + interceptors[index].getName() + ": " + resultCode);
            }
        });
    }

    private void startActivity(DefaultUriRequest request, Class<?> target) {
        Context context = request.getContext();
        Intent intent = new Intent(context, target).putExtras(request.extras);
        if (context instanceof Activity) {
            if (request.requestCode != null) {
                ((Activity) context).startActivityForResult(intent, request.requestCode);
                return;
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
