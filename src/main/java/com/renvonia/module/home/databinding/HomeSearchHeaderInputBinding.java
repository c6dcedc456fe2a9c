/*
 * Wraps the home_search_header_input layout, a ConstraintLayout root with a back ImageView and an
 * EditText. It either inflates the layout or binds a tree that contains it, as
 * HomeSearchActivityBinding and SearchActivityBinding do for their included headers. bind throws
 * when either view is missing.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

/**
 * 搜索布局
 */
public final class HomeSearchHeaderInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.leftBackIv; the field name and the id differ, so look for the
   * id when editing the layout.
   */
  @NonNull
  public final ImageView searchBack;

  /**
   * Holds the EditText found under R.id.searchEt.
   */
  @NonNull
  public final EditText searchInput;

  private HomeSearchHeaderInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftBackIv, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.searchBack = leftBackIv;
    this.searchInput = searchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchHeaderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchHeaderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_header_input, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchHeaderInputBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.leftBackIv;
      ImageView leftBackIv = rootView.findViewById(id);
      if (leftBackIv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // When called from an enclosing binding, rootView is the included view, so it must itself be
      // a ConstraintLayout or this cast throws ClassCastException.
      return new HomeSearchHeaderInputBinding((ConstraintLayout) rootView, leftBackIv, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
