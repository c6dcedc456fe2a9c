/*
 * Binds the template_item_recycler_picture layout to a holder with two required ImageViews, a
 * bottom one and a top one. inflate builds the view tree and hands it to bind, which finds both
 * views and pairs them with the root. bind checks bottomImageView first and then topImageView, and
 * stops at the first one it cannot find. The root must be a ConstraintLayout for the cast in bind
 * to succeed.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

public final class TemplateItemRecyclerPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final ImageView topImageView;

  private TemplateItemRecyclerPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImageView, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.bottomImageView = bottomImageView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemRecyclerPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemRecyclerPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, then added to parent by hand only when attachToParent is
    // set. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.template_item_recycler_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemRecyclerPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so when a view is missing, id holds the id that
      // failed. If both views are missing, only bottomImageView is reported.
      id = R.id.bottomImageView;
      ImageView bottomImageView = rootView.findViewById(id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = rootView.findViewById(id);
      if (topImageView == null) {
        break missingId;
      }

      // Both views are known to be non-null here. The root is cast to ConstraintLayout, which
      // throws if the layout uses another root type.
      return new TemplateItemRecyclerPictureBinding((ConstraintLayout) rootView, bottomImageView,
          topImageView);
    }
    // The failed id is turned into its resource name, so the exception says which view the layout
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
