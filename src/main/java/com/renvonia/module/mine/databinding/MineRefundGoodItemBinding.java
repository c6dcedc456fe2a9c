/*
 * Gives typed access to the views of the mine_refund_good_item layout: an image, the name, number
 * and price texts, a nested RecyclerView, the refundAllTv text and an RhCheckBox. inflate creates
 * the view tree, and bind resolves each of the seven children by id before constructing the
 * binding. If a child is absent, bind throws with the first missing id's name instead. Callers
 * reach the root through getRoot, and the binding keeps no state beyond these final references.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

public final class MineRefundGoodItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView orderGoodIv;

    @NonNull
    public final TextView orderGoodNameTv;

    @NonNull
    public final TextView orderGoodNumberTv;

    @NonNull
    public final TextView orderGoodPriceTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView refundAllTv;

    @NonNull
    public final RhCheckBox refundCheckBox;

    private MineRefundGoodItemBinding(@NonNull ConstraintLayout rootView,
         @NonNull ImageView orderGoodIv, @NonNull TextView orderGoodNameTv,
         @NonNull TextView orderGoodNumberTv, @NonNull TextView orderGoodPriceTv,
         @NonNull RecyclerView recyclerView, @NonNull TextView refundAllTv,
         @NonNull RhCheckBox refundCheckBox) {
      this.rootView = rootView;
      this.orderGoodIv = orderGoodIv;
      this.orderGoodNameTv = orderGoodNameTv;
      this.orderGoodNumberTv = orderGoodNumberTv;
      this.orderGoodPriceTv = orderGoodPriceTv;
      this.recyclerView = recyclerView;
      this.refundAllTv = refundAllTv;
      this.refundCheckBox = refundCheckBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MineRefundGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the true branch calls addView on
     * it.
     */
    @NonNull
    public static MineRefundGoodItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.mine_refund_good_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Checks run in a fixed order from orderGoodIv to refundCheckBox. For example, if recyclerView
     * and refundCheckBox are both absent, the exception names recyclerView because the search
     * stops there.
     */
    @NonNull
    public static MineRefundGoodItemBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        id = R.id.orderGoodIv;
        ImageView orderGoodIv = rootView.findViewById(id);
        if (orderGoodIv == null) {
          break missingId;
        }

        id = R.id.orderGoodNameTv;
        TextView orderGoodNameTv = rootView.findViewById(id);
        if (orderGoodNameTv == null) {
          break missingId;
        }

        id = R.id.orderGoodNumberTv;
        TextView orderGoodNumberTv = rootView.findViewById(id);
        if (orderGoodNumberTv == null) {
          break missingId;
        }

        id = R.id.orderGoodPriceTv;
        TextView orderGoodPriceTv = rootView.findViewById(id);
        if (orderGoodPriceTv == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.refundAllTv;
        TextView refundAllTv = rootView.findViewById(id);
        if (refundAllTv == null) {
          break missingId;
        }

        id = R.id.refundCheckBox;
        // refundCheckBox is typed as RhCheckBox, so the view under this id must be that class or a
        // subclass, or the assignment throws ClassCastException.
        RhCheckBox refundCheckBox = rootView.findViewById(id);
        if (refundCheckBox == null) {
          break missingId;
        }

        // The root is cast without a check of its own; a root that is not a ConstraintLayout fails
        // here rather than with the missing-view message.
        return new MineRefundGoodItemBinding((ConstraintLayout) rootView, orderGoodIv,
            orderGoodNameTv, orderGoodNumberTv, orderGoodPriceTv, recyclerView, refundAllTv,
            refundCheckBox);
      }
      // Reached only through a break, so id holds the lookup that returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
