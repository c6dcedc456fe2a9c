/*
 * Holds typed references to the views of the mine_login_phone_activity layout, whose root is a
 * NestedScrollView. Both inflate overloads funnel into bind, which can also be called directly on
 * a root inflated elsewhere. bind finds five children by id, among them an RhCheckBox and a
 * LinearLayout, and returns a binding only when all are present. If any is missing, it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.R;
import com.renvonia.lib.ui.input.CommonInputView;
import com.renvonia.lib.ui.widget.RhCheckBox;

public final class MineLoginPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView codeAgreementTv;

  @NonNull
  public final RhCheckBox inputCodeAgreementCb;

  @NonNull
  public final LinearLayout inputCodeAgreementLayout;

  @NonNull
  public final CommonInputView loginInputPhoneEt;

  @NonNull
  public final TextView loginPhoneTv;

  /**
   * Fields are assigned once from views bind has already checked for null, so callers can use them
   * without null checks.
   */
  private MineLoginPhoneActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView codeAgreementTv, @NonNull RhCheckBox inputCodeAgreementCb,
      @NonNull LinearLayout inputCodeAgreementLayout, @NonNull CommonInputView loginInputPhoneEt,
      @NonNull TextView loginPhoneTv) {
    this.root = rootView;
    this.codeAgreementTv = codeAgreementTv;
    this.inputCodeAgreementCb = inputCodeAgreementCb;
    this.inputCodeAgreementLayout = inputCodeAgreementLayout;
    this.loginInputPhoneEt = loginInputPhoneEt;
    this.loginPhoneTv = loginPhoneTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MineLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater ignores the root element's layout_
    // attributes, so whoever later adds getRoot() to a container supplies the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attaching is
    // done afterwards, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_login_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLoginPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the code after the labelled block can report which view was
    // absent, and only the first absent one in this order is reported.
    missingId: {
      id = R.id.codeAgreementTv;
      TextView codeAgreementTv = rootView.findViewById(id);
      if (codeAgreementTv == null) {
        break missingId;
      }

      id = R.id.inputCodeAgreementCb;
      // findViewById is generic, so if the view with this id is not an RhCheckBox, this assignment
      // throws ClassCastException rather than returning null.
      RhCheckBox inputCodeAgreementCb = rootView.findViewById(id);
      if (inputCodeAgreementCb == null) {
        break missingId;
      }

      id = R.id.inputCodeAgreementLayout;
      LinearLayout inputCodeAgreementLayout = rootView.findViewById(id);
      if (inputCodeAgreementLayout == null) {
        break missingId;
      }

      id = R.id.loginInputPhoneEt;
      CommonInputView loginInputPhoneEt = rootView.findViewById(id);
      if (loginInputPhoneEt == null) {
        break missingId;
      }

      id = R.id.loginPhoneTv;
      TextView loginPhoneTv = rootView.findViewById(id);
      if (loginPhoneTv == null) {
        break missingId;
      }

      return new MineLoginPhoneActivityBinding((NestedScrollView) rootView, codeAgreementTv,
          inputCodeAgreementCb, inputCodeAgreementLayout, loginInputPhoneEt, loginPhoneTv);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
