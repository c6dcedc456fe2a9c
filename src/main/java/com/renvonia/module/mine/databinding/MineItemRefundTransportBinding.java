/*
 * Binds the views of a refund shipping row whose root is a ConstraintLayout: an add text, a centre
 * input area, a delete text, a company text, edit fields for express number, name and phone, three
 * top line views and a size text. Either inflate path produces the root view and then calls bind.
 * bind resolves each child by id, fails fast on the first missing one, and passes all of them to
 * the private constructor. After that, callers read the final fields directly, including the edit
 * fields that hold typed input, without further lookups.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineItemRefundTransportBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the concrete root type while
   * still satisfying ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTransportTv;

  @NonNull
  public final ConstraintLayout centerInputCl;

  @NonNull
  public final TextView deleteExpressTv;

  @NonNull
  public final TextView expressCompanyTv;

  @NonNull
  public final EditText expressNoEt;

  /**
   * The three topLine fields are declared as plain View, so bind accepts any view type under those
   * ids.
   */
  @NonNull
  public final View topLineCompanyView;

  @NonNull
  public final View topLineNameView;

  @NonNull
  public final View topLinePhoneView;

  @NonNull
  public final EditText transportNameEt;

  @NonNull
  public final EditText transportPhoneEt;

  @NonNull
  public final TextView transportSizeTv;

  /**
   * Parameter order must match the call in bind; swapping two arguments of the same type, such as
   * the EditTexts, would compile yet wire fields to the wrong views.
   */
  private MineItemRefundTransportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTransportTv, @NonNull ConstraintLayout centerInputCl,
      @NonNull TextView deleteExpressTv, @NonNull TextView expressCompanyTv,
      @NonNull EditText expressNoEt, @NonNull View topLineCompanyView,
      @NonNull View topLineNameView, @NonNull View topLinePhoneView,
      @NonNull EditText transportNameEt, @NonNull EditText transportPhoneEt,
      @NonNull TextView transportSizeTv) {
    this.rootView = rootView;
    this.addTransportTv = addTransportTv;
    this.centerInputCl = centerInputCl;
    this.deleteExpressTv = deleteExpressTv;
    this.expressCompanyTv = expressCompanyTv;
    this.expressNoEt = expressNoEt;
    this.topLineCompanyView = topLineCompanyView;
    this.topLineNameView = topLineNameView;
    this.topLinePhoneView = topLinePhoneView;
    this.transportNameEt = transportNameEt;
    this.transportPhoneEt = transportPhoneEt;
    this.transportSizeTv = transportSizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRefundTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRefundTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the layout parameters
    // without adding the view twice. addView then needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_item_refund_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRefundTransportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eleven checks follow field order. If expressNoEt were missing, id would be left at
    // R.id.expressNoEt, and the lookups for the three line views and the later fields would never
    // run.
    missingId: {
      id = R.id.addTransportTv;
      TextView addTransportTv = rootView.findViewById(id);
      if (addTransportTv == null) {
        break missingId;
      }

      id = R.id.centerInputCl;
      ConstraintLayout centerInputCl = rootView.findViewById(id);
      if (centerInputCl == null) {
        break missingId;
      }

      id = R.id.deleteExpressTv;
      TextView deleteExpressTv = rootView.findViewById(id);
      if (deleteExpressTv == null) {
        break missingId;
      }

      id = R.id.expressCompanyTv;
      TextView expressCompanyTv = rootView.findViewById(id);
      if (expressCompanyTv == null) {
        break missingId;
      }

      id = R.id.expressNoEt;
      EditText expressNoEt = rootView.findViewById(id);
      if (expressNoEt == null) {
        break missingId;
      }

      id = R.id.topLineCompanyView;
      View topLineCompanyView = rootView.findViewById(id);
      if (topLineCompanyView == null) {
        break missingId;
      }

      id = R.id.topLineNameView;
      View topLineNameView = rootView.findViewById(id);
      if (topLineNameView == null) {
        break missingId;
      }

      id = R.id.topLinePhoneView;
      View topLinePhoneView = rootView.findViewById(id);
      if (topLinePhoneView == null) {
        break missingId;
      }

      id = R.id.transportNameEt;
      EditText transportNameEt = rootView.findViewById(id);
      if (transportNameEt == null) {
        break missingId;
      }

      id = R.id.transportPhoneEt;
      EditText transportPhoneEt = rootView.findViewById(id);
      if (transportPhoneEt == null) {
        break missingId;
      }

      id = R.id.transportSizeTv;
      TextView transportSizeTv = rootView.findViewById(id);
      if (transportSizeTv == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; otherwise ClassCastException is
      // thrown, and only after all child lookups have succeeded.
      return new MineItemRefundTransportBinding((ConstraintLayout) rootView, addTransportTv,
          centerInputCl, deleteExpressTv, expressCompanyTv, expressNoEt, topLineCompanyView,
          topLineNameView, topLinePhoneView, transportNameEt, transportPhoneEt, transportSizeTv);
    }
    // Looks up the readable name for whichever id was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
