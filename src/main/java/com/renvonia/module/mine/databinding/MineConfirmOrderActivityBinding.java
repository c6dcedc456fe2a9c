/*
 * Keeps typed references to the views of the mine_confirm_order_activity layout, a
 * ConstraintLayout root holding nested ConstraintLayouts, a Group, a RecyclerView, an ImageView,
 * divider views and many TextViews, so the screen using it can fill and wire them without its own
 * lookups. The inflate overloads build the tree and pass its root to bind. bind finds all
 * twenty-two child views by id in a fixed order, stopping at the first one absent and throwing
 * with that id's resource name. Only when every lookup succeeds does bind call the private
 * constructor, so a returned binding never holds a null field.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineConfirmOrderActivityBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout in the constructor call; getRoot returns it
     * with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addressCl;

    /**
     * A ConstraintLayout Group: changing its visibility or elevation applies to each view it
     * references in the layout, so those views can be shown or hidden together.
     */
    @NonNull
    public final Group addressGroup;

    @NonNull
    public final ConstraintLayout addressTopCl;

    @NonNull
    public final ConstraintLayout bottomConfirmCl;

    @NonNull
    public final TextView confirmOrderTipTv;

    @NonNull
    public final TextView orderAddressNameTv;

    @NonNull
    public final TextView orderAddressPhoneTv;

    @NonNull
    public final TextView orderAddressTv;

    /**
     * Typed as a plain View, like orderMoneyLine, so bind casts nothing for it and any view class
     * under this id is accepted.
     */
    @NonNull
    public final View orderFeeLine;

    @NonNull
    public final TextView orderFeeTv;

    @NonNull
    public final TextView orderFeeView;

    @NonNull
    public final TextView orderFinallyTv;

    @NonNull
    public final TextView orderFinallyView;

    @NonNull
    public final TextView orderMoneyBottomTv;

    @NonNull
    public final TextView orderMoneyBottomView;

    @NonNull
    public final View orderMoneyLine;

    @NonNull
    public final TextView orderMoneyTv;

    @NonNull
    public final TextView orderMoneyView;

    /**
     * Only the widget is bound; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView selectAddressIv;

    @NonNull
    public final TextView selectAddressTv;

    @NonNull
    public final TextView submitOrderTv;

    /**
     * Stores the references without checking them; bind only calls it after all twenty-two lookups
     * return non-null.
     */
    private MineConfirmOrderActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addressCl, @NonNull Group addressGroup,
            @NonNull ConstraintLayout addressTopCl, @NonNull ConstraintLayout bottomConfirmCl,
            @NonNull TextView confirmOrderTipTv, @NonNull TextView orderAddressNameTv,
            @NonNull TextView orderAddressPhoneTv, @NonNull TextView orderAddressTv,
            @NonNull View orderFeeLine, @NonNull TextView orderFeeTv, @NonNull TextView orderFeeView,
            @NonNull TextView orderFinallyTv, @NonNull TextView orderFinallyView,
            @NonNull TextView orderMoneyBottomTv, @NonNull TextView orderMoneyBottomView,
            @NonNull View orderMoneyLine, @NonNull TextView orderMoneyTv,
            @NonNull TextView orderMoneyView, @NonNull RecyclerView recyclerView,
            @NonNull ImageView selectAddressIv, @NonNull TextView selectAddressTv,
            @NonNull TextView submitOrderTv) {
        this.rootView = rootView;
        this.addressCl = addressCl;
        this.addressGroup = addressGroup;
        this.addressTopCl = addressTopCl;
        this.bottomConfirmCl = bottomConfirmCl;
        this.confirmOrderTipTv = confirmOrderTipTv;
        this.orderAddressNameTv = orderAddressNameTv;
        this.orderAddressPhoneTv = orderAddressPhoneTv;
        this.orderAddressTv = orderAddressTv;
        this.orderFeeLine = orderFeeLine;
        this.orderFeeTv = orderFeeTv;
        this.orderFeeView = orderFeeView;
        this.orderFinallyTv = orderFinallyTv;
        this.orderFinallyView = orderFinallyView;
        this.orderMoneyBottomTv = orderMoneyBottomTv;
        this.orderMoneyBottomView = orderMoneyBottomView;
        this.orderMoneyLine = orderMoneyLine;
        this.orderMoneyTv = orderMoneyTv;
        this.orderMoneyView = orderMoneyView;
        this.recyclerView = recyclerView;
        this.selectAddressIv = selectAddressIv;
        this.selectAddressTv = selectAddressTv;
        this.submitOrderTv = submitOrderTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout, so callers get the root layout without a cast.
        return rootView;
    }

    @NonNull
    public static MineConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the root's layout attributes are not turned into
        // LayoutParams and the root stays detached until the caller adds it, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is passed only so the root gets matching LayoutParams. attachToRoot
        // stays false so inflate returns the root itself, which bind needs, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.mine_confirm_order_activity, parent, false);
        // Needs a non-null parent whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing id throws with the root already in the parent.
        return bind(root);
    }

    @NonNull
    public static MineConfirmOrderActivityBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after an early break it holds the id that was not
        // found.
        int id;
        // Any null result breaks out of this labelled block, skipping the return and reaching the
        // throw at the end.
        missingId: {
            id = R.id.addressCl;
            // findViewById searches rootView and its descendants; a view found under this id but
            // of another class makes the cast throw ClassCastException rather than the missing-id
            // exception.
            ConstraintLayout addressCl = (ConstraintLayout) rootView.findViewById(id);
            if (addressCl == null) {
                break missingId;
            }

            id = R.id.addressGroup;
            // Group is a ConstraintLayout helper and is still a View, so findViewById can find it
            // like any child.
            Group addressGroup = (Group) rootView.findViewById(id);
            if (addressGroup == null) {
                break missingId;
            }

            id = R.id.addressTopCl;
            ConstraintLayout addressTopCl = (ConstraintLayout) rootView.findViewById(id);
            if (addressTopCl == null) {
                break missingId;
            }

            id = R.id.bottomConfirmCl;
            ConstraintLayout bottomConfirmCl = (ConstraintLayout) rootView.findViewById(id);
            if (bottomConfirmCl == null) {
                break missingId;
            }

            id = R.id.confirmOrderTipTv;
            TextView confirmOrderTipTv = (TextView) rootView.findViewById(id);
            if (confirmOrderTipTv == null) {
                break missingId;
            }

            id = R.id.orderAddressNameTv;
            TextView orderAddressNameTv = (TextView) rootView.findViewById(id);
            if (orderAddressNameTv == null) {
                break missingId;
            }

            id = R.id.orderAddressPhoneTv;
            TextView orderAddressPhoneTv = (TextView) rootView.findViewById(id);
            if (orderAddressPhoneTv == null) {
                break missingId;
            }

            id = R.id.orderAddressTv;
            TextView orderAddressTv = (TextView) rootView.findViewById(id);
            if (orderAddressTv == null) {
                break missingId;
            }

            id = R.id.orderFeeLine;
            View orderFeeLine = rootView.findViewById(id);
            if (orderFeeLine == null) {
                break missingId;
            }

            id = R.id.orderFeeTv;
            TextView orderFeeTv = (TextView) rootView.findViewById(id);
            if (orderFeeTv == null) {
                break missingId;
            }

            id = R.id.orderFeeView;
            TextView orderFeeView = (TextView) rootView.findViewById(id);
            if (orderFeeView == null) {
                break missingId;
            }

            id = R.id.orderFinallyTv;
            TextView orderFinallyTv = (TextView) rootView.findViewById(id);
            if (orderFinallyTv == null) {
                break missingId;
            }

            id = R.id.orderFinallyView;
            TextView orderFinallyView = (TextView) rootView.findViewById(id);
            if (orderFinallyView == null) {
                break missingId;
            }

            id = R.id.orderMoneyBottomTv;
            TextView orderMoneyBottomTv = (TextView) rootView.findViewById(id);
            if (orderMoneyBottomTv == null) {
                break missingId;
            }

            id = R.id.orderMoneyBottomView;
            TextView orderMoneyBottomView = (TextView) rootView.findViewById(id);
            if (orderMoneyBottomView == null) {
                break missingId;
            }

            id = R.id.orderMoneyLine;
            View orderMoneyLine = rootView.findViewById(id);
            if (orderMoneyLine == null) {
                break missingId;
            }

            id = R.id.orderMoneyTv;
            TextView orderMoneyTv = (TextView) rootView.findViewById(id);
            if (orderMoneyTv == null) {
                break missingId;
            }

            id = R.id.orderMoneyView;
            TextView orderMoneyView = (TextView) rootView.findViewById(id);
            if (orderMoneyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.selectAddressIv;
            ImageView selectAddressIv = (ImageView) rootView.findViewById(id);
            if (selectAddressIv == null) {
                break missingId;
            }

            id = R.id.selectAddressTv;
            TextView selectAddressTv = (TextView) rootView.findViewById(id);
            if (selectAddressTv == null) {
                break missingId;
            }

            id = R.id.submitOrderTv;
            TextView submitOrderTv = (TextView) rootView.findViewById(id);
            if (submitOrderTv == null) {
                break missingId;
            }

            // The root itself is cast only here, after all lookups pass, so a root that is not a
            // ConstraintLayout gives ClassCastException rather than the missing-id error.
            return new MineConfirmOrderActivityBinding((ConstraintLayout) rootView, addressCl,
                    addressGroup, addressTopCl, bottomConfirmCl, confirmOrderTipTv, orderAddressNameTv,
                    orderAddressPhoneTv, orderAddressTv, orderFeeLine, orderFeeTv, orderFeeView,
                    orderFinallyTv, orderFinallyView, orderMoneyBottomTv, orderMoneyBottomView,
                    orderMoneyLine, orderMoneyTv, orderMoneyView, recyclerView, selectAddressIv,
                    selectAddressTv, submitOrderTv);
        }
        // getResourceName converts the id into its package:type/entry name for the message, and
        // would throw Resources.NotFoundException if the id were not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookup order decides what is reported: if addressGroup and submitOrderTv are both
        // missing, only addressGroup is named, since its check comes first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
