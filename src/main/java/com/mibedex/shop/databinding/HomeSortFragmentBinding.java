/*
 * Holds typed references to the views of the home_sort_fragment layout: a ConstraintLayout root
 * with a close image, a title text, a RecyclerView and a plain View named sortTitleView. Callers
 * either inflate the layout or bind an existing root. bind constructs the binding only after
 * finding all four children by ID, and otherwise throws with the name of the first missing one.
 */
package com.mibedex.shop.databinding;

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

import com.mibedex.shop.R;

public final class HomeSortFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView closePv;
    @NonNull
    public final TextView parametersTitle;
    @NonNull
    public final RecyclerView sortRecyclerView;
    @NonNull
    public final View sortTitleView;
    @NonNull
    private final ConstraintLayout rootView;

    private HomeSortFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closePv, @NonNull TextView parametersTitle, @NonNull RecyclerView sortRecyclerView, @NonNull View sortTitleView) {
        this.rootView = rootView;
        this.closePv = closePv;
        this.parametersTitle = parametersTitle;
        this.sortRecyclerView = sortRecyclerView;
        this.sortTitleView = sortTitleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent only on request, so bind always
        // receives the layout root. A true flag with a null parent fails in addView.
        View root = inflater.inflate(R.layout.home_sort_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSortFragmentBinding bind(@NonNull View rootView) {
        // id tracks the view currently being looked up, so the error names the first child missing
        // in the order closePv, parametersTitle, sortRecyclerView, sortTitleView.
        int id = R.id.closePv;
        ImageView closePv = (ImageView) rootView.findViewById(R.id.closePv);
        if (closePv != null) {
            id = R.id.parametersTitle;
            TextView parametersTitle = (TextView) rootView.findViewById(R.id.parametersTitle);
            if (parametersTitle != null) {
                id = R.id.sortRecyclerView;
                RecyclerView sortRecyclerView = (RecyclerView) rootView.findViewById(R.id.sortRecyclerView);
                if (sortRecyclerView != null) {
                    id = R.id.sortTitleView;
                    // No cast is made here, so any view type carrying this ID is accepted.
                    View sortTitleView = rootView.findViewById(R.id.sortTitleView);
                    if (sortTitleView != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new HomeSortFragmentBinding((ConstraintLayout) rootView, closePv, parametersTitle, sortRecyclerView, sortTitleView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
