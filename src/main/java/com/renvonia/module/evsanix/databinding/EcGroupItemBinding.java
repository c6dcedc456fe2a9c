/*
 * Binds the ec_group_item layout: a ConstraintLayout root with four required TextViews and a
 * RelativeLayout. bind resolves each by id, stopping at the first null and throwing with that id's
 * resource name. The two inflate overloads build the tree from R.layout.ec_group_item before
 * handing it to bind.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

/**
 * View binding for the ec_group_item layout.
 */
public final class EcGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAmountTv;

  @NonNull
  public final TextView activityNumTv;

  /**
   * Typed TextView, so the view with this id in the layout must be a TextView or subclass; any
   * other class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView groupIconIv;

  @NonNull
  public final RelativeLayout groupIconRl;

  @NonNull
  public final TextView openGroupTv;

  private EcGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAmountTv, @NonNull TextView activityNumTv,
      @NonNull TextView groupIconIv, @NonNull RelativeLayout groupIconRl,
      @NonNull TextView openGroupTv) {
    this.rootView = rootView;
    this.activityAmountTv = activityAmountTv;
    this.activityNumTv = activityNumTv;
    this.groupIconIv = groupIconIv;
    this.groupIconRl = groupIconRl;
    this.openGroupTv = openGroupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGroupItemBinding bind(@NonNull View rootView) {
    // id is left unassigned here; Java's definite-assignment rule is met because the first
    // statement in the block sets it before any break can occur.
    int id;
    missingId: {
      id = R.id.activityAmountTv;
      TextView activityAmountTv = rootView.findViewById(id);
      if (activityAmountTv == null) {
        break missingId;
      }

      id = R.id.activityNumTv;
      TextView activityNumTv = rootView.findViewById(id);
      if (activityNumTv == null) {
        break missingId;
      }

      id = R.id.groupIconIv;
      TextView groupIconIv = rootView.findViewById(id);
      if (groupIconIv == null) {
        break missingId;
      }

      id = R.id.groupIconRl;
      RelativeLayout groupIconRl = rootView.findViewById(id);
      if (groupIconRl == null) {
        break missingId;
      }

      id = R.id.openGroupTv;
      TextView openGroupTv = rootView.findViewById(id);
      if (openGroupTv == null) {
        break missingId;
      }

      return new EcGroupItemBinding((ConstraintLayout) rootView, activityAmountTv, activityNumTv,
          groupIconIv, groupIconRl, openGroupTv);
    }
    // Reached only through a break, never after all five lookups succeed, because the block ends
    // in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EcGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached; the binding is built from the inflated root whether
    // or not it is then added to parent.
    View root = inflater.inflate(R.layout.ec_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
