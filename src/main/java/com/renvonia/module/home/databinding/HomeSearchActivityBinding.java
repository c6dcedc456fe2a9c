/*
 * Gives typed access to the home_search_activity layout: a ConstraintLayout root, a
 * CustomTabLayout, a ViewPager2 and an included header wrapped in its own
 * HomeSearchHeaderInputBinding. bind looks the views up in order and stops at the first one that
 * is absent. The header is bound as soon as it is found, before the tab layout and pager are
 * checked.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.home.R;

public final class HomeSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id homeSearchLl, exposing its back image and text input.
   */
  @NonNull
  public final HomeSearchHeaderInputBinding homeSearchLl;

  @NonNull
  public final CustomTabLayout searchTabLayout;

  @NonNull
  public final ViewPager2 searchViewPager;

  private HomeSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSearchHeaderInputBinding homeSearchLl,
      @NonNull CustomTabLayout searchTabLayout, @NonNull ViewPager2 searchViewPager) {
    this.rootView = rootView;
    this.homeSearchLl = homeSearchLl;
    this.searchTabLayout = searchTabLayout;
    this.searchViewPager = searchViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.homeSearchLl;
      View homeSearchLl = rootView.findViewById(id);
      if (homeSearchLl == null) {
        break missingId;
      }
      // The nested bind does its own lookups and casts. If leftBackIv or searchEt is absent, the
      // exception names that inner id rather than homeSearchLl, and the outer label is never
      // reached.
      HomeSearchHeaderInputBinding binding_homeSearchLl = HomeSearchHeaderInputBinding.bind(homeSearchLl);

      id = R.id.searchTabLayout;
      CustomTabLayout searchTabLayout = rootView.findViewById(id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.searchViewPager;
      ViewPager2 searchViewPager = rootView.findViewById(id);
      if (searchViewPager == null) {
        break missingId;
      }

      return new HomeSearchActivityBinding((ConstraintLayout) rootView, binding_homeSearchLl,
          searchTabLayout, searchViewPager);
    }
    // Only reached through a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
