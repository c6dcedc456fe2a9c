/*
 * Binds the mine_order_item_button layout, whose root is a LinearLayout, to six typed TextView
 * fields. As in the other bindings, the inflate overloads feed bind, which finds each id under the
 * root in order. bind calls the private constructor only when all six are present, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineOrderItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButtonTv;

  @NonNull
  public final TextView commendButtonTv;

  @NonNull
  public final TextView inviteFriendTv;

  @NonNull
  public final TextView payButtonTv;

  @NonNull
  public final TextView payFirstButtonTv;

  @NonNull
  public final TextView watchBillButtonTv;

  /**
   * This is called only from bind once all six TextViews are found, so none of these final fields
   * is null.
   */
  private MineOrderItemButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButtonTv, @NonNull TextView commendButtonTv,
      @NonNull TextView inviteFriendTv, @NonNull TextView payButtonTv,
      @NonNull TextView payFirstButtonTv, @NonNull TextView watchBillButtonTv) {
    this.rootView = rootView;
    this.cancelButtonTv = cancelButtonTv;
    this.commendButtonTv = commendButtonTv;
    this.inviteFriendTv = inviteFriendTv;
    this.payButtonTv = payButtonTv;
    this.payFirstButtonTv = payFirstButtonTv;
    this.watchBillButtonTv = watchBillButtonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps root as the inflated LinearLayout rather than parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mine_order_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderItemButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // If cancelButtonTv and payButtonTv were both absent, the block would exit at the first check
    // with id equal to R.id.cancelButtonTv. Only that name would appear in the exception message.
    missingId: {
      id = R.id.cancelButtonTv;
      TextView cancelButtonTv = rootView.findViewById(id);
      if (cancelButtonTv == null) {
        break missingId;
      }

      id = R.id.commendButtonTv;
      TextView commendButtonTv = rootView.findViewById(id);
      if (commendButtonTv == null) {
        break missingId;
      }

      id = R.id.inviteFriendTv;
      TextView inviteFriendTv = rootView.findViewById(id);
      if (inviteFriendTv == null) {
        break missingId;
      }

      id = R.id.payButtonTv;
      TextView payButtonTv = rootView.findViewById(id);
      if (payButtonTv == null) {
        break missingId;
      }

      id = R.id.payFirstButtonTv;
      TextView payFirstButtonTv = rootView.findViewById(id);
      if (payFirstButtonTv == null) {
        break missingId;
      }

      id = R.id.watchBillButtonTv;
      TextView watchBillButtonTv = rootView.findViewById(id);
      if (watchBillButtonTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a root of another type
      // throws a ClassCastException here instead.
      return new MineOrderItemButtonBinding((LinearLayout) rootView, cancelButtonTv,
          commendButtonTv, inviteFriendTv, payButtonTv, payFirstButtonTv, watchBillButtonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
