/*
 * Binds the ec_good_item_sku_two layout, a ConstraintLayout root with three FrameLayouts and three
 * TextViews, all found by id in bind. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks the six children in declaration order and throws at the first one absent,
 * so a returned object never holds a null field.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class EcGoodItemSkuTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout skuAddFl;

  @NonNull
  public final FrameLayout skuEditFl;

  @NonNull
  public final FrameLayout skuMinusFl;

  @NonNull
  public final TextView skuNumberTv;

  @NonNull
  public final TextView skuSpecValueTv;

  @NonNull
  public final TextView storeNumberTv;

  private EcGoodItemSkuTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout skuAddFl, @NonNull FrameLayout skuEditFl,
      @NonNull FrameLayout skuMinusFl, @NonNull TextView skuNumberTv,
      @NonNull TextView skuSpecValueTv, @NonNull TextView storeNumberTv) {
    this.rootView = rootView;
    this.skuAddFl = skuAddFl;
    this.skuEditFl = skuEditFl;
    this.skuMinusFl = skuMinusFl;
    this.skuNumberTv = skuNumberTv;
    this.skuSpecValueTv = skuSpecValueTv;
    this.storeNumberTv = storeNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodItemSkuTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodItemSkuTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ec_good_item_sku_two, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcGoodItemSkuTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if skuMinusFl is absent, skuAddFl and skuEditFl are found, id is left at
    // R.id.skuMinusFl, the last three lookups are skipped, and the exception names skuMinusFl.
    missingId: {
      id = R.id.skuAddFl;
      FrameLayout skuAddFl = rootView.findViewById(id);
      if (skuAddFl == null) {
        break missingId;
      }

      id = R.id.skuEditFl;
      FrameLayout skuEditFl = rootView.findViewById(id);
      if (skuEditFl == null) {
        break missingId;
      }

      id = R.id.skuMinusFl;
      FrameLayout skuMinusFl = rootView.findViewById(id);
      if (skuMinusFl == null) {
        break missingId;
      }

      id = R.id.skuNumberTv;
      TextView skuNumberTv = rootView.findViewById(id);
      if (skuNumberTv == null) {
        break missingId;
      }

      id = R.id.skuSpecValueTv;
      TextView skuSpecValueTv = rootView.findViewById(id);
      if (skuSpecValueTv == null) {
        break missingId;
      }

      id = R.id.storeNumberTv;
      TextView storeNumberTv = rootView.findViewById(id);
      if (storeNumberTv == null) {
        break missingId;
      }

      // All six children are non-null here; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new EcGoodItemSkuTwoBinding((ConstraintLayout) rootView, skuAddFl, skuEditFl,
          skuMinusFl, skuNumberTv, skuSpecValueTv, storeNumberTv);
    }
    // id is assigned before each lookup, so after a break it identifies exactly the view that was
    // missing. getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
