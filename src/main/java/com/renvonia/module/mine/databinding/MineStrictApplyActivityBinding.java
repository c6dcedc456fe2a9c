/*
 * Binds the mine_strict_apply_activity layout, whose root must be a ConstraintLayout, and exposes
 * two text views and three image views. inflate builds the tree and calls bind, which finds the
 * five children by ID in a fixed order. bind stops at the first missing child with a
 * NullPointerException naming it, so the private constructor only ever receives non-null views.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineStrictApplyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTitleTv;

  @NonNull
  public final TextView connectServiceTv;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final ImageView managerIv;

  @NonNull
  public final ImageView zeeIv;

  private MineStrictApplyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTitleTv, @NonNull TextView connectServiceTv,
      @NonNull ImageView filterIv, @NonNull ImageView managerIv, @NonNull ImageView zeeIv) {
    this.rootView = rootView;
    this.applyTitleTv = applyTitleTv;
    this.connectServiceTv = connectServiceTv;
    this.filterIv = filterIv;
    this.managerIv = managerIv;
    this.zeeIv = zeeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineStrictApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStrictApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching is done by
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_strict_apply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStrictApplyActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Order of checks is applyTitleTv, connectServiceTv, filterIv, managerIv, zeeIv. For example,
    // a layout lacking both filterIv and zeeIv reports filterIv only, since the block is left at
    // the first null.
    missingId: {
      id = R.id.applyTitleTv;
      TextView applyTitleTv = (TextView) rootView.findViewById(id);
      if (applyTitleTv == null) {
        break missingId;
      }

      id = R.id.connectServiceTv;
      TextView connectServiceTv = (TextView) rootView.findViewById(id);
      if (connectServiceTv == null) {
        break missingId;
      }

      id = R.id.filterIv;
      ImageView filterIv = (ImageView) rootView.findViewById(id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.managerIv;
      ImageView managerIv = (ImageView) rootView.findViewById(id);
      if (managerIv == null) {
        break missingId;
      }

      id = R.id.zeeIv;
      ImageView zeeIv = (ImageView) rootView.findViewById(id);
      if (zeeIv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new MineStrictApplyActivityBinding((ConstraintLayout) rootView, applyTitleTv,
          connectServiceTv, filterIv, managerIv, zeeIv);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
