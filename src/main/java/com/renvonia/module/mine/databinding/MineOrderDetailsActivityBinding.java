/*
 * Holds typed references to every view of the mine_order_details_activity layout that callers
 * need, so they read fields instead of searching the view tree each time. Both inflate overloads
 * lead into bind, which looks up each required id under the root in a fixed order. bind hands the
 * results to the private constructor only once every lookup has succeeded. If a view is missing,
 * bind throws a NullPointerException naming the first absent id. All fields are final and set
 * once, so a binding always matches the single view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

/**
 * An instance can only come from bind, directly or through inflate. Because the constructor is
 * private and bind checks each lookup, every public field of an instance refers to a real view
 * inside getRoot().
 */
public final class MineOrderDetailsActivityBinding implements ViewBinding {
  /**
   * This is the inflated layout's root. It is typed ConstraintLayout because bind casts rootView
   * to that type, and it stays private so the ViewBinding getRoot() contract is the only way to
   * reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billStatusCl;

  @NonNull
  public final LinearLayout bottomButtonLl;

  @NonNull
  public final TextView commendButtonTv;

  @NonNull
  public final TextView confirmReceiverTv;

  @NonNull
  public final TextView connectShopTv;

  @NonNull
  public final TextView contractStateTv;

  @NonNull
  public final TextView groupDetailButtonTv;

  @NonNull
  public final TextView groupOrderTimeTv;

  @NonNull
  public final TextView groupOrderTimeView;

  @NonNull
  public final TextView joinGroupButtonTv;

  @NonNull
  public final TextView orderAddressNameTv;

  @NonNull
  public final TextView orderAddressPhoneTv;

  @NonNull
  public final TextView orderAddressTv;

  /**
   * This is the only field typed ImageView, so bind assigns its lookup to an ImageView and not to
   * a TextView like most of its neighbours.
   */
  @NonNull
  public final ImageView orderBackIv;

  @NonNull
  public final TextView orderBuyTv;

  @NonNull
  public final TextView orderCancelTv;

  @NonNull
  public final TextView orderCopyTv;

  @NonNull
  public final TextView orderDeleteTv;

  @NonNull
  public final TextView orderDescTv;

