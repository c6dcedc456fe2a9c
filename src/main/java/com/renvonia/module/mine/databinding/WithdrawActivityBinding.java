/*
 * Binds the withdraw_activity layout's named views to typed fields through the same
 * inflate-then-bind path. bind checks each id in order and throws a NullPointerException naming
 * the first one missing, so every field of a returned instance is non-null.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

/**
 * Its public fields are final and set only through the private constructor that bind calls.
 */
public final class WithdrawActivityBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind fails with ClassCastException if the layout root is of another
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankBillTv;

  @NonNull
  public final TextView drawAllTv;

  @NonNull
  public final TextView drawCashBankTv;

  @NonNull
  public final EditText drawCashEt;

  @NonNull
  public final View drawCashLineView;

  @NonNull
  public final EditText drawCodeEt;

  @NonNull
  public final TextView drawConfirmTv;

  /**
   * Declared and looked up as TextView, so only the TextView API is available through this field,
   * even for an EditText in the layout.
   */
  @NonNull
  public final TextView drawPhoneEt;

  @NonNull
  public final View drawPhoneLineView;

  @NonNull
  public final TextView sendPhoneCodeTv;

  /**
   * Arguments must keep the field order, since several parameters share a type and a swap would
   * still compile.
   */
  private WithdrawActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView bankBillTv,
      @NonNull TextView drawAllTv, @NonNull TextView drawCashBankTv, @NonNull EditText drawCashEt,
      @NonNull View drawCashLineView, @NonNull EditText drawCodeEt, @NonNull TextView drawConfirmTv,
      @NonNull TextView drawPhoneEt, @NonNull View drawPhoneLineView,
      @NonNull TextView sendPhoneCodeTv) {
    this.rootView = rootView;
    this.bankBillTv = bankBillTv;
    this.drawAllTv = drawAllTv;
    this.drawCashBankTv = drawCashBankTv;
    this.drawCashEt = drawCashEt;
    this.drawCashLineView = drawCashLineView;
    this.drawCodeEt = drawCodeEt;
    this.drawConfirmTv = drawConfirmTv;
    this.drawPhoneEt = drawPhoneEt;
    this.drawPhoneLineView = drawPhoneLineView;
    this.sendPhoneCodeTv = sendPhoneCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout and not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.withdraw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, with id still holding the failed lookup's id.
    missingId: {
      id = R.id.bankBillTv;
      TextView bankBillTv = rootView.findViewById(id);
      if (bankBillTv == null) {
        break missingId;
      }

      id = R.id.drawAllTv;
      TextView drawAllTv = rootView.findViewById(id);
      if (drawAllTv == null) {
        break missingId;
      }

      id = R.id.drawCashBankTv;
      TextView drawCashBankTv = rootView.findViewById(id);
      if (drawCashBankTv == null) {
        break missingId;
      }

      id = R.id.drawCashEt;
      // A view of an incompatible class under this id throws ClassCastException at this assignment
      // rather than reaching the missing-view message.
      EditText drawCashEt = rootView.findViewById(id);
      if (drawCashEt == null) {
        break missingId;
      }

      id = R.id.drawCashLineView;
      View drawCashLineView = rootView.findViewById(id);
      if (drawCashLineView == null) {
        break missingId;
      }

      id = R.id.drawCodeEt;
      EditText drawCodeEt = rootView.findViewById(id);
      if (drawCodeEt == null) {
        break missingId;
      }

      id = R.id.drawConfirmTv;
      TextView drawConfirmTv = rootView.findViewById(id);
      if (drawConfirmTv == null) {
        break missingId;
      }

      id = R.id.drawPhoneEt;
      TextView drawPhoneEt = rootView.findViewById(id);
      if (drawPhoneEt == null) {
        break missingId;
      }

      id = R.id.drawPhoneLineView;
      View drawPhoneLineView = rootView.findViewById(id);
      if (drawPhoneLineView == null) {
        break missingId;
      }

      id = R.id.sendPhoneCodeTv;
      TextView sendPhoneCodeTv = rootView.findViewById(id);
      if (sendPhoneCodeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root is cast to LinearLayout here.
      return new WithdrawActivityBinding((LinearLayout) rootView, bankBillTv, drawAllTv,
          drawCashBankTv, drawCashEt, drawCashLineView, drawCodeEt, drawConfirmTv, drawPhoneEt,
          drawPhoneLineView, sendPhoneCodeTv);
    }
    // Resolves the failed id to its resource name for the message; the lookup throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
