/*
 * Binds a layout rooted in a LinearLayout to three text views, chooseCancelTv, galleryTv and
 * photographTv. Either inflate overload inflates it and passes the root to bind, which looks the
 * three up in that order and builds the binding only when all are found. The first absent one
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

public final class UiChoosePhotoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chooseCancelTv;

    @NonNull
    public final TextView galleryTv;

    @NonNull
    public final TextView photographTv;

    private UiChoosePhotoDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chooseCancelTv, @NonNull TextView galleryTv,
            @NonNull TextView photographTv) {
        this.rootView = rootView;
        this.chooseCancelTv = chooseCancelTv;
        this.galleryTv = galleryTv;
        this.photographTv = photographTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the LinearLayout itself for bind; parent must be
        // non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.ui_choose_photo_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiChoosePhotoDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order decides which error is reported: if both galleryTv and photographTv were
            // absent, the break after galleryTv leaves id at R.id.galleryTv, so only that name is
            // reported.
            id = R.id.chooseCancelTv;
            TextView chooseCancelTv = rootView.findViewById(id);
            if (chooseCancelTv == null) {
                break missingId;
            }

            id = R.id.galleryTv;
            TextView galleryTv = rootView.findViewById(id);
            if (galleryTv == null) {
                break missingId;
            }

            id = R.id.photographTv;
            TextView photographTv = rootView.findViewById(id);
            if (photographTv == null) {
                break missingId;
            }

            // The LinearLayout cast holds only if the layout's root element is one.
            return new UiChoosePhotoDialogBinding((LinearLayout) rootView, chooseCancelTv, galleryTv,
                    photographTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
