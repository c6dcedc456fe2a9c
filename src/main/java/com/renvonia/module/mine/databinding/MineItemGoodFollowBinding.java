/*
 * Holds typed references to the views of a followed-goods list row rooted in a swipe-menu layout:
 * content areas, a check box, an image, name and price texts, two relative layouts and a right
 * view. inflate builds the row from its layout and defers to bind, and bind verifies each child
 * before the private constructor stores it. One field, orderGoodLayout, is not looked up at all
 * but is the root itself, so it and getRoot return the same object. All fields are final, so the
 * binding never changes after bind returns.
 */
package com.renvonia.module.mine.databinding;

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

import com.renvonia.lib.ui.swipemenu.EasySwipeMenuLayout;
import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

public final class MineItemGoodFollowBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RhCheckBox goodFollowCb;

  @NonNull
  public final ConstraintLayout goodFollowContentCl;

  @NonNull
  public final ImageView goodFollowIv;

  @NonNull
  public final TextView goodFollowNameTv;

  @NonNull
  public final TextView goodFollowPriceTv;

  @NonNull
  public final RelativeLayout goodFollowRl;

  /**
   * Same instance as rootView; bind sets it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final EasySwipeMenuLayout orderGoodLayout;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final RelativeLayout sellOutRl;

  /**
   * Reachable only from bind, so every argument has been null-checked except orderGoodLayout,
   * which is the non-null root passed to bind.
   */
  private MineItemGoodFollowBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RhCheckBox goodFollowCb,
      @NonNull ConstraintLayout goodFollowContentCl, @NonNull ImageView goodFollowIv,
      @NonNull TextView goodFollowNameTv, @NonNull TextView goodFollowPriceTv,
      @NonNull RelativeLayout goodFollowRl, @NonNull EasySwipeMenuLayout orderGoodLayout,
      @NonNull LinearLayout rightView, @NonNull RelativeLayout sellOutRl) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.goodFollowCb = goodFollowCb;
    this.goodFollowContentCl = goodFollowContentCl;
    this.goodFollowIv = goodFollowIv;
    this.goodFollowNameTv = goodFollowNameTv;
    this.goodFollowPriceTv = goodFollowPriceTv;
    this.goodFollowRl = goodFollowRl;
    this.orderGoodLayout = orderGoodLayout;
    this.rightView = rightView;
    this.sellOutRl = sellOutRl;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGoodFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent, for callers that add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGoodFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout parameters; attaching is done
    // by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_good_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGoodFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order. If goodFollowCb and sellOutRl are both absent, the block exits at
    // the check box with id set to R.id.goodFollowCb, and only that one is reported.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goodFollowCb;
      RhCheckBox goodFollowCb = rootView.findViewById(id);
      if (goodFollowCb == null) {
        break missingId;
      }

      id = R.id.goodFollowContentCl;
      ConstraintLayout goodFollowContentCl = rootView.findViewById(id);
      if (goodFollowContentCl == null) {
        break missingId;
      }

      id = R.id.goodFollowIv;
      ImageView goodFollowIv = rootView.findViewById(id);
      if (goodFollowIv == null) {
        break missingId;
      }

      id = R.id.goodFollowNameTv;
      TextView goodFollowNameTv = rootView.findViewById(id);
      if (goodFollowNameTv == null) {
        break missingId;
      }

      id = R.id.goodFollowPriceTv;
      TextView goodFollowPriceTv = rootView.findViewById(id);
      if (goodFollowPriceTv == null) {
        break missingId;
      }

      id = R.id.goodFollowRl;
      RelativeLayout goodFollowRl = rootView.findViewById(id);
      if (goodFollowRl == null) {
        break missingId;
      }

      // No id assignment or null check here because the root view is reused; a root of another
      // type throws ClassCastException before the remaining lookups run.
      EasySwipeMenuLayout orderGoodLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.rightView;
      LinearLayout rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.sellOutRl;
      RelativeLayout sellOutRl = rootView.findViewById(id);
      if (sellOutRl == null) {
        break missingId;
      }

      return new MineItemGoodFollowBinding((EasySwipeMenuLayout) rootView, contentView,
          goodFollowCb, goodFollowContentCl, goodFollowIv, goodFollowNameTv, goodFollowPriceTv,
          goodFollowRl, orderGoodLayout, rightView, sellOutRl);
    }
    // getResourceName turns the stored id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
