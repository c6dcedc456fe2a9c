/*
 * Inflates or wraps the phone-login layout and gives callers typed references to its five ID'd
 * views and its scroll-view root. Both inflate overloads end in bind. bind looks up each view in a
 * fixed order and either builds the binding or throws on the first ID it cannot find. All fields
 * are final and set once in the private constructor, so a binding keeps pointing at the view tree
 * it was built from.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.input.CommonInputView;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

/**
 * A view binding contract for the layout resource {@code R.layout.mine_login_phone_activity}.  It exposes views from that
 * layout that have an ID attribute and provides direct access to them.
 */
public final class MineLoginPhoneActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract.
   */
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
    // With a null parent and no attachment, the returned root must be attached by the caller, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so the parent can still
    // supply layout params while bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.mine_login_phone_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLoginPhoneActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in "id" so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path below; passing every check
    // reaches the return inside it.
    missingId: {
      id = R.id.codeAgreementTv;
      TextView codeAgreementTv = (TextView) rootView.findViewById(id);
      if (codeAgreementTv == null) {
        break missingId;
      }

      id = R.id.inputCodeAgreementCb;
      RhCheckBox inputCodeAgreementCb = (RhCheckBox) rootView.findViewById(id);
      if (inputCodeAgreementCb == null) {
        break missingId;
      }

      id = R.id.inputCodeAgreementLayout;
      LinearLayout inputCodeAgreementLayout = (LinearLayout) rootView.findViewById(id);
      if (inputCodeAgreementLayout == null) {
        break missingId;
      }

      id = R.id.loginInputPhoneEt;
      CommonInputView loginInputPhoneEt = (CommonInputView) rootView.findViewById(id);
      if (loginInputPhoneEt == null) {
        break missingId;
      }

      id = R.id.loginPhoneTv;
      TextView loginPhoneTv = (TextView) rootView.findViewById(id);
      if (loginPhoneTv == null) {
        break missingId;
      }

      // The layout's top view must be a NestedScrollView, otherwise this cast throws
      // ClassCastException.
      return new MineLoginPhoneActivityBinding((NestedScrollView) rootView, codeAgreementTv,
          inputCodeAgreementCb, inputCodeAgreementLayout, loginInputPhoneEt, loginPhoneTv);
    }
    // id still holds the first missing view's ID, so the message carries its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
