/*
 * Binds the ec_group_helper_fragment layout, exposing five required children under a
 * ConstraintLayout root, including a plain View and a LinearLayout container. inflate produces the
 * tree, and bind resolves each child by id in the same order as the fields. bind returns a binding
 * only when all five exist; otherwise it throws with the first missing name.
 */
package com.renvonia.module.evsanix.databinding;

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

import com.renvonia.module.evsanix.R;

/**
 * View binding for the ec_group_helper_fragment layout.
 */
public final class EcGroupHelperFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView closePv;

  @NonNull
  public final TextView groupGoodCloseTv;

  /**
   * Bound as a container only; this binding does not expose its children, which must be reached
   * through this field.
   */
  @NonNull
  public final LinearLayout helperCenterLl;

  @NonNull
  public final TextView openGroupTv;

  private EcGroupHelperFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineView, @NonNull ImageView closePv,
      @NonNull TextView groupGoodCloseTv, @NonNull LinearLayout helperCenterLl,
      @NonNull TextView openGroupTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.closePv = closePv;
    this.groupGoodCloseTv = groupGoodCloseTv;
    this.helperCenterLl = helperCenterLl;
    this.openGroupTv = openGroupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGroupHelperFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order is bottomLineView, closePv, groupGoodCloseTv, helperCenterLl, openGroupTv; if both
    // closePv and openGroupTv are absent, the block breaks at closePv and the message names only
    // that one.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = rootView.findViewById(id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.closePv;
      ImageView closePv = rootView.findViewById(id);
      if (closePv == null) {
        break missingId;
      }

      id = R.id.groupGoodCloseTv;
      TextView groupGoodCloseTv = rootView.findViewById(id);
      if (groupGoodCloseTv == null) {
        break missingId;
      }

      id = R.id.helperCenterLl;
      LinearLayout helperCenterLl = rootView.findViewById(id);
      if (helperCenterLl == null) {
        break missingId;
      }

      id = R.id.openGroupTv;
      TextView openGroupTv = rootView.findViewById(id);
      if (openGroupTv == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child id is reported before a root of the wrong
      // type is detected.
      return new EcGroupHelperFragmentBinding((ConstraintLayout) rootView, bottomLineView, closePv,
          groupGoodCloseTv, helperCenterLl, openGroupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EcGroupHelperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGroupHelperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root even when attachToParent is false;
    // nothing is attached in that case.
    View root = inflater.inflate(R.layout.ec_group_helper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
