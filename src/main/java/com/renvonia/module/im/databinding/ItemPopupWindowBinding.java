/*
 * Holds typed references to the views of the item_popup_window layout: a LinearLayout and four
 * TextViews under a ConstraintLayout root. The inflate overloads build the layout and pass its
 * root to bind. bind finds the five children in a fixed order, throws with the name of the first
 * missing ID, and otherwise builds the binding.
 */
package com.renvonia.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.im.R;

public final class ItemPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout horizontalLl;

  @NonNull
  public final TextView messageCopyTv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView revocationTv;

  @NonNull
  public final TextView transmitTv;

  private ItemPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout horizontalLl, @NonNull TextView messageCopyTv, @NonNull TextView replyTv,
      @NonNull TextView revocationTv, @NonNull TextView transmitTv) {
    this.rootView = rootView;
    this.horizontalLl = horizontalLl;
    this.messageCopyTv = messageCopyTv;
    this.replyTv = replyTv;
    this.revocationTv = revocationTv;
    this.transmitTv = transmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself for bind; a given parent still supplies layout
    // parameters, and attaching is done by hand.
    View root = inflater.inflate(R.layout.item_popup_window, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // A break lands on the exception code with id holding the ID not found. For example, a layout
    // without revocationTv stops there, and transmitTv is never looked up.
    missingId: {
      id = R.id.horizontalLl;
      LinearLayout horizontalLl = rootView.findViewById(id);
      if (horizontalLl == null) {
        break missingId;
      }

      id = R.id.messageCopyTv;
      TextView messageCopyTv = rootView.findViewById(id);
      if (messageCopyTv == null) {
        break missingId;
      }

      id = R.id.replyTv;
      TextView replyTv = rootView.findViewById(id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.revocationTv;
      TextView revocationTv = rootView.findViewById(id);
      if (revocationTv == null) {
        break missingId;
      }

      id = R.id.transmitTv;
      TextView transmitTv = rootView.findViewById(id);
      if (transmitTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemPopupWindowBinding((ConstraintLayout) rootView, horizontalLl, messageCopyTv,
          replyTv, revocationTv, transmitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
