/*
 * Binds home_factory_fragment: address, filter and sort containers with their texts, a
 * RecyclerView inside a SwipeRefreshLayout, and an included search header. Both inflate overloads
 * inflate detached, add the root to the parent only when asked, and call bind. bind checks nine
 * ids in a fixed order and throws naming the first missing one. The search header becomes a nested
 * HomeSearchHeaderTextBinding, and layoutTabRoot is simply the root cast, so it and getRoot()
 * return the same ConstraintLayout.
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

public final class HomeFactoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout factoryAddressFl;

  @NonNull
  public final TextView factoryAddressTv;

  @NonNull
  public final FrameLayout factoryFilterFl;

  @NonNull
  public final LinearLayout factoryFilterLl;

  @NonNull
  public final RecyclerView factoryRecyclerView;

  @NonNull
  public final HomeSearchHeaderTextBinding factorySearchLl;

  @NonNull
  public final FrameLayout factorySortFl;

  @NonNull
  public final TextView factorySortTv;

  /**
   * Not looked up by id: bind assigns the root view here, so callers holding both fields hold one
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutTabRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private HomeFactoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout factoryAddressFl, @NonNull TextView factoryAddressTv,
      @NonNull FrameLayout factoryFilterFl, @NonNull LinearLayout factoryFilterLl,
      @NonNull RecyclerView factoryRecyclerView, @NonNull HomeSearchHeaderTextBinding factorySearchLl,
      @NonNull FrameLayout factorySortFl, @NonNull TextView factorySortTv,
      @NonNull ConstraintLayout layoutTabRoot, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.factoryAddressFl = factoryAddressFl;
    this.factoryAddressTv = factoryAddressTv;
    this.factoryFilterFl = factoryFilterFl;
    this.factoryFilterLl = factoryFilterLl;
    this.factoryRecyclerView = factoryRecyclerView;
    this.factorySearchLl = factorySearchLl;
    this.factorySortFl = factorySortFl;
    this.factorySortTv = factorySortTv;
    this.layoutTabRoot = layoutTabRoot;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFactoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFactoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false works, but with true it throws at addView after
    // inflation.
    View root = inflater.inflate(R.layout.home_factory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFactoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.factoryAddressFl;
      FrameLayout factoryAddressFl = rootView.findViewById(id);
      if (factoryAddressFl == null) {
        break missingId;
      }

      // The order of lookups decides the error. If factoryAddressFl and factoryAddressTv are both
      // missing, only factoryAddressFl is reported, and fixing it then reveals the next.
      id = R.id.factoryAddressTv;
      TextView factoryAddressTv = rootView.findViewById(id);
      if (factoryAddressTv == null) {
        break missingId;
      }

      id = R.id.factoryFilterFl;
      FrameLayout factoryFilterFl = rootView.findViewById(id);
      if (factoryFilterFl == null) {
        break missingId;
      }

      id = R.id.factoryFilterLl;
      LinearLayout factoryFilterLl = rootView.findViewById(id);
      if (factoryFilterLl == null) {
        break missingId;
      }

      id = R.id.factoryRecyclerView;
      RecyclerView factoryRecyclerView = rootView.findViewById(id);
      if (factoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.factorySearchLl;
      // The include's root is fetched as a generic View and wrapped next, so the header's inner
      // ids are checked before factorySortFl and the lookups after it.
      View factorySearchLl = rootView.findViewById(id);
      if (factorySearchLl == null) {
        break missingId;
      }
      HomeSearchHeaderTextBinding binding_factorySearchLl = HomeSearchHeaderTextBinding.bind(factorySearchLl);

      id = R.id.factorySortFl;
      FrameLayout factorySortFl = rootView.findViewById(id);
      if (factorySortFl == null) {
        break missingId;
      }

      id = R.id.factorySortTv;
      TextView factorySortTv = rootView.findViewById(id);
      if (factorySortTv == null) {
        break missingId;
      }

      // No id assignment here, so id still names factorySortTv until refreshLayout's lookup
      // replaces it.
      ConstraintLayout layoutTabRoot = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than the missing-view error.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All nine lookups have passed at this point. The binding keeps each view for direct field
      // access without further findViewById calls.
      return new HomeFactoryFragmentBinding((ConstraintLayout) rootView, factoryAddressFl,
          factoryAddressTv, factoryFilterFl, factoryFilterLl, factoryRecyclerView,
          binding_factorySearchLl, factorySortFl, factorySortTv, layoutTabRoot, refreshLayout);
    }
    // id holds whichever lookup broke out, and getResourceName resolves it to the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
