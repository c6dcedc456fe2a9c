/*
 * Binds the ui_empty_pager layout, a LinearLayout root, to two TextViews and an ImageView. The
 * inflate overloads create the tree and pass its root to bind, which looks up emptyDescTv, emptyIv
 * and emptyTitleTv in turn and throws for the first that is absent.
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

public final class UiEmptyPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyDescText;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTitleText;

  /**
   * The constructor takes views by position, in the same order that bind finds them: description,
   * icon, title.
   */
  private UiEmptyPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyDescTv,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTitleTv) {
    this.rootView = rootView;
    this.emptyDescText = emptyDescTv;
    this.emptyIcon = emptyIv;
    this.emptyTitleText = emptyTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEmptyPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiEmptyPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view joins it through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_empty_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiEmptyPagerBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.emptyDescTv;
      // If a view has this id but is not a TextView, this assignment throws ClassCastException
      // instead of taking the missing-view path.
      TextView emptyDescText = rootView.findViewById(id);
      if (emptyDescText == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      TextView emptyTitleText = rootView.findViewById(id);
      if (emptyTitleText == null) {
        break missingId;
      }

      return new UiEmptyPagerBinding((LinearLayout) rootView, emptyDescText, emptyIcon,
          emptyTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
