package com.renvonia.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.im.R;

public final class ItemContactMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactIv;

  @NonNull
  public final TextView contactMessageTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView unreadCountTv;

  private ItemContactMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contactIv,
      @NonNull TextView contactMessageTv, @NonNull TextView contactNameTv,
      @NonNull TextView unreadCountTv) {
    this.rootView = rootView;
    this.contactIv = contactIv;
    this.contactMessageTv = contactMessageTv;
    this.contactNameTv = contactNameTv;
    this.unreadCountTv = unreadCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactIv;
      ImageView contactIv = rootView.findViewById(id);
      if (contactIv == null) {
        break missingId;
      }

      id = R.id.contactMessageTv;
      TextView contactMessageTv = rootView.findViewById(id);
      if (contactMessageTv == null) {
        break missingId;
      }

      id = R.id.contactNameTv;
      TextView contactNameTv = rootView.findViewById(id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.unreadCountTv;
      TextView unreadCountTv = rootView.findViewById(id);
      if (unreadCountTv == null) {
        break missingId;
      }

      return new ItemContactMessageBinding((ConstraintLayout) rootView, contactIv, contactMessageTv,
          contactNameTv, unreadCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
