/*
 * Binds the market_select_service_activity layout, a LinearLayout root with two ConstraintLayout
 * containers and two ImageViews, to typed final fields. inflate builds the tree and calls bind.
 * bind looks up all four children by id in a fixed order, throws NullPointerException naming the
 * first absent one, and otherwise returns a binding tied to that root. Only these four ids are
 * bound; any other child of the layout is reachable only through getRoot.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MarketSelectServiceActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both containers are bound as ConstraintLayout, so the layout must declare them with that
     * class; a different view class under the same id fails the cast in bind.
     */
    @NonNull
    public final ConstraintLayout marketRefundCl;

    @NonNull
    public final ConstraintLayout marketRefundedCl;

    @NonNull
    public final ImageView refundIv;

    @NonNull
    public final ImageView refundedIv;

    private MarketSelectServiceActivityBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout marketRefundCl, @NonNull ConstraintLayout marketRefundedCl,
        @NonNull ImageView refundIv, @NonNull ImageView refundedIv) {
        this.rootView = rootView;
        this.marketRefundCl = marketRefundCl;
        this.marketRefundedCl = marketRefundedCl;
        this.refundIv = refundIv;
        this.refundedIv = refundedIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketSelectServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the root while the inflater itself never attaches it; the
     * explicit addView below is the only step that attaches.
     */
    @NonNull
    public static MarketSelectServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_select_service_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketSelectServiceActivityBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            id = R.id.marketRefundCl;
            ConstraintLayout marketRefundCl = rootView.findViewById(id);
            if (marketRefundCl == null) {
                break missingId;
            }

            id = R.id.marketRefundedCl;
            ConstraintLayout marketRefundedCl = rootView.findViewById(id);
            if (marketRefundedCl == null) {
                break missingId;
            }

            // The ImageViews are looked up after both containers, so an absent container is
            // reported ahead of an absent image.
            id = R.id.refundIv;
            ImageView refundIv = rootView.findViewById(id);
            if (refundIv == null) {
                break missingId;
            }

            id = R.id.refundedIv;
            ImageView refundedIv = rootView.findViewById(id);
            if (refundedIv == null) {
                break missingId;
            }

            return new MarketSelectServiceActivityBinding((LinearLayout) rootView, marketRefundCl,
                marketRefundedCl, refundIv, refundedIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
