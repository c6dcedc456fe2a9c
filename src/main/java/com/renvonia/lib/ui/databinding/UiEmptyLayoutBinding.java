/*
 * Binds the ui_empty_layout tree, rooted at a ConstraintLayout, to its one ImageView and one
 * TextView. Both inflate overloads end in bind, which resolves dataEmptyIv and then dateEmptyTv
 * and throws naming the first one not found.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.R;

public final class UiEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dataEmptyIcon;

  @NonNull
  public final TextView dateEmptyLabel;

  private UiEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dataEmptyIv, @NonNull TextView dateEmptyTv) {
    this.rootView = rootView;
    this.dataEmptyIcon = dataEmptyIv;
    this.dateEmptyLabel = dateEmptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, the inflater has no container for layout
    // params; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiEmptyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.dataEmptyIv;
      ImageView dataEmptyIcon = rootView.findViewById(id);
      if (dataEmptyIcon == null) {
        break missingId;
      }

      id = R.id.dateEmptyTv;
      TextView dateEmptyLabel = rootView.findViewById(id);
      if (dateEmptyLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; getRoot then returns it with that type,
      // so callers need no cast of their own.
      return new UiEmptyLayoutBinding((ConstraintLayout) rootView, dataEmptyIcon, dateEmptyLabel);
    }
    // Example: if dataEmptyIv is present but dateEmptyTv is not, the second break leaves id at
    // dateEmptyTv and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
