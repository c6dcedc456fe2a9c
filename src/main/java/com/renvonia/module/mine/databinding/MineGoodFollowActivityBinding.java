/*
 * Holds the required child views of the mine_good_follow_activity layout, whose root is a
 * ConstraintLayout, as final non-null fields. inflate builds the layout, attaching it to a parent
 * only when asked, and passes its root to bind. bind looks up the five children in a fixed order
 * and either throws naming the first missing ID or returns the finished instance.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

public final class MineGoodFollowActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RhCheckBox checkAllCb;

  @NonNull
  public final TextView confirmDeleteTv;

  @NonNull
  public final ConstraintLayout goodBottomCl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; reached only from bind once all five lookups have succeeded.
   */
  private MineGoodFollowActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RhCheckBox checkAllCb, @NonNull TextView confirmDeleteTv,
      @NonNull ConstraintLayout goodBottomCl, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.checkAllCb = checkAllCb;
    this.confirmDeleteTv = confirmDeleteTv;
    this.goodBottomCl = goodBottomCl;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGoodFollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGoodFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent, which is what bind
    // and the optional addView below need. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_good_follow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGoodFollowActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported by name.
    int id;
    // id is set before each lookup. If swipeRefreshLayout alone is missing, the first four lookups
    // pass and the message names its ID.
    missingId: {
      id = R.id.checkAllCb;
      RhCheckBox checkAllCb = rootView.findViewById(id);
      if (checkAllCb == null) {
        break missingId;
      }

      id = R.id.confirmDeleteTv;
      TextView confirmDeleteTv = rootView.findViewById(id);
      if (confirmDeleteTv == null) {
        break missingId;
      }

      id = R.id.goodBottomCl;
      ConstraintLayout goodBottomCl = rootView.findViewById(id);
      if (goodBottomCl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all children were found.
      return new MineGoodFollowActivityBinding((ConstraintLayout) rootView, checkAllCb,
          confirmDeleteTv, goodBottomCl, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
