/*
 * Binds the apply_refunded_activity layout to typed fields. inflate() builds the layout and passes
 * its root to bind(), which resolves each required id in turn. bind() either returns a binding
 * holding all of them or throws with the name of the first id it could not find. The layout mixes
 * text views, an EditText for input, two RecyclerViews and several plain views, and getRoot()
 * exposes the ConstraintLayout root.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class ApplyRefundedActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). It is the view passed to bind(), cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applyInfoCl;

  @NonNull
  public final TextView applyMoneyTv;

  @NonNull
  public final ConstraintLayout applyNumberCl;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ImageView grayBangTv;

  @NonNull
  public final TextView moneyView;

  /**
   * The only EditText in the binding, typed so callers can read its text without casting.
   */
  @NonNull
  public final EditText problemEt;

  @NonNull
  public final FrameLayout problemFl;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View problemLineView;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final TextView problemView;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView reasonView;

  /**
   * Distinct from cardRecyclerView; each RecyclerView is resolved by its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundNumberTv;

  @NonNull
  public final TextView refundNumberView;

  @NonNull
  public final TextView refundReasonTv;

  @NonNull
  public final TextView refundedMoneyTv;

  @NonNull
  public final View refundedNumberView;

  @NonNull
  public final FrameLayout refundedSubmitFl;

  @NonNull
  public final TextView refundedSubmitTv;

  @NonNull
  public final TextView refundedTipTv;

  @NonNull
  public final TextView uploadCardTv;

  /**
   * Takes views already found by bind(), only stores them and does no checks of its own.
   */
  private ApplyRefundedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyInfoCl, @NonNull TextView applyMoneyTv,
      @NonNull ConstraintLayout applyNumberCl, @NonNull RecyclerView cardRecyclerView,
      @NonNull ImageView grayBangTv, @NonNull TextView moneyView, @NonNull EditText problemEt,
      @NonNull FrameLayout problemFl, @NonNull View problemLineView, @NonNull TextView problemTv,
      @NonNull TextView problemView, @NonNull TextView reasonTv, @NonNull TextView reasonView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refundNumberTv,
      @NonNull TextView refundNumberView, @NonNull TextView refundReasonTv,
      @NonNull TextView refundedMoneyTv, @NonNull View refundedNumberView,
      @NonNull FrameLayout refundedSubmitFl, @NonNull TextView refundedSubmitTv,
      @NonNull TextView refundedTipTv, @NonNull TextView uploadCardTv) {
    this.rootView = rootView;
    this.applyInfoCl = applyInfoCl;
    this.applyMoneyTv = applyMoneyTv;
    this.applyNumberCl = applyNumberCl;
    this.cardRecyclerView = cardRecyclerView;
    this.grayBangTv = grayBangTv;
    this.moneyView = moneyView;
    this.problemEt = problemEt;
    this.problemFl = problemFl;
    this.problemLineView = problemLineView;
    this.problemTv = problemTv;
    this.problemView = problemView;
    this.reasonTv = reasonTv;
    this.reasonView = reasonView;
    this.recyclerView = recyclerView;
    this.refundNumberTv = refundNumberTv;
    this.refundNumberView = refundNumberView;
    this.refundReasonTv = refundReasonTv;
    this.refundedMoneyTv = refundedMoneyTv;
    this.refundedNumberView = refundedNumberView;
    this.refundedSubmitFl = refundedSubmitFl;
    this.refundedSubmitTv = refundedSubmitTv;
    this.refundedTipTv = refundedTipTv;
    this.uploadCardTv = uploadCardTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyRefundedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root is created without container layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyRefundedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater. When it is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.apply_refunded_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyRefundedActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // The labeled block lets any lookup jump straight to the error path below. Control cannot fall
    // off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.applyInfoCl;
      // Each lookup searches rootView and its descendants, and the result is cast to the declared
      // class. A view with a matching id but the wrong class throws ClassCastException instead of
      // reaching the missing-view path.
      ConstraintLayout applyInfoCl = rootView.findViewById(id);
      if (applyInfoCl == null) {
        break missingId;
      }

      id = R.id.applyMoneyTv;
      TextView applyMoneyTv = rootView.findViewById(id);
      if (applyMoneyTv == null) {
        break missingId;
      }

      id = R.id.applyNumberCl;
      ConstraintLayout applyNumberCl = rootView.findViewById(id);
      if (applyNumberCl == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.grayBangTv;
      ImageView grayBangTv = rootView.findViewById(id);
      if (grayBangTv == null) {
        break missingId;
      }

      id = R.id.moneyView;
      TextView moneyView = rootView.findViewById(id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.problemEt;
      // Must be an EditText or a subclass of it, since the assignment casts the found view to
      // EditText.
      EditText problemEt = rootView.findViewById(id);
      if (problemEt == null) {
        break missingId;
      }

      id = R.id.problemFl;
      FrameLayout problemFl = rootView.findViewById(id);
      if (problemFl == null) {
        break missingId;
      }

      id = R.id.problemLineView;
      // Looked up as a plain View, so no class cast can fail for this id.
      View problemLineView = rootView.findViewById(id);
      if (problemLineView == null) {
        break missingId;
      }

      id = R.id.problemTv;
      TextView problemTv = rootView.findViewById(id);
      if (problemTv == null) {
        break missingId;
      }

      id = R.id.problemView;
      TextView problemView = rootView.findViewById(id);
      if (problemView == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = rootView.findViewById(id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundNumberTv;
      TextView refundNumberTv = rootView.findViewById(id);
      if (refundNumberTv == null) {
        break missingId;
      }

      id = R.id.refundNumberView;
      TextView refundNumberView = rootView.findViewById(id);
      if (refundNumberView == null) {
        break missingId;
      }

      id = R.id.refundReasonTv;
      TextView refundReasonTv = rootView.findViewById(id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.refundedMoneyTv;
      TextView refundedMoneyTv = rootView.findViewById(id);
      if (refundedMoneyTv == null) {
        break missingId;
      }

      id = R.id.refundedNumberView;
      // A plain View like problemLineView, so only the presence of the id is checked.
      View refundedNumberView = rootView.findViewById(id);
      if (refundedNumberView == null) {
        break missingId;
      }

      id = R.id.refundedSubmitFl;
      FrameLayout refundedSubmitFl = rootView.findViewById(id);
      if (refundedSubmitFl == null) {
        break missingId;
      }

      id = R.id.refundedSubmitTv;
      TextView refundedSubmitTv = rootView.findViewById(id);
      if (refundedSubmitTv == null) {
        break missingId;
      }

      id = R.id.refundedTipTv;
      TextView refundedTipTv = rootView.findViewById(id);
      if (refundedTipTv == null) {
        break missingId;
      }

      id = R.id.uploadCardTv;
      // Last lookup: once uploadCardTv is found, every field the constructor needs is available.
      TextView uploadCardTv = rootView.findViewById(id);
      if (uploadCardTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind() is not a
      // ConstraintLayout, even when every child was found.
      return new ApplyRefundedActivityBinding((ConstraintLayout) rootView, applyInfoCl, applyMoneyTv,
          applyNumberCl, cardRecyclerView, grayBangTv, moneyView, problemEt, problemFl,
          problemLineView, problemTv, problemView, reasonTv, reasonView, recyclerView,
          refundNumberTv, refundNumberView, refundReasonTv, refundedMoneyTv, refundedNumberView,
          refundedSubmitFl, refundedSubmitTv, refundedTipTv, uploadCardTv);
    }
    // For example, if problemEt is absent and every earlier id was found, id holds R.id.problemEt,
    // and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
