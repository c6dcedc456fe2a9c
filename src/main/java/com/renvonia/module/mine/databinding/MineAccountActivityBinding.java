/*
 * Groups the views of the mine_account_activity layout into one object, with a typed final field
 * for each of ten child views and one for the root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every child by ID and hands them, with the root, to the
 * private constructor, so bind is the only path that builds an instance. A missing child ends the
 * lookup with a NullPointerException that names it.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineAccountActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout accountInfoCl;

    @NonNull
    public final TextView accountTipTv;

    /**
     * Declared as LinearLayout, so bind's assignment from the generic findViewById throws
     * ClassCastException if this ID sits on a view of another class.
     */
    @NonNull
    public final LinearLayout balanceMoneyCl;

    @NonNull
    public final TextView balanceMoneyTv;

    @NonNull
    public final TextView balanceTv;

    @NonNull
    public final TextView performanceTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView totalIncomeAmountTv;

    @NonNull
    public final TextView unPayOrderTv;

    @NonNull
    public final TextView withdrawTv;

    /**
     * Private so that instances exist only after bind has checked every view to be non-null.
     */
    private MineAccountActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout accountInfoCl, @NonNull TextView accountTipTv,
            @NonNull LinearLayout balanceMoneyCl, @NonNull TextView balanceMoneyTv,
            @NonNull TextView balanceTv, @NonNull TextView performanceTv,
            @NonNull RecyclerView recyclerView, @NonNull TextView totalIncomeAmountTv,
            @NonNull TextView unPayOrderTv, @NonNull TextView withdrawTv) {
        this.rootView = rootView;
        this.accountInfoCl = accountInfoCl;
        this.accountTipTv = accountTipTv;
        this.balanceMoneyCl = balanceMoneyCl;
        this.balanceMoneyTv = balanceMoneyTv;
        this.balanceTv = balanceTv;
        this.performanceTv = performanceTv;
        this.recyclerView = recyclerView;
        this.totalIncomeAmountTv = totalIncomeAmountTv;
        this.unPayOrderTv = unPayOrderTv;
        this.withdrawTv = withdrawTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params,
        // and nothing is attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent only supplies layout params and the
        // returned view is the layout root, not the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.mine_account_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAccountActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Each step stores its ID in id before the lookup, and a null result breaks out of this
        // labeled block with id still set. For example, if balanceMoneyTv is absent, the three
        // lookups before it succeed, id stays at R.id.balanceMoneyTv, and the six after it never
        // run.
        missingId: {
            id = R.id.accountInfoCl;
            ConstraintLayout accountInfoCl = rootView.findViewById(id);
            if (accountInfoCl == null) {
                break missingId;
            }

            id = R.id.accountTipTv;
            TextView accountTipTv = rootView.findViewById(id);
            if (accountTipTv == null) {
                break missingId;
            }

            id = R.id.balanceMoneyCl;
            LinearLayout balanceMoneyCl = rootView.findViewById(id);
            if (balanceMoneyCl == null) {
                break missingId;
            }

            id = R.id.balanceMoneyTv;
            TextView balanceMoneyTv = rootView.findViewById(id);
            if (balanceMoneyTv == null) {
                break missingId;
            }

            id = R.id.balanceTv;
            TextView balanceTv = rootView.findViewById(id);
            if (balanceTv == null) {
                break missingId;
            }

            id = R.id.performanceTv;
            TextView performanceTv = rootView.findViewById(id);
            if (performanceTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.totalIncomeAmountTv;
            TextView totalIncomeAmountTv = rootView.findViewById(id);
            if (totalIncomeAmountTv == null) {
                break missingId;
            }

            id = R.id.unPayOrderTv;
            TextView unPayOrderTv = rootView.findViewById(id);
            if (unPayOrderTv == null) {
                break missingId;
            }

            id = R.id.withdrawTv;
            TextView withdrawTv = rootView.findViewById(id);
            if (withdrawTv == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views; the cast requires the root given
            // to bind to be a ConstraintLayout.
            return new MineAccountActivityBinding((ConstraintLayout) rootView, accountInfoCl,
                    accountTipTv, balanceMoneyCl, balanceMoneyTv, balanceTv, performanceTv,
                    recyclerView, totalIncomeAmountTv, unPayOrderTv, withdrawTv);
        }
        // Turns the numeric ID left by the failed step into its full package:type/entry name, so
        // the message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
