/*
 * Wraps the layout R.layout.cart_item_shop in an object whose final fields hold direct references
 * to fourteen of its child views, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which resolves each child by id in a fixed
 * order and builds the instance through the private constructor. bind can also be called on its
 * own with a view tree that already exists. Beyond these references the object keeps no state, and
 * each field is set once.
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

import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

public final class CartItemShopBinding implements ViewBinding {
  /**
   * Kept private and typed ConstraintLayout because bind casts the passed view to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout balanceMoneyCl;

  @NonNull
  public final TextView beiZhuTipTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is attached in this class,
   * so nothing is listed until the caller sets both.
   */
  @NonNull
  public final RecyclerView cartGoodRv;

  @NonNull
  public final View cartLineView;

  @NonNull
  public final TextView cartMoneyConfirmTv;

  @NonNull
  public final RhCheckBox cartShopCb;

  @NonNull
  public final TextView cartShopNameTv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final TextView shopMoneyTotalTv;

  @NonNull
  public final View specLineView;

  @NonNull
  public final TextView tipDescTv;

  @NonNull
  public final TextView yunFeiTipTv;

  @NonNull
  public final TextView yunFeiTv;

  /**
   * Private, so instances come only from bind, which has already found every argument under
   * rootView before this runs.
   */
  private CartItemShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceMoneyCl, @NonNull TextView beiZhuTipTv,
      @NonNull ConstraintLayout bottomCl, @NonNull RecyclerView cartGoodRv,
      @NonNull View cartLineView, @NonNull TextView cartMoneyConfirmTv,
      @NonNull RhCheckBox cartShopCb, @NonNull TextView cartShopNameTv,
      @NonNull ImageView rightArrowIv, @NonNull TextView shopMoneyTotalTv,
      @NonNull View specLineView, @NonNull TextView tipDescTv, @NonNull TextView yunFeiTipTv,
      @NonNull TextView yunFeiTv) {
    this.rootView = rootView;
    this.balanceMoneyCl = balanceMoneyCl;
    this.beiZhuTipTv = beiZhuTipTv;
    this.bottomCl = bottomCl;
    this.cartGoodRv = cartGoodRv;
    this.cartLineView = cartLineView;
    this.cartMoneyConfirmTv = cartMoneyConfirmTv;
    this.cartShopCb = cartShopCb;
    this.cartShopNameTv = cartShopNameTv;
    this.rightArrowIv = rightArrowIv;
    this.shopMoneyTotalTv = shopMoneyTotalTv;
    this.specLineView = specLineView;
    this.tipDescTv = tipDescTv;
    this.yunFeiTipTv = yunFeiTipTv;
    this.yunFeiTv = yunFeiTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static CartItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off, so parent only supplies layout parameters for the root,
   * then attaches it by hand when asked; a true flag needs a non-null parent because addView is
   * called on it directly.
   */
  @NonNull
  public static CartItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView is a ConstraintLayout and all fourteen ids resolve under it;
   * otherwise the cast throws ClassCastException or the code below throws NullPointerException.
   */
  @NonNull
  public static CartItemShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balanceMoneyCl;
      ConstraintLayout balanceMoneyCl = rootView.findViewById(id);
      if (balanceMoneyCl == null) {
        break missingId;
      }

      id = R.id.beiZhuTipTv;
      TextView beiZhuTipTv = rootView.findViewById(id);
      if (beiZhuTipTv == null) {
        break missingId;
      }

      id = R.id.bottomCl;
      ConstraintLayout bottomCl = rootView.findViewById(id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.cartGoodRv;
      RecyclerView cartGoodRv = rootView.findViewById(id);
      if (cartGoodRv == null) {
        break missingId;
      }

      id = R.id.cartLineView;
      View cartLineView = rootView.findViewById(id);
      if (cartLineView == null) {
        break missingId;
      }

      id = R.id.cartMoneyConfirmTv;
      TextView cartMoneyConfirmTv = rootView.findViewById(id);
      if (cartMoneyConfirmTv == null) {
        break missingId;
      }

      id = R.id.cartShopCb;
      RhCheckBox cartShopCb = rootView.findViewById(id);
      if (cartShopCb == null) {
        break missingId;
      }

      id = R.id.cartShopNameTv;
      TextView cartShopNameTv = rootView.findViewById(id);
      if (cartShopNameTv == null) {
        break missingId;
      }

      id = R.id.rightArrowIv;
      ImageView rightArrowIv = rootView.findViewById(id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.shopMoneyTotalTv;
      TextView shopMoneyTotalTv = rootView.findViewById(id);
      if (shopMoneyTotalTv == null) {
        break missingId;
      }

      id = R.id.specLineView;
      View specLineView = rootView.findViewById(id);
      if (specLineView == null) {
        break missingId;
      }

      id = R.id.tipDescTv;
      TextView tipDescTv = rootView.findViewById(id);
      if (tipDescTv == null) {
        break missingId;
      }

      id = R.id.yunFeiTipTv;
      TextView yunFeiTipTv = rootView.findViewById(id);
      if (yunFeiTipTv == null) {
        break missingId;
      }

      id = R.id.yunFeiTv;
      TextView yunFeiTv = rootView.findViewById(id);
      if (yunFeiTv == null) {
        break missingId;
      }

      // The root cast comes after every lookup has passed, so a root of the wrong type fails here
      // even when all children exist.
      return new CartItemShopBinding((ConstraintLayout) rootView, balanceMoneyCl, beiZhuTipTv,
          bottomCl, cartGoodRv, cartLineView, cartMoneyConfirmTv, cartShopCb, cartShopNameTv,
          rightArrowIv, shopMoneyTotalTv, specLineView, tipDescTv, yunFeiTipTv, yunFeiTv);
    }
    // Reached only through a break, so id holds the first id that failed: if both beiZhuTipTv and
    // yunFeiTv are absent, the checks stop at beiZhuTipTv and only that name, in the form
    // package:id/beiZhuTipTv, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
