/*
 * Gives typed access to the views of the fragment_privacy layout, a LinearLayout root with four
 * TextViews and a plain View. inflate creates the layout and hands its root to bind, which
 * requires all five ids before calling the private constructor.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.R;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView privacyInfoTv;

  @NonNull
  public final TextView privacyTv;

  private FragmentPrivacyBinding(@NonNull LinearLayout rootView, @NonNull View bottomLineView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull TextView privacyInfoTv,
      @NonNull TextView privacyTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.privacyInfoTv = privacyInfoTv;
    this.privacyTv = privacyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies LayoutParams and root is the
    // layout's own root; it is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so a break carries the id of the first missing view out of
    // this block.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = rootView.findViewById(id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.privacyInfoTv;
      TextView privacyInfoTv = rootView.findViewById(id);
      if (privacyInfoTv == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = rootView.findViewById(id);
      if (privacyTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPrivacyBinding((LinearLayout) rootView, bottomLineView, cancelTv,
          confirmTv, privacyInfoTv, privacyTv);
    }
    // For example, a missing confirmTv leaves id at R.id.confirmTv, and getResourceName gives a
    // package:id/confirmTv string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
