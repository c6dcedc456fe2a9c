/*
 * Binds the filter_good_recycler_view layout: a LinearLayout root holding a category RecyclerView,
 * a SwipeRefreshLayout, an ImageView and an included filter section. bind checks the four required
 * ids. It wraps the included filterLayout in HomeNewFilterLayoutBinding from another module, so
 * callers reach that section's views through the filterLayout field.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.R;
import com.renvonia.lib.ui.databinding.HomeNewFilterLayoutBinding;

public final class FilterGoodRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * Binding for the included filterLayout sub-tree; its inner lookups are done by
   * HomeNewFilterLayoutBinding.bind, not by this class.
   */
  @NonNull
  public final HomeNewFilterLayoutBinding filterLayout;

  @NonNull
  public final ImageView headUrlIv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FilterGoodRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull HomeNewFilterLayoutBinding filterLayout,
      @NonNull ImageView headUrlIv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.filterLayout = filterLayout;
    this.headUrlIv = headUrlIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGoodRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGoodRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so the parent supplies LayoutParams and root is
    // the layout's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.filter_good_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGoodRecyclerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      View filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }
      // Runs the nested bind before headUrlIv is checked, so if the included layout lacks one of
      // its own views, that error surfaces first.
      HomeNewFilterLayoutBinding binding_filterLayout = HomeNewFilterLayoutBinding.bind(filterLayout);

      id = R.id.headUrlIv;
      ImageView headUrlIv = rootView.findViewById(id);
      if (headUrlIv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FilterGoodRecyclerViewBinding((LinearLayout) rootView, categoryRecyclerView,
          binding_filterLayout, headUrlIv, swipeRefreshLayout);
    }
    // id still holds the last id tried, so the message names the missing view, e.g. one ending in
    // id/headUrlIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
