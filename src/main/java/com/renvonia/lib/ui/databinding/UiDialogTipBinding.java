/*
 * Binds the ui_dialog_tip layout to six required children: four TextViews, one ImageView and one
 * view typed only as View. Inflation and an existing root both go through bind, which checks the
 * ids in the order cancel, confirm, desc, line, title, titleImg and throws for the first absent
 * one.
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

public final class UiDialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView descText;

  /**
   * Typed as plain View, so the element with id line may be any widget or layout and no cast can
   * fail for it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleIcon;

  private UiDialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView desc, @NonNull View line, @NonNull TextView title,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.cancelText = cancel;
    this.confirmText = confirm;
    this.descText = desc;
    this.lineView = line;
    this.titleText = title;
    this.titleIcon = titleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, leaving the root detached for the
    // caller to add where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_dialog_tip, parent, false);
    // Because the root is added only after inflating with attach false, the parent still supplied
    // layout params, and bind receives the new root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogTipBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImg;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      // Reaching this call means all six lookups returned non-null; the root cast fails with
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new UiDialogTipBinding((LinearLayout) rootView, cancel, confirm, desc, line, title,
          titleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
