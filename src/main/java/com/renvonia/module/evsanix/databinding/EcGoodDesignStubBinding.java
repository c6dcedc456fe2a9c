/*
 * Turns the ec_good_design_stub layout into typed view references: inflate builds the tree and
 * passes its root to bind, which looks up seven children by id and stores them with the
 * ConstraintLayout root in one object. bind can also be called on a tree inflated elsewhere, and
 * both paths fail the same way when an id is absent.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

public final class EcGoodDesignStubBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyRateTv;

  @NonNull
  public final TextView designAddressTv;

  @NonNull
  public final TextView designDescTv;

  @NonNull
  public final TextView designFansTv;

  @NonNull
  public final TextView designNameTv;

  @NonNull
  public final TextView designWatchTv;

  @NonNull
  public final ImageView goodDesignBgIv;

  private EcGoodDesignStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyRateTv, @NonNull TextView designAddressTv,
      @NonNull TextView designDescTv, @NonNull TextView designFansTv,
      @NonNull TextView designNameTv, @NonNull TextView designWatchTv,
      @NonNull ImageView goodDesignBgIv) {
    this.rootView = rootView;
    this.buyRateTv = buyRateTv;
    this.designAddressTv = designAddressTv;
    this.designDescTv = designDescTv;
    this.designFansTv = designFansTv;
    this.designNameTv = designNameTv;
    this.designWatchTv = designWatchTv;
    this.goodDesignBgIv = goodDesignBgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodDesignStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodDesignStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so the returned root is the
    // layout's own root, not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.ec_good_design_stub, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcGoodDesignStubBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Finishing every lookup returns from inside this block, so only a failed lookup reaches the
    // code after it, with id still holding that lookup's id; if designDescTv and designWatchTv
    // were both absent, the message would name designDescTv, the earlier one.
    missingId: {
      id = R.id.buyRateTv;
      TextView buyRateTv = rootView.findViewById(id);
      if (buyRateTv == null) {
        break missingId;
      }

      id = R.id.designAddressTv;
      TextView designAddressTv = rootView.findViewById(id);
      if (designAddressTv == null) {
        break missingId;
      }

      id = R.id.designDescTv;
      TextView designDescTv = rootView.findViewById(id);
      if (designDescTv == null) {
        break missingId;
      }

      id = R.id.designFansTv;
      TextView designFansTv = rootView.findViewById(id);
      if (designFansTv == null) {
        break missingId;
      }

      id = R.id.designNameTv;
      TextView designNameTv = rootView.findViewById(id);
      if (designNameTv == null) {
        break missingId;
      }

      id = R.id.designWatchTv;
      TextView designWatchTv = rootView.findViewById(id);
      if (designWatchTv == null) {
        break missingId;
      }

      id = R.id.goodDesignBgIv;
      ImageView goodDesignBgIv = rootView.findViewById(id);
      if (goodDesignBgIv == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
      return new EcGoodDesignStubBinding((ConstraintLayout) rootView, buyRateTv, designAddressTv,
          designDescTv, designFansTv, designNameTv, designWatchTv, goodDesignBgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
