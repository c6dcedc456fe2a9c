/*
 * Binds the home_design_fragment layout. Its views include address, sort and type containers, a
 * filter row, a swipe-to-refresh wrapper around a RecyclerView, and an included search header.
 * Both inflate overloads end in bind, which looks up nine ids in a fixed order and wraps the
 * search header in a nested HomeSearchHeaderTextBinding. It builds the binding only once every
 * lookup succeeds. layoutTabRoot needs no lookup because it is the root ConstraintLayout itself,
 * so getRoot() and layoutTabRoot return the same object.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

public final class HomeDesignFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout designAddressFl;

  @NonNull
  public final LinearLayout designFilterLl;

  @NonNull
  public final RecyclerView designRecyclerView;

  @NonNull
  public final HomeSearchHeaderTextBinding designSearchLl;

  @NonNull
  public final FrameLayout designSortFl;

  @NonNull
  public final TextView designSortTv;

  @NonNull
  public final TextView factoryAddressTv;

  @NonNull
  public final FrameLayout factoryTypeFl;

  @NonNull
  public final ConstraintLayout layoutTabRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private HomeDesignFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout designAddressFl, @NonNull LinearLayout designFilterLl,
      @NonNull RecyclerView designRecyclerView, @NonNull HomeSearchHeaderTextBinding designSearchLl,
      @NonNull FrameLayout designSortFl, @NonNull TextView designSortTv,
      @NonNull TextView factoryAddressTv, @NonNull FrameLayout factoryTypeFl,
      @NonNull ConstraintLayout layoutTabRoot, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.designAddressFl = designAddressFl;
    this.designFilterLl = designFilterLl;
    this.designRecyclerView = designRecyclerView;
    this.designSearchLl = designSearchLl;
    this.designSortFl = designSortFl;
    this.designSortTv = designSortTv;
    this.factoryAddressTv = factoryAddressTv;
    this.factoryTypeFl = factoryTypeFl;
    this.layoutTabRoot = layoutTabRoot;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root, which bind needs for the
    // ConstraintLayout cast. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_design_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.designAddressFl;
      FrameLayout designAddressFl = rootView.findViewById(id);
      if (designAddressFl == null) {
        break missingId;
      }

      id = R.id.designFilterLl;
      LinearLayout designFilterLl = rootView.findViewById(id);
      if (designFilterLl == null) {
        break missingId;
      }

      id = R.id.designRecyclerView;
      RecyclerView designRecyclerView = rootView.findViewById(id);
      if (designRecyclerView == null) {
        break missingId;
      }

      id = R.id.designSearchLl;
      // Fetched as a plain View since it is an included layout's root.
      // HomeSearchHeaderTextBinding.bind then validates that header's own children, and a failure
      // there surfaces before any later id here is checked.
      View designSearchLl = rootView.findViewById(id);
      if (designSearchLl == null) {
        break missingId;
      }
      HomeSearchHeaderTextBinding binding_designSearchLl = HomeSearchHeaderTextBinding.bind(designSearchLl);

      // Lookups run in this order, so if designSortFl and refreshLayout are both missing, the
      // error names only designSortFl.
      id = R.id.designSortFl;
      FrameLayout designSortFl = rootView.findViewById(id);
      if (designSortFl == null) {
        break missingId;
      }

      id = R.id.designSortTv;
      TextView designSortTv = rootView.findViewById(id);
      if (designSortTv == null) {
        break missingId;
      }

      id = R.id.factoryAddressTv;
      TextView factoryAddressTv = rootView.findViewById(id);
      if (factoryAddressTv == null) {
        break missingId;
      }

      id = R.id.factoryTypeFl;
      FrameLayout factoryTypeFl = rootView.findViewById(id);
      if (factoryTypeFl == null) {
        break missingId;
      }

      // The root doubles as layoutTabRoot, so id is left unchanged here. A later failure on
      // refreshLayout reports refreshLayout, not this view.
      ConstraintLayout layoutTabRoot = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      // refreshLayout is found anywhere under the root, not only as a direct child. If the id
      // repeats, the first match in the tree wins.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new HomeDesignFragmentBinding((ConstraintLayout) rootView, designAddressFl,
          designFilterLl, designRecyclerView, binding_designSearchLl, designSortFl, designSortTv,
          factoryAddressTv, factoryTypeFl, layoutTabRoot, refreshLayout);
    }
    // Reached only via break, with id holding the failed lookup, which getResourceName turns into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
