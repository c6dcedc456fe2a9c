/*
 * Binds the views of the item_performance_account layout to typed fields, so callers reach them
 * without doing their own lookups. A binding comes from inflate, which builds the layout and then
 * calls bind, or from bind alone on a view inflated elsewhere. bind finds six TextViews by id
 * under the root, checks each one for null and passes them with the root to the private
 * constructor. Every field is final and set once, so a binding stays tied to the one view tree it
 * was built from.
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

/**
 * 业绩报表item展示
 */

public final class ItemPerformanceAccountBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so a root of
     * any other type throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field holds the child found under the root by the id of the same name; bind
     * reaches the constructor only when all six were found, so none is null.
     */
    @NonNull
    public final TextView accountMonthTv;

    @NonNull
    public final TextView ratioValueTv;

    @NonNull
    public final TextView totalValueTv;

    @NonNull
    public final TextView windDescTv;

    @NonNull
    public final TextView windTipTv;

    @NonNull
    public final TextView windUpTv;

    private ItemPerformanceAccountBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView accountMonthTv, @NonNull TextView ratioValueTv,
        @NonNull TextView totalValueTv, @NonNull TextView windDescTv, @NonNull TextView windTipTv,
        @NonNull TextView windUpTv) {
        this.rootView = rootView;
        this.accountMonthTv = accountMonthTv;
        this.ratioValueTv = ratioValueTv;
        this.totalValueTv = totalValueTv;
        this.windDescTv = windDescTv;
        this.windTipTv = windTipTv;
        this.windUpTv = windUpTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPerformanceAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root from it, while attaching
     * stays false and is done by hand only when attachToParent is true, so the returned root is
     * always the item view itself.
     */
    @NonNull
    public static ItemPerformanceAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_performance_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPerformanceAccountBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss: if accountMonthTv and
            // ratioValueTv are found but totalValueTv is not, id stays at R.id.totalValueTv and
            // that is the name reported below.
            id = R.id.accountMonthTv;
            TextView accountMonthTv = rootView.findViewById(id);
            if (accountMonthTv == null) {
                break missingId;
            }

            id = R.id.ratioValueTv;
            TextView ratioValueTv = rootView.findViewById(id);
            if (ratioValueTv == null) {
                break missingId;
            }

            id = R.id.totalValueTv;
            TextView totalValueTv = rootView.findViewById(id);
            if (totalValueTv == null) {
                break missingId;
            }

            id = R.id.windDescTv;
            TextView windDescTv = rootView.findViewById(id);
            if (windDescTv == null) {
                break missingId;
            }

            id = R.id.windTipTv;
            TextView windTipTv = rootView.findViewById(id);
            if (windTipTv == null) {
                break missingId;
            }

            id = R.id.windUpTv;
            TextView windUpTv = rootView.findViewById(id);
            if (windUpTv == null) {
                break missingId;
            }

            return new ItemPerformanceAccountBinding((ConstraintLayout) rootView, accountMonthTv,
                ratioValueTv, totalValueTv, windDescTv, windTipTv, windUpTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
