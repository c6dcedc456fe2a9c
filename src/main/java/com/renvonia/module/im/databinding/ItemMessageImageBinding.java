package com.renvonia.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.im.R;

public final class ItemMessageImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemReceiverIvAvatar;

  @NonNull
  public final ImageView itemReceiverIvImage;

  @NonNull
  public final ConstraintLayout itemReceiverLlContainer;

  @NonNull
  public final ImageView itemSenderIvAvatar;

  @NonNull
  public final ImageView itemSenderIvImage;

  @NonNull
  public final ConstraintLayout itemSenderLlContainer;

  private ItemMessageImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemReceiverIvAvatar, @NonNull ImageView itemReceiverIvImage,
      @NonNull ConstraintLayout itemReceiverLlContainer, @NonNull ImageView itemSenderIvAvatar,
      @NonNull ImageView itemSenderIvImage, @NonNull ConstraintLayout itemSenderLlContainer) {
    this.rootView = rootView;
    this.itemReceiverIvAvatar = itemReceiverIvAvatar;
    this.itemReceiverIvImage = itemReceiverIvImage;
    this.itemReceiverLlContainer = itemReceiverLlContainer;
    this.itemSenderIvAvatar = itemSenderIvAvatar;
    this.itemSenderIvImage = itemSenderIvImage;
    this.itemSenderLlContainer = itemSenderLlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_receiver_iv_avatar;
      ImageView itemReceiverIvAvatar = rootView.findViewById(id);
      if (itemReceiverIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_iv_image;
      ImageView itemReceiverIvImage = rootView.findViewById(id);
      if (itemReceiverIvImage == null) {
        break missingId;
      }

      id = R.id.item_receiver_ll_container;
      ConstraintLayout itemReceiverLlContainer = rootView.findViewById(id);
      if (itemReceiverLlContainer == null) {
        break missingId;
      }

      id = R.id.item_sender_iv_avatar;
      ImageView itemSenderIvAvatar = rootView.findViewById(id);
      if (itemSenderIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_sender_iv_image;
      ImageView itemSenderIvImage = rootView.findViewById(id);
      if (itemSenderIvImage == null) {
        break missingId;
      }

      id = R.id.item_sender_ll_container;
      ConstraintLayout itemSenderLlContainer = rootView.findViewById(id);
      if (itemSenderLlContainer == null) {
        break missingId;
      }

      return new ItemMessageImageBinding((LinearLayout) rootView, itemReceiverIvAvatar,
          itemReceiverIvImage, itemReceiverLlContainer, itemSenderIvAvatar, itemSenderIvImage,
          itemSenderLlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
