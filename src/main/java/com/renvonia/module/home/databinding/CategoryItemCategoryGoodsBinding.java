/*
 * Binds the category_item_category_goods layout, exposing an image and a name text under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind finds both ids
 * under the root and either returns a binding or throws naming the first id it could not find.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

public final class CategoryItemCategoryGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryGoodIv;

  @NonNull
  public final TextView categoryGoodNameTv;

  private CategoryItemCategoryGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryGoodIv, @NonNull TextView categoryGoodNameTv) {
    this.rootView = rootView;
    this.categoryGoodIv = categoryGoodIv;
    this.categoryGoodNameTv = categoryGoodNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // inflated layout rather than the parent, and bind receives it directly.
    View root = inflater.inflate(R.layout.category_item_category_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemCategoryGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.categoryGoodIv;
      ImageView categoryGoodIv = rootView.findViewById(id);
      if (categoryGoodIv == null) {
        break missingId;
      }

      id = R.id.categoryGoodNameTv;
      // findViewById searches the root and its descendants. A view with this id but a different
      // class fails at the assignment cast instead of at the null check.
      TextView categoryGoodNameTv = rootView.findViewById(id);
      if (categoryGoodNameTv == null) {
        break missingId;
      }

      return new CategoryItemCategoryGoodsBinding((ConstraintLayout) rootView, categoryGoodIv,
          categoryGoodNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
