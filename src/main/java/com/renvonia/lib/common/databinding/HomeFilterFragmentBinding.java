/*
 * Binds the home_filter_fragment layout to typed fields for its close image, its title and item
 * labels, its category, params and tag RecyclerViews, and its reset and confirm text views inside
 * bottomButton. The inflate methods create the tree and pass it to bind. bind checks nine ids in a
 * fixed order and returns an instance only when all are found. A missing id becomes a
 * NullPointerException naming it, and the root is exposed through getRoot() as a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class HomeFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ImageView closePv;

  @NonNull
  public final TextView confirmFilterTv;

  @NonNull
  public final TextView paramItemTv;

  @NonNull
  public final TextView parametersTitle;

  @NonNull
  public final RecyclerView paramsRv;

  @NonNull
  public final TextView resetFilterTv;

  @NonNull
  public final RecyclerView tagRv;

  private HomeFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull RecyclerView categoryRv,
      @NonNull ImageView closePv, @NonNull TextView confirmFilterTv, @NonNull TextView paramItemTv,
      @NonNull TextView parametersTitle, @NonNull RecyclerView paramsRv,
      @NonNull TextView resetFilterTv, @NonNull RecyclerView tagRv) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.categoryRv = categoryRv;
    this.closePv = closePv;
    this.confirmFilterTv = confirmFilterTv;
    this.paramItemTv = paramItemTv;
    this.parametersTitle = parametersTitle;
    this.paramsRv = paramsRv;
    this.resetFilterTv = resetFilterTv;
    this.tagRv = tagRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build matching layout params while
    // leaving attachment to the explicit addView, which runs only when requested and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.home_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFilterFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each findViewById, so it always holds the id of the lookup in
    // progress when a break leaves the block.
    int id;
    // The checks run in declaration order and stop at the first null, so at most one missing id is
    // ever reported; if categoryRv and tagRv are both absent, only categoryRv is named.
    missingId: {
      id = R.id.bottomButton;
      LinearLayout bottomButton = (LinearLayout) rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.categoryRv;
      RecyclerView categoryRv = (RecyclerView) rootView.findViewById(id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.closePv;
      ImageView closePv = (ImageView) rootView.findViewById(id);
      if (closePv == null) {
        break missingId;
      }

      id = R.id.confirmFilterTv;
      TextView confirmFilterTv = (TextView) rootView.findViewById(id);
      if (confirmFilterTv == null) {
        break missingId;
      }

      id = R.id.paramItemTv;
      TextView paramItemTv = (TextView) rootView.findViewById(id);
      if (paramItemTv == null) {
        break missingId;
      }

      id = R.id.parametersTitle;
      TextView parametersTitle = (TextView) rootView.findViewById(id);
      if (parametersTitle == null) {
        break missingId;
      }

      id = R.id.paramsRv;
      RecyclerView paramsRv = (RecyclerView) rootView.findViewById(id);
      if (paramsRv == null) {
        break missingId;
      }

      id = R.id.resetFilterTv;
      TextView resetFilterTv = (TextView) rootView.findViewById(id);
      if (resetFilterTv == null) {
        break missingId;
      }

      id = R.id.tagRv;
      RecyclerView tagRv = (RecyclerView) rootView.findViewById(id);
      if (tagRv == null) {
        break missingId;
      }

      return new HomeFilterFragmentBinding((ConstraintLayout) rootView, bottomButton, categoryRv,
          closePv, confirmFilterTv, paramItemTv, parametersTitle, paramsRv, resetFilterTv, tagRv);
    }
    // Reached only when a break skipped the return; the name comes from whatever id held at that
    // moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
