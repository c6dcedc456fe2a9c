/*
 * Binds the mine_edit_name layout, a LinearLayout root holding one EditText, so callers reach that
 * text field through a typed field. Both inflate overloads build the tree and pass its root to
 * bind, which finds nickNameEt by id and returns the binding, or throws with that id's resource
 * name when it is absent.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineEditNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText nickNameEt;

    private MineEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText nickNameEt) {
        this.rootView = rootView;
        this.nickNameEt = nickNameEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_edit_name, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineEditNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nickNameEt;
            EditText nickNameEt = (EditText) rootView.findViewById(id);
            if (nickNameEt == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new MineEditNameBinding((LinearLayout) rootView, nickNameEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
