/*
 * Gives typed access to the fourteen TextViews of an order row rooted in a ConstraintLayout. They
 * cover after-sale, end, status, time, refund money and user name pairs, plus a goods name and a
 * payment amount. bind searches the given view for each id in turn, stops at the first that is
 * absent, and otherwise hands every reference to the private constructor. The inflate methods
 * create the root from the layout and delegate to bind. Because every child is a TextView, each
 * public final field can be written with setText.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineItemUnPayOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterSaleTv;

  /**
   * Despite the View suffix, this field and the other ...View fields are TextViews; a different
   * view type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView afterSaleView;

  @NonNull
  public final TextView orderEndTv;

  @NonNull
  public final TextView orderEndView;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderStatusView;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTimeView;

  @NonNull
  public final TextView payGoodNameTv;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final TextView refundMoneyView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNameView;

  /**
   * Takes fourteen TextView parameters in a row, so their order must match the call in bind
   * exactly; a swap would still compile.
   */
  private MineItemUnPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterSaleTv, @NonNull TextView afterSaleView, @NonNull TextView orderEndTv,
      @NonNull TextView orderEndView, @NonNull TextView orderStatusTv,
      @NonNull TextView orderStatusView, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTimeView, @NonNull TextView payGoodNameTv,
      @NonNull TextView payMoneyTv, @NonNull TextView refundMoneyTv,
      @NonNull TextView refundMoneyView, @NonNull TextView userNameTv,
      @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.afterSaleTv = afterSaleTv;
    this.afterSaleView = afterSaleView;
    this.orderEndTv = orderEndTv;
    this.orderEndView = orderEndView;
    this.orderStatusTv = orderStatusTv;
    this.orderStatusView = orderStatusView;
    this.orderTimeTv = orderTimeTv;
    this.orderTimeView = orderTimeView;
    this.payGoodNameTv = payGoodNameTv;
    this.payMoneyTv = payMoneyTv;
    this.refundMoneyTv = refundMoneyTv;
    this.refundMoneyView = refundMoneyView;
    this.userNameTv = userNameTv;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemUnPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemUnPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_un_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemUnPayOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Runs one lookup per field in declaration order. For example, with refundMoneyTv absent, id
    // equals R.id.refundMoneyTv when the block exits, and the last three lookups are skipped.
    missingId: {
      id = R.id.afterSaleTv;
      TextView afterSaleTv = rootView.findViewById(id);
      if (afterSaleTv == null) {
        break missingId;
      }

      id = R.id.afterSaleView;
      TextView afterSaleView = rootView.findViewById(id);
      if (afterSaleView == null) {
        break missingId;
      }

      id = R.id.orderEndTv;
      TextView orderEndTv = rootView.findViewById(id);
      if (orderEndTv == null) {
        break missingId;
      }

      id = R.id.orderEndView;
      TextView orderEndView = rootView.findViewById(id);
      if (orderEndView == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderStatusView;
      TextView orderStatusView = rootView.findViewById(id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.orderTimeView;
      TextView orderTimeView = rootView.findViewById(id);
      if (orderTimeView == null) {
        break missingId;
      }

      id = R.id.payGoodNameTv;
      TextView payGoodNameTv = rootView.findViewById(id);
      if (payGoodNameTv == null) {
        break missingId;
      }

      id = R.id.payMoneyTv;
      TextView payMoneyTv = rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.refundMoneyTv;
      TextView refundMoneyTv = rootView.findViewById(id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.refundMoneyView;
      TextView refundMoneyView = rootView.findViewById(id);
      if (refundMoneyView == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all fourteen lookups
      // returned non-null.
      return new MineItemUnPayOrderBinding((ConstraintLayout) rootView, afterSaleTv, afterSaleView,
          orderEndTv, orderEndView, orderStatusTv, orderStatusView, orderTimeTv, orderTimeView,
          payGoodNameTv, payMoneyTv, refundMoneyTv, refundMoneyView, userNameTv, userNameView);
    }
    // Resolves the last assigned id to its package:id/entry name. The NullPointerException below
    // is the only failure bind raises itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
