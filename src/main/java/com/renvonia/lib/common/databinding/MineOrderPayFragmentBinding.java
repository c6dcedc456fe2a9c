/*
 * Binds the mine_order_pay_fragment layout: a ConstraintLayout root with a bottom line View, a
 * close ImageView, title, amount and confirm TextViews, and a RecyclerView. inflate creates the
 * tree and calls bind. bind finds the six children by id in turn and passes them, with the cast
 * root, to the private constructor. Any missing child makes bind throw instead of returning a
 * partial binding.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class MineOrderPayFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only base View members are reachable without a cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView closePv;

    @NonNull
    public final TextView payConfirmTv;

    @NonNull
    public final TextView payMoneyTv;

    @NonNull
    public final TextView payTitleTv;

    @NonNull
    public final RecyclerView recyclerView;

    private MineOrderPayFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine, @NonNull ImageView closePv, @NonNull TextView payConfirmTv,
            @NonNull TextView payMoneyTv, @NonNull TextView payTitleTv,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.closePv = closePv;
        this.payConfirmTv = payConfirmTv;
        this.payMoneyTv = payMoneyTv;
        this.payTitleTv = payTitleTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineOrderPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from the XML, and the caller must
        // add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineOrderPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching stays under the attachToParent flag below; with
        // that flag true, parent must not be null.
        View root = inflater.inflate(R.layout.mine_order_pay_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineOrderPayFragmentBinding bind(@NonNull View rootView) {
        // The search order is bottomLine, closePv, payConfirmTv, payMoneyTv, payTitleTv,
        // recyclerView. id is updated before each lookup, so if payMoneyTv is missing, the error
        // names payMoneyTv, and payTitleTv and recyclerView are not looked up.
        int id;
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.closePv;
            ImageView closePv = rootView.findViewById(id);
            if (closePv == null) {
                break missingId;
            }

            id = R.id.payConfirmTv;
            TextView payConfirmTv = rootView.findViewById(id);
            if (payConfirmTv == null) {
                break missingId;
            }

            id = R.id.payMoneyTv;
            TextView payMoneyTv = rootView.findViewById(id);
            if (payMoneyTv == null) {
                break missingId;
            }

            id = R.id.payTitleTv;
            TextView payTitleTv = rootView.findViewById(id);
            if (payTitleTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a layout with another root type throws
            // ClassCastException even when all six children were found.
            return new MineOrderPayFragmentBinding((ConstraintLayout) rootView, bottomLine, closePv,
                    payConfirmTv, payMoneyTv, payTitleTv, recyclerView);
        }
        // Builds the message from the resource name of the id held when the block was left, which
        // is the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
