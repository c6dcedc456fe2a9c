/*
 * Binds the ec_group_good_fragment layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView and a TextView. Callers use inflate, optionally with a parent for layout params,
 * and receive a binding whose three fields were all found by bind. A missing view ends in an
 * exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

/**
 * View binding for the ec_group_good_fragment layout.
 */
public final class EcGroupGoodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePv;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final TextView openGroupTv;

  private EcGroupGoodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePv, @NonNull RecyclerView groupRv, @NonNull TextView openGroupTv) {
    this.rootView = rootView;
    this.closePv = closePv;
    this.groupRv = groupRv;
    this.openGroupTv = openGroupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGroupGoodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for failures: break jumps straight to the throw with id
    // set, and the return inside is the only successful way out.
    missingId: {
      id = R.id.closePv;
      ImageView closePv = rootView.findViewById(id);
      if (closePv == null) {
        break missingId;
      }

      id = R.id.groupRv;
      RecyclerView groupRv = rootView.findViewById(id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.openGroupTv;
      TextView openGroupTv = rootView.findViewById(id);
      if (openGroupTv == null) {
        break missingId;
      }

      // All three references point into the same tree as rootView, so they stay valid for as long
      // as that tree is used.
      return new EcGroupGoodFragmentBinding((ConstraintLayout) rootView, closePv, groupRv,
          openGroupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EcGroupGoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGroupGoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added as the parent's last child; with a null parent
    // that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.ec_group_good_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
