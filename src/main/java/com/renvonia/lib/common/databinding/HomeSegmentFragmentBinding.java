/*
 * Binds the home_segment_fragment layout: a ConstraintLayout root holding a LinearLayout of bottom
 * buttons, a close ImageView, confirm, reset and title TextViews, a sort RecyclerView and a plain
 * View for the sort title. inflate builds the view tree and hands its root to bind. bind resolves
 * the seven children by id in a fixed order and passes them, with the root, to the private
 * constructor. Since the fields are final and set only from checked lookups, callers can read them
 * directly instead of searching the tree with findViewById.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class HomeSegmentFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomButtonCl;

    @NonNull
    public final ImageView closePv;

    @NonNull
    public final TextView confirmSegmentTv;

    @NonNull
    public final TextView parametersTitle;

    @NonNull
    public final TextView resetSegmentTv;

    @NonNull
    public final RecyclerView sortRecyclerView;

    /**
     * Typed as View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View sortTitleView;

    private HomeSegmentFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomButtonCl, @NonNull ImageView closePv,
            @NonNull TextView confirmSegmentTv, @NonNull TextView parametersTitle,
            @NonNull TextView resetSegmentTv, @NonNull RecyclerView sortRecyclerView,
            @NonNull View sortTitleView) {
        this.rootView = rootView;
        this.bottomButtonCl = bottomButtonCl;
        this.closePv = closePv;
        this.confirmSegmentTv = confirmSegmentTv;
        this.parametersTitle = parametersTitle;
        this.resetSegmentTv = resetSegmentTv;
        this.sortRecyclerView = sortRecyclerView;
        this.sortTitleView = sortTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSegmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout parameters against,
        // and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSegmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_segment_fragment, parent, false);
        // With attachToParent true and a null parent, this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSegmentFragmentBinding bind(@NonNull View rootView) {
        // Lookups run in the order bottomButtonCl, closePv, confirmSegmentTv, parametersTitle,
        // resetSegmentTv, sortRecyclerView, sortTitleView. The first one that findViewById cannot
        // find ends the search, and the later ones are never checked.
        int id;
        missingId: {
            id = R.id.bottomButtonCl;
            LinearLayout bottomButtonCl = rootView.findViewById(id);
            if (bottomButtonCl == null) {
                break missingId;
            }

            id = R.id.closePv;
            ImageView closePv = rootView.findViewById(id);
            if (closePv == null) {
                break missingId;
            }

            id = R.id.confirmSegmentTv;
            TextView confirmSegmentTv = rootView.findViewById(id);
            if (confirmSegmentTv == null) {
                break missingId;
            }

            id = R.id.parametersTitle;
            TextView parametersTitle = rootView.findViewById(id);
            if (parametersTitle == null) {
                break missingId;
            }

            id = R.id.resetSegmentTv;
            TextView resetSegmentTv = rootView.findViewById(id);
            if (resetSegmentTv == null) {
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

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all seven lookups have succeeded.
            return new HomeSegmentFragmentBinding((ConstraintLayout) rootView, bottomButtonCl,
                    closePv, confirmSegmentTv, parametersTitle, resetSegmentTv, sortRecyclerView,
                    sortTitleView);
        }
        // Reached only through a break, so id names exactly one missing view. A missing closePv,
        // for instance, gives a message ending in that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
