/*
 * Gives typed access to the views of the home_filter_item_param layout, whose root is a
 * LinearLayout holding the paramItemTv label and a RecyclerView. Both inflate overloads end in
 * bind. bind looks each child up by id and calls the private constructor only once both are found,
 * so a returned binding always holds non-null views.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class HomeFilterItemParamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView paramItemTv;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeFilterItemParamBinding(@NonNull LinearLayout rootView,
            @NonNull TextView paramItemTv, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.paramItemTv = paramItemTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFilterItemParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFilterItemParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so that the root's layout parameters are built
        // for that parent type. attachToRoot stays false and attaching is done by addView below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.home_filter_item_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFilterItemParamBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it still holds the id of the first view
        // not found. For example, it holds R.id.recyclerView when only paramItemTv exists.
        int id;
        missingId: {
            id = R.id.paramItemTv;
            TextView paramItemTv = rootView.findViewById(id);
            if (paramItemTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new HomeFilterItemParamBinding((LinearLayout) rootView, paramItemTv,
                    recyclerView);
        }
        // getResourceName turns the int id into its full resource name, so the message says which
        // layout child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
