/*
 * Holds typed references to the four TextViews of the item_transport_vertical layout under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks each
 * child up by id, stops and throws at the first one it cannot find, and otherwise passes all four
 * to the private constructor. Callers take the view to display from getRoot and reach the children
 * through the public fields.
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

public final class ItemTransportVerticalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView transportCopyTv;

    @NonNull
    public final TextView transportNameTv;

    @NonNull
    public final TextView transportNoTv;

    @NonNull
    public final TextView transportNumberTv;

    private ItemTransportVerticalBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView transportCopyTv, @NonNull TextView transportNameTv,
        @NonNull TextView transportNoTv, @NonNull TextView transportNumberTv) {
        this.rootView = rootView;
        this.transportCopyTv = transportCopyTv;
        this.transportNameTv = transportNameTv;
        this.transportNoTv = transportNoTv;
        this.transportNumberTv = transportNumberTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemTransportVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransportVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_transport_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransportVerticalBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's id.
        int id;
        // Each step stores the id before its lookup so that, on a break, id names the view that
        // was not found; the order of the steps decides which id is reported when several views
        // are absent.
        missingId: {
            id = R.id.transportCopyTv;
            TextView transportCopyTv = rootView.findViewById(id);
            if (transportCopyTv == null) {
                break missingId;
            }

            id = R.id.transportNameTv;
            TextView transportNameTv = rootView.findViewById(id);
            if (transportNameTv == null) {
                break missingId;
            }

            id = R.id.transportNoTv;
            TextView transportNoTv = rootView.findViewById(id);
            if (transportNoTv == null) {
                break missingId;
            }

            id = R.id.transportNumberTv;
            TextView transportNumberTv = rootView.findViewById(id);
            if (transportNumberTv == null) {
                break missingId;
            }

            return new ItemTransportVerticalBinding((ConstraintLayout) rootView, transportCopyTv,
                transportNameTv, transportNoTv, transportNumberTv);
        }
        // getResourceName turns the int id into a resource name of the form package:id/entry, so a
        // missing transportNoTv gives a message ending in :id/transportNoTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
