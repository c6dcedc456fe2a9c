/*
 * Binds the ec_good_factory_stub layout to five typed children under a ConstraintLayout root.
 * inflate builds the tree and hands its root to bind; bind alone serves a tree inflated elsewhere.
 * Both stop at the first absent id with a NullPointerException naming it.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.widget.label.HomeGridLabelView;
import com.renvonia.module.evsanix.R;

public final class EcGoodFactoryStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterFactoryTv;

  @NonNull
  public final TextView goodFactoryNameTv;

  @NonNull
  public final TextView goodFactoryTagTv;

  /**
   * The only view type here outside the framework and androidx; the view with the goodLabelView id
   * must be a HomeGridLabelView or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HomeGridLabelView goodLabelView;

  @NonNull
  public final TextView gridGoodAddressTv;

  private EcGoodFactoryStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterFactoryTv, @NonNull TextView goodFactoryNameTv,
      @NonNull TextView goodFactoryTagTv, @NonNull HomeGridLabelView goodLabelView,
      @NonNull TextView gridGoodAddressTv) {
    this.rootView = rootView;
    this.enterFactoryTv = enterFactoryTv;
    this.goodFactoryNameTv = goodFactoryNameTv;
    this.goodFactoryTagTv = goodFactoryTagTv;
    this.goodLabelView = goodLabelView;
    this.gridGoodAddressTv = gridGoodAddressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodFactoryStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodFactoryStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the view is added by hand below, so a non-null parent only
    // supplies layout params; attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.ec_good_factory_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcGoodFactoryStubBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a failed lookup falls out of this block; with goodFactoryTagTv and gridGoodAddressTv
    // both absent, the message names goodFactoryTagTv, the third of the five lookups.
    missingId: {
      id = R.id.enterFactoryTv;
      TextView enterFactoryTv = rootView.findViewById(id);
      if (enterFactoryTv == null) {
        break missingId;
      }

      id = R.id.goodFactoryNameTv;
      TextView goodFactoryNameTv = rootView.findViewById(id);
      if (goodFactoryNameTv == null) {
        break missingId;
      }

      id = R.id.goodFactoryTagTv;
      TextView goodFactoryTagTv = rootView.findViewById(id);
      if (goodFactoryTagTv == null) {
        break missingId;
      }

      id = R.id.goodLabelView;
      HomeGridLabelView goodLabelView = rootView.findViewById(id);
      if (goodLabelView == null) {
        break missingId;
      }

      id = R.id.gridGoodAddressTv;
      TextView gridGoodAddressTv = rootView.findViewById(id);
      if (gridGoodAddressTv == null) {
        break missingId;
      }

      // The root cast runs after all five lookups, so a root of another class fails with a
      // ClassCastException, not the missing-view message.
      return new EcGoodFactoryStubBinding((ConstraintLayout) rootView, enterFactoryTv,
          goodFactoryNameTv, goodFactoryTagTv, goodLabelView, gridGoodAddressTv);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
