/*
 * Binds home_category_activity, exposing a left-side RecyclerView and the included search header
 * as a nested HomeSearchHeaderTextBinding. bind checks the two ids in order, the list before the
 * header, so if both are missing only categoryLeftRv appears in the error. The header's own inner
 * views are verified by its bind before this binding is built.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

public final class HomeCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryLeftRv;

  @NonNull
  public final HomeSearchHeaderTextBinding categorySearchLl;

  private HomeCategoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryLeftRv,
      @NonNull HomeSearchHeaderTextBinding categorySearchLl) {
    this.rootView = rootView;
    this.categoryLeftRv = categoryLeftRv;
    this.categorySearchLl = categorySearchLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request, so the root returned by inflate
    // stays the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.home_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.categoryLeftRv;
      RecyclerView categoryLeftRv = rootView.findViewById(id);
      if (categoryLeftRv == null) {
        break missingId;
      }

      id = R.id.categorySearchLl;
      View categorySearchLl = rootView.findViewById(id);
      if (categorySearchLl == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view error for ids inside the included header,
      // after categoryLeftRv and categorySearchLl have passed.
      HomeSearchHeaderTextBinding binding_categorySearchLl = HomeSearchHeaderTextBinding.bind(categorySearchLl);

      // rootView is cast to ConstraintLayout, so the layout's root must stay that type.
      return new HomeCategoryActivityBinding((ConstraintLayout) rootView, categoryLeftRv,
          binding_categorySearchLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
