/*
 * Binds the mine_shop_item_follow layout: plain child views, a RecyclerView, and a nested binding
 * for the subtree under ratingBarView. inflate builds the tree and calls bind. bind looks children
 * up by ID in a fixed order and stops at the first missing one with a NullPointerException naming
 * it. The nested binding is built from the found view by CommonRatingBarBinding.bind rather than
 * by this class. shopRootView and getRoot return the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.databinding.CommonRatingBarBinding;
import com.renvonia.module.mine.R;

public final class MineShopItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the subtree found under R.id.ratingBarView rather than a single view; the
   * rating bar's own views are reached through it.
   */
  @NonNull
  public final CommonRatingBarBinding ratingBarView;

  @NonNull
  public final TextView shopAddressTv;

  @NonNull
  public final ImageView shopFavBgIv;

  @NonNull
  public final TextView shopFavFansTv;

  @NonNull
  public final TextView shopFavNameTv;

  @NonNull
  public final TextView shopFavRepentTv;

  @NonNull
  public final RecyclerView shopGoodRv;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout shopRootView;

  @NonNull
  public final TextView unFavShopTv;

  private MineShopItemFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRatingBarBinding ratingBarView, @NonNull TextView shopAddressTv,
      @NonNull ImageView shopFavBgIv, @NonNull TextView shopFavFansTv,
      @NonNull TextView shopFavNameTv, @NonNull TextView shopFavRepentTv,
      @NonNull RecyclerView shopGoodRv, @NonNull ConstraintLayout shopRootView,
      @NonNull TextView unFavShopTv) {
    this.rootView = rootView;
    this.ratingBarView = ratingBarView;
    this.shopAddressTv = shopAddressTv;
    this.shopFavBgIv = shopFavBgIv;
    this.shopFavFansTv = shopFavFansTv;
    this.shopFavNameTv = shopFavNameTv;
    this.shopFavRepentTv = shopFavRepentTv;
    this.shopGoodRv = shopGoodRv;
    this.shopRootView = shopRootView;
    this.unFavShopTv = unFavShopTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShopItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShopItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent; attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_shop_item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShopItemFollowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.ratingBarView;
      // Kept as a plain View because it is only handed to CommonRatingBarBinding.bind; the null
      // check runs before that call so a missing ID is still reported here.
      View ratingBarView = rootView.findViewById(id);
      if (ratingBarView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call and does not go through the
      // missingId path below.
      CommonRatingBarBinding binding_ratingBarView = CommonRatingBarBinding.bind(ratingBarView);

      id = R.id.shopAddressTv;
      TextView shopAddressTv = (TextView) rootView.findViewById(id);
      if (shopAddressTv == null) {
        break missingId;
      }

      id = R.id.shopFavBgIv;
      ImageView shopFavBgIv = (ImageView) rootView.findViewById(id);
      if (shopFavBgIv == null) {
        break missingId;
      }

      id = R.id.shopFavFansTv;
      TextView shopFavFansTv = (TextView) rootView.findViewById(id);
      if (shopFavFansTv == null) {
        break missingId;
      }

      id = R.id.shopFavNameTv;
      TextView shopFavNameTv = (TextView) rootView.findViewById(id);
      if (shopFavNameTv == null) {
        break missingId;
      }

      id = R.id.shopFavRepentTv;
      TextView shopFavRepentTv = (TextView) rootView.findViewById(id);
      if (shopFavRepentTv == null) {
        break missingId;
      }

      id = R.id.shopGoodRv;
      RecyclerView shopGoodRv = (RecyclerView) rootView.findViewById(id);
      if (shopGoodRv == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is reused. id still holds shopGoodRv's ID
      // at this point, which does not matter because the next step overwrites it before any
      // further check.
      ConstraintLayout shopRootView = (ConstraintLayout) rootView;

      id = R.id.unFavShopTv;
      TextView unFavShopTv = (TextView) rootView.findViewById(id);
      if (unFavShopTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. rootView is cast to ConstraintLayout here and
      // was cast earlier for shopRootView, so a root of another type fails at the earlier cast.
      return new MineShopItemFollowBinding((ConstraintLayout) rootView, binding_ratingBarView,
          shopAddressTv, shopFavBgIv, shopFavFansTv, shopFavNameTv, shopFavRepentTv, shopGoodRv,
          shopRootView, unFavShopTv);
    }
    // Builds the message from whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
