/*
 * Binds the home_sort_fragment layout: a ConstraintLayout root with a close ImageView, a title
 * TextView, a sort RecyclerView and a plain View heading the sort list. inflate creates the tree
 * and calls bind. bind finds the four children by id and only then builds the instance through the
 * private constructor. A binding therefore exists only for a tree that contains all four views.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class HomeSortFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closePv;

    @NonNull
    public final TextView parametersTitle;

    @NonNull
    public final RecyclerView sortRecyclerView;

    /**
     * Held as a plain View, so any subclass-specific calls need a cast by the caller.
     */
    @NonNull
    public final View sortTitleView;

    private HomeSortFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closePv,
            @NonNull TextView parametersTitle, @NonNull RecyclerView sortRecyclerView,
            @NonNull View sortTitleView) {
        this.rootView = rootView;
        this.closePv = closePv;
        this.parametersTitle = parametersTitle;
        this.sortRecyclerView = sortRecyclerView;
        this.sortTitleView = sortTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without layout parameters from the XML until
        // the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSortFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens through addView below, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.home_sort_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSortFragmentBinding bind(@NonNull View rootView) {
        // Each assignment to id precedes its lookup, so a break leaves id pointing at the view
        // that was not found. If sortRecyclerView is absent, the error names it and sortTitleView
        // is never searched.
        int id;
        missingId: {
            id = R.id.closePv;
            ImageView closePv = rootView.findViewById(id);
            if (closePv == null) {
                break missingId;
            }

            id = R.id.parametersTitle;
            TextView parametersTitle = rootView.findViewById(id);
            if (parametersTitle == null) {
                break missingId;
            }

            id = R.id.sortRecyclerView;
            RecyclerView sortRecyclerView = rootView.findViewById(id);
            if (sortRecyclerView == null) {
                break missingId;
            }

            id = R.id.sortTitleView;
            View sortTitleView = rootView.findViewById(id);
            if (sortTitleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new HomeSortFragmentBinding((ConstraintLayout) rootView, closePv, parametersTitle,
                    sortRecyclerView, sortTitleView);
        }
        // Turns the missing id into its resource name so the thrown message identifies the absent
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
