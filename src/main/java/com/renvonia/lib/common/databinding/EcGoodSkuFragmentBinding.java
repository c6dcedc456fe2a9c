/*
 * Binds the ec_good_sku_fragment layout, giving typed access to its two image views, its price and
 * name labels, its two RecyclerViews and the confirmAddCartTv and confirmBuyTv text views. inflate
 * produces the view tree and passes it to bind. bind resolves each child by id and stops at the
 * first missing one with a NullPointerException that names the resource. Field values are fixed at
 * construction and all belong to the single tree given to bind, which the caller keeps owning.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class EcGoodSkuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonCl;

  @NonNull
  public final TextView confirmAddCartTv;

  @NonNull
  public final TextView confirmBuyTv;

  /**
   * Not looked up by id: bind stores the root view itself here, so skuBottomView and getRoot()
   * return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout skuBottomView;

  @NonNull
  public final ImageView skuClosePv;

  @NonNull
  public final ImageView skuGoodBgIv;

  @NonNull
  public final TextView skuOneNameTv;

  @NonNull
  public final RecyclerView skuOneRecyclerView;

  @NonNull
  public final TextView skuPriceTv;

  @NonNull
  public final TextView skuTwoNameTv;

  @NonNull
  public final RecyclerView skuTwoRecyclerView;

  private EcGoodSkuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonCl, @NonNull TextView confirmAddCartTv,
      @NonNull TextView confirmBuyTv, @NonNull ConstraintLayout skuBottomView,
      @NonNull ImageView skuClosePv, @NonNull ImageView skuGoodBgIv,
      @NonNull TextView skuOneNameTv, @NonNull RecyclerView skuOneRecyclerView,
      @NonNull TextView skuPriceTv, @NonNull TextView skuTwoNameTv,
      @NonNull RecyclerView skuTwoRecyclerView) {
    this.rootView = rootView;
    this.bottomButtonCl = bottomButtonCl;
    this.confirmAddCartTv = confirmAddCartTv;
    this.confirmBuyTv = confirmBuyTv;
    this.skuBottomView = skuBottomView;
    this.skuClosePv = skuClosePv;
    this.skuGoodBgIv = skuGoodBgIv;
    this.skuOneNameTv = skuOneNameTv;
    this.skuOneRecyclerView = skuOneRecyclerView;
    this.skuPriceTv = skuPriceTv;
    this.skuTwoNameTv = skuTwoNameTv;
    this.skuTwoRecyclerView = skuTwoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodSkuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a container to resolve are
    // ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodSkuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ec_good_sku_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcGoodSkuFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that came back
    // null and the code after the labeled block can report it.
    int id;
    // Lookups run in field order and the first null ends the block, so only one missing view is
    // ever reported; with both skuClosePv and skuPriceTv absent, the message names skuClosePv.
    missingId: {
      id = R.id.bottomButtonCl;
      // findViewById searches the root and its descendants; the cast assumes this id sits on a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      LinearLayout bottomButtonCl = (LinearLayout) rootView.findViewById(id);
      if (bottomButtonCl == null) {
        break missingId;
      }

      id = R.id.confirmAddCartTv;
      TextView confirmAddCartTv = (TextView) rootView.findViewById(id);
      if (confirmAddCartTv == null) {
        break missingId;
      }

      id = R.id.confirmBuyTv;
      TextView confirmBuyTv = (TextView) rootView.findViewById(id);
      if (confirmBuyTv == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before skuClosePv and the later ids are checked.
      ConstraintLayout skuBottomView = (ConstraintLayout) rootView;

      id = R.id.skuClosePv;
      ImageView skuClosePv = (ImageView) rootView.findViewById(id);
      if (skuClosePv == null) {
        break missingId;
      }

      id = R.id.skuGoodBgIv;
      ImageView skuGoodBgIv = (ImageView) rootView.findViewById(id);
      if (skuGoodBgIv == null) {
        break missingId;
      }

      id = R.id.skuOneNameTv;
      TextView skuOneNameTv = (TextView) rootView.findViewById(id);
      if (skuOneNameTv == null) {
        break missingId;
      }

      id = R.id.skuOneRecyclerView;
      RecyclerView skuOneRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (skuOneRecyclerView == null) {
        break missingId;
      }

      id = R.id.skuPriceTv;
      TextView skuPriceTv = (TextView) rootView.findViewById(id);
      if (skuPriceTv == null) {
        break missingId;
      }

      id = R.id.skuTwoNameTv;
      TextView skuTwoNameTv = (TextView) rootView.findViewById(id);
      if (skuTwoNameTv == null) {
        break missingId;
      }

      id = R.id.skuTwoRecyclerView;
      RecyclerView skuTwoRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (skuTwoRecyclerView == null) {
        break missingId;
      }

      return new EcGoodSkuFragmentBinding((ConstraintLayout) rootView, bottomButtonCl,
          confirmAddCartTv, confirmBuyTv, skuBottomView, skuClosePv, skuGoodBgIv, skuOneNameTv,
          skuOneRecyclerView, skuPriceTv, skuTwoNameTv, skuTwoRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
