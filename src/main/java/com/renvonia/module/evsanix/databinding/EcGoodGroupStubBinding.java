/*
 * Binds the ec_good_group_stub layout to twelve typed children under a LinearLayout root, among
 * them a RecyclerView and paired image and text views. inflate builds the tree and passes its root
 * to bind, which checks each id in a fixed order and wraps the found views with the root. A tree
 * inflated elsewhere can go straight to bind. The first absent id ends the lookups with a
 * NullPointerException that names it.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

public final class EcGoodGroupStubBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the sibling bindings, so getRoot
   * returns a LinearLayout and bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupFactionTv;

  /**
   * Typed as plain View, unlike the other Iv fields, so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View groupFourIv;

  @NonNull
  public final TextView groupFourTv;

  @NonNull
  public final ImageView groupLineIv;

  @NonNull
  public final ImageView groupOneIv;

  @NonNull
  public final TextView groupOneTv;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final TextView groupRoleTv;

  @NonNull
  public final ImageView groupThreeIv;

  @NonNull
  public final TextView groupThreeTv;

  @NonNull
  public final ImageView groupTwoIv;

  @NonNull
  public final TextView groupTwoTv;

  private EcGoodGroupStubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupFactionTv, @NonNull View groupFourIv,
      @NonNull TextView groupFourTv, @NonNull ImageView groupLineIv,
      @NonNull ImageView groupOneIv, @NonNull TextView groupOneTv,
      @NonNull RecyclerView groupRecyclerView, @NonNull TextView groupRoleTv,
      @NonNull ImageView groupThreeIv, @NonNull TextView groupThreeTv,
      @NonNull ImageView groupTwoIv, @NonNull TextView groupTwoTv) {
    this.rootView = rootView;
    this.groupFactionTv = groupFactionTv;
    this.groupFourIv = groupFourIv;
    this.groupFourTv = groupFourTv;
    this.groupLineIv = groupLineIv;
    this.groupOneIv = groupOneIv;
    this.groupOneTv = groupOneTv;
    this.groupRecyclerView = groupRecyclerView;
    this.groupRoleTv = groupRoleTv;
    this.groupThreeIv = groupThreeIv;
    this.groupThreeTv = groupThreeTv;
    this.groupTwoIv = groupTwoIv;
    this.groupTwoTv = groupTwoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcGoodGroupStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcGoodGroupStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the view is added by hand below; attachToParent true requires a
    // non-null parent, since addView is called on it unchecked.
    View root = inflater.inflate(R.layout.ec_good_group_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcGoodGroupStubBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a failed lookup leaves this block without returning, with id holding the failed id; if
    // groupLineIv and groupTwoTv were both absent, the message would name groupLineIv, the fourth
    // of twelve lookups.
    missingId: {
      id = R.id.groupFactionTv;
      TextView groupFactionTv = rootView.findViewById(id);
      if (groupFactionTv == null) {
        break missingId;
      }

      id = R.id.groupFourIv;
      // Looked up as View, so any view class at this id passes, where the ImageView lookups would
      // fail with a ClassCastException on a mismatched class.
      View groupFourIv = rootView.findViewById(id);
      if (groupFourIv == null) {
        break missingId;
      }

      id = R.id.groupFourTv;
      TextView groupFourTv = rootView.findViewById(id);
      if (groupFourTv == null) {
        break missingId;
      }

      id = R.id.groupLineIv;
      ImageView groupLineIv = rootView.findViewById(id);
      if (groupLineIv == null) {
        break missingId;
      }

      id = R.id.groupOneIv;
      ImageView groupOneIv = rootView.findViewById(id);
      if (groupOneIv == null) {
        break missingId;
      }

      id = R.id.groupOneTv;
      TextView groupOneTv = rootView.findViewById(id);
      if (groupOneTv == null) {
        break missingId;
      }

      id = R.id.groupRecyclerView;
      RecyclerView groupRecyclerView = rootView.findViewById(id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupRoleTv;
      TextView groupRoleTv = rootView.findViewById(id);
      if (groupRoleTv == null) {
        break missingId;
      }

      id = R.id.groupThreeIv;
      ImageView groupThreeIv = rootView.findViewById(id);
      if (groupThreeIv == null) {
        break missingId;
      }

      id = R.id.groupThreeTv;
      TextView groupThreeTv = rootView.findViewById(id);
      if (groupThreeTv == null) {
        break missingId;
      }

      id = R.id.groupTwoIv;
      ImageView groupTwoIv = rootView.findViewById(id);
      if (groupTwoIv == null) {
        break missingId;
      }

      id = R.id.groupTwoTv;
      TextView groupTwoTv = rootView.findViewById(id);
      if (groupTwoTv == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a root that is not a
      // LinearLayout fails with a ClassCastException instead of the missing-view message.
      return new EcGoodGroupStubBinding((LinearLayout) rootView, groupFactionTv, groupFourIv,
          groupFourTv, groupLineIv, groupOneIv, groupOneTv, groupRecyclerView, groupRoleTv,
          groupThreeIv, groupThreeTv, groupTwoIv, groupTwoTv);
    }
    // Converts the failing numeric id to its resource name so the exception names the view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
