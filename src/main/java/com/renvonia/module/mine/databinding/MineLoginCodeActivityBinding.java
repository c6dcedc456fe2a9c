/*
 * Binds the code-login screen, rooted in a NestedScrollView, to references for a reacquire text, a
 * confirm text, two CommonInputView fields and a phone code text. Either route, inflate or bind on
 * an existing tree, checks all five children before the binding is built, so none of the fields is
 * null afterwards. getRoot hands back the scroll container that holds them.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.input.CommonInputView;
import com.renvonia.module.mine.R;

public final class MineLoginCodeActivityBinding implements ViewBinding {
  /**
   * The root is typed as NestedScrollView so getRoot returns the scrolling container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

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

  private MineLoginCodeActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView codeReacquireTv, @NonNull TextView loginConfirmTv,
      @NonNull CommonInputView loginInputCodeEt, @NonNull CommonInputView loginRecommendCodeEt,
      @NonNull TextView phoneCodeTv) {
    this.rootView = rootView;
    this.codeReacquireTv = codeReacquireTv;
    this.loginConfirmTv = loginConfirmTv;
    this.loginInputCodeEt = loginInputCodeEt;
    this.loginRecommendCodeEt = loginRecommendCodeEt;
    this.phoneCodeTv = phoneCodeTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLoginCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLoginCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below does the attaching and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_login_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLoginCodeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five checks in field order. If loginRecommendCodeEt is absent, id holds its id at the break
    // and phoneCodeTv is never looked up.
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

      // The root must be a NestedScrollView or the cast throws ClassCastException.
      return new MineLoginCodeActivityBinding((NestedScrollView) rootView, codeReacquireTv,
          loginConfirmTv, loginInputCodeEt, loginRecommendCodeEt, phoneCodeTv);
    }
    // Maps the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
