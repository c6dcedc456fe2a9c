/*
 * Wraps the item_message_shop_good layout, whose root is a single ImageView, so one view serves as
 * both the root and orderImageIv. inflate builds the layout and passes its root to bind, which
 * does no ID lookups.
 */
package com.renvonia.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.im.R;

public final class ItemMessageShopGoodBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView orderImageIv;

  private ItemMessageShopGoodBinding(@NonNull ImageView rootView,
      @NonNull ImageView orderImageIv) {
    this.rootView = rootView;
    this.orderImageIv = orderImageIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageShopGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageShopGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ImageView itself rather than the parent; attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.item_message_shop_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageShopGoodBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView orderImageIv = (ImageView) rootView;

    return new ItemMessageShopGoodBinding((ImageView) rootView, orderImageIv);
  }
}
