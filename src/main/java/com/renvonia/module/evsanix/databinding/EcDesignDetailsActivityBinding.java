/*
 * Holds typed references to the views of the ec_design_details_activity layout, so callers look
 * each one up only once. Both inflate overloads build the view tree and hand it to bind. bind
 * checks every required ID in a fixed order and either returns an instance or throws, naming the
 * first view it could not find. The included rating bar is exposed as its own
 * CommonRatingBarBinding instead of a raw View.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvonia.lib.common.databinding.CommonRatingBarBinding;
import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.evsanix.R;

public final class EcDesignDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout customTabLayout;

  @NonNull
  public final ImageView designBgIv;

  @NonNull
  public final TextView designFollowTv;

  @NonNull
  public final TextView designNameTv;

  @NonNull
  public final TextView designSaleTv;

  @NonNull
  public final ViewPager2 factoryViewPager;

  /**
   * This wraps the included rating bar layout, and its inner views are reached through this
   * binding.
   */
  @NonNull
  public final CommonRatingBarBinding ratingBarView;

  @NonNull
  public final FrameLayout tabLayoutView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once it exists.
   */
  private EcDesignDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout customTabLayout, @NonNull ImageView designBgIv,
      @NonNull TextView designFollowTv, @NonNull TextView designNameTv,
      @NonNull TextView designSaleTv, @NonNull ViewPager2 factoryViewPager,
      @NonNull CommonRatingBarBinding ratingBarView, @NonNull FrameLayout tabLayoutView) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
    this.designBgIv = designBgIv;
    this.designFollowTv = designFollowTv;
    this.designNameTv = designNameTv;
    this.designSaleTv = designSaleTv;
    this.factoryViewPager = factoryViewPager;
    this.ratingBarView = ratingBarView;
    this.tabLayoutView = tabLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcDesignDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcDesignDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards, so the
    // parent only supplies layout params during inflation. Passing attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ec_design_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcDesignDetailsActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block. Only a complete set of views reaches
    // the return inside it.
    missingId: {
      id = R.id.customTabLayout;
      CustomTabLayout customTabLayout = rootView.findViewById(id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.designBgIv;
      ImageView designBgIv = rootView.findViewById(id);
      if (designBgIv == null) {
        break missingId;
      }

      id = R.id.designFollowTv;
      TextView designFollowTv = rootView.findViewById(id);
      if (designFollowTv == null) {
        break missingId;
      }

      id = R.id.designNameTv;
      TextView designNameTv = rootView.findViewById(id);
      if (designNameTv == null) {
        break missingId;
      }

      id = R.id.designSaleTv;
      TextView designSaleTv = rootView.findViewById(id);
      if (designSaleTv == null) {
        break missingId;
      }

      id = R.id.factoryViewPager;
      ViewPager2 factoryViewPager = rootView.findViewById(id);
      if (factoryViewPager == null) {
        break missingId;
      }

      id = R.id.ratingBarView;
      View ratingBarView = rootView.findViewById(id);
      if (ratingBarView == null) {
        break missingId;
      }
      // The included layout is found by its own ID first and then bound in turn, so a view missing
      // inside it fails within CommonRatingBarBinding.bind.
      CommonRatingBarBinding binding_ratingBarView = CommonRatingBarBinding.bind(ratingBarView);

      id = R.id.tabLayoutView;
      FrameLayout tabLayoutView = rootView.findViewById(id);
      if (tabLayoutView == null) {
        break missingId;
      }

      // The arguments follow the order of the constructor's parameters, which is also the order in
      // which the fields are declared.
      return new EcDesignDetailsActivityBinding((ConstraintLayout) rootView, customTabLayout,
          designBgIv, designFollowTv, designNameTv, designSaleTv, factoryViewPager,
          binding_ratingBarView, tabLayoutView);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the exception
    // names the missing view, for example designSaleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
