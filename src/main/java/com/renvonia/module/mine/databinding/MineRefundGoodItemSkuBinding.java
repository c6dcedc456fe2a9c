/*
 * Gives typed access to the mine_refund_good_item_sku layout: three FrameLayouts and two
 * TextViews, all resolved by id when bind runs. The inflate overloads build the view tree and call
 * bind. bind either returns a binding with all five references set or throws naming the first
 * absent id.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineRefundGoodItemSkuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout skuAddFl;

    @NonNull
    public final FrameLayout skuEditFl;

    @NonNull
    public final TextView skuInfoTv;

    @NonNull
    public final FrameLayout skuMinusFl;

    @NonNull
    public final TextView skuNumberTv;

    /**
     * Private; bind is its sole caller and has null-checked each argument first.
     */
    private MineRefundGoodItemSkuBinding(@NonNull ConstraintLayout rootView,
         @NonNull FrameLayout skuAddFl, @NonNull FrameLayout skuEditFl,
         @NonNull TextView skuInfoTv, @NonNull FrameLayout skuMinusFl,
         @NonNull TextView skuNumberTv) {
      this.rootView = rootView;
      this.skuAddFl = skuAddFl;
      this.skuEditFl = skuEditFl;
      this.skuInfoTv = skuInfoTv;
      this.skuMinusFl = skuMinusFl;
      this.skuNumberTv = skuNumberTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MineRefundGoodItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; pass attachToParent true with a non-null parent to
     * have the root added through addView.
     */
    @NonNull
    public static MineRefundGoodItemSkuBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.mine_refund_good_item_sku, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Lookups run skuAddFl, skuEditFl, skuInfoTv, skuMinusFl, skuNumberTv. With skuEditFl missing,
     * id holds R.id.skuEditFl when the block is left, and the three later views are not searched.
     */
    @NonNull
    public static MineRefundGoodItemSkuBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        id = R.id.skuAddFl;
        FrameLayout skuAddFl = rootView.findViewById(id);
        if (skuAddFl == null) {
          break missingId;
        }

        id = R.id.skuEditFl;
        FrameLayout skuEditFl = rootView.findViewById(id);
        if (skuEditFl == null) {
          break missingId;
        }

        id = R.id.skuInfoTv;
        TextView skuInfoTv = rootView.findViewById(id);
        if (skuInfoTv == null) {
          break missingId;
        }

        id = R.id.skuMinusFl;
        FrameLayout skuMinusFl = rootView.findViewById(id);
        if (skuMinusFl == null) {
          break missingId;
        }

        id = R.id.skuNumberTv;
        TextView skuNumberTv = rootView.findViewById(id);
        if (skuNumberTv == null) {
          break missingId;
        }

        // The root must itself be a ConstraintLayout; otherwise the cast throws
        // ClassCastException.
        return new MineRefundGoodItemSkuBinding((ConstraintLayout) rootView, skuAddFl, skuEditFl,
            skuInfoTv, skuMinusFl, skuNumberTv);
      }
      // Turns the numeric id into its resource name, so in the case above the message reads
      // package:id/skuEditFl.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
