/*
 * Gives typed access to the search_activity layout: a LinearLayout root with a divider View, a
 * history label, two JDFoldLayout containers and an included input header bound through
 * HomeSearchHeaderInputBinding. bind looks up the five ids in field order and binds the header
 * last. It throws, naming the first id it cannot find.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.flow.JDFoldLayout;
import com.renvonia.module.home.R;

/**
 * 搜索页面
 */
public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View historyLine;

  @NonNull
  public final JDFoldLayout historyRecyclerView;

  @NonNull
  public final JDFoldLayout hotRecyclerView;

  @NonNull
  public final TextView searchHistoryTv;

  /**
   * Nested binding over the view with id searchLL; it reuses the same header class as
   * HomeSearchActivityBinding.
   */
  @NonNull
  public final HomeSearchHeaderInputBinding searchLL;

  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull View historyLine,
      @NonNull JDFoldLayout historyRecyclerView, @NonNull JDFoldLayout hotRecyclerView,
      @NonNull TextView searchHistoryTv, @NonNull HomeSearchHeaderInputBinding searchLL) {
    this.rootView = rootView;
    this.historyLine = historyLine;
    this.historyRecyclerView = historyRecyclerView;
    this.hotRecyclerView = hotRecyclerView;
    this.searchHistoryTv = searchHistoryTv;
    this.searchLL = searchLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.historyLine;
      View historyLine = rootView.findViewById(id);
      if (historyLine == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      // findViewById is generic, so the cast to JDFoldLayout happens at this assignment and throws
      // ClassCastException if the view under this id is another type. A null result passes the
      // cast and is caught below.
      JDFoldLayout historyRecyclerView = rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      JDFoldLayout hotRecyclerView = rootView.findViewById(id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchHistoryTv;
      TextView searchHistoryTv = rootView.findViewById(id);
      if (searchHistoryTv == null) {
        break missingId;
      }

      id = R.id.searchLL;
      View searchLL = rootView.findViewById(id);
      if (searchLL == null) {
        break missingId;
      }
      // Runs after all the direct lookups, so a missing historyLine or searchHistoryTv is reported
      // before any header view. A missing leftBackIv or searchEt inside searchLL throws from this
      // call, naming the inner id.
      HomeSearchHeaderInputBinding binding_searchLL = HomeSearchHeaderInputBinding.bind(searchLL);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SearchActivityBinding((LinearLayout) rootView, historyLine, historyRecyclerView,
          hotRecyclerView, searchHistoryTv, binding_searchLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
