/*
 * Holds typed references to the five views of the fragment_evaluate layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind, which looks up each id and
 * builds an instance only when all are present.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.R;

public final class FragmentEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluateDescTv;

  @NonNull
  public final ImageView evaluateGoodIv;

  @NonNull
  public final TextView evaluateOrderTv;

  @NonNull
  public final TextView evaluateTitleTv;

  /**
   * Bound from the snake_case id iv_update_close; the field name is its camelCase form, so code
   * and layout use different spellings for the same view.
   */
  @NonNull
  public final ImageView ivUpdateClose;

  private FragmentEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluateDescTv, @NonNull ImageView evaluateGoodIv,
      @NonNull TextView evaluateOrderTv, @NonNull TextView evaluateTitleTv,
      @NonNull ImageView ivUpdateClose) {
    this.rootView = rootView;
    this.evaluateDescTv = evaluateDescTv;
    this.evaluateGoodIv = evaluateGoodIv;
    this.evaluateOrderTv = evaluateOrderTv;
    this.evaluateTitleTv = evaluateTitleTv;
    this.ivUpdateClose = ivUpdateClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked, so parent supplies LayoutParams
    // and bind receives the layout root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all five views are found; the first null lookup ends the labelled block.
   */
  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.evaluateDescTv;
      TextView evaluateDescTv = rootView.findViewById(id);
      if (evaluateDescTv == null) {
        break missingId;
      }

      id = R.id.evaluateGoodIv;
      ImageView evaluateGoodIv = rootView.findViewById(id);
      if (evaluateGoodIv == null) {
        break missingId;
      }

      id = R.id.evaluateOrderTv;
      TextView evaluateOrderTv = rootView.findViewById(id);
      if (evaluateOrderTv == null) {
        break missingId;
      }

      id = R.id.evaluateTitleTv;
      TextView evaluateTitleTv = rootView.findViewById(id);
      if (evaluateTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_update_close;
      ImageView ivUpdateClose = rootView.findViewById(id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentEvaluateBinding((LinearLayout) rootView, evaluateDescTv, evaluateGoodIv,
          evaluateOrderTv, evaluateTitleTv, ivUpdateClose);
    }
    // If, say, iv_update_close is absent, id still holds it here and the message ends with
    // id/iv_update_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
