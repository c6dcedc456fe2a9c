/*
 * Binds the template_item_grid_picture layout to a small holder with one required ImageView.
 * inflate builds the view tree and passes it to bind, which looks up the ImageView and wraps it
 * together with the root view. The layout root must be a ConstraintLayout for the cast in bind to
 * succeed. A missing ImageView id ends in a NullPointerException that names that id.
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

public final class TemplateItemGridPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView templateGridIv;

  private TemplateItemGridPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView templateGridIv) {
    this.rootView = rootView;
    this.templateGridIv = templateGridIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemGridPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemGridPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added by hand afterwards.
    // parent must be non-null whenever attachToParent is true, or addView has nothing to call on.
    View root = inflater.inflate(R.layout.template_item_grid_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemGridPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.templateGridIv;
      ImageView templateGridIv = rootView.findViewById(id);
      if (templateGridIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any type other than
      // ConstraintLayout.
      return new TemplateItemGridPictureBinding((ConstraintLayout) rootView, templateGridIv);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
