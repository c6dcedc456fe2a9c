/*
 * Wraps R.layout.item_month_account, whose root is a ConstraintLayout, in an object holding twelve
 * child views found by id. The two inflate overloads create the tree and delegate to bind. bind
 * looks up the ids in the order the fields are declared and throws at the first absent one;
 * otherwise it builds the instance through the private constructor. Every field is final and
 * assigned once.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class ItemMonthAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountCenterCl;

  @NonNull
  public final TextView monthOneTv;

  /**
   * Typed LinearLayout, so the view with this id must be a LinearLayout or bind throws
   * ClassCastException; a ConstraintLayout in that spot would not satisfy it.
   */
  @NonNull
  public final LinearLayout monthThreeCl;

  @NonNull
  public final TextView monthThreeTv;

  @NonNull
  public final TextView monthTwoTv;

  @NonNull
  public final ImageView orderArrowIv;

  @NonNull
  public final ImageView orderCompleteIv;

  @NonNull
  public final TextView orderEndTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView payGoodNameTv;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView refundMoneyTv;

  /**
   * Private; bind is the only caller, so each argument has already been checked non-null.
   */
  private ItemMonthAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountCenterCl, @NonNull TextView monthOneTv,
      @NonNull LinearLayout monthThreeCl, @NonNull TextView monthThreeTv,
      @NonNull TextView monthTwoTv, @NonNull ImageView orderArrowIv,
      @NonNull ImageView orderCompleteIv, @NonNull TextView orderEndTv,
      @NonNull TextView orderTimeTv, @NonNull TextView payGoodNameTv,
      @NonNull TextView payMoneyTv, @NonNull TextView refundMoneyTv) {
    this.rootView = rootView;
    this.accountCenterCl = accountCenterCl;
    this.monthOneTv = monthOneTv;
    this.monthThreeCl = monthThreeCl;
    this.monthThreeTv = monthThreeTv;
    this.monthTwoTv = monthTwoTv;
    this.orderArrowIv = orderArrowIv;
    this.orderCompleteIv = orderCompleteIv;
    this.orderEndTv = orderEndTv;
    this.orderTimeTv = orderTimeTv;
    this.payGoodNameTv = payGoodNameTv;
    this.payMoneyTv = payMoneyTv;
    this.refundMoneyTv = refundMoneyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflation with attachment off, so it only provides layout parameters; the
   * explicit addView then attaches the root, which requires a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static ItemMonthAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one from inflate, and succeeds only when rootView is
   * a ConstraintLayout containing all twelve ids.
   */
  @NonNull
  public static ItemMonthAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountCenterCl;
      ConstraintLayout accountCenterCl = rootView.findViewById(id);
      if (accountCenterCl == null) {
        break missingId;
      }

      id = R.id.monthOneTv;
      TextView monthOneTv = rootView.findViewById(id);
      if (monthOneTv == null) {
        break missingId;
      }

      // Lookups run in declaration order, so a missing monthThreeCl is the one reported even if
      // later views such as refundMoneyTv are also absent.
      id = R.id.monthThreeCl;
      LinearLayout monthThreeCl = rootView.findViewById(id);
      if (monthThreeCl == null) {
        break missingId;
      }

      id = R.id.monthThreeTv;
      TextView monthThreeTv = rootView.findViewById(id);
      if (monthThreeTv == null) {
        break missingId;
      }

      id = R.id.monthTwoTv;
      TextView monthTwoTv = rootView.findViewById(id);
      if (monthTwoTv == null) {
        break missingId;
      }

      id = R.id.orderArrowIv;
      ImageView orderArrowIv = rootView.findViewById(id);
      if (orderArrowIv == null) {
        break missingId;
      }

      id = R.id.orderCompleteIv;
      ImageView orderCompleteIv = rootView.findViewById(id);
      if (orderCompleteIv == null) {
        break missingId;
      }

      id = R.id.orderEndTv;
      TextView orderEndTv = rootView.findViewById(id);
      if (orderEndTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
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

      // The root cast is the last step, so a wrong root type fails here with ClassCastException
      // rather than being reported as a missing id.
      return new ItemMonthAccountBinding((ConstraintLayout) rootView, accountCenterCl, monthOneTv,
          monthThreeCl, monthThreeTv, monthTwoTv, orderArrowIv, orderCompleteIv, orderEndTv,
          orderTimeTv, payGoodNameTv, payMoneyTv, refundMoneyTv);
    }
    // id still holds the value set just before the failing lookup, for example R.id.orderTimeTv,
    // which getResourceName renders as package:id/orderTimeTv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
