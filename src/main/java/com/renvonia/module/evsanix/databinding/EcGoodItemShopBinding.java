/*
 * Binds the ec_good_item_shop layout, whose root ConstraintLayout is exposed twice: as the private
 * root returned by getRoot and as the public shopItemLayout field. bind casts the root first, then
 * resolves the image and two text views by id. If a view is missing, it throws with the first
 * missing id's name.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

/**
 * View binding for the ec_good_item_shop layout.
 */
public final class EcGoodItemShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root instead of looking up a child;
   * changes to it apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout shopItemLayout;

  @NonNull
  public final ImageView shopGoodIv;

  @NonNull
  public final TextView shopGoodNameTv;

  @NonNull
  public final TextView shopGoodPriceTv;

  private EcGoodItemShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shopItemLayout, @NonNull ImageView shopGoodIv,
      @NonNull TextView shopGoodNameTv, @NonNull TextView shopGoodPriceTv) {
    this.rootView = rootView;
    this.shopItemLayout = shopItemLayout;
    this.shopGoodIv = shopGoodIv;
    this.shopGoodNameTv = shopGoodNameTv;
    this.shopGoodPriceTv = shopGoodPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodItemShopBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when all the children are present.
    ConstraintLayout shopItemLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.shopGoodIv;
      ImageView shopGoodIv = rootView.findViewById(id);
      if (shopGoodIv == null) {
        break missingId;
      }

      id = R.id.shopGoodNameTv;
      TextView shopGoodNameTv = rootView.findViewById(id);
      if (shopGoodNameTv == null) {
        break missingId;
      }

      id = R.id.shopGoodPriceTv;
      TextView shopGoodPriceTv = rootView.findViewById(id);
      if (shopGoodPriceTv == null) {
        break missingId;
      }

      // rootView is cast again here; it already passed the identical cast above, so this one
      // cannot fail.
      return new EcGoodItemShopBinding((ConstraintLayout) rootView, shopItemLayout, shopGoodIv,
          shopGoodNameTv, shopGoodPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EcGoodItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root later with addView keeps inflate returning a binding for the inflated root
    // instead of the parent, which inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.ec_good_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
