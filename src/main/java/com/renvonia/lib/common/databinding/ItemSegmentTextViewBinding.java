/*
 * Wraps the item_segment_text_view layout, whose root is itself a TextView, and returns that view
 * both as the root and as segmentItemTv. Nothing is looked up by id: bind checks the view for null
 * and casts it.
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
public final class ItemSegmentTextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView segmentItemTv;

    private ItemSegmentTextViewBinding(@NonNull TextView rootView,
            @NonNull TextView segmentItemTv) {
        this.rootView = rootView;
        this.segmentItemTv = segmentItemTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSegmentTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSegmentTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_segment_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSegmentTextViewBinding bind(@NonNull View rootView) {
        // The null check is needed because the cast below accepts null. Without it, both fields
        // could end up null despite their annotations.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // segmentItemTv is the root itself, not a child, so the two fields always refer to the
        // same view. Passing a view that is not a TextView throws ClassCastException here.
        TextView segmentItemTv = (TextView) rootView;

        return new ItemSegmentTextViewBinding((TextView) rootView, segmentItemTv);
    }
}
