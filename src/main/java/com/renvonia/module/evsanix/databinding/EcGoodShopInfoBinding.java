/*
 * Binds the ec_good_shop_info layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * so getRoot and the constructor use that type. Its eight required children include a
 * ConstraintLayout, a RatingBar and a RecyclerView. bind looks them up by id in a fixed order and
 * builds the binding only once all eight are found. Both inflate overloads go through bind, so any
 * instance has every field non-null.
 */
package com.renvonia.module.evsanix.databinding;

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

import com.renvonia.module.evsanix.R;

/**
 * View binding for the ec_good_shop_info layout.
 */
public final class EcGoodShopInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout, narrowing the View return type of ViewBinding, so callers
   * can use LinearLayout methods without a cast.
   */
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
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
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
  public static EcGoodShopInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the value left after a break is the id that
    // returned null; for example, a layout lacking goodRatingBar stops after goodAddressTv and
    // reports goodRatingBar.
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

      // The LinearLayout cast is checked only here, after all eight lookups, so a missing child is
      // reported before a wrong root type.
      return new EcGoodShopInfoBinding((LinearLayout) rootView, enterFactoryCl, enterFactoryTv,
          goodAddressTv, goodRatingBar, goodSaleNumberTv, goodShopBgIv, goodShopNameTv,
          shopRecyclerView);
    }
    // getResourceName needs the id to exist in the view's resources; an id not found there raises
    // Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EcGoodShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ec_good_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
