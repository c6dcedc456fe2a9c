/*
 * Binds a titled list panel: a ConstraintLayout root with a parameters title, a close image, a
 * bottom close text, a RecyclerView and two spacer views. bind resolves the six children in a
 * fixed order, storing each ID before its lookup, and throws a NullPointerException naming the
 * first ID it cannot find. A binding exists only when all six are present, so each public field
 * can be used without a null check.
 */
package com.renvonia.lib.ui.databinding;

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

import com.renvonia.lib.ui.R;

public final class UiTitleRecyclerviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCloseText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView parametersText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final View spaceView;

  private UiTitleRecyclerviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomCloseText, @NonNull ImageView closeImage,
      @NonNull TextView parametersText, @NonNull RecyclerView recyclerView,
      @NonNull View bottomSpaceView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.bottomCloseText = bottomCloseText;
    this.closeImage = closeImage;
    this.parametersText = parametersText;
    this.recyclerView = recyclerView;
    this.bottomSpaceView = bottomSpaceView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTitleRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTitleRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent, if any, only supplies layout params, and
    // addView below attaches the root on request.
    View root = inflater.inflate(R.layout.ui_title_recyclerview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTitleRecyclerviewFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it is the ID of the first absent view,
    // which feeds the error message.
    int id;
    missingId: {
      id = R.id.bottomCloseTv;
      TextView bottomCloseText = rootView.findViewById(id);
      if (bottomCloseText == null) {
        break missingId;
      }

      id = R.id.closePv;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.parametersTitle;
      TextView parametersText = rootView.findViewById(id);
      if (parametersText == null) {
        break missingId;
      }

      // This looks up R.id.recyclerView, not the uiRecyclerView ID the other list bindings here
      // use, so the layout must use this name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewBottomSpace;
      View bottomSpaceView = rootView.findViewById(id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null; the root is cast only at
      // this point.
      return new UiTitleRecyclerviewFragmentBinding((ConstraintLayout) rootView, bottomCloseText,
          closeImage, parametersText, recyclerView, bottomSpaceView, spaceView);
    }
    // For example, if viewBottomSpace is absent but all earlier views exist, the message names
    // viewBottomSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
