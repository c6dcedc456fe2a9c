/*
 * Binds the mine_ui_view_load_more layout: a FrameLayout root holding one FrameLayout child found
 * by R.id.load_more_load_end_view. With only one view to find, bind skips the labelled-block
 * pattern and throws directly when that view is absent.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineUiViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  private MineUiViewLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadEndView) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUiViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUiViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of parent; addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_ui_view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUiViewLoadMoreBinding bind(@NonNull View rootView) {
    int id = R.id.load_more_load_end_view;
    FrameLayout loadMoreLoadEndView = (FrameLayout) rootView.findViewById(id);
    if (loadMoreLoadEndView == null) {
      // Names the missing view in package:id/entry form so the message shows which ID the layout
      // lacked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root must itself be a FrameLayout, or this cast throws ClassCastException.
    return new MineUiViewLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView);
  }
}
