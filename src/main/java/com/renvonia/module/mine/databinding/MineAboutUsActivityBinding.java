/*
 * Binds the mine_about_us_activity layout, a ConstraintLayout root holding an ImageView, a
 * TextView and a LinearLayout, to typed final fields. inflate builds the tree and passes its root
 * to bind. bind finds the three children by id, throws NullPointerException naming the first one
 * it cannot find, and otherwise calls the private constructor.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineAboutUsActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView aboutUsIv;

    @NonNull
    public final TextView aboutVersionTv;

    /**
     * Typed as LinearLayout to match the cast that bind's lookup performs; changing this view's
     * class in the layout requires changing this type and that lookup too.
     */
    @NonNull
    public final LinearLayout logoInfoCl;

    private MineAboutUsActivityBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView aboutUsIv, @NonNull TextView aboutVersionTv,
        @NonNull LinearLayout logoInfoCl) {
        this.rootView = rootView;
        this.aboutUsIv = aboutUsIv;
        this.aboutVersionTv = aboutVersionTv;
        this.logoInfoCl = logoInfoCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: no parent and no attaching, so the root carries no layout params from
     * a container.
     */
    @NonNull
    public static MineAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_about_us_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAboutUsActivityBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            id = R.id.aboutUsIv;
            ImageView aboutUsIv = rootView.findViewById(id);
            if (aboutUsIv == null) {
                break missingId;
            }

            id = R.id.aboutVersionTv;
            TextView aboutVersionTv = rootView.findViewById(id);
            if (aboutVersionTv == null) {
                break missingId;
            }

            id = R.id.logoInfoCl;
            LinearLayout logoInfoCl = rootView.findViewById(id);
            if (logoInfoCl == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the root itself must be a
            // ConstraintLayout for this cast to succeed.
            return new MineAboutUsActivityBinding((ConstraintLayout) rootView, aboutUsIv,
                aboutVersionTv, logoInfoCl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
