/*
 * Binds the mine_account_month_activity layout to its root and eight typed child views. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each child in a
 * fixed order and builds the instance through the private constructor only when none is null. The
 * first absent ID in that order is reported through a NullPointerException.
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

public final class MineAccountMonthActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountCountTv;

    @NonNull
    public final ConstraintLayout accountInfoCl;

    @NonNull
    public final TextView accountMoneyTv;

    @NonNull
    public final TextView accountTitleOneTv;

    @NonNull
    public final TextView accountTitleThreeTv;

    @NonNull
    public final TextView accountTitleTwoTv;

    @NonNull
    public final TextView incomeRateTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; bind is the single caller, so every field is non-null once an instance exists.
     */
    private MineAccountMonthActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountCountTv, @NonNull ConstraintLayout accountInfoCl,
            @NonNull TextView accountMoneyTv, @NonNull TextView accountTitleOneTv,
            @NonNull TextView accountTitleThreeTv, @NonNull TextView accountTitleTwoTv,
            @NonNull TextView incomeRateTv, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.accountCountTv = accountCountTv;
        this.accountInfoCl = accountInfoCl;
        this.accountMoneyTv = accountMoneyTv;
        this.accountTitleOneTv = accountTitleOneTv;
        this.accountTitleThreeTv = accountTitleThreeTv;
        this.accountTitleTwoTv = accountTitleTwoTv;
        this.incomeRateTv = incomeRateTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAccountMonthActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout_ attributes on the root are not
        // applied until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAccountMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params matched to that parent while
        // still returning the layout root; addView below does the attaching.
        View root = inflater.inflate(R.layout.mine_account_month_activity, parent, false);
        // addView is called on parent without a check, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAccountMonthActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Lookups run in the order written here, which places accountTitleThreeTv before
        // accountTitleTwoTv. Order matters when several views are missing, because only the first
        // one is reported. For example, with accountTitleTwoTv and incomeRateTv both absent, the
        // block breaks at accountTitleTwoTv, id holds its ID, and incomeRateTv is never searched.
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

            id = R.id.accountTitleOneTv;
            TextView accountTitleOneTv = rootView.findViewById(id);
            if (accountTitleOneTv == null) {
                break missingId;
            }

            id = R.id.accountTitleThreeTv;
            TextView accountTitleThreeTv = rootView.findViewById(id);
            if (accountTitleThreeTv == null) {
                break missingId;
            }

            id = R.id.accountTitleTwoTv;
            TextView accountTitleTwoTv = rootView.findViewById(id);
            if (accountTitleTwoTv == null) {
                break missingId;
            }

            id = R.id.incomeRateTv;
            TextView incomeRateTv = rootView.findViewById(id);
            if (incomeRateTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root itself must be a
            // ConstraintLayout for this cast to pass.
            return new MineAccountMonthActivityBinding((ConstraintLayout) rootView, accountCountTv,
                    accountInfoCl, accountMoneyTv, accountTitleOneTv, accountTitleThreeTv,
                    accountTitleTwoTv, incomeRateTv, recyclerView);
        }
        // Converts the ID left in id into its full resource name so the exception identifies the
        // view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
