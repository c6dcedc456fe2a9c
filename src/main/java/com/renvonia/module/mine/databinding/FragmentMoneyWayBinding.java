/*
 * Wraps R.layout.fragment_money_way, whose root is a LinearLayout, in an object holding three
 * child views found by id. The inflate overloads build the tree and pass it to bind. bind checks
 * grayBangTv, moneyCloseIv and moneyWayCancelTv in that order and throws for the first one absent;
 * otherwise it constructs the instance.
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
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class FragmentMoneyWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView grayBangTv;

  @NonNull
  public final ImageView moneyCloseIv;

  @NonNull
  public final TextView moneyWayCancelTv;

  private FragmentMoneyWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView grayBangTv,
      @NonNull ImageView moneyCloseIv, @NonNull TextView moneyWayCancelTv) {
    this.rootView = rootView;
    this.grayBangTv = grayBangTv;
    this.moneyCloseIv = moneyCloseIv;
    this.moneyWayCancelTv = moneyWayCancelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; attaching is done by the explicit
   * addView, so a true flag with a null parent fails there.
   */
  @NonNull
  public static FragmentMoneyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_money_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grayBangTv;
      ImageView grayBangTv = rootView.findViewById(id);
      if (grayBangTv == null) {
        break missingId;
      }

      id = R.id.moneyCloseIv;
      ImageView moneyCloseIv = rootView.findViewById(id);
      if (moneyCloseIv == null) {
        break missingId;
      }

      id = R.id.moneyWayCancelTv;
      TextView moneyWayCancelTv = rootView.findViewById(id);
      if (moneyWayCancelTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups pass; a root of any other type
      // throws ClassCastException here.
      return new FragmentMoneyWayBinding((LinearLayout) rootView, grayBangTv, moneyCloseIv,
          moneyWayCancelTv);
    }
    // id still holds the failed lookup, for example R.id.moneyCloseIv when only that view is
    // absent, and getResourceName turns it into a readable package:id/moneyCloseIv string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
