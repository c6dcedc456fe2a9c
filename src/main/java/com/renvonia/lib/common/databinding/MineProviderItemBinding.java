/*
 * Binds the mine_provider_item layout, a RelativeLayout row with a location ImageView and a
 * location TextView. inflate builds the row and passes its root to bind. bind finds both children
 * by id before constructing the binding, and throws if either is absent.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class MineProviderItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView locationIv;

    @NonNull
    public final TextView locationTv;

    private MineProviderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView locationIv,
            @NonNull TextView locationTv) {
        this.rootView = rootView;
        this.locationIv = locationIv;
        this.locationTv = locationTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's root gets no layout parameters from the XML. A list that holds
        // this row would normally use the three-argument form with its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineProviderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false, and the view is added below only when attachToParent is
        // true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.mine_provider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineProviderItemBinding bind(@NonNull View rootView) {
        // Looks up locationIv first, then locationTv. Whichever is missing first is the one held
        // in id when the labelled block is left.
        int id;
        missingId: {
            id = R.id.locationIv;
            ImageView locationIv = rootView.findViewById(id);
            if (locationIv == null) {
                break missingId;
            }

            id = R.id.locationTv;
            TextView locationTv = rootView.findViewById(id);
            if (locationTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new MineProviderItemBinding((RelativeLayout) rootView, locationIv, locationTv);
        }
        // Converts the held id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
