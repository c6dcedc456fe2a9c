/*
 * Wraps the search_item_history layout, a ConstraintLayout root with one AppCompatTextView, either
 * by inflation or by binding a given view. bind needs only searchItemTv and exposes the root
 * twice.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

/**
 * 搜索历史item
 */
public final class SearchItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns; no separate view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView searchItemTv;

  private SearchItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView searchItemTv) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.searchItemTv = searchItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.search_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup and bypasses the label's reporting. A root of another
      // type therefore throws ClassCastException rather than the missing-view exception.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.searchItemTv;
      AppCompatTextView searchItemTv = rootView.findViewById(id);
      if (searchItemTv == null) {
        break missingId;
      }

      return new SearchItemHistoryBinding((ConstraintLayout) rootView, layoutRoot, searchItemTv);
    }
    // Since searchItemTv is the only lookup, this line is reached only when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
