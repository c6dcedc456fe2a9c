/*
 * Binds a layout whose root view is an ImageView that is also its only exposed view, so rootView
 * and imageView hold the same object. Either inflate overload inflates the layout and passes the
 * root to bind, which casts it; no child lookup happens.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

public final class EcItemShopIteamBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private EcItemShopIteamBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static EcItemShopIteamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcItemShopIteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ec_item_shop_iteam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcItemShopIteamBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an ImageView.
        ImageView imageView = (ImageView) rootView;

        return new EcItemShopIteamBinding((ImageView) rootView, imageView);
    }
}
