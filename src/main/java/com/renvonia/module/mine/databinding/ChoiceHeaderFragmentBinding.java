/*
 * Wraps R.layout.choice_header_fragment in an object holding direct references to seven child
 * views found by id, with the root exposed through getRoot. The inflate overloads create the tree
 * and pass it to bind. bind checks the ids in declaration order and throws at the first one that
 * is absent; when all are present it builds the instance through the private constructor.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class ChoiceHeaderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCloseTv;

  @NonNull
  public final TextView choicePicTv;

  @NonNull
  public final ImageView closePv;

  /**
   * Typed LinearLayout, so bind succeeds only if the view with this id is a LinearLayout; any
   * other type fails with ClassCastException at the assignment, before the null check is reached.
   */
  @NonNull
  public final LinearLayout headerCameraTv;

  @NonNull
  public final TextView parametersTitle;

  /**
   * viewSpace and viewSpaceCamera are plain View references, so a view of any subtype carrying
   * these ids satisfies bind.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceCamera;

  private ChoiceHeaderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomCloseTv, @NonNull TextView choicePicTv, @NonNull ImageView closePv,
      @NonNull LinearLayout headerCameraTv, @NonNull TextView parametersTitle,
      @NonNull View viewSpace, @NonNull View viewSpaceCamera) {
    this.rootView = rootView;
    this.bottomCloseTv = bottomCloseTv;
    this.choicePicTv = choicePicTv;
    this.closePv = closePv;
    this.headerCameraTv = headerCameraTv;
    this.parametersTitle = parametersTitle;
    this.viewSpace = viewSpace;
    this.viewSpaceCamera = viewSpaceCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachment, so parent only supplies layout parameters; the
   * addView below attaches when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ChoiceHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, but only after all seven ids
   * are found, because the cast sits in the final return.
   */
  @NonNull
  public static ChoiceHeaderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomCloseTv;
      TextView bottomCloseTv = rootView.findViewById(id);
      if (bottomCloseTv == null) {
        break missingId;
      }

      id = R.id.choicePicTv;
      TextView choicePicTv = rootView.findViewById(id);
      if (choicePicTv == null) {
        break missingId;
      }

      id = R.id.closePv;
      ImageView closePv = rootView.findViewById(id);
      if (closePv == null) {
        break missingId;
      }

      id = R.id.headerCameraTv;
      LinearLayout headerCameraTv = rootView.findViewById(id);
      if (headerCameraTv == null) {
        break missingId;
      }

      id = R.id.parametersTitle;
      TextView parametersTitle = rootView.findViewById(id);
      if (parametersTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpaceCamera;
      View viewSpaceCamera = rootView.findViewById(id);
      if (viewSpaceCamera == null) {
        break missingId;
      }

      return new ChoiceHeaderFragmentBinding((ConstraintLayout) rootView, bottomCloseTv, choicePicTv,
          closePv, headerCameraTv, parametersTitle, viewSpace, viewSpaceCamera);
    }
    // Example: if closePv and viewSpace are both missing, the block is left at closePv, so the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
