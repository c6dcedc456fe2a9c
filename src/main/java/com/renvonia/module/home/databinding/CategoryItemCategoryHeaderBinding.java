/*
 * Binds the category_item_category_header layout, a FrameLayout root holding one required
 * TextView. inflate delegates to bind, which returns the binding or throws with the resource name
 * of the missing id.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

public final class CategoryItemCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryHeaderTv;

  private CategoryItemCategoryHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryHeaderTv) {
    this.rootView = rootView;
    this.categoryHeaderTv = categoryHeaderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. With attachToParent true the root is added
    // after inflation, and a null parent then throws.
    View root = inflater.inflate(R.layout.category_item_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemCategoryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.categoryHeaderTv;
      TextView categoryHeaderTv = rootView.findViewById(id);
      if (categoryHeaderTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A different root type throws
      // ClassCastException rather than the missing-view error.
      return new CategoryItemCategoryHeaderBinding((FrameLayout) rootView, categoryHeaderTv);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
