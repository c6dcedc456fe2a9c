/*
 * Binds the mine_shop_item_fav_good layout, whose root must be a ConstraintLayout, and exposes its
 * image view and price text view. inflate builds the tree and calls bind, which finds both
 * children by ID. If either is absent, bind throws a NullPointerException naming the first missing
 * one.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineShopItemFavGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shopGoodIv;

  @NonNull
  public final TextView shopGoodPriceTv;

  private MineShopItemFavGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shopGoodIv, @NonNull TextView shopGoodPriceTv) {
    this.rootView = rootView;
    this.shopGoodIv = shopGoodIv;
    this.shopGoodPriceTv = shopGoodPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShopItemFavGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShopItemFavGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, not parent. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_shop_item_fav_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShopItemFavGoodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // shopGoodIv is checked before shopGoodPriceTv, so when both are absent the message names
    // shopGoodIv.
    missingId: {
      id = R.id.shopGoodIv;
      ImageView shopGoodIv = (ImageView) rootView.findViewById(id);
      if (shopGoodIv == null) {
        break missingId;
      }

      id = R.id.shopGoodPriceTv;
      TextView shopGoodPriceTv = (TextView) rootView.findViewById(id);
      if (shopGoodPriceTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new MineShopItemFavGoodBinding((ConstraintLayout) rootView, shopGoodIv,
          shopGoodPriceTv);
    }
    // Converts the ID left in id by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
