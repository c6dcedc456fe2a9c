/*
 * Binds the order_pay_result_activity layout, whose root must be a ConstraintLayout, and exposes
 * three text views and one image view. inflate builds the tree and calls bind, which finds the
 * four children by ID in a fixed order. If any is absent, bind throws a NullPointerException
 * naming the first missing one, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class OrderPayResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payBackHomeTv;

  @NonNull
  public final TextView payBackOrderTv;

  @NonNull
  public final ImageView payResultIv;

  @NonNull
  public final TextView payResultTv;

  private OrderPayResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payBackHomeTv, @NonNull TextView payBackOrderTv,
      @NonNull ImageView payResultIv, @NonNull TextView payResultTv) {
    this.rootView = rootView;
    this.payBackHomeTv = payBackHomeTv;
    this.payBackOrderTv = payBackOrderTv;
    this.payResultIv = payResultIv;
    this.payResultTv = payResultTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_pay_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayResultActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Checks run payBackHomeTv, payBackOrderTv, payResultIv, payResultTv. If payBackOrderTv and
    // payResultTv were both missing, the break at payBackOrderTv leaves id set to that ID, so the
    // message names only payBackOrderTv.
    missingId: {
      id = R.id.payBackHomeTv;
      TextView payBackHomeTv = (TextView) rootView.findViewById(id);
      if (payBackHomeTv == null) {
        break missingId;
      }

      id = R.id.payBackOrderTv;
      TextView payBackOrderTv = (TextView) rootView.findViewById(id);
      if (payBackOrderTv == null) {
        break missingId;
      }

      id = R.id.payResultIv;
      ImageView payResultIv = (ImageView) rootView.findViewById(id);
      if (payResultIv == null) {
        break missingId;
      }

      id = R.id.payResultTv;
      TextView payResultTv = (TextView) rootView.findViewById(id);
      if (payResultTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new OrderPayResultActivityBinding((ConstraintLayout) rootView, payBackHomeTv,
          payBackOrderTv, payResultIv, payResultTv);
    }
    // Converts the ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
