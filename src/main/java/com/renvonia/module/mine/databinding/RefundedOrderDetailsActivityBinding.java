/*
 * Holds typed references to the named views of the refunded_order_details_activity layout, so
 * callers reach each view through a field instead of repeated id lookups. Instances come only from
 * bind: inflate inflates the layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each id in a fixed order and builds the object only when every lookup succeeds. If
 * any lookup returns null, it throws a NullPointerException naming that id, so a returned instance
 * never holds a null view. The class keeps no other state; getRoot returns the root layout for the
 * caller to place.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

/**
 * Satisfies ViewBinding through getRoot alone; all other access is through public final fields
 * that are fixed once the private constructor has run.
 */
public final class RefundedOrderDetailsActivityBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root view to that type; a root of any other
   * class makes bind fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once from a lookup that bind has already
   * checked for null, so it can be used without a null check.
   */
  @NonNull
  public final TextView addressAddressTv;

  @NonNull
  public final TextView addressCopyTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final TextView applyFiveTv;

  @NonNull
  public final TextView applyFourTv;

  @NonNull
  public final TextView applyOneTv;

  @NonNull
  public final TextView applyThreeTv;

  @NonNull
  public final TextView applyTwoTv;

  /**
   * cardRv, recyclerView and transportRecyclerView are three separate lookups; nothing in this
   * class sets an adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView cardRv;

  @NonNull
  public final TextView inputTransportTv;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id and can only fail here
   * if the id is absent.
   */
  @NonNull
  public final View moneyLineView;

  @NonNull
  public final View numberLineView;

  @NonNull
  public final ImageView orderBackIv;

  @NonNull
  public final TextView orderCopyTv;

  @NonNull
  public final TextView orderDescTv;

  @NonNull
  public final View orderNoLine;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderNoView;

  /**
   * A ConstraintLayout inside the root; the view under this id must be that class or a subclass,
   * or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout orderStatusCl;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final View problemLineView;

  @NonNull
  public final TextView problemMoneyTv;

  @NonNull
  public final View reasonLineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout refundDeliverLl;

  @NonNull
  public final TextView refundSuccessMoneyTv;

  @NonNull
  public final RelativeLayout refundedBottomLl;

  @NonNull
  public final TextView refundedMoneyTv;

  @NonNull
  public final TextView refundedMoneyView;

  @NonNull
  public final TextView refundedNumberTv;

  @NonNull
  public final TextView refundedNumberView;

  @NonNull
  public final TextView refundedProblemView;

  @NonNull
  public final TextView refundedProofView;

  @NonNull
  public final TextView refundedReasonTv;

  @NonNull
  public final TextView refundedReasonView;

  @NonNull
  public final TextView revokeRefundedTv;

  @NonNull
  public final LinearLayout stepCheckBoxLl;

  @NonNull
  public final LinearLayout stepCheckInfoLl;

  /**
   * Nothing in this class orders or groups the step image and line views; each is an independent
   * lookup and field.
   */
  @NonNull
  public final ImageView stepFiveIv;

  @NonNull
  public final ImageView stepFourIv;

  @NonNull
  public final View stepFourLineView;

  @NonNull
  public final ImageView stepOneIv;

  @NonNull
  public final View stepOneLineView;

  @NonNull
  public final ImageView stepThreeIv;

  @NonNull
  public final View stepThreeLineView;

  @NonNull
  public final ImageView stepTwoIv;

  @NonNull
  public final View stepTwoLineView;

  @NonNull
  public final LinearLayout transportCl;

  @NonNull
  public final RecyclerView transportRecyclerView;

  /**
   * Private, so every instance comes from bind, which passes only non-null views. Parameters
   * follow the same alphabetical order as the fields and the call in bind. Swapping two arguments
   * of the same type would still compile but bind the wrong view to a field.
   */
  private RefundedOrderDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressAddressTv, @NonNull TextView addressCopyTv,
      @NonNull TextView addressPhoneTv, @NonNull TextView applyFiveTv, @NonNull TextView applyFourTv,
      @NonNull TextView applyOneTv, @NonNull TextView applyThreeTv, @NonNull TextView applyTwoTv,
      @NonNull RecyclerView cardRv, @NonNull TextView inputTransportTv, @NonNull View moneyLineView,
      @NonNull View numberLineView, @NonNull ImageView orderBackIv, @NonNull TextView orderCopyTv,
      @NonNull TextView orderDescTv, @NonNull View orderNoLine, @NonNull TextView orderNoTv,
      @NonNull TextView orderNoView, @NonNull ConstraintLayout orderStatusCl,
      @NonNull TextView orderStatusTv, @NonNull View problemLineView,
      @NonNull TextView problemMoneyTv, @NonNull View reasonLineView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout refundDeliverLl,
      @NonNull TextView refundSuccessMoneyTv, @NonNull RelativeLayout refundedBottomLl,
      @NonNull TextView refundedMoneyTv, @NonNull TextView refundedMoneyView,
      @NonNull TextView refundedNumberTv, @NonNull TextView refundedNumberView,
      @NonNull TextView refundedProblemView, @NonNull TextView refundedProofView,
      @NonNull TextView refundedReasonTv, @NonNull TextView refundedReasonView,
      @NonNull TextView revokeRefundedTv, @NonNull LinearLayout stepCheckBoxLl,
      @NonNull LinearLayout stepCheckInfoLl, @NonNull ImageView stepFiveIv,
      @NonNull ImageView stepFourIv, @NonNull View stepFourLineView, @NonNull ImageView stepOneIv,
      @NonNull View stepOneLineView, @NonNull ImageView stepThreeIv,
      @NonNull View stepThreeLineView, @NonNull ImageView stepTwoIv, @NonNull View stepTwoLineView,
      @NonNull LinearLayout transportCl, @NonNull RecyclerView transportRecyclerView) {
    this.rootView = rootView;
    this.addressAddressTv = addressAddressTv;
    this.addressCopyTv = addressCopyTv;
    this.addressPhoneTv = addressPhoneTv;
    this.applyFiveTv = applyFiveTv;
    this.applyFourTv = applyFourTv;
    this.applyOneTv = applyOneTv;
    this.applyThreeTv = applyThreeTv;
    this.applyTwoTv = applyTwoTv;
    this.cardRv = cardRv;
    this.inputTransportTv = inputTransportTv;
    this.moneyLineView = moneyLineView;
    this.numberLineView = numberLineView;
    this.orderBackIv = orderBackIv;
    this.orderCopyTv = orderCopyTv;
    this.orderDescTv = orderDescTv;
    this.orderNoLine = orderNoLine;
    this.orderNoTv = orderNoTv;
    this.orderNoView = orderNoView;
    this.orderStatusCl = orderStatusCl;
    this.orderStatusTv = orderStatusTv;
    this.problemLineView = problemLineView;
    this.problemMoneyTv = problemMoneyTv;
    this.reasonLineView = reasonLineView;
    this.recyclerView = recyclerView;
    this.refundDeliverLl = refundDeliverLl;
    this.refundSuccessMoneyTv = refundSuccessMoneyTv;
    this.refundedBottomLl = refundedBottomLl;
    this.refundedMoneyTv = refundedMoneyTv;
    this.refundedMoneyView = refundedMoneyView;
    this.refundedNumberTv = refundedNumberTv;
    this.refundedNumberView = refundedNumberView;
    this.refundedProblemView = refundedProblemView;
    this.refundedProofView = refundedProofView;
    this.refundedReasonTv = refundedReasonTv;
    this.refundedReasonView = refundedReasonView;
    this.revokeRefundedTv = revokeRefundedTv;
    this.stepCheckBoxLl = stepCheckBoxLl;
    this.stepCheckInfoLl = stepCheckInfoLl;
    this.stepFiveIv = stepFiveIv;
    this.stepFourIv = stepFourIv;
    this.stepFourLineView = stepFourLineView;
    this.stepOneIv = stepOneIv;
    this.stepOneLineView = stepOneLineView;
    this.stepThreeIv = stepThreeIv;
    this.stepThreeLineView = stepThreeLineView;
    this.stepTwoIv = stepTwoIv;
    this.stepTwoLineView = stepTwoLineView;
    this.transportCl = transportCl;
    this.transportRecyclerView = transportRecyclerView;
  }

  /**
   * Returns the same root object that was passed to bind; after inflate, that is the freshly
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a parent
   * and the view is not attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static RefundedOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static RefundedOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.refunded_order_details_activity, parent, false);
    // The view is added to parent before bind runs, so if a lookup then fails, the inflated view
    // is already in parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id in lookup order. For example, if addressCopyTv is absent, id
   * still equals R.id.addressCopyTv when the block is left, so the message names that resource.
   * The subtree of rootView must contain all ids, and rootView itself must be a ConstraintLayout
   * for the final cast.
   */
  @NonNull
  public static RefundedOrderDetailsActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return, so control reaches the throw below only
    // after a failed lookup.
    missingId: {
      // id is set before each lookup rather than after, so its value at any break is exactly the
      // id that was not found.
      id = R.id.addressAddressTv;
      // findViewById searches rootView and its descendants. The target type comes from the
      // assignment, so a view of an incompatible class under this id throws ClassCastException
      // here instead of being reported as missing.
      TextView addressAddressTv = rootView.findViewById(id);
      if (addressAddressTv == null) {
        break missingId;
      }

      id = R.id.addressCopyTv;
      TextView addressCopyTv = rootView.findViewById(id);
      if (addressCopyTv == null) {
        break missingId;
      }

      id = R.id.addressPhoneTv;
      TextView addressPhoneTv = rootView.findViewById(id);
      if (addressPhoneTv == null) {
        break missingId;
      }

      id = R.id.applyFiveTv;
      TextView applyFiveTv = rootView.findViewById(id);
      if (applyFiveTv == null) {
        break missingId;
      }

      id = R.id.applyFourTv;
      TextView applyFourTv = rootView.findViewById(id);
      if (applyFourTv == null) {
        break missingId;
      }

      id = R.id.applyOneTv;
      TextView applyOneTv = rootView.findViewById(id);
      if (applyOneTv == null) {
        break missingId;
      }

      id = R.id.applyThreeTv;
      TextView applyThreeTv = rootView.findViewById(id);
      if (applyThreeTv == null) {
        break missingId;
      }

      id = R.id.applyTwoTv;
      TextView applyTwoTv = rootView.findViewById(id);
      if (applyTwoTv == null) {
        break missingId;
      }

      // From here on, each lookup repeats the same pattern: set id, find, break on null; a new
      // field needs its own block plus matching constructor and call arguments.
      id = R.id.cardRv;
      RecyclerView cardRv = rootView.findViewById(id);
      if (cardRv == null) {
        break missingId;
      }

      id = R.id.inputTransportTv;
      TextView inputTransportTv = rootView.findViewById(id);
      if (inputTransportTv == null) {
        break missingId;
      }

      id = R.id.moneyLineView;
      View moneyLineView = rootView.findViewById(id);
      if (moneyLineView == null) {
        break missingId;
      }

      id = R.id.numberLineView;
      View numberLineView = rootView.findViewById(id);
      if (numberLineView == null) {
        break missingId;
      }

      id = R.id.orderBackIv;
      ImageView orderBackIv = rootView.findViewById(id);
      if (orderBackIv == null) {
        break missingId;
      }

      id = R.id.orderCopyTv;
      TextView orderCopyTv = rootView.findViewById(id);
      if (orderCopyTv == null) {
        break missingId;
      }

      id = R.id.orderDescTv;
      TextView orderDescTv = rootView.findViewById(id);
      if (orderDescTv == null) {
        break missingId;
      }

      id = R.id.orderNoLine;
      View orderNoLine = rootView.findViewById(id);
      if (orderNoLine == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.orderNoView;
      TextView orderNoView = rootView.findViewById(id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.orderStatusCl;
      ConstraintLayout orderStatusCl = rootView.findViewById(id);
      if (orderStatusCl == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.problemLineView;
      View problemLineView = rootView.findViewById(id);
      if (problemLineView == null) {
        break missingId;
      }

      id = R.id.problemMoneyTv;
      TextView problemMoneyTv = rootView.findViewById(id);
      if (problemMoneyTv == null) {
        break missingId;
      }

      id = R.id.reasonLineView;
      View reasonLineView = rootView.findViewById(id);
      if (reasonLineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundDeliverLl;
      LinearLayout refundDeliverLl = rootView.findViewById(id);
      if (refundDeliverLl == null) {
        break missingId;
      }

      id = R.id.refundSuccessMoneyTv;
      TextView refundSuccessMoneyTv = rootView.findViewById(id);
      if (refundSuccessMoneyTv == null) {
        break missingId;
      }

      id = R.id.refundedBottomLl;
      RelativeLayout refundedBottomLl = rootView.findViewById(id);
      if (refundedBottomLl == null) {
        break missingId;
      }

      id = R.id.refundedMoneyTv;
      TextView refundedMoneyTv = rootView.findViewById(id);
      if (refundedMoneyTv == null) {
        break missingId;
      }

      id = R.id.refundedMoneyView;
      TextView refundedMoneyView = rootView.findViewById(id);
      if (refundedMoneyView == null) {
        break missingId;
      }

      id = R.id.refundedNumberTv;
      TextView refundedNumberTv = rootView.findViewById(id);
      if (refundedNumberTv == null) {
        break missingId;
      }

      id = R.id.refundedNumberView;
      TextView refundedNumberView = rootView.findViewById(id);
      if (refundedNumberView == null) {
        break missingId;
      }

      id = R.id.refundedProblemView;
      TextView refundedProblemView = rootView.findViewById(id);
      if (refundedProblemView == null) {
        break missingId;
      }

      id = R.id.refundedProofView;
      TextView refundedProofView = rootView.findViewById(id);
      if (refundedProofView == null) {
        break missingId;
      }

      id = R.id.refundedReasonTv;
      TextView refundedReasonTv = rootView.findViewById(id);
      if (refundedReasonTv == null) {
        break missingId;
      }

      id = R.id.refundedReasonView;
      TextView refundedReasonView = rootView.findViewById(id);
      if (refundedReasonView == null) {
        break missingId;
      }

      id = R.id.revokeRefundedTv;
      TextView revokeRefundedTv = rootView.findViewById(id);
      if (revokeRefundedTv == null) {
        break missingId;
      }

      id = R.id.stepCheckBoxLl;
      LinearLayout stepCheckBoxLl = rootView.findViewById(id);
      if (stepCheckBoxLl == null) {
        break missingId;
      }

      id = R.id.stepCheckInfoLl;
      LinearLayout stepCheckInfoLl = rootView.findViewById(id);
      if (stepCheckInfoLl == null) {
        break missingId;
      }

      id = R.id.stepFiveIv;
      ImageView stepFiveIv = rootView.findViewById(id);
      if (stepFiveIv == null) {
        break missingId;
      }

      id = R.id.stepFourIv;
      ImageView stepFourIv = rootView.findViewById(id);
      if (stepFourIv == null) {
        break missingId;
      }

      id = R.id.stepFourLineView;
      View stepFourLineView = rootView.findViewById(id);
      if (stepFourLineView == null) {
        break missingId;
      }

      id = R.id.stepOneIv;
      ImageView stepOneIv = rootView.findViewById(id);
      if (stepOneIv == null) {
        break missingId;
      }

      id = R.id.stepOneLineView;
      View stepOneLineView = rootView.findViewById(id);
      if (stepOneLineView == null) {
        break missingId;
      }

      id = R.id.stepThreeIv;
      ImageView stepThreeIv = rootView.findViewById(id);
      if (stepThreeIv == null) {
        break missingId;
      }

      id = R.id.stepThreeLineView;
      View stepThreeLineView = rootView.findViewById(id);
      if (stepThreeLineView == null) {
        break missingId;
      }

      id = R.id.stepTwoIv;
      ImageView stepTwoIv = rootView.findViewById(id);
      if (stepTwoIv == null) {
        break missingId;
      }

      id = R.id.stepTwoLineView;
      View stepTwoLineView = rootView.findViewById(id);
      if (stepTwoLineView == null) {
        break missingId;
      }

      id = R.id.transportCl;
      LinearLayout transportCl = rootView.findViewById(id);
      if (transportCl == null) {
        break missingId;
      }

      id = R.id.transportRecyclerView;
      RecyclerView transportRecyclerView = rootView.findViewById(id);
      if (transportRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is checked only here, so a
      // root of the wrong class fails after all lookups have already run.
      return new RefundedOrderDetailsActivityBinding((ConstraintLayout) rootView, addressAddressTv,
          addressCopyTv, addressPhoneTv, applyFiveTv, applyFourTv, applyOneTv, applyThreeTv,
          applyTwoTv, cardRv, inputTransportTv, moneyLineView, numberLineView, orderBackIv,
          orderCopyTv, orderDescTv, orderNoLine, orderNoTv, orderNoView, orderStatusCl,
          orderStatusTv, problemLineView, problemMoneyTv, reasonLineView, recyclerView,
          refundDeliverLl, refundSuccessMoneyTv, refundedBottomLl, refundedMoneyTv,
          refundedMoneyView, refundedNumberTv, refundedNumberView, refundedProblemView,
          refundedProofView, refundedReasonTv, refundedReasonView, revokeRefundedTv,
          stepCheckBoxLl, stepCheckInfoLl, stepFiveIv, stepFourIv, stepFourLineView, stepOneIv,
          stepOneLineView, stepThreeIv, stepThreeLineView, stepTwoIv, stepTwoLineView, transportCl,
          transportRecyclerView);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message;
    // it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads, so no partially bound
    // instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
