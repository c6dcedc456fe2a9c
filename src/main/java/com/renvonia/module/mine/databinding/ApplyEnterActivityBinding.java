/*
 * Gives typed, non-null references to the views of the apply_enter_activity layout. inflate()
 * builds the view tree from that layout and hands its root to bind(). bind() looks up each
 * required view by id in a fixed order, then either constructs the binding or throws naming the
 * first id it could not find. getRoot() returns the ConstraintLayout root.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class ApplyEnterActivityBinding implements ViewBinding {
  /**
   * The inflated layout root. bind() casts the view it receives to this type, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyBottomLl;

  @NonNull
  public final TextView applyDescTv;

  @NonNull
  public final ConstraintLayout applyDesignCl;

  @NonNull
  public final ImageView applyDesignIv;

  @NonNull
  public final ConstraintLayout applyFactoryCl;

  @NonNull
  public final ImageView applyFactoryIv;

  @NonNull
  public final ConstraintLayout applyOneBuyerCl;

  @NonNull
  public final TextView applyOneTv;

  @NonNull
  public final ConstraintLayout applyShopCl;

  @NonNull
  public final ImageView applyShopIv;

  @NonNull
  public final ConstraintLayout applyTerminalCl;

  @NonNull
  public final ImageView applyTerminalIv;

  /**
   * Declared as a NestedScrollView, so the view with this id must be of that class or bind() fails
   * on the lookup.
   */
  @NonNull
  public final NestedScrollView applyTopCl;

  @NonNull
  public final TextView applyTwoTv;

  @NonNull
  public final ImageView oneBuyerIv;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private ApplyEnterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyBottomLl, @NonNull TextView applyDescTv,
      @NonNull ConstraintLayout applyDesignCl, @NonNull ImageView applyDesignIv,
      @NonNull ConstraintLayout applyFactoryCl, @NonNull ImageView applyFactoryIv,
      @NonNull ConstraintLayout applyOneBuyerCl, @NonNull TextView applyOneTv,
      @NonNull ConstraintLayout applyShopCl, @NonNull ImageView applyShopIv,
      @NonNull ConstraintLayout applyTerminalCl, @NonNull ImageView applyTerminalIv,
      @NonNull NestedScrollView applyTopCl, @NonNull TextView applyTwoTv,
      @NonNull ImageView oneBuyerIv) {
    this.rootView = rootView;
    this.applyBottomLl = applyBottomLl;
    this.applyDescTv = applyDescTv;
    this.applyDesignCl = applyDesignCl;
    this.applyDesignIv = applyDesignIv;
    this.applyFactoryCl = applyFactoryCl;
    this.applyFactoryIv = applyFactoryIv;
    this.applyOneBuyerCl = applyOneBuyerCl;
    this.applyOneTv = applyOneTv;
    this.applyShopCl = applyShopCl;
    this.applyShopIv = applyShopIv;
    this.applyTerminalCl = applyTerminalCl;
    this.applyTerminalIv = applyTerminalIv;
    this.applyTopCl = applyTopCl;
    this.applyTwoTv = applyTwoTv;
    this.oneBuyerIv = oneBuyerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyEnterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyEnterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params. The root is attached
    // below with addView when attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.apply_enter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyEnterActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // Lookups run in declaration order and stop at the first miss. With applyDescTv and oneBuyerIv
    // both absent, id ends as R.id.applyDescTv and only that one is reported.
    missingId: {
      id = R.id.applyBottomLl;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type here. A view with this id but another class raises ClassCastException rather
      // than the missing-view error.
      LinearLayout applyBottomLl = rootView.findViewById(id);
      if (applyBottomLl == null) {
        break missingId;
      }

      id = R.id.applyDescTv;
      TextView applyDescTv = rootView.findViewById(id);
      if (applyDescTv == null) {
        break missingId;
      }

      id = R.id.applyDesignCl;
      ConstraintLayout applyDesignCl = rootView.findViewById(id);
      if (applyDesignCl == null) {
        break missingId;
      }

      id = R.id.applyDesignIv;
      ImageView applyDesignIv = rootView.findViewById(id);
      if (applyDesignIv == null) {
        break missingId;
      }

      id = R.id.applyFactoryCl;
      ConstraintLayout applyFactoryCl = rootView.findViewById(id);
      if (applyFactoryCl == null) {
        break missingId;
      }

      id = R.id.applyFactoryIv;
      ImageView applyFactoryIv = rootView.findViewById(id);
      if (applyFactoryIv == null) {
        break missingId;
      }

      id = R.id.applyOneBuyerCl;
      ConstraintLayout applyOneBuyerCl = rootView.findViewById(id);
      if (applyOneBuyerCl == null) {
        break missingId;
      }

      id = R.id.applyOneTv;
      TextView applyOneTv = rootView.findViewById(id);
      if (applyOneTv == null) {
        break missingId;
      }

      id = R.id.applyShopCl;
      ConstraintLayout applyShopCl = rootView.findViewById(id);
      if (applyShopCl == null) {
        break missingId;
      }

      id = R.id.applyShopIv;
      ImageView applyShopIv = rootView.findViewById(id);
      if (applyShopIv == null) {
        break missingId;
      }

      id = R.id.applyTerminalCl;
      ConstraintLayout applyTerminalCl = rootView.findViewById(id);
      if (applyTerminalCl == null) {
        break missingId;
      }

      id = R.id.applyTerminalIv;
      ImageView applyTerminalIv = rootView.findViewById(id);
      if (applyTerminalIv == null) {
        break missingId;
      }

      id = R.id.applyTopCl;
      NestedScrollView applyTopCl = rootView.findViewById(id);
      if (applyTopCl == null) {
        break missingId;
      }

      id = R.id.applyTwoTv;
      TextView applyTwoTv = rootView.findViewById(id);
      if (applyTwoTv == null) {
        break missingId;
      }

      id = R.id.oneBuyerIv;
      ImageView oneBuyerIv = rootView.findViewById(id);
      if (oneBuyerIv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ApplyEnterActivityBinding((ConstraintLayout) rootView, applyBottomLl, applyDescTv,
          applyDesignCl, applyDesignIv, applyFactoryCl, applyFactoryIv, applyOneBuyerCl, applyOneTv,
          applyShopCl, applyShopIv, applyTerminalCl, applyTerminalIv, applyTopCl, applyTwoTv,
          oneBuyerIv);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so a binding is never created
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
