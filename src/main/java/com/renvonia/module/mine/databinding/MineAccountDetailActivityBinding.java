/*
 * Binds the mine_account_detail_activity layout to five typed view fields plus its root. inflate
 * inflates the layout and delegates to bind, which finds each required view by ID and calls the
 * private constructor only when all five are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineAccountDetailActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountCountTv;

    @NonNull
    public final ConstraintLayout accountInfoCl;

    @NonNull
    public final TextView accountMoneyTv;

    @NonNull
    public final TextView availableAmountTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so the only way to get an instance is through bind, after every view has been
     * null-checked.
     */
    private MineAccountDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountCountTv, @NonNull ConstraintLayout accountInfoCl,
            @NonNull TextView accountMoneyTv, @NonNull TextView availableAmountTv,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.accountCountTv = accountCountTv;
        this.accountInfoCl = accountInfoCl;
        this.accountMoneyTv = accountMoneyTv;
        this.availableAmountTv = availableAmountTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAccountDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAccountDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; false keeps the
        // inflater from attaching and makes it return the layout root itself.
        View root = inflater.inflate(R.layout.mine_account_detail_activity, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAccountDetailActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // A failed lookup leaves id at that view's ID and exits the block. For example, if
        // accountMoneyTv is missing, accountCountTv and accountInfoCl were found, and
        // availableAmountTv and recyclerView are never searched.
        missingId: {
            id = R.id.accountCountTv;
            TextView accountCountTv = rootView.findViewById(id);
            if (accountCountTv == null) {
                break missingId;
            }

            id = R.id.accountInfoCl;
            ConstraintLayout accountInfoCl = rootView.findViewById(id);
            if (accountInfoCl == null) {
                break missingId;
            }

            id = R.id.accountMoneyTv;
            TextView accountMoneyTv = rootView.findViewById(id);
            if (accountMoneyTv == null) {
                break missingId;
            }

            id = R.id.availableAmountTv;
            TextView availableAmountTv = rootView.findViewById(id);
            if (availableAmountTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new MineAccountDetailActivityBinding((ConstraintLayout) rootView, accountCountTv,
                    accountInfoCl, accountMoneyTv, availableAmountTv, recyclerView);
        }
        // getResourceName converts the stored int ID into its package:type/entry name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
