/*
 * Wraps the banner_index_layout layout. Its root is the only view it exposes, so bind needs no id
 * lookups, and bannerIndexLayout holds the same FrameLayout as the root.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

public final class BannerIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerIndexLayout;

  private BannerIndexLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerIndexLayout) {
    this.rootView = rootView;
    this.bannerIndexLayout = bannerIndexLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and attaching
    // happens below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.banner_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerIndexLayoutBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation alone does not stop callers. A root that is
    // not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout bannerIndexLayout = (FrameLayout) rootView;

    return new BannerIndexLayoutBinding((FrameLayout) rootView, bannerIndexLayout);
  }
}
