/*
 * Binds the template_item_banner layout, a ConstraintLayout root holding a ViewPager2 and a
 * LinearLayout, either inflated here or passed in. bind looks up the index row and the pager, then
 * exposes the root a second time as templateBannerLayout.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvonia.module.home.R;

public final class TemplateItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerIndexLayout;

  @NonNull
  public final ViewPager2 templateBanner;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout templateBannerLayout;

  private TemplateItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerIndexLayout, @NonNull ViewPager2 templateBanner,
      @NonNull ConstraintLayout templateBannerLayout) {
    this.rootView = rootView;
    this.bannerIndexLayout = bannerIndexLayout;
    this.templateBanner = templateBanner;
    this.templateBannerLayout = templateBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.template_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemBannerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bannerIndexLayout;
      LinearLayout bannerIndexLayout = rootView.findViewById(id);
      if (bannerIndexLayout == null) {
        break missingId;
      }

      // Reached only after bannerIndexLayout is found, so a layout missing both views reports
      // R.id.bannerIndexLayout.
      id = R.id.templateBanner;
      ViewPager2 templateBanner = rootView.findViewById(id);
      if (templateBanner == null) {
        break missingId;
      }

      // Cast after both lookups, so a missing child is reported first. A root of the wrong type
      // with both children present throws ClassCastException here.
      ConstraintLayout templateBannerLayout = (ConstraintLayout) rootView;

      return new TemplateItemBannerBinding((ConstraintLayout) rootView, bannerIndexLayout,
          templateBanner, templateBannerLayout);
    }
    // id is the first of the two lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
