/*
 * Binds a layout whose ConstraintLayout root is exposed twice, as the private root and as
 * constraintLayout, plus one AppCompatTextView found by id. Inflation goes through bind, which
 * casts the root and then looks up the text view, throwing a NullPointerException that names the
 * id if no view has it.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

public final class EcItemSkillTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatTextView searchItemTv;

    private EcItemSkillTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView searchItemTv) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.searchItemTv = searchItemTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EcItemSkillTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcItemSkillTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root that bind expects; parent
        // must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.ec_item_skill_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcItemSkillTagBinding bind(@NonNull View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below, with id still set to the lookup that failed.
        missingId: {
            id = R.id.searchItemTv;
            AppCompatTextView searchItemTv = rootView.findViewById(id);
            if (searchItemTv == null) {
                break missingId;
            }

            return new EcItemSkillTagBinding((ConstraintLayout) rootView, constraintLayout,
                    searchItemTv);
        }
        // getResourceName gives the package:type/entry form, so a missing searchItemTv yields a
        // message ending in id/searchItemTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
