/*
 * Binds a LinearLayout whose single looked-up child is an ImageView. Inflation passes the inflated
 * root to bind, which finds highlightItemIv by id and casts the root, or throws a
 * NullPointerException carrying the id's resource name when no such view exists.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

public final class EcShopItemHightlightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView highlightItemIv;

    private EcShopItemHightlightBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView highlightItemIv) {
        this.rootView = rootView;
        this.highlightItemIv = highlightItemIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EcShopItemHightlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcShopItemHightlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.ec_shop_item_hightlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcShopItemHightlightBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to R.id.highlightItemIv, the only id checked here, so the thrown
        // message names that view.
        missingId: {
            id = R.id.highlightItemIv;
            ImageView highlightItemIv = rootView.findViewById(id);
            if (highlightItemIv == null) {
                break missingId;
            }

            // The root cast assumes the layout's outer element is a LinearLayout.
            return new EcShopItemHightlightBinding((LinearLayout) rootView, highlightItemIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
