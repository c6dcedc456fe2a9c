/*
 * Gives typed access to the three children of the logistics_details_item layout, two TextViews and
 * one ImageView, under a ConstraintLayout root. The constructor is private, so instances come only
 * from inflate or bind. bind checks every child by id before construction, so a binding never
 * holds a null view.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class LogisticsDetailsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView packageDescTv;

    /**
     * findViewById's generic result is cast to ImageView on assignment in bind, so a view of an
     * unrelated class under this id throws ClassCastException.
     */
    @NonNull
    public final ImageView packageLeftIv;

    @NonNull
    public final TextView packageTimeTv;

    private LogisticsDetailsItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView packageDescTv, @NonNull ImageView packageLeftIv,
        @NonNull TextView packageTimeTv) {
        this.rootView = rootView;
        this.packageDescTv = packageDescTv;
        this.packageLeftIv = packageLeftIv;
        this.packageTimeTv = packageTimeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the item with no parent and leaves it unattached; the three-argument inflate with a
     * parent is the way to get layout params from a container.
     */
    @NonNull
    public static LogisticsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogisticsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.logistics_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogisticsDetailsItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            id = R.id.packageDescTv;
            TextView packageDescTv = rootView.findViewById(id);
            if (packageDescTv == null) {
                break missingId;
            }

            id = R.id.packageLeftIv;
            ImageView packageLeftIv = rootView.findViewById(id);
            if (packageLeftIv == null) {
                break missingId;
            }

            id = R.id.packageTimeTv;
            TextView packageTimeTv = rootView.findViewById(id);
            if (packageTimeTv == null) {
                break missingId;
            }

            return new LogisticsDetailsItemBinding((ConstraintLayout) rootView, packageDescTv,
                packageLeftIv, packageTimeTv);
        }
        // Reached only through a break, so id holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
