/*
 * Gives typed access to the home_terminal_fragment layout: a refresh container, address and
 * sort-filter boxes with their labels, a filter row, a RecyclerView and an included text header
 * bound through HomeSearchHeaderTextBinding. bind checks each id in a fixed order and builds the
 * binding only when all are present, reporting the first missing one by name. The root view is
 * stored twice, as rootView and layoutTabRoot.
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

public final class HomeTerminalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child; bind takes it from a cast
   * rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutTabRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout terminalAddressFl;

  @NonNull
  public final TextView terminalAddressTv;

  @NonNull
  public final LinearLayout terminalFilterLl;

  @NonNull
  public final RecyclerView terminalRecyclerView;

  /**
   * Nested binding over the view with id terminalSearchLl; its text view is reached through
   * keywordTv.
   */
  @NonNull
  public final HomeSearchHeaderTextBinding terminalSearchLl;

  @NonNull
  public final FrameLayout terminalSortFilterFl;

  @NonNull
  public final TextView terminalSortFilterTv;

  private HomeTerminalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTabRoot, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FrameLayout terminalAddressFl, @NonNull TextView terminalAddressTv,
      @NonNull LinearLayout terminalFilterLl, @NonNull RecyclerView terminalRecyclerView,
      @NonNull HomeSearchHeaderTextBinding terminalSearchLl,
      @NonNull FrameLayout terminalSortFilterFl, @NonNull TextView terminalSortFilterTv) {
    this.rootView = rootView;
    this.layoutTabRoot = layoutTabRoot;
    this.refreshLayout = refreshLayout;
    this.terminalAddressFl = terminalAddressFl;
    this.terminalAddressTv = terminalAddressTv;
    this.terminalFilterLl = terminalFilterLl;
    this.terminalRecyclerView = terminalRecyclerView;
    this.terminalSearchLl = terminalSearchLl;
    this.terminalSortFilterFl = terminalSortFilterFl;
    this.terminalSortFilterTv = terminalSortFilterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTerminalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTerminalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from it, while attaching stays under
    // attachToParent's control.
    View root = inflater.inflate(R.layout.home_terminal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTerminalFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a ConstraintLayout. No lookup
      // happens here, and the first lookup below sets id before any break, so the message code
      // after the block always has a value.
      ConstraintLayout layoutTabRoot = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.terminalAddressFl;
      FrameLayout terminalAddressFl = rootView.findViewById(id);
      if (terminalAddressFl == null) {
        break missingId;
      }

      id = R.id.terminalAddressTv;
      TextView terminalAddressTv = rootView.findViewById(id);
      if (terminalAddressTv == null) {
        break missingId;
      }

      id = R.id.terminalFilterLl;
      LinearLayout terminalFilterLl = rootView.findViewById(id);
      if (terminalFilterLl == null) {
        break missingId;
      }

      id = R.id.terminalRecyclerView;
      RecyclerView terminalRecyclerView = rootView.findViewById(id);
      if (terminalRecyclerView == null) {
        break missingId;
      }

      id = R.id.terminalSearchLl;
      View terminalSearchLl = rootView.findViewById(id);
      if (terminalSearchLl == null) {
        break missingId;
      }
      // The nested bind searches only inside terminalSearchLl. A missing homeKeywordTv there
      // throws from this call, naming the inner id, before the sort-filter views are checked.
      HomeSearchHeaderTextBinding binding_terminalSearchLl = HomeSearchHeaderTextBinding.bind(terminalSearchLl);

      id = R.id.terminalSortFilterFl;
      FrameLayout terminalSortFilterFl = rootView.findViewById(id);
      if (terminalSortFilterFl == null) {
        break missingId;
      }

      id = R.id.terminalSortFilterTv;
      TextView terminalSortFilterTv = rootView.findViewById(id);
      if (terminalSortFilterTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping the two FrameLayouts or the two
      // TextViews would still compile but bind the wrong views.
      return new HomeTerminalFragmentBinding((ConstraintLayout) rootView, layoutTabRoot,
          refreshLayout, terminalAddressFl, terminalAddressTv, terminalFilterLl,
          terminalRecyclerView, binding_terminalSearchLl, terminalSortFilterFl,
          terminalSortFilterTv);
    }
    // E.g. if terminalFilterLl is absent, id is R.id.terminalFilterLl here, and the RecyclerView,
    // header and sort views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
