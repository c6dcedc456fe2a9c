/*
 * Binds the ec_good_item_sku_one layout, a ConstraintLayout root with two text views found by id
 * in bind. The inflate overloads inflate the layout and pass its root to bind, which throws at the
 * first child that is absent.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class EcGoodItemSkuOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectNumberTv;

  @NonNull
  public final TextView skuOneTv;

  private EcGoodItemSkuOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectNumberTv, @NonNull TextView skuOneTv) {
    this.rootView = rootView;
    this.selectNumberTv = selectNumberTv;
    this.skuOneTv = skuOneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodItemSkuOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodItemSkuOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root rather than parent, which only lends
    // layout params.
    View root = inflater.inflate(R.layout.ec_good_item_sku_one, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcGoodItemSkuOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.selectNumberTv;
      TextView selectNumberTv = rootView.findViewById(id);
      if (selectNumberTv == null) {
        break missingId;
      }

      id = R.id.skuOneTv;
      TextView skuOneTv = rootView.findViewById(id);
      if (skuOneTv == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a ConstraintLayout throws ClassCastException in
      // this cast.
      return new EcGoodItemSkuOneBinding((ConstraintLayout) rootView, selectNumberTv, skuOneTv);
    }
    // With selectNumberTv missing, id stays R.id.selectNumberTv, skuOneTv is skipped, and the
    // exception names selectNumberTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
