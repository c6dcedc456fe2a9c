/*
 * Binds the mine_browser_item_time layout to its root, a nested RecyclerView and a TextView.
 * inflate inflates the layout and hands the root to bind. bind looks up both children and builds
 * the instance through the private constructor, or throws a NullPointerException naming the
 * missing ID.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineBrowserItemTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView factoryIntroRv;

    @NonNull
    public final TextView timeTitleTv;

    /**
     * Private, so bind, after its null checks, is the only route to an instance.
     */
    private MineBrowserItemTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView factoryIntroRv, @NonNull TextView timeTitleTv) {
        this.rootView = rootView;
        this.factoryIntroRv = factoryIntroRv;
        this.timeTitleTv = timeTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineBrowserItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineBrowserItemTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with false, the inflater returns the layout
        // root, and attaching depends on the flag below.
        View root = inflater.inflate(R.layout.mine_browser_item_time, parent, false);
        // A true flag requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineBrowserItemTimeBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // If factoryIntroRv is missing, the block breaks with id holding its ID, and timeTitleTv
        // is never searched.
        missingId: {
            id = R.id.factoryIntroRv;
            RecyclerView factoryIntroRv = rootView.findViewById(id);
            if (factoryIntroRv == null) {
                break missingId;
            }

            id = R.id.timeTitleTv;
            TextView timeTitleTv = rootView.findViewById(id);
            if (timeTitleTv == null) {
                break missingId;
            }

            return new MineBrowserItemTimeBinding((ConstraintLayout) rootView, factoryIntroRv,
                    timeTitleTv);
        }
        // Resolves the stored ID to its full resource name so the message names the missing view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
