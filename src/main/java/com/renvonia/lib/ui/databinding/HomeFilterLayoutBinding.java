/*
 * Binds the home_filter_layout tree, whose root is a LinearLayout, to seven required child views
 * held in final fields. Callers either inflate the layout here or pass an existing root to bind.
 * Both routes end in bind, which looks the ids up in field order and stops at the first one
 * absent, so a returned binding always has every field filled.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.R;

public final class HomeFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compositeLabel;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final TextView hotFilterLabel;

  @NonNull
  public final TextView latestFilterLabel;

  @NonNull
  public final LinearLayout priceFilterContainer;

  @NonNull
  public final ImageView priceFilterIcon;

  @NonNull
  public final TextView priceFilterLabel;

  /**
   * Arguments are matched to fields by position, not by name, so the call in bind must list the
   * views in the same order as these parameters.
   */
  private HomeFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView compositeTv,
      @NonNull FrameLayout filterFl, @NonNull TextView hotFilterTv,
      @NonNull TextView latestFilterTv, @NonNull LinearLayout priceFilterFl,
      @NonNull ImageView priceFilterIv, @NonNull TextView priceFilterTv) {
    this.rootView = rootView;
    this.compositeLabel = compositeTv;
    this.filterContainer = filterFl;
    this.hotFilterLabel = hotFilterTv;
    this.latestFilterLabel = latestFilterTv;
    this.priceFilterContainer = priceFilterFl;
    this.priceFilterIcon = priceFilterIv;
    this.priceFilterLabel = priceFilterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFilterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.compositeTv;
      // findViewById searches the root and its descendants and casts to the variable's type, so a
      // view with this id but of another class throws ClassCastException here rather than being
      // reported missing.
      TextView compositeLabel = rootView.findViewById(id);
      if (compositeLabel == null) {
        break missingId;
      }

      id = R.id.filterFl;
      FrameLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.hotFilterTv;
      // Example: with hotFilterTv and priceFilterIv both absent, lookup never reaches
      // priceFilterIv; the break here leaves id at hotFilterTv, which the error names.
      TextView hotFilterLabel = rootView.findViewById(id);
      if (hotFilterLabel == null) {
        break missingId;
      }

      id = R.id.latestFilterTv;
      TextView latestFilterLabel = rootView.findViewById(id);
      if (latestFilterLabel == null) {
        break missingId;
      }

      id = R.id.priceFilterFl;
      LinearLayout priceFilterContainer = rootView.findViewById(id);
      if (priceFilterContainer == null) {
        break missingId;
      }

      id = R.id.priceFilterIv;
      ImageView priceFilterIcon = rootView.findViewById(id);
      if (priceFilterIcon == null) {
        break missingId;
      }

      id = R.id.priceFilterTv;
      TextView priceFilterLabel = rootView.findViewById(id);
      if (priceFilterLabel == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeFilterLayoutBinding((LinearLayout) rootView, compositeLabel, filterContainer,
          hotFilterLabel, latestFilterLabel, priceFilterContainer, priceFilterIcon,
          priceFilterLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
