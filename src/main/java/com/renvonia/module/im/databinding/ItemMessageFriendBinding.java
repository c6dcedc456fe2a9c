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

public final class ItemMessageFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView friendHeadIv;

  @NonNull
  public final TextView friendNameTv;

  @NonNull
  public final ImageView messageFriendCb;

  private ItemMessageFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView friendHeadIv, @NonNull TextView friendNameTv,
      @NonNull ImageView messageFriendCb) {
    this.rootView = rootView;
    this.friendHeadIv = friendHeadIv;
    this.friendNameTv = friendNameTv;
    this.messageFriendCb = messageFriendCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.friendHeadIv;
      ImageView friendHeadIv = rootView.findViewById(id);
      if (friendHeadIv == null) {
        break missingId;
      }

      id = R.id.friendNameTv;
      TextView friendNameTv = rootView.findViewById(id);
      if (friendNameTv == null) {
        break missingId;
      }

      id = R.id.messageFriendCb;
      ImageView messageFriendCb = rootView.findViewById(id);
      if (messageFriendCb == null) {
        break missingId;
      }

      return new ItemMessageFriendBinding((ConstraintLayout) rootView, friendHeadIv, friendNameTv,
          messageFriendCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
