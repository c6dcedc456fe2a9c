/*
 * Binds the ec_good_details_activity layout to 27 typed fields: inflate builds the tree from that
 * layout, and bind finds each child by id in a fixed order before wrapping them with the
 * ConstraintLayout root. goodInfoView and goodShopView are found as plain views whose roots are
 * passed on to EcGoodInfoBinding.bind and EcGoodShopInfoBinding.bind, so this object holds those
 * bindings nested inside it. groupGoodStub is kept as the ViewStub itself, not as any view it
 * later produces. An absent id stops the lookups and raises a NullPointerException naming that id.
 */
package com.renvonia.module.evsanix.databinding;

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
import com.renvonia.module.evsanix.R;

public final class EcGoodDetailsActivityBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which returns it typed as ConstraintLayout
   * instead of the View the interface declares.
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
   * Holds a binding rather than a view; its own fields reach into the subtree rooted at the view
   * with the goodInfoView id.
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

  @NonNull
  public final EcGoodShopInfoBinding goodShopView;

  /**
   * Typed as the WebView class imported here, not android.webkit.WebView, so the view at
   * goodWebView must be that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WebView goodWebView;

  /**
   * Points at the stub found when bind ran; ViewStub.inflate removes the stub from its parent, so
   * after inflation this field refers to a detached stub, and the new view must be taken from the
   * inflate return value.
   */
  @NonNull
  public final ViewStub groupGoodStub;

  @NonNull
  public final LinearLayout onlyPriceCartFl;

  @NonNull
  public final TextView onlyPriceCartTv;

  @NonNull
  public final TextView vpIndexTv;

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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the view is added by hand below, so bind receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.ec_good_details_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcGoodDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a failed lookup leaves this block without returning, and id then holds the id that
    // failed; with goodDescTv and vpIndexTv both absent, the message names goodDescTv because it
    // is looked up sixth and vpIndexTv last.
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
      // Looked up as a plain View because only its presence is checked here; the typed children
      // come from the nested bind on the next line.
      View viewgoodInfoView = rootView.findViewById(id);
      if (viewgoodInfoView == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent goodInfoView is reported by this method;
      // anything thrown inside the nested bind is not caught here and leaves before the later
      // lookups run.
      EcGoodInfoBinding goodInfoView = EcGoodInfoBinding.bind(viewgoodInfoView);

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
      View viewgoodShopView = rootView.findViewById(id);
      if (viewgoodShopView == null) {
        break missingId;
      }
      // Same pattern as goodInfoView: the nested bind receives only the view found under
      // goodShopView, and an exception from it is not turned into the missing-view message.
      EcGoodShopInfoBinding goodShopView = EcGoodShopInfoBinding.bind(viewgoodShopView);

      id = R.id.goodWebView;
      WebView goodWebView = rootView.findViewById(id);
      if (goodWebView == null) {
        break missingId;
      }

      id = R.id.groupGoodStub;
      // bind has to run while the stub is still in the tree, because inflating the stub takes it
      // out of its parent and later lookups would not find it as a ViewStub.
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

      // Arguments follow the constructor's order, which matches the field order; the root cast
      // happens only here, so a non-ConstraintLayout root fails with a ClassCastException after
      // all 27 lookups succeed.
      return new EcGoodDetailsActivityBinding((ConstraintLayout) rootView, bottomLayout, buyNowCartTv,
          downGoodIv, goodCustomerPriceTv, goodCustomerView, goodDescTv, goodDetailBrandTv,
          goodDetailPriceTv, goodFollowTv, goodGroupTv, goodHandlePriceTv, goodHandleView,
          goodInfoView, goodMediaVp, goodOnlyOneTv, goodPriceRl, goodPriceTv, goodSaleTv,
          goodSellOutTv, goodServiceTv, goodShopEnterTv, goodShopView, goodWebView, groupGoodStub,
          onlyPriceCartFl, onlyPriceCartTv, vpIndexTv);
    }
    // Turns the failing numeric id into its resource name, so the message names the view id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
