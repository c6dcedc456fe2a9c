/*
 * Holds typed references to the fifteen views of the ec_factory_details_activity layout, counting
 * the root. Two of these are included layouts, exposed through their own CommonRatingBarBinding
 * and CommonSiftTagBinding. The inflate overloads inflate the layout and pass the result to bind.
 * bind looks up every required ID in declaration order and returns only when all are present;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvonia.lib.common.databinding.CommonRatingBarBinding;
import com.renvonia.lib.common.databinding.CommonSiftTagBinding;
import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.evsanix.R;

public final class EcFactoryDetailsActivityBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts it to ConstraintLayout, so changing the root element's
   * type in the layout makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectServiceTv;

  @NonNull
  public final CustomTabLayout customTabLayout;

  @NonNull
  public final TextView factoryAddressTv;

  @NonNull
  public final LinearLayout factoryInfoCl;

  /**
   * This is the included rating bar, bound through its own binding class rather than kept as a
   * plain View.
   */
  @NonNull
  public final CommonRatingBarBinding factoryRatingBar;

  @NonNull
  public final ImageView goodShopBgIv;

  @NonNull
  public final FrameLayout goodShopBgView;

  @NonNull
  public final TextView goodShopNameTv;

  @NonNull
  public final ImageView leftBackIv;

  @NonNull
  public final TextView saleNumberTv;

  @NonNull
  public final TextView shopFollowTv;

  @NonNull
  public final FrameLayout shopTabBgFl;

  /**
   * This is the included tag layout. Its child views are reached through CommonSiftTagBinding.
   */
  @NonNull
  public final CommonSiftTagBinding shopTagView;

  @NonNull
  public final ViewPager2 shopViewPager;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so none of
   * the public fields is ever null.
   */
  private EcFactoryDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectServiceTv, @NonNull CustomTabLayout customTabLayout,
      @NonNull TextView factoryAddressTv, @NonNull LinearLayout factoryInfoCl,
      @NonNull CommonRatingBarBinding factoryRatingBar, @NonNull ImageView goodShopBgIv,
      @NonNull FrameLayout goodShopBgView, @NonNull TextView goodShopNameTv,
      @NonNull ImageView leftBackIv, @NonNull TextView saleNumberTv, @NonNull TextView shopFollowTv,
      @NonNull FrameLayout shopTabBgFl, @NonNull CommonSiftTagBinding shopTagView,
      @NonNull ViewPager2 shopViewPager) {
    this.rootView = rootView;
    this.connectServiceTv = connectServiceTv;
    this.customTabLayout = customTabLayout;
    this.factoryAddressTv = factoryAddressTv;
    this.factoryInfoCl = factoryInfoCl;
    this.factoryRatingBar = factoryRatingBar;
    this.goodShopBgIv = goodShopBgIv;
    this.goodShopBgView = goodShopBgView;
    this.goodShopNameTv = goodShopNameTv;
    this.leftBackIv = leftBackIv;
    this.saleNumberTv = saleNumberTv;
    this.shopFollowTv = shopFollowTv;
    this.shopTabBgFl = shopTabBgFl;
    this.shopTagView = shopTagView;
    this.shopViewPager = shopViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same root view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static EcFactoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and
    // attachToParent false, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcFactoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, and attaching happens separately below. A parent
    // still provides layout params, but a true attachToParent with a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ec_factory_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcFactoryDetailsActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being checked, which is what the error message after the
    // block reports.
    int id;
    // A break from any check jumps past the return, straight to the error path at the end of the
    // method.
    missingId: {
      id = R.id.connectServiceTv;
      ImageView connectServiceTv = rootView.findViewById(id);
      if (connectServiceTv == null) {
        break missingId;
      }

      id = R.id.customTabLayout;
      CustomTabLayout customTabLayout = rootView.findViewById(id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.factoryAddressTv;
      TextView factoryAddressTv = rootView.findViewById(id);
      if (factoryAddressTv == null) {
        break missingId;
      }

      id = R.id.factoryInfoCl;
      LinearLayout factoryInfoCl = rootView.findViewById(id);
      if (factoryInfoCl == null) {
        break missingId;
      }

      id = R.id.factoryRatingBar;
      View factoryRatingBar = rootView.findViewById(id);
      if (factoryRatingBar == null) {
        break missingId;
      }
      // The included layout is bound only after its container view is found. If one of its inner
      // views is missing, the failure comes from CommonSiftTagBinding's or
      // CommonRatingBarBinding's own bind.
      CommonRatingBarBinding binding_factoryRatingBar = CommonRatingBarBinding.bind(factoryRatingBar);

      id = R.id.goodShopBgIv;
      ImageView goodShopBgIv = rootView.findViewById(id);
      if (goodShopBgIv == null) {
        break missingId;
      }

      id = R.id.goodShopBgView;
      FrameLayout goodShopBgView = rootView.findViewById(id);
      if (goodShopBgView == null) {
        break missingId;
      }

      id = R.id.goodShopNameTv;
      TextView goodShopNameTv = rootView.findViewById(id);
      if (goodShopNameTv == null) {
        break missingId;
      }

      id = R.id.leftBackIv;
      ImageView leftBackIv = rootView.findViewById(id);
      if (leftBackIv == null) {
        break missingId;
      }

      id = R.id.saleNumberTv;
      TextView saleNumberTv = rootView.findViewById(id);
      if (saleNumberTv == null) {
        break missingId;
      }

      id = R.id.shopFollowTv;
      TextView shopFollowTv = rootView.findViewById(id);
      if (shopFollowTv == null) {
        break missingId;
      }

      id = R.id.shopTabBgFl;
      FrameLayout shopTabBgFl = rootView.findViewById(id);
      if (shopTabBgFl == null) {
        break missingId;
      }

      id = R.id.shopTagView;
      View shopTagView = rootView.findViewById(id);
      if (shopTagView == null) {
        break missingId;
      }
      // Same pattern as the rating bar: the included view is found first, then handed to its
      // binding class.
      CommonSiftTagBinding binding_shopTagView = CommonSiftTagBinding.bind(shopTagView);

      id = R.id.shopViewPager;
      ViewPager2 shopViewPager = rootView.findViewById(id);
      if (shopViewPager == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. The two included layouts go in as their binding
      // objects, not as the views that were found.
      return new EcFactoryDetailsActivityBinding((ConstraintLayout) rootView, connectServiceTv,
          customTabLayout, factoryAddressTv, factoryInfoCl, binding_factoryRatingBar, goodShopBgIv,
          goodShopBgView, goodShopNameTv, leftBackIv, saleNumberTv, shopFollowTv, shopTabBgFl,
          binding_shopTagView, shopViewPager);
    }
    // getResourceName gives the package:type/entry name for id; for example, a missing
    // shopViewPager is reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
