/*
 * Wraps the filter_good_recycler_view layout: the inflate overloads build its view tree and pass
 * the root to bind, which finds each required child by id in a fixed order and then either builds
 * the binding or throws naming the first id not found. The constructor is private and only bind
 * calls it, so each field is set once and is never null.
 */
package com.renvonia.lib.ui.databinding;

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

import com.renvonia.lib.ui.R;

public final class FilterGoodRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * Set from the child with id filterLayout, which bind wraps in its own binding, so that layout's
   * children are reached through this field.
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
    // Giving the parent while not attaching lets the inflater size the root with the parent's
    // layout params; with attachToParent true the parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.filter_good_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGoodRecyclerViewBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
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
      // This nested bind throws on its own missing children before headUrlIv is checked, so such
      // an error is reported first.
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
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
