/*
 * Holds typed references to the title TextView and RecyclerView of the ec_factory_item_data
 * layout. inflate creates the view tree, and bind looks up both children, returning a binding or
 * throwing a NullPointerException that names the first ID missing from the layout.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.evsanix.R;

public final class EcFactoryItemDataBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts it without checking its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView factoryIntroRv;

  @NonNull
  public final TextView factoryItemTitleTv;

  private EcFactoryItemDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView factoryIntroRv, @NonNull TextView factoryItemTitleTv) {
    this.rootView = rootView;
    this.factoryIntroRv = factoryIntroRv;
    this.factoryItemTitleTv = factoryItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcFactoryItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcFactoryItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a true attachToParent adds it afterwards, and so requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ec_factory_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcFactoryItemDataBinding bind(@NonNull View rootView) {
    int id;
    // factoryIntroRv is checked before factoryItemTitleTv. If both are missing, only
    // factoryIntroRv is reported.
    missingId: {
      id = R.id.factoryIntroRv;
      RecyclerView factoryIntroRv = rootView.findViewById(id);
      if (factoryIntroRv == null) {
        break missingId;
      }

      id = R.id.factoryItemTitleTv;
      TextView factoryItemTitleTv = rootView.findViewById(id);
      if (factoryItemTitleTv == null) {
        break missingId;
      }

      return new EcFactoryItemDataBinding((ConstraintLayout) rootView, factoryIntroRv,
          factoryItemTitleTv);
    }
    // The numeric ID is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
