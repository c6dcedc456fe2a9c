/*
 * Binds the common_home_item_terminal layout: its root ConstraintLayout plus four children found
 * by id. It is reached through two inflate overloads that end in bind, or through bind on an
 * existing view. bind stops at the first child that is absent and throws, so every field of a
 * returned object is non-null, and terminalRootView is simply the root again.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class CommonHomeItemTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView saleNumberTv;

  @NonNull
  public final TextView terminalAddressTv;

  @NonNull
  public final ImageView terminalBgIv;

  @NonNull
  public final TextView terminalNameTv;

  @NonNull
  public final ConstraintLayout terminalRootView;

  private CommonHomeItemTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView saleNumberTv, @NonNull TextView terminalAddressTv,
      @NonNull ImageView terminalBgIv, @NonNull TextView terminalNameTv,
      @NonNull ConstraintLayout terminalRootView) {
    this.rootView = rootView;
    this.saleNumberTv = saleNumberTv;
    this.terminalAddressTv = terminalAddressTv;
    this.terminalBgIv = terminalBgIv;
    this.terminalNameTv = terminalNameTv;
    this.terminalRootView = terminalRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHomeItemTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHomeItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.common_home_item_terminal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHomeItemTerminalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Worked case: with terminalBgIv missing, the first two lookups pass, id ends at
    // R.id.terminalBgIv, terminalNameTv is never searched, and the exception reports terminalBgIv.
    missingId: {
      id = R.id.saleNumberTv;
      TextView saleNumberTv = rootView.findViewById(id);
      if (saleNumberTv == null) {
        break missingId;
      }

      id = R.id.terminalAddressTv;
      TextView terminalAddressTv = rootView.findViewById(id);
      if (terminalAddressTv == null) {
        break missingId;
      }

      id = R.id.terminalBgIv;
      ImageView terminalBgIv = rootView.findViewById(id);
      if (terminalBgIv == null) {
        break missingId;
      }

      id = R.id.terminalNameTv;
      TextView terminalNameTv = rootView.findViewById(id);
      if (terminalNameTv == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so this field and getRoot return one object.
      // A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout terminalRootView = (ConstraintLayout) rootView;

      return new CommonHomeItemTerminalBinding((ConstraintLayout) rootView, saleNumberTv,
          terminalAddressTv, terminalBgIv, terminalNameTv, terminalRootView);
    }
    // id still holds the failed lookup, because it is assigned before each findViewById and the
    // break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
