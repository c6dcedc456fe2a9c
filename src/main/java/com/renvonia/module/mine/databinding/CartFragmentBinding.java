/*
 * Binds the cart_fragment layout: inflate() builds it and bind() resolves each required id in
 * turn. bind() returns a binding whose fields are all non-null, or throws with the first missing
 * id's resource name. Besides platform widgets it holds a project RhCheckBox and a
 * SwipeRefreshLayout, both resolved by class through the same lookups.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

public final class CartFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view handed to bind(), so that view must itself be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applyInfoCl;

  /**
   * Project widget: the view with this id must be an RhCheckBox or a subclass, or the lookup cast
   * fails.
   */
  @NonNull
  public final RhCheckBox cartAllCheckRb;

  @NonNull
  public final ImageView cartEditIv;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final TextView cartTipTv;

  @NonNull
  public final TextView cartTitleTv;

  @NonNull
  public final ConstraintLayout editBottomCl;

  @NonNull
  public final TextView editDeleteTv;

  @NonNull
  public final ImageView grayBangTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the views found by bind() without checking them.
   */
  private CartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyInfoCl, @NonNull RhCheckBox cartAllCheckRb,
      @NonNull ImageView cartEditIv, @NonNull RecyclerView cartRecyclerView,
      @NonNull TextView cartTipTv, @NonNull TextView cartTitleTv, @NonNull ConstraintLayout editBottomCl,
      @NonNull TextView editDeleteTv, @NonNull ImageView grayBangTv,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.applyInfoCl = applyInfoCl;
    this.cartAllCheckRb = cartAllCheckRb;
    this.cartEditIv = cartEditIv;
    this.cartRecyclerView = cartRecyclerView;
    this.cartTipTv = cartTipTv;
    this.cartTitleTv = cartTitleTv;
    this.editBottomCl = editBottomCl;
    this.editDeleteTv = editDeleteTv;
    this.grayBangTv = grayBangTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the root is added to parent
    // below, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // Reports only the first miss in lookup order: with cartTipTv and refreshLayout both gone, the
    // error names cartTipTv.
    missingId: {
      id = R.id.applyInfoCl;
      ConstraintLayout applyInfoCl = rootView.findViewById(id);
      if (applyInfoCl == null) {
        break missingId;
      }

      id = R.id.cartAllCheckRb;
      // Lookups search rootView and its descendants, and assigning the result casts it to the
      // field's class.
      RhCheckBox cartAllCheckRb = rootView.findViewById(id);
      if (cartAllCheckRb == null) {
        break missingId;
      }

      id = R.id.cartEditIv;
      ImageView cartEditIv = rootView.findViewById(id);
      if (cartEditIv == null) {
        break missingId;
      }

      id = R.id.cartRecyclerView;
      RecyclerView cartRecyclerView = rootView.findViewById(id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.cartTipTv;
      TextView cartTipTv = rootView.findViewById(id);
      if (cartTipTv == null) {
        break missingId;
      }

      id = R.id.cartTitleTv;
      TextView cartTitleTv = rootView.findViewById(id);
      if (cartTitleTv == null) {
        break missingId;
      }

      id = R.id.editBottomCl;
      ConstraintLayout editBottomCl = rootView.findViewById(id);
      if (editBottomCl == null) {
        break missingId;
      }

      id = R.id.editDeleteTv;
      TextView editDeleteTv = rootView.findViewById(id);
      if (editDeleteTv == null) {
        break missingId;
      }

      id = R.id.grayBangTv;
      ImageView grayBangTv = rootView.findViewById(id);
      if (grayBangTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Final lookup; once it succeeds, every constructor argument is non-null.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast throws ClassCastException if the root is some other class.
      return new CartFragmentBinding((ConstraintLayout) rootView, applyInfoCl, cartAllCheckRb,
          cartEditIv, cartRecyclerView, cartTipTv, cartTitleTv, editBottomCl, editDeleteTv,
          grayBangTv, refreshLayout);
    }
    // Reached only through a break, with id set to the view that was not found. getResourceName
    // converts that id to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
