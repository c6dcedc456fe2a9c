/*
 * Wraps the home_search_header_text layout, a ConstraintLayout root holding one TextView. It is
 * also bound as the nested header of HomeTerminalFragmentBinding. bind succeeds only when a view
 * with id homeKeywordTv exists under the root.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

public final class HomeSearchHeaderTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with id homeKeywordTv; the field name differs from the id.
   */
  @NonNull
  public final TextView keywordTv;

  private HomeSearchHeaderTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeKeywordTv) {
    this.rootView = rootView;
    this.keywordTv = homeKeywordTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchHeaderTextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // With a single lookup, the only way out through the label is a missing homeKeywordTv, so the
    // message always names that id.
    missingId: {
      id = R.id.homeKeywordTv;
      TextView homeKeywordTv = rootView.findViewById(id);
      if (homeKeywordTv == null) {
        break missingId;
      }

      return new HomeSearchHeaderTextBinding((ConstraintLayout) rootView, homeKeywordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
