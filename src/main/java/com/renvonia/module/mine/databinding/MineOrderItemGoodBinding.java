/*
 * Holds typed references to the views of the mine_order_item_good layout so callers reach each
 * child without repeating lookups. The inflate overloads build the view tree through a
 * LayoutInflater and hand its root to bind. bind finds every required child by id and passes them
 * all to the private constructor, or throws when one is absent, so any instance it returns has
 * every field filled. The root ConstraintLayout is exposed both through getRoot and through the
 * public rootLayout field.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

public final class MineOrderItemGoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RhCheckBox cartShopGoodCb;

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
    public final ImageView orderGoodIv;

    @NonNull
    public final TextView orderGoodNameTv;

    @NonNull
    public final TextView orderGoodNumberTv;

    @NonNull
    public final TextView orderGoodPriceTv;

    @NonNull
    public final ImageView rightBottomIv;

    /**
     * Same object as rootView: bind assigns the root itself to this field instead of looking it up
     * by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout sellOutRl;

    @NonNull
    public final TextView sellOutTv;

    @NonNull
    public final View topLineView;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private MineOrderItemGoodBinding(@NonNull ConstraintLayout rootView, @NonNull RhCheckBox cartShopGoodCb,
         @NonNull TextView goodSkuIv, @NonNull ConstraintLayout goodSkuLayout, @NonNull TextView groupOrderTv,
         @NonNull ConstraintLayout leftCl, @NonNull TextView orderAfterSaleTv, @NonNull ImageView orderGoodIv,
         @NonNull TextView orderGoodNameTv, @NonNull TextView orderGoodNumberTv, @NonNull TextView orderGoodPriceTv,
         @NonNull ImageView rightBottomIv, @NonNull ConstraintLayout rootLayout,
         @NonNull RelativeLayout sellOutRl, @NonNull TextView sellOutTv, @NonNull View topLineView) {
      this.rootView = rootView;
      this.cartShopGoodCb = cartShopGoodCb;
      this.goodSkuIv = goodSkuIv;
      this.goodSkuLayout = goodSkuLayout;
      this.groupOrderTv = groupOrderTv;
      this.leftCl = leftCl;
      this.orderAfterSaleTv = orderAfterSaleTv;
      this.orderGoodIv = orderGoodIv;
      this.orderGoodNameTv = orderGoodNameTv;
      this.orderGoodNumberTv = orderGoodNumberTv;
      this.orderGoodPriceTv = orderGoodPriceTv;
      this.rightBottomIv = rightBottomIv;
      this.rootLayout = rootLayout;
      this.sellOutRl = sellOutRl;
      this.sellOutTv = sellOutTv;
      this.topLineView = topLineView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and stays detached.
     */
    @NonNull
    public static MineOrderItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so the root gets layout params suited to that parent's type.
     * attachToRoot stays false so the inflater returns the layout root itself, which bind needs;
     * attaching, when asked for, is done afterwards by addView.
     */
    @NonNull
    public static MineOrderItemGoodBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.mine_order_item_good, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Resolves the children in a fixed order and stops at the first missing one. For example, if
     * cartShopGoodCb is found but goodSkuIv is not, the later views are never searched and the
     * exception names goodSkuIv. A view of the wrong type under an id fails at its assignment with
     * ClassCastException rather than with this message.
     */
    @NonNull
    public static MineOrderItemGoodBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // When every lookup succeeds, the return inside the block exits the method, so the code
      // after the block runs only after a break.
      missingId: {
        id = R.id.cartShopGoodCb;
        RhCheckBox cartShopGoodCb = rootView.findViewById(id);
        if (cartShopGoodCb == null) {
          break missingId;
        }

        id = R.id.goodSkuIv;
        TextView goodSkuIv = rootView.findViewById(id);
        if (goodSkuIv == null) {
          break missingId;
        }

        id = R.id.goodSkuLayout;
        ConstraintLayout goodSkuLayout = rootView.findViewById(id);
        if (goodSkuLayout == null) {
          break missingId;
        }

        id = R.id.groupOrderTv;
        TextView groupOrderTv = rootView.findViewById(id);
        if (groupOrderTv == null) {
          break missingId;
        }

        id = R.id.leftCl;
        ConstraintLayout leftCl = rootView.findViewById(id);
        if (leftCl == null) {
          break missingId;
        }

        id = R.id.orderAfterSaleTv;
        TextView orderAfterSaleTv = rootView.findViewById(id);
        if (orderAfterSaleTv == null) {
          break missingId;
        }

        id = R.id.orderGoodIv;
        ImageView orderGoodIv = rootView.findViewById(id);
        if (orderGoodIv == null) {
          break missingId;
        }

        id = R.id.orderGoodNameTv;
        TextView orderGoodNameTv = rootView.findViewById(id);
        if (orderGoodNameTv == null) {
          break missingId;
        }

        id = R.id.orderGoodNumberTv;
        TextView orderGoodNumberTv = rootView.findViewById(id);
        if (orderGoodNumberTv == null) {
          break missingId;
        }

        id = R.id.orderGoodPriceTv;
        TextView orderGoodPriceTv = rootView.findViewById(id);
        if (orderGoodPriceTv == null) {
          break missingId;
        }

        id = R.id.rightBottomIv;
        ImageView rightBottomIv = rootView.findViewById(id);
        if (rightBottomIv == null) {
          break missingId;
        }

        // No lookup or null check here: the root is cast directly, so a root of another view type
        // fails with ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.sellOutRl;
        RelativeLayout sellOutRl = rootView.findViewById(id);
        if (sellOutRl == null) {
          break missingId;
        }

        id = R.id.sellOutTv;
        TextView sellOutTv = rootView.findViewById(id);
        if (sellOutTv == null) {
          break missingId;
        }

        id = R.id.topLineView;
        View topLineView = rootView.findViewById(id);
        if (topLineView == null) {
          break missingId;
        }

        // Argument order must match the constructor's parameter list; every reference reaching
        // this point has passed its null check.
        return new MineOrderItemGoodBinding((ConstraintLayout) rootView, cartShopGoodCb, goodSkuIv,
            goodSkuLayout, groupOrderTv, leftCl, orderAfterSaleTv, orderGoodIv, orderGoodNameTv,
            orderGoodNumberTv, orderGoodPriceTv, rightBottomIv, rootLayout, sellOutRl, sellOutTv,
            topLineView);
      }
      // getResourceName turns the numeric id into its full resource name, for example
      // package:id/goodSkuIv, so the message names the view instead of giving a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
