/*
 * Binds the ui_in_title_bar layout in a different way from the other bindings: it always inflates
 * into a required parent and then binds that parent, so the parent becomes the binding's root.
 * bind resolves four children by id and throws naming the first one missing.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.R;

import java.util.Objects;

public final class UiInTitleBarBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores the view it is given without a cast, and after inflate
   * that view is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView barRightIcon;

  @NonNull
  public final ImageView leftBackIcon;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final TextView titleRightText;

  private UiInTitleBarBinding(@NonNull View rootView, @NonNull ImageView barRightIv,
      @NonNull ImageView leftBackIv, @NonNull TextView titleCenterTv,
      @NonNull TextView titleRightTv) {
    this.rootView = rootView;
    this.barRightIcon = barRightIv;
    this.leftBackIcon = leftBackIv;
    this.titleCenterText = titleCenterTv;
    this.titleRightText = titleRightTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiInTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent, before
    // any inflation starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and its returned view is
    // ignored because bind works from parent itself.
    inflater.inflate(R.layout.ui_in_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static UiInTitleBarBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.barRightIv;
      // Since the root may be the whole parent, these lookups also search views already in it, and
      // the first match found is the one bound.
      ImageView barRightIcon = rootView.findViewById(id);
      if (barRightIcon == null) {
        break missingId;
      }

      id = R.id.leftBackIv;
      ImageView leftBackIcon = rootView.findViewById(id);
      if (leftBackIcon == null) {
        break missingId;
      }

      id = R.id.titleCenterTv;
      TextView titleCenterText = rootView.findViewById(id);
      if (titleCenterText == null) {
        break missingId;
      }

      id = R.id.titleRightTv;
      TextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      return new UiInTitleBarBinding(rootView, barRightIcon, leftBackIcon, titleCenterText,
          titleRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
