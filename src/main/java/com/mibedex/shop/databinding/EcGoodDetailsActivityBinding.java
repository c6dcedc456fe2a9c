/*
 * Holds typed references to the views of the ec_good_details_activity layout so callers avoid
 * repeated findViewById calls. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or passes an existing root straight to bind. bind looks up every required
 * id under the root and wraps the goodInfoView and goodShopView sub-trees in their own binding
 * classes. Only then does it call the private constructor, so an instance always has every field
 * set. A missing view aborts binding with a NullPointerException that names the first id not
 * found.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.smtt.sdk.WebView;
import com.mibedex.shop.R;
import com.renvonia.module.evsanix.databinding.EcGoodInfoBinding;

public final class EcGoodDetailsActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it receives to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView buyNowCartTv;

  @NonNull
  public final ImageView downGoodIv;

  @NonNull
  public final TextView goodCustomerPriceTv;

  @NonNull
  public final LinearLayout goodCustomerView;

  @NonNull
  public final TextView goodDescTv;

  @NonNull
  public final TextView goodDetailBrandTv;

  @NonNull
  public final TextView goodDetailPriceTv;

  @NonNull
  public final TextView goodFollowTv;

  @NonNull
  public final TextView goodGroupTv;

  @NonNull
  public final TextView goodHandlePriceTv;

  @NonNull
  public final LinearLayout goodHandleView;

  /**
   * Binding for the included goodInfoView sub-tree, built by EcGoodInfoBinding.bind; reach its
   * inner views through this object rather than through findViewById on the root.
   */
  @NonNull
  public final EcGoodInfoBinding goodInfoView;

  @NonNull
  public final ViewPager2 goodMediaVp;

  @NonNull
  public final TextView goodOnlyOneTv;

  @NonNull
  public final RelativeLayout goodPriceRl;

  @NonNull
  public final TextView goodPriceTv;

  @NonNull
  public final TextView goodSaleTv;

  @NonNull
  public final TextView goodSellOutTv;

  @NonNull
  public final TextView goodServiceTv;

  @NonNull
  public final TextView goodShopEnterTv;

  /**
   * Binding for the goodShopView sub-tree, built by EcGoodShopInfoBinding.bind, which itself
   * requires eight inner views.
   */
  @NonNull
  public final EcGoodShopInfoBinding goodShopView;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, not android.webkit.WebView; if the layout's goodWebView
   * is some other class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WebView goodWebView;

  /**
   * Keeps the stub itself; ViewStub.inflate removes the stub from the hierarchy and puts the
   * inflated layout in its place, so after inflation this field no longer points at a view on
   * screen.
   */
  @NonNull
  public final ViewStub groupGoodStub;

  @NonNull
  public final LinearLayout onlyPriceCartFl;

  @NonNull
  public final TextView onlyPriceCartTv;

  @NonNull
  public final TextView vpIndexTv;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked there.
   */
  private EcGoodDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView buyNowCartTv,
      @NonNull ImageView downGoodIv, @NonNull TextView goodCustomerPriceTv,
      @NonNull LinearLayout goodCustomerView, @NonNull TextView goodDescTv,
      @NonNull TextView goodDetailBrandTv, @NonNull TextView goodDetailPriceTv,
      @NonNull TextView goodFollowTv, @NonNull TextView goodGroupTv,
      @NonNull TextView goodHandlePriceTv, @NonNull LinearLayout goodHandleView,
      @NonNull EcGoodInfoBinding goodInfoView, @NonNull ViewPager2 goodMediaVp,
      @NonNull TextView goodOnlyOneTv, @NonNull RelativeLayout goodPriceRl,
      @NonNull TextView goodPriceTv, @NonNull TextView goodSaleTv, @NonNull TextView goodSellOutTv,
      @NonNull TextView goodServiceTv, @NonNull TextView goodShopEnterTv,
      @NonNull EcGoodShopInfoBinding goodShopView, @NonNull WebView goodWebView,
      @NonNull ViewStub groupGoodStub, @NonNull LinearLayout onlyPriceCartFl,
      @NonNull TextView onlyPriceCartTv, @NonNull TextView vpIndexTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyNowCartTv = buyNowCartTv;
    this.downGoodIv = downGoodIv;
    this.goodCustomerPriceTv = goodCustomerPriceTv;
    this.goodCustomerView = goodCustomerView;
    this.goodDescTv = goodDescTv;
    this.goodDetailBrandTv = goodDetailBrandTv;
    this.goodDetailPriceTv = goodDetailPriceTv;
    this.goodFollowTv = goodFollowTv;
    this.goodGroupTv = goodGroupTv;
    this.goodHandlePriceTv = goodHandlePriceTv;
    this.goodHandleView = goodHandleView;
    this.goodInfoView = goodInfoView;
    this.goodMediaVp = goodMediaVp;
    this.goodOnlyOneTv = goodOnlyOneTv;
    this.goodPriceRl = goodPriceRl;
    this.goodPriceTv = goodPriceTv;
    this.goodSaleTv = goodSaleTv;
    this.goodSellOutTv = goodSellOutTv;
    this.goodServiceTv = goodServiceTv;
    this.goodShopEnterTv = goodShopEnterTv;
    this.goodShopView = goodShopView;
    this.goodWebView = goodWebView;
    this.groupGoodStub = groupGoodStub;
    this.onlyPriceCartFl = onlyPriceCartFl;
    this.onlyPriceCartTv = onlyPriceCartTv;
    this.vpIndexTv = vpIndexTv;
  }

  /**
   * Returns the same view that was passed to bind or created by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes have no container to resolve
   * against; use the three-argument form when the target container is known.
   */
  @NonNull
  public static EcGoodDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below: the parent still supplies LayoutParams for the
    // root, and the inflater returns the new root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.ec_good_details_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id under rootView in field order and returns a fully populated binding,
   * or throws on the first id that findViewById does not find in rootView or its descendants.
   */
  @NonNull
  public static EcGoodDetailsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id of the
    // view that was missing.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buyNowCartTv;
      TextView buyNowCartTv = rootView.findViewById(id);
      if (buyNowCartTv == null) {
        break missingId;
      }

      id = R.id.downGoodIv;
      ImageView downGoodIv = rootView.findViewById(id);
      if (downGoodIv == null) {
        break missingId;
      }

      id = R.id.goodCustomerPriceTv;
      TextView goodCustomerPriceTv = rootView.findViewById(id);
      if (goodCustomerPriceTv == null) {
        break missingId;
      }

      id = R.id.goodCustomerView;
      LinearLayout goodCustomerView = rootView.findViewById(id);
      if (goodCustomerView == null) {
        break missingId;
      }

      id = R.id.goodDescTv;
      TextView goodDescTv = rootView.findViewById(id);
      if (goodDescTv == null) {
        break missingId;
      }

      id = R.id.goodDetailBrandTv;
      TextView goodDetailBrandTv = rootView.findViewById(id);
      if (goodDetailBrandTv == null) {
        break missingId;
      }

      id = R.id.goodDetailPriceTv;
      TextView goodDetailPriceTv = rootView.findViewById(id);
      if (goodDetailPriceTv == null) {
        break missingId;
      }

      id = R.id.goodFollowTv;
      TextView goodFollowTv = rootView.findViewById(id);
      if (goodFollowTv == null) {
        break missingId;
      }

      id = R.id.goodGroupTv;
      TextView goodGroupTv = rootView.findViewById(id);
      if (goodGroupTv == null) {
        break missingId;
      }

      id = R.id.goodHandlePriceTv;
      TextView goodHandlePriceTv = rootView.findViewById(id);
      if (goodHandlePriceTv == null) {
        break missingId;
      }

      id = R.id.goodHandleView;
      LinearLayout goodHandleView = rootView.findViewById(id);
      if (goodHandleView == null) {
        break missingId;
      }

      id = R.id.goodInfoView;
      View goodInfoView = rootView.findViewById(id);
      if (goodInfoView == null) {
        break missingId;
      }
      // Binds the included sub-tree at once, so a view missing inside it is reported by the nested
      // bind before goodMediaVp and the later ids are checked.
      EcGoodInfoBinding binding_goodInfoView = EcGoodInfoBinding.bind(goodInfoView);

      id = R.id.goodMediaVp;
      ViewPager2 goodMediaVp = rootView.findViewById(id);
      if (goodMediaVp == null) {
        break missingId;
      }

      id = R.id.goodOnlyOneTv;
      TextView goodOnlyOneTv = rootView.findViewById(id);
      if (goodOnlyOneTv == null) {
        break missingId;
      }

      id = R.id.goodPriceRl;
      RelativeLayout goodPriceRl = rootView.findViewById(id);
      if (goodPriceRl == null) {
        break missingId;
      }

      id = R.id.goodPriceTv;
      TextView goodPriceTv = rootView.findViewById(id);
      if (goodPriceTv == null) {
        break missingId;
      }

      id = R.id.goodSaleTv;
      TextView goodSaleTv = rootView.findViewById(id);
      if (goodSaleTv == null) {
        break missingId;
      }

      id = R.id.goodSellOutTv;
      TextView goodSellOutTv = rootView.findViewById(id);
      if (goodSellOutTv == null) {
        break missingId;
      }

      id = R.id.goodServiceTv;
      TextView goodServiceTv = rootView.findViewById(id);
      if (goodServiceTv == null) {
        break missingId;
      }

      id = R.id.goodShopEnterTv;
      TextView goodShopEnterTv = rootView.findViewById(id);
      if (goodShopEnterTv == null) {
        break missingId;
      }

      id = R.id.goodShopView;
      View goodShopView = rootView.findViewById(id);
      if (goodShopView == null) {
        break missingId;
      }
      // Same as for goodInfoView: EcGoodShopInfoBinding.bind throws for the first of its own views
      // that is missing.
      EcGoodShopInfoBinding binding_goodShopView = EcGoodShopInfoBinding.bind(goodShopView);

      id = R.id.goodWebView;
      WebView goodWebView = rootView.findViewById(id);
      if (goodWebView == null) {
        break missingId;
      }

      id = R.id.groupGoodStub;
      ViewStub groupGoodStub = rootView.findViewById(id);
      if (groupGoodStub == null) {
        break missingId;
      }

      id = R.id.onlyPriceCartFl;
      LinearLayout onlyPriceCartFl = rootView.findViewById(id);
      if (onlyPriceCartFl == null) {
        break missingId;
      }

      id = R.id.onlyPriceCartTv;
      TextView onlyPriceCartTv = rootView.findViewById(id);
      if (onlyPriceCartTv == null) {
        break missingId;
      }

      id = R.id.vpIndexTv;
      TextView vpIndexTv = rootView.findViewById(id);
      if (vpIndexTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise the cast throws ClassCastException,
      // even when all child views were found.
      return new EcGoodDetailsActivityBinding((ConstraintLayout) rootView, bottomLayout,
          buyNowCartTv, downGoodIv, goodCustomerPriceTv, goodCustomerView, goodDescTv,
          goodDetailBrandTv, goodDetailPriceTv, goodFollowTv, goodGroupTv, goodHandlePriceTv,
          goodHandleView, binding_goodInfoView, goodMediaVp, goodOnlyOneTv, goodPriceRl,
          goodPriceTv, goodSaleTv, goodSellOutTv, goodServiceTv, goodShopEnterTv,
          binding_goodShopView, goodWebView, groupGoodStub, onlyPriceCartFl, onlyPriceCartTv,
          vpIndexTv);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name; for example,
    // a missing goodSellOutTv yields a message ending in id/goodSellOutTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
