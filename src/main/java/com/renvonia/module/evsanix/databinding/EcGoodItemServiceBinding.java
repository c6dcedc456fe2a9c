/*
 * Binds the ec_good_item_service layout, exposing two TextViews and a plain View under a
 * ConstraintLayout root. inflate builds the tree from R.layout.ec_good_item_service and hands it
 * to bind. bind resolves the three children by id in order and throws, naming the first one
 * absent.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

/**
 * View binding for the ec_good_item_service layout.
 */
public final class EcGoodItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceDescTv;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup, and callers get
   * only View methods without casting.
   */
  @NonNull
  public final View serviceIndexView;

  @NonNull
  public final TextView serviceTitleTv;

  private EcGoodItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceDescTv, @NonNull View serviceIndexView,
      @NonNull TextView serviceTitleTv) {
    this.rootView = rootView;
    this.serviceDescTv = serviceDescTv;
    this.serviceIndexView = serviceIndexView;
    this.serviceTitleTv = serviceTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run serviceDescTv, serviceIndexView, serviceTitleTv; a break leaves id at the failed
    // lookup, so when two are missing only the earlier one is reported.
    missingId: {
      id = R.id.serviceDescTv;
      TextView serviceDescTv = rootView.findViewById(id);
      if (serviceDescTv == null) {
        break missingId;
      }

      id = R.id.serviceIndexView;
      View serviceIndexView = rootView.findViewById(id);
      if (serviceIndexView == null) {
        break missingId;
      }

      id = R.id.serviceTitleTv;
      TextView serviceTitleTv = rootView.findViewById(id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      return new EcGoodItemServiceBinding((ConstraintLayout) rootView, serviceDescTv,
          serviceIndexView, serviceTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EcGoodItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ec_good_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
