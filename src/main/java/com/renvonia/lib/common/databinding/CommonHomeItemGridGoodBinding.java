/*
 * Binds the views of the common_home_item_grid_good layout to typed final fields, so callers reach
 * the twelve children it looks up by id without repeated searches. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind checks each required child in a fixed order and throws on
 * the first one that is absent, so a returned object never holds a null field. The root must be a
 * ConstraintLayout, which serves both as getRoot's value and as gridGoodRootView.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class CommonHomeItemGridGoodBinding implements ViewBinding {
  /**
   * Layout root given to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goodAgeLevelCl;

  @NonNull
  public final TextView goodAgeTv;

  @NonNull
  public final TextView goodBrandTv;

  @NonNull
  public final ImageView goodFollowIv;

  @NonNull
  public final RelativeLayout goodOtherStateFl;

  @NonNull
  public final TextView goodSegmentTv;

  @NonNull
  public final LinearLayout goodTopicCl;

  @NonNull
  public final TextView goodTypeTv;

  @NonNull
  public final ImageView gridGoodIv;

  @NonNull
  public final TextView gridGoodNameTv;

  @NonNull
  public final TextView gridGoodPriceTv;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout gridGoodRootView;

  @NonNull
  public final TextView oldGoodPriceTv;

  private CommonHomeItemGridGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goodAgeLevelCl, @NonNull TextView goodAgeTv,
      @NonNull TextView goodBrandTv, @NonNull ImageView goodFollowIv,
      @NonNull RelativeLayout goodOtherStateFl, @NonNull TextView goodSegmentTv,
      @NonNull LinearLayout goodTopicCl, @NonNull TextView goodTypeTv,
      @NonNull ImageView gridGoodIv, @NonNull TextView gridGoodNameTv,
      @NonNull TextView gridGoodPriceTv, @NonNull ConstraintLayout gridGoodRootView,
      @NonNull TextView oldGoodPriceTv) {
    this.rootView = rootView;
    this.goodAgeLevelCl = goodAgeLevelCl;
    this.goodAgeTv = goodAgeTv;
    this.goodBrandTv = goodBrandTv;
    this.goodFollowIv = goodFollowIv;
    this.goodOtherStateFl = goodOtherStateFl;
    this.goodSegmentTv = goodSegmentTv;
    this.goodTopicCl = goodTopicCl;
    this.goodTypeTv = goodTypeTv;
    this.gridGoodIv = gridGoodIv;
    this.gridGoodNameTv = gridGoodNameTv;
    this.gridGoodPriceTv = gridGoodPriceTv;
    this.gridGoodRootView = gridGoodRootView;
    this.oldGoodPriceTv = oldGoodPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHomeItemGridGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHomeItemGridGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only borrows parent to build layout params.
    // With true it would return parent instead of the inflated root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.common_home_item_grid_good, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the inflated root. A true attachToParent with a
      // null parent fails with NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHomeItemGridGoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // For example, if goodBrandTv is absent, goodAgeLevelCl and goodAgeTv are found, id is left at
    // R.id.goodBrandTv, the break skips the remaining lookups, and the exception below names
    // goodBrandTv.
    missingId: {
      id = R.id.goodAgeLevelCl;
      ConstraintLayout goodAgeLevelCl = rootView.findViewById(id);
      if (goodAgeLevelCl == null) {
        break missingId;
      }

      id = R.id.goodAgeTv;
      TextView goodAgeTv = rootView.findViewById(id);
      if (goodAgeTv == null) {
        break missingId;
      }

      id = R.id.goodBrandTv;
      TextView goodBrandTv = rootView.findViewById(id);
      if (goodBrandTv == null) {
        break missingId;
      }

      id = R.id.goodFollowIv;
      ImageView goodFollowIv = rootView.findViewById(id);
      if (goodFollowIv == null) {
        break missingId;
      }

      id = R.id.goodOtherStateFl;
      RelativeLayout goodOtherStateFl = rootView.findViewById(id);
      if (goodOtherStateFl == null) {
        break missingId;
      }

      id = R.id.goodSegmentTv;
      TextView goodSegmentTv = rootView.findViewById(id);
      if (goodSegmentTv == null) {
        break missingId;
      }

      id = R.id.goodTopicCl;
      LinearLayout goodTopicCl = rootView.findViewById(id);
      if (goodTopicCl == null) {
        break missingId;
      }

      id = R.id.goodTypeTv;
      TextView goodTypeTv = rootView.findViewById(id);
      if (goodTypeTv == null) {
        break missingId;
      }

      id = R.id.gridGoodIv;
      ImageView gridGoodIv = rootView.findViewById(id);
      if (gridGoodIv == null) {
        break missingId;
      }

      id = R.id.gridGoodNameTv;
      TextView gridGoodNameTv = rootView.findViewById(id);
      if (gridGoodNameTv == null) {
        break missingId;
      }

      id = R.id.gridGoodPriceTv;
      TextView gridGoodPriceTv = rootView.findViewById(id);
      if (gridGoodPriceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Because it runs
      // before the oldGoodPriceTv check, such a root fails with that exception even when
      // oldGoodPriceTv is also missing.
      ConstraintLayout gridGoodRootView = (ConstraintLayout) rootView;

      id = R.id.oldGoodPriceTv;
      TextView oldGoodPriceTv = rootView.findViewById(id);
      if (oldGoodPriceTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new CommonHomeItemGridGoodBinding((ConstraintLayout) rootView, goodAgeLevelCl,
          goodAgeTv, goodBrandTv, goodFollowIv, goodOtherStateFl, goodSegmentTv, goodTopicCl,
          goodTypeTv, gridGoodIv, gridGoodNameTv, gridGoodPriceTv, gridGoodRootView, oldGoodPriceTv
      );
    }
    // Only reached through a break, so id holds the first missing view. getResourceName turns it
    // into the package:type/entry name and throws Resources.NotFoundException for an id unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
