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

public final class ItemMessageGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverIvAvatar;

  @NonNull
  public final ImageView itemReceiverIvIcon;

  @NonNull
  public final ImageView itemSenderIvAvatar;

  @NonNull
  public final ImageView itemSenderIvIcon;

  @NonNull
  public final ConstraintLayout messageGoodContentCl;

  @NonNull
  public final ImageView messageGoodIv;

  @NonNull
  public final View messageGoodLine;

  @NonNull
  public final TextView messageGoodNameTv;

  @NonNull
  public final TextView messageGoodPriceTv;

  @NonNull
  public final ConstraintLayout messageGoodRootView;

  @NonNull
  public final TextView messageGoodShopTv;

  private ItemMessageGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverIvAvatar, @NonNull ImageView itemReceiverIvIcon,
      @NonNull ImageView itemSenderIvAvatar, @NonNull ImageView itemSenderIvIcon,
      @NonNull ConstraintLayout messageGoodContentCl, @NonNull ImageView messageGoodIv,
      @NonNull View messageGoodLine, @NonNull TextView messageGoodNameTv,
      @NonNull TextView messageGoodPriceTv, @NonNull ConstraintLayout messageGoodRootView,
      @NonNull TextView messageGoodShopTv) {
    this.rootView = rootView;
    this.itemReceiverIvAvatar = itemReceiverIvAvatar;
    this.itemReceiverIvIcon = itemReceiverIvIcon;
    this.itemSenderIvAvatar = itemSenderIvAvatar;
    this.itemSenderIvIcon = itemSenderIvIcon;
    this.messageGoodContentCl = messageGoodContentCl;
    this.messageGoodIv = messageGoodIv;
    this.messageGoodLine = messageGoodLine;
    this.messageGoodNameTv = messageGoodNameTv;
    this.messageGoodPriceTv = messageGoodPriceTv;
    this.messageGoodRootView = messageGoodRootView;
    this.messageGoodShopTv = messageGoodShopTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_receiver_iv_avatar;
      ImageView itemReceiverIvAvatar = rootView.findViewById(id);
      if (itemReceiverIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_iv_icon;
      ImageView itemReceiverIvIcon = rootView.findViewById(id);
      if (itemReceiverIvIcon == null) {
        break missingId;
      }

      id = R.id.item_sender_iv_avatar;
      ImageView itemSenderIvAvatar = rootView.findViewById(id);
      if (itemSenderIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_sender_iv_icon;
      ImageView itemSenderIvIcon = rootView.findViewById(id);
      if (itemSenderIvIcon == null) {
        break missingId;
      }

      id = R.id.messageGoodContentCl;
      ConstraintLayout messageGoodContentCl = rootView.findViewById(id);
      if (messageGoodContentCl == null) {
        break missingId;
      }

      id = R.id.messageGoodIv;
      ImageView messageGoodIv = rootView.findViewById(id);
      if (messageGoodIv == null) {
        break missingId;
      }

      id = R.id.messageGoodLine;
      View messageGoodLine = rootView.findViewById(id);
      if (messageGoodLine == null) {
        break missingId;
      }

      id = R.id.messageGoodNameTv;
      TextView messageGoodNameTv = rootView.findViewById(id);
      if (messageGoodNameTv == null) {
        break missingId;
      }

      id = R.id.messageGoodPriceTv;
      TextView messageGoodPriceTv = rootView.findViewById(id);
      if (messageGoodPriceTv == null) {
        break missingId;
      }

      ConstraintLayout messageGoodRootView = (ConstraintLayout) rootView;

      id = R.id.messageGoodShopTv;
      TextView messageGoodShopTv = rootView.findViewById(id);
      if (messageGoodShopTv == null) {
        break missingId;
      }

      return new ItemMessageGoodBinding((ConstraintLayout) rootView, itemReceiverIvAvatar,
          itemReceiverIvIcon, itemSenderIvAvatar, itemSenderIvIcon, messageGoodContentCl,
          messageGoodIv, messageGoodLine, messageGoodNameTv, messageGoodPriceTv,
          messageGoodRootView, messageGoodShopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
