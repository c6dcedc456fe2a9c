/*
 * Binds the common_shop_item_grid_brand layout to a name text view, an image view and the root
 * ConstraintLayout. The root is kept twice, as the private root and as gridBrandRootView. The
 * inflate overloads inflate the layout and pass its root to bind, which finds the two children by
 * id and throws at the first one absent.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class CommonShopItemGridBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final ImageView gridBrandIv;

  /**
   * Same object as the root, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout gridBrandRootView;

  private CommonShopItemGridBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandNameTv, @NonNull ImageView gridBrandIv,
      @NonNull ConstraintLayout gridBrandRootView) {
    this.rootView = rootView;
    this.brandNameTv = brandNameTv;
    this.gridBrandIv = gridBrandIv;
    this.gridBrandRootView = gridBrandRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShopItemGridBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShopItemGridBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.common_shop_item_grid_brand, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShopItemGridBrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.brandNameTv;
      TextView brandNameTv = rootView.findViewById(id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.gridBrandIv;
      ImageView gridBrandIv = rootView.findViewById(id);
      if (gridBrandIv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout gridBrandRootView = (ConstraintLayout) rootView;

      return new CommonShopItemGridBrandBinding((ConstraintLayout) rootView, brandNameTv,
          gridBrandIv, gridBrandRootView);
    }
    // If brandNameTv is absent, id stays R.id.brandNameTv, gridBrandIv is skipped, and the message
    // names brandNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
