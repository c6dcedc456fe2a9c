/*
 * Binds the home_fragment layout: a custom tab strip, a title text and a ViewPager2 under a
 * ConstraintLayout root that is also exposed as layoutTabRoot. inflate builds the tree detached,
 * adds it to the parent only when asked, and passes it to bind. bind resolves the three child ids
 * in order and throws on the first one it cannot find.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvonia.lib.ui.widget.CustomTabLayout;
import com.renvonia.module.home.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CustomTabLayout from com.renvonia.lib.ui.widget. The layout's view with this id
   * must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTabLayout homeTabLayout;

  @NonNull
  public final TextView homeTitleTv;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final ConstraintLayout layoutTabRoot;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout homeTabLayout, @NonNull TextView homeTitleTv,
      @NonNull ViewPager2 homeViewPager, @NonNull ConstraintLayout layoutTabRoot) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.homeTitleTv = homeTitleTv;
    this.homeViewPager = homeViewPager;
    this.layoutTabRoot = layoutTabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.homeTabLayout;
      // Checked first, so a layout missing every child reports homeTabLayout.
      CustomTabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.homeTitleTv;
      TextView homeTitleTv = rootView.findViewById(id);
      if (homeTitleTv == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager2 homeViewPager = rootView.findViewById(id);
      if (homeViewPager == null) {
        break missingId;
      }

      // Reusing the root avoids a lookup. id keeps homeViewPager's value, which is never read
      // because that lookup succeeded.
      ConstraintLayout layoutTabRoot = (ConstraintLayout) rootView;

      return new HomeFragmentBinding((ConstraintLayout) rootView, homeTabLayout, homeTitleTv,
          homeViewPager, layoutTabRoot);
    }
    // Only reached through break. id then holds the absent view's id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
