/*
 * Wraps the view_common_input layout: a LinearLayout root holding a CommonEditText, a clear-text
 * ImageView, an error TextView and an underline View. inflate builds the tree and hands it to
 * bind, which resolves the four children by id in that order and throws on the first one it cannot
 * find, so a returned binding has all fields set. CommonInputView inflates the same layout
 * directly with LayoutInflater rather than through this class.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.R;
import com.renvonia.lib.ui.input.CommonEditText;

public final class ViewCommonInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonEditText etInput;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final View underline;

  private ViewCommonInputBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEditText etCommonInputInput, @NonNull ImageView ivCommonInputClearText,
      @NonNull TextView tvCommonInputErrorMsg, @NonNull View viewCommonInputUnderline) {
    this.root = rootView;
    this.etInput = etCommonInputInput;
    this.ivClearText = ivCommonInputClearText;
    this.tvErrorMsg = tvCommonInputErrorMsg;
    this.underline = viewCommonInputUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards only when asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonInputBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before every lookup, so when a break leaves this block it
    // holds the id of the first missing child, which the exception below names.
    missingId: {
      id = R.id.et_common_input_input;
      CommonEditText etCommonInputInput = rootView.findViewById(id);
      if (etCommonInputInput == null) {
        break missingId;
      }

      id = R.id.iv_common_input_clear_text;
      ImageView ivCommonInputClearText = rootView.findViewById(id);
      if (ivCommonInputClearText == null) {
        break missingId;
      }

      id = R.id.tv_common_input_error_msg;
      TextView tvCommonInputErrorMsg = rootView.findViewById(id);
      if (tvCommonInputErrorMsg == null) {
        break missingId;
      }

      id = R.id.view_common_input_underline;
      View viewCommonInputUnderline = rootView.findViewById(id);
      if (viewCommonInputUnderline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewCommonInputBinding((LinearLayout) rootView, etCommonInputInput,
          ivCommonInputClearText, tvCommonInputErrorMsg, viewCommonInputUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
