/*
 * Binds the common_item_shop_good layout, whose root must be a ConstraintLayout, to four children:
 * a constraint Group, an image, a text view and a plain View. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks each child up by id and throws at the first one
 * absent, so no field of a returned object is null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class CommonItemShopGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group shopGoodGroup;

  @NonNull
  public final ImageView shopGoodIv;

  @NonNull
  public final TextView transparentTv;

  /**
   * Typed only as View, so the lookup accepts any widget with that id.
   */
  @NonNull
  public final View transparentView;

  private CommonItemShopGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group shopGoodGroup, @NonNull ImageView shopGoodIv,
      @NonNull TextView transparentTv, @NonNull View transparentView) {
    this.rootView = rootView;
    this.shopGoodGroup = shopGoodGroup;
    this.shopGoodIv = shopGoodIv;
    this.transparentTv = transparentTv;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemShopGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemShopGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the inflated root, not parent; parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.common_item_shop_good, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemShopGoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.shopGoodGroup;
      Group shopGoodGroup = rootView.findViewById(id);
      if (shopGoodGroup == null) {
        break missingId;
      }

      id = R.id.shopGoodIv;
      ImageView shopGoodIv = rootView.findViewById(id);
      if (shopGoodIv == null) {
        break missingId;
      }

      id = R.id.transparentTv;
      TextView transparentTv = rootView.findViewById(id);
      if (transparentTv == null) {
        break missingId;
      }

      id = R.id.transparentView;
      View transparentView = rootView.findViewById(id);
      if (transparentView == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // four lookups have succeeded.
      return new CommonItemShopGoodBinding((ConstraintLayout) rootView, shopGoodGroup, shopGoodIv,
          transparentTv, transparentView);
    }
    // Example: if transparentTv is missing, id stays R.id.transparentTv and the message names it;
    // transparentView is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
