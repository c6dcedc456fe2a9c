/*
 * Binds the item_filter_base layout, a ConstraintLayout root holding an AppCompatTextView. inflate
 * creates the tree and passes the root to bind. bind exposes the root twice, as rootView and as
 * rootConstraintLayout, and finds searchItemTv by id before constructing the instance.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemFilterBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, but as a public field rather than through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final AppCompatTextView searchItemTv;

    private ItemFilterBaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootConstraintLayout,
            @NonNull AppCompatTextView searchItemTv) {
        this.rootView = rootView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.searchItemTv = searchItemTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters; the view is attached below, by
        // addView, when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBaseBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before a missing searchItemTv could be reported.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.searchItemTv;
            // findViewById searches the root and its descendants. The view found must be an
            // AppCompatTextView or a subclass, or the assignment throws ClassCastException.
            AppCompatTextView searchItemTv = rootView.findViewById(id);
            if (searchItemTv == null) {
                break missingId;
            }

            return new ItemFilterBaseBinding((ConstraintLayout) rootView, rootConstraintLayout,
                    searchItemTv);
        }
        // Only a failed lookup reaches this point, and id then holds R.id.searchItemTv, the one
        // child this binding requires.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
