/*
 * Wraps an inflated ec_good_info layout whose root is a ConstraintLayout and holds typed
 * references to its nine required child views, so callers read fields instead of calling
 * findViewById. Both inflate overloads end in bind. bind looks up every child by id in a fixed
 * order and builds the instance only when all are found; otherwise it throws, naming the first
 * missing id. The fields are final and set once, so a binding always points into one view tree.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

/**
 * View binding for the ec_good_info layout.
 */
public final class EcGoodInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureIv;

  @NonNull
  public final TextView goodFeatureTv;

  @NonNull
  public final TextView goodParamTv;

  @NonNull
  public final TextView goodParamView;

  @NonNull
  public final TextView goodServiceView;

  @NonNull
  public final ImageView paramsIv;

  @NonNull
  public final TextView prodPlaceTv;

  @NonNull
  public final TextView prodPlaceView;

  @NonNull
  public final TextView prodTimeTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private EcGoodInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureIv, @NonNull TextView goodFeatureTv,
      @NonNull TextView goodParamTv, @NonNull TextView goodParamView,
      @NonNull TextView goodServiceView, @NonNull ImageView paramsIv,
      @NonNull TextView prodPlaceTv, @NonNull TextView prodPlaceView,
      @NonNull TextView prodTimeTv) {
    this.rootView = rootView;
    this.featureIv = featureIv;
    this.goodFeatureTv = goodFeatureTv;
    this.goodParamTv = goodParamTv;
    this.goodParamView = goodParamView;
    this.goodServiceView = goodServiceView;
    this.paramsIv = paramsIv;
    this.prodPlaceTv = prodPlaceTv;
    this.prodPlaceView = prodPlaceView;
    this.prodTimeTv = prodTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the resource
    // id of the lookup that failed, which the code after the block turns into a name.
    int id;
    // Each lookup assigns id before searching and breaks on null, which skips the remaining
    // lookups. For example, if goodParamTv is absent, featureIv and goodFeatureTv succeed and the
    // message names goodParamTv.
    missingId: {
      id = R.id.featureIv;
      // findViewById searches rootView and its descendants; a view with this id but another class
      // fails with ClassCastException at this assignment, not with the missing-id error.
      ImageView featureIv = rootView.findViewById(id);
      if (featureIv == null) {
        break missingId;
      }

      id = R.id.goodFeatureTv;
      TextView goodFeatureTv = rootView.findViewById(id);
      if (goodFeatureTv == null) {
        break missingId;
      }

      id = R.id.goodParamTv;
      TextView goodParamTv = rootView.findViewById(id);
      if (goodParamTv == null) {
        break missingId;
      }

      id = R.id.goodParamView;
      TextView goodParamView = rootView.findViewById(id);
      if (goodParamView == null) {
        break missingId;
      }

      id = R.id.goodServiceView;
      TextView goodServiceView = rootView.findViewById(id);
      if (goodServiceView == null) {
        break missingId;
      }

      id = R.id.paramsIv;
      ImageView paramsIv = rootView.findViewById(id);
      if (paramsIv == null) {
        break missingId;
      }

      id = R.id.prodPlaceTv;
      TextView prodPlaceTv = rootView.findViewById(id);
      if (prodPlaceTv == null) {
        break missingId;
      }

      id = R.id.prodPlaceView;
      TextView prodPlaceView = rootView.findViewById(id);
      if (prodPlaceView == null) {
        break missingId;
      }

      id = R.id.prodTimeTv;
      TextView prodTimeTv = rootView.findViewById(id);
      if (prodTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new EcGoodInfoBinding((ConstraintLayout) rootView, featureIv, goodFeatureTv,
          goodParamTv, goodParamView, goodServiceView, paramsIv, prodPlaceTv, prodPlaceView,
          prodTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EcGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ec_good_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
