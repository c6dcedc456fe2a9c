/*
 * Wraps the item_composite_text_view layout, whose root is a single TextView, and exposes that one
 * view both through getRoot and through the compositeItemTv field. bind does no id lookup and
 * takes the view it receives as the TextView.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemCompositeTextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView compositeItemTv;

    private ItemCompositeTextViewBinding(@NonNull TextView rootView,
            @NonNull TextView compositeItemTv) {
        this.rootView = rootView;
        this.compositeItemTv = compositeItemTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompositeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompositeTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_composite_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompositeTextViewBinding bind(@NonNull View rootView) {
        // Casting null to TextView would succeed, so without this check a binding with null fields
        // could be built. Failing here keeps both fields non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // compositeItemTv and the root are the same object, so changes made through either are
        // seen through the other. A root that is not a TextView throws ClassCastException.
        TextView compositeItemTv = (TextView) rootView;

        return new ItemCompositeTextViewBinding((TextView) rootView, compositeItemTv);
    }
}
