/*
 * Binds the network-error layout, whose ConstraintLayout root holds an error panel, a retry text
 * and a spacer view, to typed fields. Both inflate overloads build the tree from the layout
 * resource and hand it to bind, which resolves the three children in order and stops at the first
 * one that is absent. The root is cast to ConstraintLayout only after every lookup succeeds, so a
 * missing child is reported before any mismatch in the root's type.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.R;

public final class UiNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout networkErrorView;

  @NonNull
  public final TextView refreshRetryText;

  @NonNull
  public final View spaceView;

  private UiNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout networkErrorView, @NonNull TextView refreshRetryText,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.networkErrorView = networkErrorView;
    this.refreshRetryText = refreshRetryText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id set to the view
    // that was not found; all three must exist for the constructor to run.
    missingId: {
      id = R.id.netWorkErrView;
      LinearLayout networkErrorView = rootView.findViewById(id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.refreshRetryTv;
      TextView refreshRetryText = rootView.findViewById(id);
      if (refreshRetryText == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      return new UiNetworkErrorBinding((ConstraintLayout) rootView, networkErrorView,
          refreshRetryText, spaceView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
