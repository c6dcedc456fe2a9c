/*
 * Wraps one inflated address list row whose root is a swipe-menu layout, holding typed references
 * to its edit icon, divider, name, phone and address texts, content area, right view and select
 * text. Callers either inflate the row layout through one of the two inflate methods or hand an
 * existing view to bind. Both routes end in bind, which looks up each child once, so later code
 * reads final fields instead of searching the tree again. A binding does not change after
 * construction, and getRoot returns the same root view that was bound.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.swipemenu.EasySwipeMenuLayout;
import com.renvonia.module.mine.R;

public final class MineItemAddressBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView addressEditIv;

  @NonNull
  public final View addressLine;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView selectAddressTv;

  /**
   * Private so instances come only from bind, which has already checked every reference for null.
   */
  private MineItemAddressBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView addressEditIv, @NonNull View addressLine, @NonNull TextView addressNameTv,
      @NonNull TextView addressPhoneTv, @NonNull TextView addressTv,
      @NonNull ConstraintLayout contentView, @NonNull LinearLayout rightView,
      @NonNull TextView selectAddressTv) {
    this.rootView = rootView;
    this.addressEditIv = addressEditIv;
    this.addressLine = addressLine;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.addressTv = addressTv;
    this.contentView = contentView;
    this.rightView = rightView;
    this.selectAddressTv = selectAddressTv;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the explicit addView below does the attaching; that call requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if the divider is
    // absent, id still holds R.id.addressLine when the break fires, so the exception names that
    // view even if later ones are missing too.
    missingId: {
      id = R.id.addressEditIv;
      ImageView addressEditIv = rootView.findViewById(id);
      if (addressEditIv == null) {
        break missingId;
      }

      id = R.id.addressLine;
      View addressLine = rootView.findViewById(id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.addressNameTv;
      TextView addressNameTv = rootView.findViewById(id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.addressPhoneTv;
      TextView addressPhoneTv = rootView.findViewById(id);
      if (addressPhoneTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.selectAddressTv;
      TextView selectAddressTv = rootView.findViewById(id);
      if (selectAddressTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be an EasySwipeMenuLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new MineItemAddressBinding((EasySwipeMenuLayout) rootView, addressEditIv, addressLine,
          addressNameTv, addressPhoneTv, addressTv, contentView, rightView, selectAddressTv);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
