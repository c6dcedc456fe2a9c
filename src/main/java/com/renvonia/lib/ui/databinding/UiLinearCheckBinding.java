/*
 * Binds the ui_linear_check layout, a ConstraintLayout root, to a TextView and an RhCheckBox. Both
 * inflate overloads end in bind, which looks up reasonCheckTv, then reasonRb, and throws naming
 * the first one absent.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.R;
import com.renvonia.lib.ui.widget.RhCheckBox;

public final class UiLinearCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reasonCheckText;

  /**
   * Found under id reasonRb; bind casts the lookup to RhCheckBox, so a view of another class with
   * that id throws ClassCastException.
   */
  @NonNull
  public final RhCheckBox reasonCheckBox;

  private UiLinearCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reasonCheckTv, @NonNull RhCheckBox reasonRb) {
    this.rootView = rootView;
    this.reasonCheckText = reasonCheckTv;
    this.reasonCheckBox = reasonRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLinearCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLinearCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ui_linear_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLinearCheckBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.reasonCheckTv;
      TextView reasonCheckText = rootView.findViewById(id);
      if (reasonCheckText == null) {
        break missingId;
      }

      id = R.id.reasonRb;
      RhCheckBox reasonCheckBox = rootView.findViewById(id);
      if (reasonCheckBox == null) {
        break missingId;
      }

      return new UiLinearCheckBinding((ConstraintLayout) rootView, reasonCheckText,
          reasonCheckBox);
    }
    // Only a break reaches this point, and id then holds reasonCheckTv or reasonRb, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
