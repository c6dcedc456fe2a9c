/*
 * Binds the fragment_common_topbar_layout layout: a RelativeLayout root holding a body
 * FrameLayout, a float FrameLayout and a status padding view. inflate builds the tree, and bind
 * resolves the three child ids in that order. If one is missing, bind throws a
 * NullPointerException naming it. The root is also stored as appActivityContentView, so that field
 * and getRoot() hold the same object.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class FragmentCommonTopbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appActivityContentView;

  @NonNull
  public final FrameLayout fragmentCommonBodyLayout;

  @NonNull
  public final FrameLayout fragmentCommonFloatLayout;

  /**
   * Kept as a plain View, so bind accepts any view class for status_padding_view and never casts
   * it.
   */
  @NonNull
  public final View statusPaddingView;

  private FragmentCommonTopbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appActivityContentView,
      @NonNull FrameLayout fragmentCommonBodyLayout,
      @NonNull FrameLayout fragmentCommonFloatLayout, @NonNull View statusPaddingView) {
    this.rootView = rootView;
    this.appActivityContentView = appActivityContentView;
    this.fragmentCommonBodyLayout = fragmentCommonBodyLayout;
    this.fragmentCommonFloatLayout = fragmentCommonFloatLayout;
    this.statusPaddingView = statusPaddingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_topbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonTopbarLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the throw after the block can name whichever id returned
    // null first.
    int id;
    missingId: {
      // Taken straight from the root with no lookup; a root that is not a RelativeLayout fails
      // here with ClassCastException before any child id is checked.
      RelativeLayout appActivityContentView = (RelativeLayout) rootView;

      id = R.id.fragment_common_body_layout;
      FrameLayout fragmentCommonBodyLayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentCommonBodyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_common_float_layout;
      FrameLayout fragmentCommonFloatLayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentCommonFloatLayout == null) {
        break missingId;
      }

      id = R.id.status_padding_view;
      View statusPaddingView = rootView.findViewById(id);
      if (statusPaddingView == null) {
        break missingId;
      }

      return new FragmentCommonTopbarLayoutBinding((RelativeLayout) rootView,
          appActivityContentView, fragmentCommonBodyLayout, fragmentCommonFloatLayout,
          statusPaddingView);
    }
    // Only reached by a break; the name comes from the id left in id, for example
    // status_padding_view when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
