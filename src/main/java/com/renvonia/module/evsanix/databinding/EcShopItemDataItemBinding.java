/*
 * Binds a ConstraintLayout row holding two text views, shopItemTitleTv and shopItemValueTv.
 * Inflation delegates to bind, which looks them up in that order and either builds the binding or
 * throws a NullPointerException naming the first id that had no view.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

public final class EcShopItemDataItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView shopItemTitleTv;

    @NonNull
    public final TextView shopItemValueTv;

    private EcShopItemDataItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView shopItemTitleTv, @NonNull TextView shopItemValueTv) {
        this.rootView = rootView;
        this.shopItemTitleTv = shopItemTitleTv;
        this.shopItemValueTv = shopItemValueTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EcShopItemDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcShopItemDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the returned view is the row root; parent, if non-null,
        // supplies its layout params and must be present when attachToParent is true.
        View root = inflater.inflate(R.layout.ec_shop_item_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcShopItemDataItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.shopItemTitleTv;
            TextView shopItemTitleTv = rootView.findViewById(id);
            if (shopItemTitleTv == null) {
                break missingId;
            }

            // Reached only when the title lookup succeeded; a missing value view overwrites id so
            // the error names shopItemValueTv rather than the title.
            id = R.id.shopItemValueTv;
            TextView shopItemValueTv = rootView.findViewById(id);
            if (shopItemValueTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new EcShopItemDataItemBinding((ConstraintLayout) rootView, shopItemTitleTv,
                    shopItemValueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
