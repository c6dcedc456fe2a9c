/*
 * Binds a tab item layout: a RelativeLayout root with a title text and an indicator line view.
 * bind resolves the title first, then the line, and throws a NullPointerException naming whichever
 * ID is missing first. The inflate overloads create the tree and delegate to bind.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.R;

public final class UiTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View tabLine;

  private UiTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull View tabLine) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title uses the platform ID android.R.id.text1, not one from this library's R, so the
      // layout must put that system ID on its TextView.
      id = android.R.id.text1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewTabLine;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      return new UiTabLayoutBinding((RelativeLayout) rootView, titleText, tabLine);
    }
    // getResourceName resolves platform IDs too, so a missing title is reported by its name in the
    // android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
