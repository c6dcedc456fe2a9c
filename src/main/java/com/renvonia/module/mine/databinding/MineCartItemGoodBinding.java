/*
 * Holds typed references to the views of the mine_cart_item_good layout, whose root is an
 * EasySwipeMenuLayout, so a caller can reach a cart row's checkbox, images and text views without
 * repeating lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id in a fixed order, then either passes them all to the private
 * constructor or throws naming the first id it could not find. Once built, every field is final
 * and non-null, so the binding can be kept with its row view and reused for as long as that view
 * lives.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.swipemenu.EasySwipeMenuLayout;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

public final class MineCartItemGoodBinding implements ViewBinding {
    /**
     * The same object as orderGoodLayout, since bind passes the root for both; getRoot returns it.
     */
    @NonNull
    private final EasySwipeMenuLayout rootView;

    @NonNull
    public final RhCheckBox cartShopGoodCb;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final TextView goodSkuIv;

    @NonNull
    public final ConstraintLayout goodSkuLayout;

    @NonNull
    public final TextView groupOrderTv;

    @NonNull
    public final ConstraintLayout leftCl;

    @NonNull
    public final TextView orderAfterSaleTv;

    @NonNull
    public final TextView orderGoodInfoNumberTv;

    @NonNull
    public final TextView orderGoodInfoTv;

    @NonNull
    public final ImageView orderGoodIv;

    /**
     * Not found by id: bind stores the root view itself here, so changes made through this field
     * and through getRoot act on one view.
     */
    @NonNull
    public final EasySwipeMenuLayout orderGoodLayout;

    @NonNull
    public final TextView orderGoodNameTv;

    @NonNull
    public final TextView orderGoodNumberTv;

    @NonNull
    public final TextView orderGoodPriceTv;

    @NonNull
    public final ImageView rightBottomIv;

    @NonNull
    public final LinearLayout rightView;

    @NonNull
    public final RelativeLayout sellOutRl;

    @NonNull
    public final TextView sellOutTv;

    /**
     * Typed as a plain View, so bind casts nothing for it and any view class under this id is
     * accepted.
     */
    @NonNull
    public final View topLineView;

    private MineCartItemGoodBinding(@NonNull EasySwipeMenuLayout rootView,
            @NonNull RhCheckBox cartShopGoodCb, @NonNull ConstraintLayout contentView,
            @NonNull TextView goodSkuIv, @NonNull ConstraintLayout goodSkuLayout,
            @NonNull TextView groupOrderTv, @NonNull ConstraintLayout leftCl,
            @NonNull TextView orderAfterSaleTv, @NonNull TextView orderGoodInfoNumberTv,
            @NonNull TextView orderGoodInfoTv, @NonNull ImageView orderGoodIv,
            @NonNull EasySwipeMenuLayout orderGoodLayout, @NonNull TextView orderGoodNameTv,
            @NonNull TextView orderGoodNumberTv, @NonNull TextView orderGoodPriceTv,
            @NonNull ImageView rightBottomIv, @NonNull LinearLayout rightView,
            @NonNull RelativeLayout sellOutRl, @NonNull TextView sellOutTv,
            @NonNull View topLineView) {
        this.rootView = rootView;
        this.cartShopGoodCb = cartShopGoodCb;
        this.contentView = contentView;
        this.goodSkuIv = goodSkuIv;
        this.goodSkuLayout = goodSkuLayout;
        this.groupOrderTv = groupOrderTv;
        this.leftCl = leftCl;
        this.orderAfterSaleTv = orderAfterSaleTv;
        this.orderGoodInfoNumberTv = orderGoodInfoNumberTv;
        this.orderGoodInfoTv = orderGoodInfoTv;
        this.orderGoodIv = orderGoodIv;
        this.orderGoodLayout = orderGoodLayout;
        this.orderGoodNameTv = orderGoodNameTv;
        this.orderGoodNumberTv = orderGoodNumberTv;
        this.orderGoodPriceTv = orderGoodPriceTv;
        this.rightBottomIv = rightBottomIv;
        this.rightView = rightView;
        this.sellOutRl = sellOutRl;
        this.sellOutTv = sellOutTv;
        this.topLineView = topLineView;
    }

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        // The return type is narrowed to EasySwipeMenuLayout, so callers get the swipe layout
        // without a cast.
        return rootView;
    }

    @NonNull
    public static MineCartItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no LayoutParams from a container and stays detached; the
        // caller must add it to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineCartItemGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies LayoutParams for the
        // root, and attaching is left to the addView below, so the value passed on to bind is
        // always the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.mine_cart_item_good, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if an id is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static MineCartItemGoodBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it still holds the id that
        // failed.
        int id;
        // A null from any lookup breaks out of this labelled block past the return and falls
        // through to the throw; the binding is built only when every lookup succeeds.
        missingId: {
            id = R.id.cartShopGoodCb;
            // findViewById searches rootView and its descendants; if a view exists under this id
            // but is not an RhCheckBox, the cast throws ClassCastException instead of the
            // missing-id error.
            RhCheckBox cartShopGoodCb = (RhCheckBox) rootView.findViewById(id);
            if (cartShopGoodCb == null) {
                break missingId;
            }

            id = R.id.contentView;
            ConstraintLayout contentView = (ConstraintLayout) rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.goodSkuIv;
            TextView goodSkuIv = (TextView) rootView.findViewById(id);
            if (goodSkuIv == null) {
                break missingId;
            }

            id = R.id.goodSkuLayout;
            ConstraintLayout goodSkuLayout = (ConstraintLayout) rootView.findViewById(id);
            if (goodSkuLayout == null) {
                break missingId;
            }

            id = R.id.groupOrderTv;
            TextView groupOrderTv = (TextView) rootView.findViewById(id);
            if (groupOrderTv == null) {
                break missingId;
            }

            id = R.id.leftCl;
            ConstraintLayout leftCl = (ConstraintLayout) rootView.findViewById(id);
            if (leftCl == null) {
                break missingId;
            }

            id = R.id.orderAfterSaleTv;
            TextView orderAfterSaleTv = (TextView) rootView.findViewById(id);
            if (orderAfterSaleTv == null) {
                break missingId;
            }

            id = R.id.orderGoodInfoNumberTv;
            TextView orderGoodInfoNumberTv = (TextView) rootView.findViewById(id);
            if (orderGoodInfoNumberTv == null) {
                break missingId;
            }

            id = R.id.orderGoodInfoTv;
            TextView orderGoodInfoTv = (TextView) rootView.findViewById(id);
            if (orderGoodInfoTv == null) {
                break missingId;
            }

            id = R.id.orderGoodIv;
            ImageView orderGoodIv = (ImageView) rootView.findViewById(id);
            if (orderGoodIv == null) {
                break missingId;
            }

            // The root is cast here with no lookup and no change to id, so a root that is not an
            // EasySwipeMenuLayout fails with ClassCastException before orderGoodNameTv and the
            // later ids are checked.
            EasySwipeMenuLayout orderGoodLayout = (EasySwipeMenuLayout) rootView;

            id = R.id.orderGoodNameTv;
            TextView orderGoodNameTv = (TextView) rootView.findViewById(id);
            if (orderGoodNameTv == null) {
                break missingId;
            }

            id = R.id.orderGoodNumberTv;
            TextView orderGoodNumberTv = (TextView) rootView.findViewById(id);
            if (orderGoodNumberTv == null) {
                break missingId;
            }

            id = R.id.orderGoodPriceTv;
            TextView orderGoodPriceTv = (TextView) rootView.findViewById(id);
            if (orderGoodPriceTv == null) {
                break missingId;
            }

            id = R.id.rightBottomIv;
            ImageView rightBottomIv = (ImageView) rootView.findViewById(id);
            if (rightBottomIv == null) {
                break missingId;
            }

            id = R.id.rightView;
            LinearLayout rightView = (LinearLayout) rootView.findViewById(id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.sellOutRl;
            RelativeLayout sellOutRl = (RelativeLayout) rootView.findViewById(id);
            if (sellOutRl == null) {
                break missingId;
            }

            id = R.id.sellOutTv;
            TextView sellOutTv = (TextView) rootView.findViewById(id);
            if (sellOutTv == null) {
                break missingId;
            }

            id = R.id.topLineView;
            View topLineView = rootView.findViewById(id);
            if (topLineView == null) {
                break missingId;
            }

            return new MineCartItemGoodBinding((EasySwipeMenuLayout) rootView, cartShopGoodCb,
                    contentView, goodSkuIv, goodSkuLayout, groupOrderTv, leftCl, orderAfterSaleTv,
                    orderGoodInfoNumberTv, orderGoodInfoTv, orderGoodIv, orderGoodLayout,
                    orderGoodNameTv, orderGoodNumberTv, orderGoodPriceTv, rightBottomIv, rightView,
                    sellOutRl, sellOutTv, topLineView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported: with contentView and sellOutTv
        // both absent, the checks stop at contentView and name it alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
