/*
 * Holds typed references into the recycler-with-bottom-button layout: a list, a submit text, a
 * refund panel and a transport info text under a ConstraintLayout root. inflate creates the tree,
 * and bind checks the four children in a fixed order, throwing a NullPointerException that names
 * the first missing ID. The binding is constructed only when all four resolve. Its fields are
 * final and set once, so an instance stays tied to the view tree it was bound from.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.R;

public final class UiRecyclerBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSubmitText;

  @NonNull
  public final LinearLayout refundedSubmitLayout;

  @NonNull
  public final TextView transportInfoText;

  @NonNull
  public final RecyclerView recyclerView;

  private UiRecyclerBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSubmitText, @NonNull LinearLayout refundedSubmitLayout,
      @NonNull TextView transportInfoText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSubmitText = bottomSubmitText;
    this.refundedSubmitLayout = refundedSubmitLayout;
    this.transportInfoText = transportInfoText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRecyclerBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRecyclerBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // params without adding it; the explicit addView below attaches it only on request.
    View root = inflater.inflate(R.layout.ui_recycler_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRecyclerBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSubmitTv;
      TextView bottomSubmitText = rootView.findViewById(id);
      if (bottomSubmitText == null) {
        break missingId;
      }

      id = R.id.refundedSubmitFl;
      LinearLayout refundedSubmitLayout = rootView.findViewById(id);
      if (refundedSubmitLayout == null) {
        break missingId;
      }

      id = R.id.transportInfoTv;
      TextView transportInfoText = rootView.findViewById(id);
      if (transportInfoText == null) {
        break missingId;
      }

      // uiRecyclerView is checked last, so if both it and an earlier view are absent, the error
      // names the earlier one. For example, a tree missing both bottomSubmitTv and uiRecyclerView
      // reports bottomSubmitTv.
      id = R.id.uiRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UiRecyclerBottomButtonBinding((ConstraintLayout) rootView, bottomSubmitText,
          refundedSubmitLayout, transportInfoText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
