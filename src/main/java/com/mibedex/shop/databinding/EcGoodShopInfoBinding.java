/*
 * Gives typed access to the views of the ec_good_shop_info layout, whose root must be a
 * LinearLayout. inflate creates the layout and passes its root to bind.
 * EcGoodDetailsActivityBinding.bind instead calls bind on the goodShopView it finds, so this class
 * also covers that sub-tree inside the details screen. bind checks all eight required ids before
 * building the instance.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.R;

public final class EcGoodShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout enterFactoryCl;

  @NonNull
  public final TextView enterFactoryTv;

  @NonNull
  public final TextView goodAddressTv;

  @NonNull
  public final RatingBar goodRatingBar;

  @NonNull
  public final TextView goodSaleNumberTv;

  @NonNull
  public final ImageView goodShopBgIv;

  @NonNull
  public final TextView goodShopNameTv;

  /**
   * Only the RecyclerView widget is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView shopRecyclerView;

  private EcGoodShopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout enterFactoryCl, @NonNull TextView enterFactoryTv,
      @NonNull TextView goodAddressTv, @NonNull RatingBar goodRatingBar,
      @NonNull TextView goodSaleNumberTv, @NonNull ImageView goodShopBgIv,
      @NonNull TextView goodShopNameTv, @NonNull RecyclerView shopRecyclerView) {
    this.rootView = rootView;
    this.enterFactoryCl = enterFactoryCl;
    this.enterFactoryTv = enterFactoryTv;
    this.goodAddressTv = goodAddressTv;
    this.goodRatingBar = goodRatingBar;
    this.goodSaleNumberTv = goodSaleNumberTv;
    this.goodShopBgIv = goodShopBgIv;
    this.goodShopNameTv = goodShopNameTv;
    this.shopRecyclerView = shopRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies LayoutParams and the returned view
    // is the layout root, which bind expects; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ec_good_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in field order; the first null result leaves the labelled
   * block with id still holding that view's id, which is then reported.
   */
  @NonNull
  public static EcGoodShopInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.enterFactoryCl;
      ConstraintLayout enterFactoryCl = rootView.findViewById(id);
      if (enterFactoryCl == null) {
        break missingId;
      }

      id = R.id.enterFactoryTv;
      TextView enterFactoryTv = rootView.findViewById(id);
      if (enterFactoryTv == null) {
        break missingId;
      }

      id = R.id.goodAddressTv;
      TextView goodAddressTv = rootView.findViewById(id);
      if (goodAddressTv == null) {
        break missingId;
      }

      id = R.id.goodRatingBar;
      RatingBar goodRatingBar = rootView.findViewById(id);
      if (goodRatingBar == null) {
        break missingId;
      }

      id = R.id.goodSaleNumberTv;
      TextView goodSaleNumberTv = rootView.findViewById(id);
      if (goodSaleNumberTv == null) {
        break missingId;
      }

      id = R.id.goodShopBgIv;
      ImageView goodShopBgIv = rootView.findViewById(id);
      if (goodShopBgIv == null) {
        break missingId;
      }

      id = R.id.goodShopNameTv;
      TextView goodShopNameTv = rootView.findViewById(id);
      if (goodShopNameTv == null) {
        break missingId;
      }

      id = R.id.shopRecyclerView;
      RecyclerView shopRecyclerView = rootView.findViewById(id);
      if (shopRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the root is another type, as
      // when bind is handed a view that is not this layout's root.
      return new EcGoodShopInfoBinding((LinearLayout) rootView, enterFactoryCl, enterFactoryTv,
          goodAddressTv, goodRatingBar, goodSaleNumberTv, goodShopBgIv, goodShopNameTv,
          shopRecyclerView);
    }
    // getResourceName gives the package:id/name form, so a missing shopRecyclerView produces a
    // message ending in id/shopRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
