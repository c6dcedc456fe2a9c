/*
 * Binds the mine_order_item_shop layout to typed fields so callers reach its text views, the
 * button LinearLayout and the nested RecyclerView without their own lookups. inflate builds the
 * view tree and delegates to bind. bind finds each child by id in turn and constructs the binding
 * only when every one is present. The root ConstraintLayout is published twice, through getRoot
 * and through the rootViewBg field.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineOrderItemShopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView billPayTv;

    @NonNull
    public final LinearLayout orderButtonLl;

    @NonNull
    public final TextView orderCommendIntroTv;

    @NonNull
    public final RecyclerView orderGoodRecyclerView;

    @NonNull
    public final TextView orderMoneyTv;

    @NonNull
    public final TextView orderShopNameTv;

    @NonNull
    public final TextView orderStatusTv;

    /**
     * Not a separate child: bind assigns the root view itself here, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootViewBg;

    @NonNull
    public final TextView waitPayTv;

    private MineOrderItemShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView billPayTv,
         @NonNull LinearLayout orderButtonLl, @NonNull TextView orderCommendIntroTv,
         @NonNull RecyclerView orderGoodRecyclerView, @NonNull TextView orderMoneyTv,
         @NonNull TextView orderShopNameTv, @NonNull TextView orderStatusTv,
         @NonNull ConstraintLayout rootViewBg, @NonNull TextView waitPayTv) {
      this.rootView = rootView;
      this.billPayTv = billPayTv;
      this.orderButtonLl = orderButtonLl;
      this.orderCommendIntroTv = orderCommendIntroTv;
      this.orderGoodRecyclerView = orderGoodRecyclerView;
      this.orderMoneyTv = orderMoneyTv;
      this.orderShopNameTv = orderShopNameTv;
      this.orderStatusTv = orderStatusTv;
      this.rootViewBg = rootViewBg;
      this.waitPayTv = waitPayTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Without a parent, the root is inflated detached and has no parent-derived layout params.
     */
    @NonNull
    public static MineOrderItemShopBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only to supply layout params; attaching happens separately
     * through addView when attachToParent is true.
     */
    @NonNull
    public static MineOrderItemShopBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.mine_order_item_shop, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Looks children up in declaration order. If both orderMoneyTv and waitPayTv are missing, the
     * error names orderMoneyTv, the first one checked.
     */
    @NonNull
    public static MineOrderItemShopBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        id = R.id.billPayTv;
        TextView billPayTv = rootView.findViewById(id);
        if (billPayTv == null) {
          break missingId;
        }

        id = R.id.orderButtonLl;
        LinearLayout orderButtonLl = rootView.findViewById(id);
        if (orderButtonLl == null) {
          break missingId;
        }

        id = R.id.orderCommendIntroTv;
        TextView orderCommendIntroTv = rootView.findViewById(id);
        if (orderCommendIntroTv == null) {
          break missingId;
        }

        id = R.id.orderGoodRecyclerView;
        RecyclerView orderGoodRecyclerView = rootView.findViewById(id);
        if (orderGoodRecyclerView == null) {
          break missingId;
        }

        id = R.id.orderMoneyTv;
        TextView orderMoneyTv = rootView.findViewById(id);
        if (orderMoneyTv == null) {
          break missingId;
        }

        id = R.id.orderShopNameTv;
        TextView orderShopNameTv = rootView.findViewById(id);
        if (orderShopNameTv == null) {
          break missingId;
        }

        id = R.id.orderStatusTv;
        TextView orderStatusTv = rootView.findViewById(id);
        if (orderStatusTv == null) {
          break missingId;
        }

        // The root is cast instead of found by id, so it has no null check; a root that is not a
        // ConstraintLayout throws ClassCastException here.
        ConstraintLayout rootViewBg = (ConstraintLayout) rootView;

        id = R.id.waitPayTv;
        TextView waitPayTv = rootView.findViewById(id);
        if (waitPayTv == null) {
          break missingId;
        }

        return new MineOrderItemShopBinding((ConstraintLayout) rootView, billPayTv, orderButtonLl,
            orderCommendIntroTv, orderGoodRecyclerView, orderMoneyTv, orderShopNameTv,
            orderStatusTv, rootViewBg, waitPayTv);
      }
      // Builds the message from the resource name of the id left by the failed lookup, for example
      // package:id/waitPayTv when waitPayTv alone is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
