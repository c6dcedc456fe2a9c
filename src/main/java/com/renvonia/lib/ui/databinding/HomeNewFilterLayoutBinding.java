/*
 * Binds the home_new_filter_layout tree to nine required children: three LinearLayouts, three
 * ImageViews and three TextViews. The layout is inflated standalone or into a parent and then
 * passed to bind, which resolves the ids one by one and throws for the first absent one.
 * FilterGoodRecyclerViewBinding also calls bind on its filterLayout child, so that child must be a
 * LinearLayout holding all nine ids.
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

public final class HomeNewFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout compositeContainer;

  @NonNull
  public final ImageView compositeIcon;

  @NonNull
  public final TextView compositeLabel;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView filterGoodIcon;

  @NonNull
  public final TextView filterGoodLabel;

  @NonNull
  public final LinearLayout segmentContainer;

  @NonNull
  public final ImageView segmentIcon;

  @NonNull
  public final TextView segmentLabel;

  /**
   * Fields take the views in parameter order, so the constructor call at the end of bind has to
   * match this list position by position.
   */
  private HomeNewFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compositeFl, @NonNull ImageView compositeIv,
      @NonNull TextView compositeTv, @NonNull LinearLayout filterFl,
      @NonNull ImageView filterGoodIv, @NonNull TextView filterGoodTv,
      @NonNull LinearLayout segmentFl, @NonNull ImageView segmentIv,
      @NonNull TextView segmentTv) {
    this.rootView = rootView;
    this.compositeContainer = compositeFl;
    this.compositeIcon = compositeIv;
    this.compositeLabel = compositeTv;
    this.filterContainer = filterFl;
    this.filterGoodIcon = filterGoodIv;
    this.filterGoodLabel = filterGoodTv;
    this.segmentContainer = segmentFl;
    this.segmentIcon = segmentIv;
    this.segmentLabel = segmentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added after inflation rather than by the inflater,
    // and bind then runs on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.home_new_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewFilterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.compositeFl;
      // Lookups go through the root's whole subtree, so a view with this id nested deeper still
      // satisfies the check.
      LinearLayout compositeContainer = rootView.findViewById(id);
      if (compositeContainer == null) {
        break missingId;
      }

      id = R.id.compositeIv;
      ImageView compositeIcon = rootView.findViewById(id);
      if (compositeIcon == null) {
        break missingId;
      }

      id = R.id.compositeTv;
      TextView compositeLabel = rootView.findViewById(id);
      if (compositeLabel == null) {
        break missingId;
      }

      // The view with id filterFl must be a LinearLayout here, whereas HomeFilterLayoutBinding
      // binds the same id as a FrameLayout.
      id = R.id.filterFl;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterGoodIv;
      ImageView filterGoodIcon = rootView.findViewById(id);
      if (filterGoodIcon == null) {
        break missingId;
      }

      id = R.id.filterGoodTv;
      TextView filterGoodLabel = rootView.findViewById(id);
      if (filterGoodLabel == null) {
        break missingId;
      }

      id = R.id.segmentFl;
      LinearLayout segmentContainer = rootView.findViewById(id);
      if (segmentContainer == null) {
        break missingId;
      }

      id = R.id.segmentIv;
      ImageView segmentIcon = rootView.findViewById(id);
      if (segmentIcon == null) {
        break missingId;
      }

      id = R.id.segmentTv;
      TextView segmentLabel = rootView.findViewById(id);
      if (segmentLabel == null) {
        break missingId;
      }

      return new HomeNewFilterLayoutBinding((LinearLayout) rootView, compositeContainer,
          compositeIcon, compositeLabel, filterContainer, filterGoodIcon, filterGoodLabel,
          segmentContainer, segmentIcon, segmentLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; if
    // these resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
