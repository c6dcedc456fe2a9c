/*
 * Binds one grid product cell: its ConstraintLayout root plus thirteen child views for images,
 * name, prices, brand, age, type and segment labels and several sub-layouts. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and throws on the first
 * one missing. The fields use Text, Image and Layout suffixes, while the layout ids and
 * constructor parameters use Tv, Iv, Cl and Fl.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.R;

public final class CommonHomeItemGridGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goodAgeLevelLayout;

  @NonNull
  public final TextView goodAgeText;

  @NonNull
  public final TextView goodBrandText;

  @NonNull
  public final ImageView goodFollowImage;

  @NonNull
  public final RelativeLayout goodOtherStateLayout;

  @NonNull
  public final TextView goodSegmentText;

  @NonNull
  public final LinearLayout goodTopicLayout;

  @NonNull
  public final TextView goodTypeText;

  @NonNull
  public final ImageView gridGoodImage;

  @NonNull
  public final TextView gridGoodNameText;

  @NonNull
  public final TextView gridGoodPriceText;

  @NonNull
  public final ConstraintLayout gridGoodRootLayout;

  @NonNull
  public final TextView oldGoodPriceText;

  /**
   * Parameters follow the layout ids, and each is stored in the renamed field, for example
   * goodAgeTv into goodAgeText and goodOtherStateFl into goodOtherStateLayout.
   */
  private CommonHomeItemGridGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goodAgeLevelCl, @NonNull TextView goodAgeTv,
      @NonNull TextView goodBrandTv, @NonNull ImageView goodFollowIv,
      @NonNull RelativeLayout goodOtherStateFl, @NonNull TextView goodSegmentTv,
      @NonNull LinearLayout goodTopicCl, @NonNull TextView goodTypeTv,
      @NonNull ImageView gridGoodIv, @NonNull TextView gridGoodNameTv,
      @NonNull TextView gridGoodPriceTv, @NonNull ConstraintLayout gridGoodRootView,
      @NonNull TextView oldGoodPriceTv) {
    this.rootView = rootView;
    this.goodAgeLevelLayout = goodAgeLevelCl;
    this.goodAgeText = goodAgeTv;
    this.goodBrandText = goodBrandTv;
    this.goodFollowImage = goodFollowIv;
    this.goodOtherStateLayout = goodOtherStateFl;
    this.goodSegmentText = goodSegmentTv;
    this.goodTopicLayout = goodTopicCl;
    this.goodTypeText = goodTypeTv;
    this.gridGoodImage = gridGoodIv;
    this.gridGoodNameText = gridGoodNameTv;
    this.gridGoodPriceText = gridGoodPriceTv;
    // gridGoodRootLayout receives the same object as rootView, so it and getRoot() return one
    // view.
    this.gridGoodRootLayout = gridGoodRootView;
    this.oldGoodPriceText = oldGoodPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHomeItemGridGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the cell is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHomeItemGridGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added manually afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_home_item_grid_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHomeItemGridGoodBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that was not
    // found. For example, if both goodBrandTv and oldGoodPriceTv are absent, only goodBrandTv is
    // reported.
    missingId: {
      id = R.id.goodAgeLevelCl;
      ConstraintLayout goodAgeLevelLayout = rootView.findViewById(id);
      if (goodAgeLevelLayout == null) {
        break missingId;
      }

      id = R.id.goodAgeTv;
      TextView goodAgeText = rootView.findViewById(id);
      if (goodAgeText == null) {
        break missingId;
      }

      id = R.id.goodBrandTv;
      TextView goodBrandText = rootView.findViewById(id);
      if (goodBrandText == null) {
        break missingId;
      }

      id = R.id.goodFollowIv;
      ImageView goodFollowImage = rootView.findViewById(id);
      if (goodFollowImage == null) {
        break missingId;
      }

      id = R.id.goodOtherStateFl;
      RelativeLayout goodOtherStateLayout = rootView.findViewById(id);
      if (goodOtherStateLayout == null) {
        break missingId;
      }

      id = R.id.goodSegmentTv;
      TextView goodSegmentText = rootView.findViewById(id);
      if (goodSegmentText == null) {
        break missingId;
      }

      id = R.id.goodTopicCl;
      LinearLayout goodTopicLayout = rootView.findViewById(id);
      if (goodTopicLayout == null) {
        break missingId;
      }

      id = R.id.goodTypeTv;
      TextView goodTypeText = rootView.findViewById(id);
      if (goodTypeText == null) {
        break missingId;
      }

      id = R.id.gridGoodIv;
      ImageView gridGoodImage = rootView.findViewById(id);
      if (gridGoodImage == null) {
        break missingId;
      }

      id = R.id.gridGoodNameTv;
      TextView gridGoodNameText = rootView.findViewById(id);
      if (gridGoodNameText == null) {
        break missingId;
      }

      id = R.id.gridGoodPriceTv;
      TextView gridGoodPriceText = rootView.findViewById(id);
      if (gridGoodPriceText == null) {
        break missingId;
      }

      // The root itself is reused here instead of being looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      ConstraintLayout gridGoodRootLayout = (ConstraintLayout) rootView;

      id = R.id.oldGoodPriceTv;
      TextView oldGoodPriceText = rootView.findViewById(id);
      if (oldGoodPriceText == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order. The root appears twice, as rootView
      // and as gridGoodRootLayout.
      return new CommonHomeItemGridGoodBinding((ConstraintLayout) rootView, goodAgeLevelLayout,
          goodAgeText, goodBrandText, goodFollowImage, goodOtherStateLayout, goodSegmentText,
          goodTopicLayout, goodTypeText, gridGoodImage, gridGoodNameText, gridGoodPriceText,
          gridGoodRootLayout, oldGoodPriceText);
    }
    // The thrown message carries the full resource name, for example "Missing required view with
    // ID: com.mibedex.shop:id/goodAgeCl" becomes ".../id/goodAgeLevelCl" for the first lookup that
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
