/*
 * Binds the share_good_fragment layout to five typed child views under a ConstraintLayout root.
 * Either inflate overload builds the tree and passes it to bind, which resolves every child by id
 * and only then calls the private constructor, so no instance is built with a missing view. The
 * fields are public and final, so callers keep one binding per inflated tree and read views from
 * it.
 */
package com.renvonia.lib.common.databinding;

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

import com.renvonia.lib.common.R;

public final class ShareGoodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView groupGoodCloseText;

  @NonNull
  public final TextView openGroupText;

  @NonNull
  public final TextView shareWxText;

  private ShareGoodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull ImageView closeButton,
      @NonNull TextView groupGoodCloseText, @NonNull TextView openGroupText,
      @NonNull TextView shareWxText) {
    this.root = rootView;
    this.bottomButton = bottomButton;
    this.closeButton = closeButton;
    this.groupGoodCloseText = groupGoodCloseText;
    this.openGroupText = openGroupText;
    this.shareWxText = shareWxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareGoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's own
    // layout_ attributes are ignored and a container that adds it later gives it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_good_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException even when every child id is found.
   */
  @NonNull
  public static ShareGoodFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottomButton;
      LinearLayout bottomButton = (LinearLayout) rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      // The closePv id fills closeButton, and groupGoodCloseTv and openGroupTv fill fields ending
      // in Text, so these field names do not mirror the ids.
      id = R.id.closePv;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.groupGoodCloseTv;
      TextView groupGoodCloseText = (TextView) rootView.findViewById(id);
      if (groupGoodCloseText == null) {
        break missingId;
      }

      id = R.id.openGroupTv;
      TextView openGroupText = (TextView) rootView.findViewById(id);
      if (openGroupText == null) {
        break missingId;
      }

      id = R.id.shareWxTv;
      TextView shareWxText = (TextView) rootView.findViewById(id);
      if (shareWxText == null) {
        break missingId;
      }

      return new ShareGoodFragmentBinding((ConstraintLayout) rootView, bottomButton, closeButton,
          groupGoodCloseText, openGroupText, shareWxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
