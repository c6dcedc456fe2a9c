/*
 * Holds direct references to the views of the mine_fragment layout so callers can reach each child
 * without their own findViewById calls. Both inflate overloads build the layout and hand its root
 * to bind. Callers that already have an inflated view call bind directly. bind looks up all 55
 * child IDs in a fixed order and passes them to the private constructor. Every reference is final
 * and non-null once an instance exists, because bind either finds every view or throws. getRoot
 * returns the NestedScrollView that the whole layout hangs from, which is what a caller places on
 * screen.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

/**
 * Immutable holder with no setters. The only way to get an instance is through bind or the inflate
 * overloads, so a binding always reflects one inflated view tree and its references point into
 * that tree only.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is assigned exactly once in the constructor from a view that bind has
   * already null-checked, so none needs a null check before use. Field types follow the casts in
   * bind, not the name suffixes.
   */
  @NonNull
  public final TextView applySendTv;

  @NonNull
  public final TextView browNumFavTv;

  @NonNull
  public final ConstraintLayout enterAccountCl;

  @NonNull
  public final TextView estimateTv;

  /**
   * Despite the View suffix this is a TextView, as are lastMonthView, mineAllOrderView,
   * monthPerformanceView and waitPayView, so text setters apply directly.
   */
  @NonNull
  public final TextView estimateView;

  @NonNull
  public final TextView goodNumFavTv;

  @NonNull
  public final TextView lastMonthTv;

  @NonNull
  public final TextView lastMonthView;

  @NonNull
  public final TextView mineAddressTv;

  @NonNull
  public final TextView mineAfterSalesTv;

  @NonNull
  public final TextView mineAllOrderView;

  @NonNull
  public final TextView mineCommendTv;

  @NonNull
  public final TextView mineConnectTv;

  @NonNull
  public final TextView mineDeliverTv;

  @NonNull
  public final TextView mineGroupTv;

  @NonNull
  public final TextView mineLoginTv;

  @NonNull
  public final TextView mineObligationsTv;

  @NonNull
  public final ConstraintLayout mineOrderCl;

  @NonNull
  public final TextView mineReceivingTv;

  @NonNull
  public final ConstraintLayout mineServerCl;

  @NonNull
  public final ImageView mineSetIv;

  @NonNull
  public final TextView mineSgsTv;

  @NonNull
  public final TextView mineStrictTv;

  /**
   * Typed ImageView although the name ends in Tv; bind looks it up as an ImageView, so set images
   * on it rather than text.
   */
  @NonNull
  public final ImageView mineUserCardTv;

  @NonNull
  public final ImageView mineUserHeaderIv;

  @NonNull
  public final TextView mineUserNameTv;

  @NonNull
  public final TextView mineUserTv;

  @NonNull
  public final TextView monthPerformanceTv;

  @NonNull
  public final TextView monthPerformanceView;

  @NonNull
  public final ConstraintLayout myBillCl;

  @NonNull
  public final TextView myBillTv;

  @NonNull
  public final ConstraintLayout openRecommendCl;

  @NonNull
  public final ConstraintLayout openShopApplyCl;

  @NonNull
  public final TextView payNoTv;

  @NonNull
  public final TextView recommendApplyTv;

  @NonNull
  public final ImageView recommendArrowIv;

  @NonNull
  public final ConstraintLayout recommendCl;

  @NonNull
  public final TextView recommendLevelTv;

  @NonNull
  public final TextView recommendTotalTv;

  @NonNull
  public final ImageView recommendTypeIv;

  @NonNull
  public final TextView refundNumTv;

  @NonNull
  public final ConstraintLayout shopApplyCl;

  @NonNull
  public final TextView shopFollowTv;

  /**
   * A ConstraintLayout Group: changing its visibility applies the same value to every view it
   * references in the layout, so toggling this one field can show or hide several widgets at once.
   */
  @NonNull
  public final Group strictGroup;

  @NonNull
  public final ImageView strictLineIv;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View strictLineView;

  @NonNull
  public final TextView unGrouponNumTv;

  @NonNull
  public final TextView unPayNumTv;

  @NonNull
  public final TextView unRateTv;

  @NonNull
  public final TextView unReceiptNumTv;

  @NonNull
  public final TextView unTransNumTv;

  @NonNull
  public final LinearLayout userFavLl;

  @NonNull
  public final TextView waitPayDayTv;

  @NonNull
  public final TextView waitPayTv;

  @NonNull
  public final TextView waitPayView;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Parameter order must
   * match the argument order in the bind call exactly: many parameters share the TextView type, so
   * a swap would still compile but wire the wrong view to a field.
   */
  private MineFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView applySendTv,
      @NonNull TextView browNumFavTv, @NonNull ConstraintLayout enterAccountCl,
      @NonNull TextView estimateTv, @NonNull TextView estimateView, @NonNull TextView goodNumFavTv,
      @NonNull TextView lastMonthTv, @NonNull TextView lastMonthView,
      @NonNull TextView mineAddressTv, @NonNull TextView mineAfterSalesTv,
      @NonNull TextView mineAllOrderView, @NonNull TextView mineCommendTv,
      @NonNull TextView mineConnectTv, @NonNull TextView mineDeliverTv,
      @NonNull TextView mineGroupTv, @NonNull TextView mineLoginTv,
      @NonNull TextView mineObligationsTv, @NonNull ConstraintLayout mineOrderCl,
      @NonNull TextView mineReceivingTv, @NonNull ConstraintLayout mineServerCl,
      @NonNull ImageView mineSetIv, @NonNull TextView mineSgsTv, @NonNull TextView mineStrictTv,
      @NonNull ImageView mineUserCardTv, @NonNull ImageView mineUserHeaderIv,
      @NonNull TextView mineUserNameTv, @NonNull TextView mineUserTv,
      @NonNull TextView monthPerformanceTv, @NonNull TextView monthPerformanceView,
      @NonNull ConstraintLayout myBillCl, @NonNull TextView myBillTv,
      @NonNull ConstraintLayout openRecommendCl, @NonNull ConstraintLayout openShopApplyCl,
      @NonNull TextView payNoTv, @NonNull TextView recommendApplyTv,
      @NonNull ImageView recommendArrowIv, @NonNull ConstraintLayout recommendCl,
      @NonNull TextView recommendLevelTv, @NonNull TextView recommendTotalTv,
      @NonNull ImageView recommendTypeIv, @NonNull TextView refundNumTv,
      @NonNull ConstraintLayout shopApplyCl, @NonNull TextView shopFollowTv,
      @NonNull Group strictGroup, @NonNull ImageView strictLineIv, @NonNull View strictLineView,
      @NonNull TextView unGrouponNumTv, @NonNull TextView unPayNumTv, @NonNull TextView unRateTv,
      @NonNull TextView unReceiptNumTv, @NonNull TextView unTransNumTv,
      @NonNull LinearLayout userFavLl, @NonNull TextView waitPayDayTv, @NonNull TextView waitPayTv,
      @NonNull TextView waitPayView) {
    // Plain reference assignments with no checks of their own; non-null values are guaranteed by
    // bind, the only caller.
    this.rootView = rootView;
    this.applySendTv = applySendTv;
    this.browNumFavTv = browNumFavTv;
    this.enterAccountCl = enterAccountCl;
    this.estimateTv = estimateTv;
    this.estimateView = estimateView;
    this.goodNumFavTv = goodNumFavTv;
    this.lastMonthTv = lastMonthTv;
    this.lastMonthView = lastMonthView;
    this.mineAddressTv = mineAddressTv;
    this.mineAfterSalesTv = mineAfterSalesTv;
    this.mineAllOrderView = mineAllOrderView;
    this.mineCommendTv = mineCommendTv;
    this.mineConnectTv = mineConnectTv;
    this.mineDeliverTv = mineDeliverTv;
    this.mineGroupTv = mineGroupTv;
    this.mineLoginTv = mineLoginTv;
    this.mineObligationsTv = mineObligationsTv;
    this.mineOrderCl = mineOrderCl;
    this.mineReceivingTv = mineReceivingTv;
    this.mineServerCl = mineServerCl;
    this.mineSetIv = mineSetIv;
    this.mineSgsTv = mineSgsTv;
    this.mineStrictTv = mineStrictTv;
    this.mineUserCardTv = mineUserCardTv;
    this.mineUserHeaderIv = mineUserHeaderIv;
    this.mineUserNameTv = mineUserNameTv;
    this.mineUserTv = mineUserTv;
    this.monthPerformanceTv = monthPerformanceTv;
    this.monthPerformanceView = monthPerformanceView;
    this.myBillCl = myBillCl;
    this.myBillTv = myBillTv;
    this.openRecommendCl = openRecommendCl;
    this.openShopApplyCl = openShopApplyCl;
    this.payNoTv = payNoTv;
    this.recommendApplyTv = recommendApplyTv;
    this.recommendArrowIv = recommendArrowIv;
    this.recommendCl = recommendCl;
    this.recommendLevelTv = recommendLevelTv;
    this.recommendTotalTv = recommendTotalTv;
    this.recommendTypeIv = recommendTypeIv;
    this.refundNumTv = refundNumTv;
    this.shopApplyCl = shopApplyCl;
    this.shopFollowTv = shopFollowTv;
    this.strictGroup = strictGroup;
    this.strictLineIv = strictLineIv;
    this.strictLineView = strictLineView;
    this.unGrouponNumTv = unGrouponNumTv;
    this.unPayNumTv = unPayNumTv;
    this.unRateTv = unRateTv;
    this.unReceiptNumTv = unReceiptNumTv;
    this.unTransNumTv = unTransNumTv;
    this.userFavLl = userFavLl;
    this.waitPayDayTv = waitPayDayTv;
    this.waitPayTv = waitPayTv;
    this.waitPayView = waitPayView;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant NestedScrollView return, the same object bind
   * received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root's
   * layout attributes are not resolved against any parent. Use it when the caller attaches the
   * view itself, for example as an activity content view.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. If attachToParent is true, parent
   * must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type while leaving attachment to the check below. Because attachToRoot is
    // false, the view returned here is the layout root itself rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, the view stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required IDs, such as one inflated elsewhere. The
   * argument itself must be a NestedScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported by name.
    int id;
    // The labeled block runs the lookups in order. A null result breaks out to the throw after the
    // block, and the return inside it runs only if all 55 succeed. For example, if mineLoginTv is
    // absent, the fifteen lookups before it succeed, id is left holding R.id.mineLoginTv, and the
    // block exits without checking the remaining views.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it still names the view that
      // was missing.
      id = R.id.applySendTv;
      // findViewById searches rootView and its descendants and returns a matching view or null.
      // The result is cast to the declared local type, so a view of another class under this ID
      // throws ClassCastException instead of returning null.
      TextView applySendTv = rootView.findViewById(id);
      if (applySendTv == null) {
        break missingId;
      }

      id = R.id.browNumFavTv;
      TextView browNumFavTv = rootView.findViewById(id);
      if (browNumFavTv == null) {
        break missingId;
      }

      id = R.id.enterAccountCl;
      ConstraintLayout enterAccountCl = rootView.findViewById(id);
      if (enterAccountCl == null) {
        break missingId;
      }

      id = R.id.estimateTv;
      TextView estimateTv = rootView.findViewById(id);
      if (estimateTv == null) {
        break missingId;
      }

      id = R.id.estimateView;
      TextView estimateView = rootView.findViewById(id);
      if (estimateView == null) {
        break missingId;
      }

      id = R.id.goodNumFavTv;
      TextView goodNumFavTv = rootView.findViewById(id);
      if (goodNumFavTv == null) {
        break missingId;
      }

      id = R.id.lastMonthTv;
      TextView lastMonthTv = rootView.findViewById(id);
      if (lastMonthTv == null) {
        break missingId;
      }

      id = R.id.lastMonthView;
      TextView lastMonthView = rootView.findViewById(id);
      if (lastMonthView == null) {
        break missingId;
      }

      id = R.id.mineAddressTv;
      TextView mineAddressTv = rootView.findViewById(id);
      if (mineAddressTv == null) {
        break missingId;
      }

      id = R.id.mineAfterSalesTv;
      TextView mineAfterSalesTv = rootView.findViewById(id);
      if (mineAfterSalesTv == null) {
        break missingId;
      }

      id = R.id.mineAllOrderView;
      TextView mineAllOrderView = rootView.findViewById(id);
      if (mineAllOrderView == null) {
        break missingId;
      }

      id = R.id.mineCommendTv;
      TextView mineCommendTv = rootView.findViewById(id);
      if (mineCommendTv == null) {
        break missingId;
      }

      id = R.id.mineConnectTv;
      TextView mineConnectTv = rootView.findViewById(id);
      if (mineConnectTv == null) {
        break missingId;
      }

      id = R.id.mineDeliverTv;
      TextView mineDeliverTv = rootView.findViewById(id);
      if (mineDeliverTv == null) {
        break missingId;
      }

      id = R.id.mineGroupTv;
      TextView mineGroupTv = rootView.findViewById(id);
      if (mineGroupTv == null) {
        break missingId;
      }

      id = R.id.mineLoginTv;
      TextView mineLoginTv = rootView.findViewById(id);
      if (mineLoginTv == null) {
        break missingId;
      }

      id = R.id.mineObligationsTv;
      TextView mineObligationsTv = rootView.findViewById(id);
      if (mineObligationsTv == null) {
        break missingId;
      }

      id = R.id.mineOrderCl;
      ConstraintLayout mineOrderCl = rootView.findViewById(id);
      if (mineOrderCl == null) {
        break missingId;
      }

      id = R.id.mineReceivingTv;
      TextView mineReceivingTv = rootView.findViewById(id);
      if (mineReceivingTv == null) {
        break missingId;
      }

      id = R.id.mineServerCl;
      ConstraintLayout mineServerCl = rootView.findViewById(id);
      if (mineServerCl == null) {
        break missingId;
      }

      id = R.id.mineSetIv;
      ImageView mineSetIv = rootView.findViewById(id);
      if (mineSetIv == null) {
        break missingId;
      }

      id = R.id.mineSgsTv;
      TextView mineSgsTv = rootView.findViewById(id);
      if (mineSgsTv == null) {
        break missingId;
      }

      id = R.id.mineStrictTv;
      TextView mineStrictTv = rootView.findViewById(id);
      if (mineStrictTv == null) {
        break missingId;
      }

      id = R.id.mineUserCardTv;
      ImageView mineUserCardTv = rootView.findViewById(id);
      if (mineUserCardTv == null) {
        break missingId;
      }

      id = R.id.mineUserHeaderIv;
      ImageView mineUserHeaderIv = rootView.findViewById(id);
      if (mineUserHeaderIv == null) {
        break missingId;
      }

      id = R.id.mineUserNameTv;
      TextView mineUserNameTv = rootView.findViewById(id);
      if (mineUserNameTv == null) {
        break missingId;
      }

      id = R.id.mineUserTv;
      TextView mineUserTv = rootView.findViewById(id);
      if (mineUserTv == null) {
        break missingId;
      }

      id = R.id.monthPerformanceTv;
      TextView monthPerformanceTv = rootView.findViewById(id);
      if (monthPerformanceTv == null) {
        break missingId;
      }

      id = R.id.monthPerformanceView;
      TextView monthPerformanceView = rootView.findViewById(id);
      if (monthPerformanceView == null) {
        break missingId;
      }

      id = R.id.myBillCl;
      ConstraintLayout myBillCl = rootView.findViewById(id);
      if (myBillCl == null) {
        break missingId;
      }

      id = R.id.myBillTv;
      TextView myBillTv = rootView.findViewById(id);
      if (myBillTv == null) {
        break missingId;
      }

      id = R.id.openRecommendCl;
      ConstraintLayout openRecommendCl = rootView.findViewById(id);
      if (openRecommendCl == null) {
        break missingId;
      }

      id = R.id.openShopApplyCl;
      ConstraintLayout openShopApplyCl = rootView.findViewById(id);
      if (openShopApplyCl == null) {
        break missingId;
      }

      id = R.id.payNoTv;
      TextView payNoTv = rootView.findViewById(id);
      if (payNoTv == null) {
        break missingId;
      }

      id = R.id.recommendApplyTv;
      TextView recommendApplyTv = rootView.findViewById(id);
      if (recommendApplyTv == null) {
        break missingId;
      }

      id = R.id.recommendArrowIv;
      ImageView recommendArrowIv = rootView.findViewById(id);
      if (recommendArrowIv == null) {
        break missingId;
      }

      id = R.id.recommendCl;
      ConstraintLayout recommendCl = rootView.findViewById(id);
      if (recommendCl == null) {
        break missingId;
      }

      id = R.id.recommendLevelTv;
      TextView recommendLevelTv = rootView.findViewById(id);
      if (recommendLevelTv == null) {
        break missingId;
      }

      id = R.id.recommendTotalTv;
      TextView recommendTotalTv = rootView.findViewById(id);
      if (recommendTotalTv == null) {
        break missingId;
      }

      id = R.id.recommendTypeIv;
      ImageView recommendTypeIv = rootView.findViewById(id);
      if (recommendTypeIv == null) {
        break missingId;
      }

      id = R.id.refundNumTv;
      TextView refundNumTv = rootView.findViewById(id);
      if (refundNumTv == null) {
        break missingId;
      }

      id = R.id.shopApplyCl;
      ConstraintLayout shopApplyCl = rootView.findViewById(id);
      if (shopApplyCl == null) {
        break missingId;
      }

      id = R.id.shopFollowTv;
      TextView shopFollowTv = rootView.findViewById(id);
      if (shopFollowTv == null) {
        break missingId;
      }

      // The Group is looked up like any other view; it must exist in the tree even though it draws
      // nothing itself.
      id = R.id.strictGroup;
      Group strictGroup = rootView.findViewById(id);
      if (strictGroup == null) {
        break missingId;
      }

      id = R.id.strictLineIv;
      ImageView strictLineIv = rootView.findViewById(id);
      if (strictLineIv == null) {
        break missingId;
      }

      // Resolved as plain View, so any view class under this ID passes the lookup.
      id = R.id.strictLineView;
      View strictLineView = rootView.findViewById(id);
      if (strictLineView == null) {
        break missingId;
      }

      id = R.id.unGrouponNumTv;
      TextView unGrouponNumTv = rootView.findViewById(id);
      if (unGrouponNumTv == null) {
        break missingId;
      }

      id = R.id.unPayNumTv;
      TextView unPayNumTv = rootView.findViewById(id);
      if (unPayNumTv == null) {
        break missingId;
      }

      id = R.id.unRateTv;
      TextView unRateTv = rootView.findViewById(id);
      if (unRateTv == null) {
        break missingId;
      }

      id = R.id.unReceiptNumTv;
      TextView unReceiptNumTv = rootView.findViewById(id);
      if (unReceiptNumTv == null) {
        break missingId;
      }

      id = R.id.unTransNumTv;
      TextView unTransNumTv = rootView.findViewById(id);
      if (unTransNumTv == null) {
        break missingId;
      }

      // Looked up as LinearLayout, so the view under this ID must be that class or a subclass.
      id = R.id.userFavLl;
      LinearLayout userFavLl = rootView.findViewById(id);
      if (userFavLl == null) {
        break missingId;
      }

      id = R.id.waitPayDayTv;
      TextView waitPayDayTv = rootView.findViewById(id);
      if (waitPayDayTv == null) {
        break missingId;
      }

      id = R.id.waitPayTv;
      TextView waitPayTv = rootView.findViewById(id);
      if (waitPayTv == null) {
        break missingId;
      }

      // Last lookup; getting past it means every argument for the constructor is non-null.
      id = R.id.waitPayView;
      TextView waitPayView = rootView.findViewById(id);
      if (waitPayView == null) {
        break missingId;
      }

      // The root cast is checked only here, after all child lookups. A root that is not a
      // NestedScrollView but has every child present still fails, with ClassCastException rather
      // than the missing-ID message.
      return new MineFragmentBinding((NestedScrollView) rootView, applySendTv, browNumFavTv,
          enterAccountCl, estimateTv, estimateView, goodNumFavTv, lastMonthTv, lastMonthView,
          mineAddressTv, mineAfterSalesTv, mineAllOrderView, mineCommendTv, mineConnectTv,
          mineDeliverTv, mineGroupTv, mineLoginTv, mineObligationsTv, mineOrderCl, mineReceivingTv,
          mineServerCl, mineSetIv, mineSgsTv, mineStrictTv, mineUserCardTv, mineUserHeaderIv,
          mineUserNameTv, mineUserTv, monthPerformanceTv, monthPerformanceView, myBillCl, myBillTv,
          openRecommendCl, openShopApplyCl, payNoTv, recommendApplyTv, recommendArrowIv,
          recommendCl, recommendLevelTv, recommendTotalTv, recommendTypeIv, refundNumTv,
          shopApplyCl, shopFollowTv, strictGroup, strictLineIv, strictLineView, unGrouponNumTv,
          unPayNumTv, unRateTv, unReceiptNumTv, unTransNumTv, userFavLl, waitPayDayTv, waitPayTv,
          waitPayView);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name of
    // the form package:type/entry, for example ending in id/mineLoginTv for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers compile without handling it; a partially filled binding
    // is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
