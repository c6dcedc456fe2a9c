/*
 * Binds the common_sift_tag layout, a LinearLayout root with an ImageView and a HomeGridLabelView.
 * The children are found by id in bind, either directly or after one of the inflate overloads
 * inflates the layout. bind throws at the first child that is absent, so returned fields are never
 * null.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;
import com.renvonia.lib.common.widget.label.HomeGridLabelView;

public final class CommonSiftTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodSiftIv;

  @NonNull
  public final HomeGridLabelView shopLabelView;

  private CommonSiftTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodSiftIv,
      @NonNull HomeGridLabelView shopLabelView) {
    this.rootView = rootView;
    this.goodSiftIv = goodSiftIv;
    this.shopLabelView = shopLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSiftTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSiftTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the new root for bind, and parent only supplies layout
    // params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.common_sift_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSiftTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.goodSiftIv;
      ImageView goodSiftIv = rootView.findViewById(id);
      if (goodSiftIv == null) {
        break missingId;
      }

      id = R.id.shopLabelView;
      // findViewById's generic result is cast at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
      HomeGridLabelView shopLabelView = rootView.findViewById(id);
      if (shopLabelView == null) {
        break missingId;
      }

      return new CommonSiftTagBinding((LinearLayout) rootView, goodSiftIv, shopLabelView);
    }
    // If goodSiftIv is missing, id stays R.id.goodSiftIv and shopLabelView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
