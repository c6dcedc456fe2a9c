/*
 * Binds the ec_good_item_param layout: inflate creates the view tree, and bind resolves its two
 * required TextViews by id under a ConstraintLayout root, throwing if either is missing.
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

import com.renvonia.module.evsanix.R;

/**
 * View binding for the ec_good_item_param layout.
 */
public final class EcGoodItemParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paramTitleTv;

  @NonNull
  public final TextView serviceDescTv;

  private EcGoodItemParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paramTitleTv, @NonNull TextView serviceDescTv) {
    this.rootView = rootView;
    this.paramTitleTv = paramTitleTv;
    this.serviceDescTv = serviceDescTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodItemParamBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the failure path after the labeled block can name it; if
    // paramTitleTv is found but serviceDescTv is not, id still equals R.id.serviceDescTv at the
    // break.
    int id;
    missingId: {
      id = R.id.paramTitleTv;
      TextView paramTitleTv = rootView.findViewById(id);
      if (paramTitleTv == null) {
        break missingId;
      }

      id = R.id.serviceDescTv;
      TextView serviceDescTv = rootView.findViewById(id);
      if (serviceDescTv == null) {
        break missingId;
      }

      return new EcGoodItemParamBinding((ConstraintLayout) rootView, paramTitleTv, serviceDescTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // callers see a NullPointerException for any missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EcGoodItemParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodItemParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ec_good_item_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
