/*
 * Wraps the ec_good_media_fragment layout so callers reach its JzVideoView and mediaImageView
 * through typed fields instead of repeated lookups. Either inflate method builds the view tree and
 * hands its root to bind. bind can also be called on a tree inflated elsewhere; it resolves both
 * children and fails fast if one is absent. Fields are set once in the private constructor and
 * stay tied to that single tree.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;
import com.renvonia.lib.common.video.JzVideoView;

public final class EcGoodMediaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzVideoView jzVideoView;

  @NonNull
  public final ImageView mediaImageView;

  private EcGoodMediaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzVideoView jzVideoView, @NonNull ImageView mediaImageView) {
    this.rootView = rootView;
    this.jzVideoView = jzVideoView;
    this.mediaImageView = mediaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching happens below. So attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ec_good_media_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcGoodMediaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, and a break skips the return so the code after the
    // block can name the missing view; jzVideoView is checked before mediaImageView, so if both
    // are absent the message names jzVideoView.
    missingId: {
      id = R.id.jzVideoView;
      JzVideoView jzVideoView = (JzVideoView) rootView.findViewById(id);
      if (jzVideoView == null) {
        break missingId;
      }

      id = R.id.mediaImageView;
      ImageView mediaImageView = (ImageView) rootView.findViewById(id);
      if (mediaImageView == null) {
        break missingId;
      }

      return new EcGoodMediaFragmentBinding((ConstraintLayout) rootView, jzVideoView,
          mediaImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
