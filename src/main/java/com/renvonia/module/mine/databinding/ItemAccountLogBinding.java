/*
 * Wraps R.layout.item_account_log, whose root is a LinearLayout, in an object holding six child
 * views found by id. inflate creates the tree and calls bind, which resolves amountTv through
 * logStatusTv in order. If any id is missing, bind stops at the first one and throws
 * NullPointerException naming it; otherwise it passes all six to the private constructor.
 * Instances keep no other state.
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
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class ItemAccountLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView gmtCreateTv;

  /**
   * The only non-text child; bind requires the view with this id to be an ImageView, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView incomeIv;

  @NonNull
  public final TextView logDescTv;

  @NonNull
  public final TextView logMonthTv;

  @NonNull
  public final TextView logStatusTv;

  private ItemAccountLogBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView gmtCreateTv, @NonNull ImageView incomeIv, @NonNull TextView logDescTv,
      @NonNull TextView logMonthTv, @NonNull TextView logStatusTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.gmtCreateTv = gmtCreateTv;
    this.incomeIv = incomeIv;
    this.logDescTv = logDescTv;
    this.logMonthTv = logMonthTv;
    this.logStatusTv = logStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root comes back detached even when parent is given, since parent
   * only shapes its layout parameters; with true, parent must be non-null for addView.
   */
  @NonNull
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a LinearLayout, and with NullPointerException
   * if any of the six ids is absent beneath it.
   */
  @NonNull
  public static ItemAccountLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.gmtCreateTv;
      TextView gmtCreateTv = rootView.findViewById(id);
      if (gmtCreateTv == null) {
        break missingId;
      }

      id = R.id.incomeIv;
      ImageView incomeIv = rootView.findViewById(id);
      if (incomeIv == null) {
        break missingId;
      }

      id = R.id.logDescTv;
      TextView logDescTv = rootView.findViewById(id);
      if (logDescTv == null) {
        break missingId;
      }

      id = R.id.logMonthTv;
      TextView logMonthTv = rootView.findViewById(id);
      if (logMonthTv == null) {
        break missingId;
      }

      id = R.id.logStatusTv;
      TextView logStatusTv = rootView.findViewById(id);
      if (logStatusTv == null) {
        break missingId;
      }

      return new ItemAccountLogBinding((LinearLayout) rootView, amountTv, gmtCreateTv, incomeIv,
          logDescTv, logMonthTv, logStatusTv);
    }
    // Only the first failing id reaches here: if gmtCreateTv and logMonthTv are both absent, the
    // message names gmtCreateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
