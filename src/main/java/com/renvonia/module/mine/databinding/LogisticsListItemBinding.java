/*
 * Holds the three TextViews of the logistics_list_item layout under a ConstraintLayout root. A
 * binding comes from inflate, which inflates the layout and hands the root to bind, or from bind
 * called directly on an existing root. bind looks the three children up by id in order, throws
 * NullPointerException naming the first absent one, and otherwise builds the binding.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class LogisticsListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deliverStatusTv;

    @NonNull
    public final TextView expressNoTv;

    @NonNull
    public final TextView packageStatusTv;

    private LogisticsListItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView deliverStatusTv, @NonNull TextView expressNoTv,
        @NonNull TextView packageStatusTv) {
        this.rootView = rootView;
        this.deliverStatusTv = deliverStatusTv;
        this.expressNoTv = expressNoTv;
        this.packageStatusTv = packageStatusTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was given to the constructor, which is the view callers add
        // to a hierarchy when inflate left it unattached.
        return rootView;
    }

    @NonNull
    public static LogisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent after inflation; parent must then
     * be non-null, because addView is called on it.
     */
    @NonNull
    public static LogisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.logistics_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogisticsListItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            id = R.id.deliverStatusTv;
            TextView deliverStatusTv = rootView.findViewById(id);
            if (deliverStatusTv == null) {
                break missingId;
            }

            // Reached only when deliverStatusTv was found; if expressNoTv is null here, the break
            // leaves id at R.id.expressNoTv.
            id = R.id.expressNoTv;
            TextView expressNoTv = rootView.findViewById(id);
            if (expressNoTv == null) {
                break missingId;
            }

            id = R.id.packageStatusTv;
            TextView packageStatusTv = rootView.findViewById(id);
            if (packageStatusTv == null) {
                break missingId;
            }

            return new LogisticsListItemBinding((ConstraintLayout) rootView, deliverStatusTv,
                expressNoTv, packageStatusTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
