/*
 * Holds typed references to the views of the mine_login_code_activity layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up five
 * child views by id in a fixed order and builds the instance only when all of them are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.R;
import com.renvonia.lib.ui.input.CommonInputView;

public final class MineLoginCodeActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView codeReacquireTv;

  @NonNull
  public final TextView loginConfirmTv;

  @NonNull
  public final CommonInputView loginInputCodeEt;

  @NonNull
  public final CommonInputView loginRecommendCodeEt;

  @NonNull
  public final TextView phoneCodeTv;

  /**
   * Only bind calls this private constructor, after every lookup has returned a non-null view, so
   * each public field is set exactly once and is never null.
   */
  private MineLoginCodeActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView codeReacquireTv, @NonNull TextView loginConfirmTv,
      @NonNull CommonInputView loginInputCodeEt, @NonNull CommonInputView loginRecommendCodeEt,
      @NonNull TextView phoneCodeTv) {
    this.root = rootView;
    this.codeReacquireTv = codeReacquireTv;
    this.loginConfirmTv = loginConfirmTv;
    this.loginInputCodeEt = loginInputCodeEt;
    this.loginRecommendCodeEt = loginRecommendCodeEt;
    this.phoneCodeTv = phoneCodeTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MineLoginCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but passing false gives the root layout params from the parent,
    // and it keeps the returned view the layout root rather than the parent, which bind needs.
    // Attaching happens afterwards only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_login_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLoginCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view. If
    // two views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.codeReacquireTv;
      TextView codeReacquireTv = rootView.findViewById(id);
      if (codeReacquireTv == null) {
        break missingId;
      }

      id = R.id.loginConfirmTv;
      TextView loginConfirmTv = rootView.findViewById(id);
      if (loginConfirmTv == null) {
        break missingId;
      }

      id = R.id.loginInputCodeEt;
      CommonInputView loginInputCodeEt = rootView.findViewById(id);
      if (loginInputCodeEt == null) {
        break missingId;
      }

      id = R.id.loginRecommendCodeEt;
      CommonInputView loginRecommendCodeEt = rootView.findViewById(id);
      if (loginRecommendCodeEt == null) {
        break missingId;
      }

      id = R.id.phoneCodeTv;
      TextView phoneCodeTv = rootView.findViewById(id);
      if (phoneCodeTv == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a NestedScrollView; any other root
      // type throws ClassCastException here instead of the missing-view error.
      return new MineLoginCodeActivityBinding((NestedScrollView) rootView, codeReacquireTv,
          loginConfirmTv, loginInputCodeEt, loginRecommendCodeEt, phoneCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
