package com.renvonia.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.im.R;

public final class ActivityMessageFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout friendBottomCl;

  @NonNull
  public final EditText friendEt;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final TextView lastFriendTv;

  @NonNull
  public final TextView selectConfirmTv;

  @NonNull
  public final TextView selectNumberTv;

  private ActivityMessageFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout friendBottomCl, @NonNull EditText friendEt,
      @NonNull RecyclerView friendRv, @NonNull TextView lastFriendTv,
      @NonNull TextView selectConfirmTv, @NonNull TextView selectNumberTv) {
    this.rootView = rootView;
    this.friendBottomCl = friendBottomCl;
    this.friendEt = friendEt;
    this.friendRv = friendRv;
    this.lastFriendTv = lastFriendTv;
    this.selectConfirmTv = selectConfirmTv;
    this.selectNumberTv = selectNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.friendBottomCl;
      ConstraintLayout friendBottomCl = rootView.findViewById(id);
      if (friendBottomCl == null) {
        break missingId;
      }

      id = R.id.friendEt;
      EditText friendEt = rootView.findViewById(id);
      if (friendEt == null) {
        break missingId;
      }

      id = R.id.friendRv;
      RecyclerView friendRv = rootView.findViewById(id);
      if (friendRv == null) {
        break missingId;
      }

      id = R.id.lastFriendTv;
      TextView lastFriendTv = rootView.findViewById(id);
      if (lastFriendTv == null) {
        break missingId;
      }

      id = R.id.selectConfirmTv;
      TextView selectConfirmTv = rootView.findViewById(id);
      if (selectConfirmTv == null) {
        break missingId;
      }

      id = R.id.selectNumberTv;
      TextView selectNumberTv = rootView.findViewById(id);
      if (selectNumberTv == null) {
        break missingId;
      }

      return new ActivityMessageFriendBinding((ConstraintLayout) rootView, friendBottomCl, friendEt,
          friendRv, lastFriendTv, selectConfirmTv, selectNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
