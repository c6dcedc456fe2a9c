/*
 * Wraps the inflated mine_fragment layout, whose root is a NestedScrollView, and exposes 55 of its
 * descendant views as typed, final, non-null fields. Both inflate overloads inflate the layout,
 * may attach it to a parent, and then hand the root to bind. bind looks up every id in a fixed
 * order and passes the results to the private constructor. If any lookup comes back null, bind
 * throws instead of building a partial binding, so a constructed instance always has every field
 * set. Apart from these fields, which are assigned once in the constructor, the class keeps no
 * other state.
 */
package com.mibedex.shop.databinding;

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

import com.mibedex.shop.R;

/**
 * Holds one reference per bound view plus the root. Implementing ViewBinding lets code that
 * handles bindings in general reach the root through getRoot without knowing this concrete type.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and returned by getRoot. Its static type is
   * NestedScrollView because bind casts the root to that type before construction.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * Each public field here is final and, because bind stops at the first missing id, never null in
   * a constructed binding. Callers can therefore dereference any of them without null checks.
   */
  @NonNull
  public final TextView applySendTv;

  @NonNull
  public final TextView browNumFavTv;

  @NonNull
  public final ConstraintLayout enterAccountCl;

  @NonNull
  public final TextView estimateTv;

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
   * Declared as ImageView, so only ImageView and View methods are reachable through this field,
   * whatever its name suggests.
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
   * A ConstraintLayout Group is itself a view found by id. Changing its visibility or elevation
   * applies to the views it references in the layout, not only to itself.
   */
  @NonNull
  public final Group strictGroup;

  @NonNull
  public final ImageView strictLineIv;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class, and callers get only
   * the View API.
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
   * Only bind calls this constructor. Most parameters share the type TextView, so the argument
   * order at the call in bind must match this parameter list exactly. Swapping two TextView
   * arguments would still compile but would wire each field to the other's view.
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
    // Stores the cast root as given. Nothing here re-checks non-nullness, because bind has already
    // rejected null lookups.
    this.root = rootView;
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
   * Returns the NestedScrollView that bind received, narrowing the return type of
   * ViewBinding.getRoot. That lets callers use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not build
   * layout params from the root element's layout_ attributes, so the caller must supply params
   * when adding the view later.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. A non-null parent lets the inflater build
   * layout params for the root from the XML. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and adds the view manually afterwards. When attachToRoot
    // is true, LayoutInflater.inflate returns the parent rather than the inflated view, and bind
    // needs the inflated NestedScrollView itself.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // Attaching happens before bind runs. If a required id is missing, the view is therefore
    // already in the parent when bind throws.
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException before
      // any binding is attempted.
      parent.addView(root);
    }
    // Binds the freshly inflated root. For the no-parent overload this is the only reference to
    // the view the caller receives.
    return bind(root);
  }

  /**
   * Builds a binding from a view hierarchy that already exists, for example one inflated
   * elsewhere. rootView must be a NestedScrollView, or the cast before construction throws
   * ClassCastException. Every one of the 55 ids must resolve somewhere within rootView, or bind
   * throws a NullPointerException naming the first unresolved id.
   */
  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. After a break, it still names the view
    // that failed, and the message built after the block reports that id.
    int id;
    // A labeled block stands in for many nested ifs. Any break jumps straight past the return
    // statement to the throw, and only a run with no missing view reaches the constructor.
    missingId: {
      id = R.id.applySendTv;
      // findViewById checks rootView itself and then its descendants. If the same id occurs more
      // than once in the hierarchy, this gets whichever match the search reaches first.
      TextView applySendTv = rootView.findViewById(id);
      if (applySendTv == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, and the first null stops the whole chain. If both
      // browNumFavTv and waitPayView were missing, the exception would name browNumFavTv, since it
      // is checked second and waitPayView is checked last.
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

      // The result is assigned to a ConstraintLayout variable. findViewById is generic, so a view
      // with this id but a different class would surface as a ClassCastException here rather than
      // as the missing-id exception.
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

      id = R.id.strictGroup;
      // The Group is found like any other view because it is part of the hierarchy. Its referenced
      // ids, however, are resolved by its ConstraintLayout parent, not by this lookup.
      Group strictGroup = rootView.findViewById(id);
      if (strictGroup == null) {
        break missingId;
      }

      id = R.id.strictLineIv;
      ImageView strictLineIv = rootView.findViewById(id);
      if (strictLineIv == null) {
        break missingId;
      }

      id = R.id.strictLineView;
      // The target type is plain View, so this lookup cannot fail on a type mismatch. Only a truly
      // absent id reaches the break.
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

      // Bound as a LinearLayout. Its children are not bound individually here, so callers reach
      // them through this container.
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

      // This is the last of the 55 lookups. A failure anywhere before it leaves every later id
      // unchecked, so the exception reports at most one missing view per call.
      id = R.id.waitPayView;
      TextView waitPayView = rootView.findViewById(id);
      if (waitPayView == null) {
        break missingId;
      }

      // Reached only when all 55 lookups succeeded. The cast is the single point where a root of
      // the wrong class fails. Arguments are listed in constructor order, one per field, after the
      // root.
      return new MineFragmentBinding((NestedScrollView) rootView, applySendTv, browNumFavTv,
          enterAccountCl, estimateTv, estimateView, goodNumFavTv, lastMonthTv, lastMonthView,
          mineAddressTv, mineAfterSalesTv, mineAllOrderView, mineCommendTv, mineConnectTv,
          mineDeliverTv, mineGroupTv, mineLoginTv, mineObligationsTv, mineOrderCl, mineReceivingTv,
          mineServerCl, mineSetIv, mineSgsTv, mineStrictTv, mineUserCardTv, mineUserHeaderIv,
          mineUserNameTv, mineUserTv, monthPerformanceTv, monthPerformanceView, myBillCl, myBillTv,
          openRecommendCl, openShopApplyCl, payNoTv, recommendApplyTv, recommendArrowIv,
          recommendCl, recommendLevelTv, recommendTotalTv, recommendTypeIv, refundNumTv, shopApplyCl,
          shopFollowTv, strictGroup, strictLineIv, strictLineView, unGrouponNumTv, unPayNumTv,
          unRateTv, unReceiptNumTv, unTransNumTv, userFavLl, waitPayDayTv, waitPayTv, waitPayView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for example
    // ending in id/waitPayView. A developer can read this directly instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind and on both
    // inflate overloads. A caller holding a binding never sees a partially filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