  /**
   * The *Line fields are typed as plain View. bind therefore accepts any view class under these
   * ids and offers callers only the base View API for them.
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
  public final TextView orderLogisticsTv;

  @NonNull
  public final View orderMoneyLine;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final TextView orderMoneyView;

  @NonNull
  public final View orderNoLine;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView orderPaymentTv;

  @NonNull
  public final TextView orderPaymentView;

  @NonNull
  public final View orderRemarkLine;

  @NonNull
  public final TextView orderRemarkTv;

  @NonNull
  public final TextView orderRemarkView;

  @NonNull
  public final TextView orderShopTv;

  @NonNull
  public final View orderStageLine;

  @NonNull
  public final TextView orderStageTv;

  @NonNull
  public final TextView orderStageView;

  /**
   * This ConstraintLayout is a container inside the root. It is distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout orderStatusCl;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final View orderTimeLine;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTimeView;

  @NonNull
  public final TextView payFirstButtonTv;

  @NonNull
  public final View promotionAmountLine;

  @NonNull
  public final TextView promotionAmountTv;

  @NonNull
  public final TextView promotionAmountView;

  @NonNull
  public final TextView rawPriceTv;

  /**
   * This holds the RecyclerView found under R.id.recyclerView. The binding only holds the
   * reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView watchBillTv;

  private MineOrderDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billStatusCl, @NonNull LinearLayout bottomButtonLl,
      @NonNull TextView commendButtonTv, @NonNull TextView confirmReceiverTv,
      @NonNull TextView connectShopTv, @NonNull TextView contractStateTv,
      @NonNull TextView groupDetailButtonTv, @NonNull TextView groupOrderTimeTv,
      @NonNull TextView groupOrderTimeView, @NonNull TextView joinGroupButtonTv,
      @NonNull TextView orderAddressNameTv, @NonNull TextView orderAddressPhoneTv,
      @NonNull TextView orderAddressTv, @NonNull ImageView orderBackIv,
      @NonNull TextView orderBuyTv, @NonNull TextView orderCancelTv, @NonNull TextView orderCopyTv,
      @NonNull TextView orderDeleteTv, @NonNull TextView orderDescTv, @NonNull View orderFeeLine,
      @NonNull TextView orderFeeTv, @NonNull TextView orderFeeView, @NonNull TextView orderFinallyTv,
      @NonNull TextView orderFinallyView, @NonNull TextView orderLogisticsTv,
      @NonNull View orderMoneyLine, @NonNull TextView orderMoneyTv, @NonNull TextView orderMoneyView,
      @NonNull View orderNoLine, @NonNull TextView orderNoTv, @NonNull TextView orderNoView,
      @NonNull TextView orderPaymentTv, @NonNull TextView orderPaymentView,
      @NonNull View orderRemarkLine, @NonNull TextView orderRemarkTv,
      @NonNull TextView orderRemarkView, @NonNull TextView orderShopTv,
      @NonNull View orderStageLine, @NonNull TextView orderStageTv, @NonNull TextView orderStageView,
      @NonNull ConstraintLayout orderStatusCl, @NonNull TextView orderStatusTv,
      @NonNull View orderTimeLine, @NonNull TextView orderTimeTv, @NonNull TextView orderTimeView,
      @NonNull TextView payFirstButtonTv, @NonNull View promotionAmountLine,
      @NonNull TextView promotionAmountTv, @NonNull TextView promotionAmountView,
      @NonNull TextView rawPriceTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView watchBillTv) {
    // These are plain reference assignments with no copying, so the fields point at the same view
    // objects that live in the inflated tree.
    this.rootView = rootView;
    this.billStatusCl = billStatusCl;
    this.bottomButtonLl = bottomButtonLl;
    this.commendButtonTv = commendButtonTv;
    this.confirmReceiverTv = confirmReceiverTv;
    this.connectShopTv = connectShopTv;
    this.contractStateTv = contractStateTv;
    this.groupDetailButtonTv = groupDetailButtonTv;
    this.groupOrderTimeTv = groupOrderTimeTv;
    this.groupOrderTimeView = groupOrderTimeView;
    this.joinGroupButtonTv = joinGroupButtonTv;
    this.orderAddressNameTv = orderAddressNameTv;
    this.orderAddressPhoneTv = orderAddressPhoneTv;
    this.orderAddressTv = orderAddressTv;
    this.orderBackIv = orderBackIv;
    this.orderBuyTv = orderBuyTv;
    this.orderCancelTv = orderCancelTv;
    this.orderCopyTv = orderCopyTv;
    this.orderDeleteTv = orderDeleteTv;
    this.orderDescTv = orderDescTv;
    this.orderFeeLine = orderFeeLine;
    this.orderFeeTv = orderFeeTv;
    this.orderFeeView = orderFeeView;
    this.orderFinallyTv = orderFinallyTv;
    this.orderFinallyView = orderFinallyView;
    this.orderLogisticsTv = orderLogisticsTv;
    this.orderMoneyLine = orderMoneyLine;
    this.orderMoneyTv = orderMoneyTv;
    this.orderMoneyView = orderMoneyView;
    this.orderNoLine = orderNoLine;
    this.orderNoTv = orderNoTv;
    this.orderNoView = orderNoView;
    this.orderPaymentTv = orderPaymentTv;
    this.orderPaymentView = orderPaymentView;
    this.orderRemarkLine = orderRemarkLine;
    this.orderRemarkTv = orderRemarkTv;
    this.orderRemarkView = orderRemarkView;
    this.orderShopTv = orderShopTv;
    this.orderStageLine = orderStageLine;
    this.orderStageTv = orderStageTv;
    this.orderStageView = orderStageView;
    this.orderStatusCl = orderStatusCl;
    this.orderStatusTv = orderStatusTv;
    this.orderTimeLine = orderTimeLine;
    this.orderTimeTv = orderTimeTv;
    this.orderTimeView = orderTimeView;
    this.payFirstButtonTv = payFirstButtonTv;
    this.promotionAmountLine = promotionAmountLine;
    this.promotionAmountTv = promotionAmountTv;
    this.promotionAmountView = promotionAmountView;
    this.rawPriceTv = rawPriceTv;
    this.recyclerView = recyclerView;
    this.watchBillTv = watchBillTv;
  }

  /**
   * Returns the same root instance on every call. It is a narrower ConstraintLayout type than the
   * View declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore inflated with no parent to resolve its
   * layout_* attributes against, and it is left detached for the caller to place.
   */
  @NonNull
  public static MineOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root. With a null parent, only false is usable.
   */
  @NonNull
  public static MineOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false lets the parent generate proper LayoutParams for
    // the root. It also makes the inflater return the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.mine_order_details_activity, parent, false);
    // Attaching here by hand, after inflation, gives the same end state as inflating with
    // attach=true, while root still refers to the layout root and not to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the binding is built from the layout root, so
    // getRoot() returns that root and never the parent.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated. The view must be a ConstraintLayout containing every
   * id listed below, or this method throws.
   */
  @NonNull
  public static MineOrderDetailsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The labeled block replaces 52 separate throw sites. Any null lookup breaks out to the single
    // error path after the block, and the return inside the block is reached only when nothing is
    // missing.
    missingId: {
      // Assigning id before each lookup is what makes the error path correct. If the assignment
      // came after findViewById, a failure would report the previous id instead.
      id = R.id.billStatusCl;
      // findViewById searches rootView and its descendants and returns the first match. The
      // generic return type is inferred from the declared variable, so a view of an incompatible
      // class under this id fails with a ClassCastException rather than the missing-view message.
      ConstraintLayout billStatusCl = rootView.findViewById(id);
      // Only absence is checked here. Visibility or other state of the found view does not matter.
      if (billStatusCl == null) {
        break missingId;
      }

      id = R.id.bottomButtonLl;
      LinearLayout bottomButtonLl = rootView.findViewById(id);
      if (bottomButtonLl == null) {
        break missingId;
      }

      id = R.id.commendButtonTv;
      TextView commendButtonTv = rootView.findViewById(id);
      if (commendButtonTv == null) {
        break missingId;
      }

      id = R.id.confirmReceiverTv;
      TextView confirmReceiverTv = rootView.findViewById(id);
      if (confirmReceiverTv == null) {
        break missingId;
      }

      id = R.id.connectShopTv;
      TextView connectShopTv = rootView.findViewById(id);
      if (connectShopTv == null) {
        break missingId;
      }

      id = R.id.contractStateTv;
      TextView contractStateTv = rootView.findViewById(id);
      if (contractStateTv == null) {
        break missingId;
      }

      id = R.id.groupDetailButtonTv;
      TextView groupDetailButtonTv = rootView.findViewById(id);
      if (groupDetailButtonTv == null) {
        break missingId;
      }

      id = R.id.groupOrderTimeTv;
      TextView groupOrderTimeTv = rootView.findViewById(id);
      if (groupOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.groupOrderTimeView;
      TextView groupOrderTimeView = rootView.findViewById(id);
      if (groupOrderTimeView == null) {
        break missingId;
      }

      id = R.id.joinGroupButtonTv;
      TextView joinGroupButtonTv = rootView.findViewById(id);
      if (joinGroupButtonTv == null) {
        break missingId;
      }

      id = R.id.orderAddressNameTv;
      TextView orderAddressNameTv = rootView.findViewById(id);
      if (orderAddressNameTv == null) {
        break missingId;
      }

      id = R.id.orderAddressPhoneTv;
      TextView orderAddressPhoneTv = rootView.findViewById(id);
      if (orderAddressPhoneTv == null) {
        break missingId;
      }

      id = R.id.orderAddressTv;
      TextView orderAddressTv = rootView.findViewById(id);
      if (orderAddressTv == null) {
        break missingId;
      }

      id = R.id.orderBackIv;
      ImageView orderBackIv = rootView.findViewById(id);
      if (orderBackIv == null) {
        break missingId;
      }

      id = R.id.orderBuyTv;
      TextView orderBuyTv = rootView.findViewById(id);
      if (orderBuyTv == null) {
        break missingId;
      }

      id = R.id.orderCancelTv;
      TextView orderCancelTv = rootView.findViewById(id);
      if (orderCancelTv == null) {
        break missingId;
      }

      id = R.id.orderCopyTv;
      TextView orderCopyTv = rootView.findViewById(id);
      if (orderCopyTv == null) {
        break missingId;
      }

      id = R.id.orderDeleteTv;
      TextView orderDeleteTv = rootView.findViewById(id);
      if (orderDeleteTv == null) {
        break missingId;
      }

      id = R.id.orderDescTv;
      TextView orderDescTv = rootView.findViewById(id);
      if (orderDescTv == null) {
        break missingId;
      }

      // Because the declared type is View, a view of any class under R.id.orderFeeLine passes this
      // check.
      id = R.id.orderFeeLine;
      View orderFeeLine = rootView.findViewById(id);
      if (orderFeeLine == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if several views are absent, only the first one is
      // reported. For example, if both orderFeeTv and rawPriceTv were missing, the loop would stop
      // here with id set to R.id.orderFeeTv, and rawPriceTv would never be searched.
      id = R.id.orderFeeTv;
      TextView orderFeeTv = rootView.findViewById(id);
      if (orderFeeTv == null) {
        break missingId;
      }

      id = R.id.orderFeeView;
      TextView orderFeeView = rootView.findViewById(id);
      if (orderFeeView == null) {
        break missingId;
      }

      id = R.id.orderFinallyTv;
      TextView orderFinallyTv = rootView.findViewById(id);
      if (orderFinallyTv == null) {
        break missingId;
      }

      id = R.id.orderFinallyView;
      TextView orderFinallyView = rootView.findViewById(id);
      if (orderFinallyView == null) {
        break missingId;
      }

      id = R.id.orderLogisticsTv;
      TextView orderLogisticsTv = rootView.findViewById(id);
      if (orderLogisticsTv == null) {
        break missingId;
      }

      id = R.id.orderMoneyLine;
      View orderMoneyLine = rootView.findViewById(id);
      if (orderMoneyLine == null) {
        break missingId;
      }

      id = R.id.orderMoneyTv;
      TextView orderMoneyTv = rootView.findViewById(id);
      if (orderMoneyTv == null) {
        break missingId;
      }

      id = R.id.orderMoneyView;
      TextView orderMoneyView = rootView.findViewById(id);
      if (orderMoneyView == null) {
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

      id = R.id.orderPaymentTv;
      TextView orderPaymentTv = rootView.findViewById(id);
      if (orderPaymentTv == null) {
        break missingId;
      }

      id = R.id.orderPaymentView;
      TextView orderPaymentView = rootView.findViewById(id);
      if (orderPaymentView == null) {
        break missingId;
      }

      id = R.id.orderRemarkLine;
      View orderRemarkLine = rootView.findViewById(id);
      if (orderRemarkLine == null) {
        break missingId;
      }

      id = R.id.orderRemarkTv;
      TextView orderRemarkTv = rootView.findViewById(id);
      if (orderRemarkTv == null) {
        break missingId;
      }

      id = R.id.orderRemarkView;
      TextView orderRemarkView = rootView.findViewById(id);
      if (orderRemarkView == null) {
        break missingId;
      }

      id = R.id.orderShopTv;
      TextView orderShopTv = rootView.findViewById(id);
      if (orderShopTv == null) {
        break missingId;
      }

      id = R.id.orderStageLine;
      View orderStageLine = rootView.findViewById(id);
      if (orderStageLine == null) {
        break missingId;
      }

      id = R.id.orderStageTv;
      TextView orderStageTv = rootView.findViewById(id);
      if (orderStageTv == null) {
        break missingId;
      }

      id = R.id.orderStageView;
      TextView orderStageView = rootView.findViewById(id);
      if (orderStageView == null) {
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

      id = R.id.orderTimeLine;
      View orderTimeLine = rootView.findViewById(id);
      if (orderTimeLine == null) {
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

      id = R.id.payFirstButtonTv;
      TextView payFirstButtonTv = rootView.findViewById(id);
      if (payFirstButtonTv == null) {
        break missingId;
      }

      id = R.id.promotionAmountLine;
      View promotionAmountLine = rootView.findViewById(id);
      if (promotionAmountLine == null) {
        break missingId;
      }

      id = R.id.promotionAmountTv;
      TextView promotionAmountTv = rootView.findViewById(id);
      if (promotionAmountTv == null) {
        break missingId;
      }

      id = R.id.promotionAmountView;
      TextView promotionAmountView = rootView.findViewById(id);
      if (promotionAmountView == null) {
        break missingId;
      }

      id = R.id.rawPriceTv;
      TextView rawPriceTv = rootView.findViewById(id);
      if (rawPriceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This lookup is typed to the androidx RecyclerView class.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.watchBillTv;
      TextView watchBillTv = rootView.findViewById(id);
      if (watchBillTv == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after every child was found. A root of
      // another type therefore passes all id checks and then fails here with a ClassCastException.
      return new MineOrderDetailsActivityBinding((ConstraintLayout) rootView, billStatusCl,
          bottomButtonLl, commendButtonTv, confirmReceiverTv, connectShopTv, contractStateTv,
          groupDetailButtonTv, groupOrderTimeTv, groupOrderTimeView, joinGroupButtonTv,
          orderAddressNameTv, orderAddressPhoneTv, orderAddressTv, orderBackIv, orderBuyTv,
          orderCancelTv, orderCopyTv, orderDeleteTv, orderDescTv, orderFeeLine, orderFeeTv,
          orderFeeView, orderFinallyTv, orderFinallyView, orderLogisticsTv, orderMoneyLine,
          orderMoneyTv, orderMoneyView, orderNoLine, orderNoTv, orderNoView, orderPaymentTv,
          orderPaymentView, orderRemarkLine, orderRemarkTv, orderRemarkView, orderShopTv,
          orderStageLine, orderStageTv, orderStageView, orderStatusCl, orderStatusTv, orderTimeLine,
          orderTimeTv, orderTimeView, payFirstButtonTv, promotionAmountLine, promotionAmountTv,
          promotionAmountView, rawPriceTv, recyclerView, watchBillTv);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // identifies the view by name rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers see a missing
    // required view as a null-style failure carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
