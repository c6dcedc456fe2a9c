/*
 * Holds typed references to the views of the item_message_order layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the layout and hand its
 * root to bind. bind finds each required child by ID, stops at the first one absent and throws
 * with that ID's resource name, and otherwise passes every view to the private constructor. The
 * fields are final, so a binding keeps pointing at the view tree it was built from.
 */
package com.renvonia.module.im.databinding;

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

import com.renvonia.module.im.R;

public final class ItemMessageOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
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
  public final View messageGoodLine;

  @NonNull
  public final ConstraintLayout messageOrderContentCl;

  @NonNull
  public final TextView orderCountTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemMessageOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverIvAvatar, @NonNull ImageView itemReceiverIvIcon,
      @NonNull ImageView itemSenderIvAvatar, @NonNull ImageView itemSenderIvIcon,
      @NonNull View messageGoodLine, @NonNull ConstraintLayout messageOrderContentCl,
      @NonNull TextView orderCountTv, @NonNull TextView orderNoTv, @NonNull TextView orderPriceTv,
      @NonNull TextView orderTimeTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemReceiverIvAvatar = itemReceiverIvAvatar;
    this.itemReceiverIvIcon = itemReceiverIvIcon;
    this.itemSenderIvAvatar = itemSenderIvAvatar;
    this.itemSenderIvIcon = itemSenderIvIcon;
    this.messageGoodLine = messageGoodLine;
    this.messageOrderContentCl = messageOrderContentCl;
    this.orderCountTv = orderCountTv;
    this.orderNoTv = orderNoTv;
    this.orderPriceTv = orderPriceTv;
    this.orderTimeTv = orderTimeTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout root rather than the parent, and bind
    // needs that root; a given parent still supplies layout parameters. Attaching, when asked for,
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_message_order, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOrderBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that was not found,
    // and the exception below names it.
    int id;
    // Each break skips the constructor call and goes to the exception code. Reaching the return
    // means all eleven child views were found. For example, if orderNoTv is absent, the search
    // stops there with id equal to R.id.orderNoTv, and orderPriceTv, orderTimeTv and recyclerView
    // are never looked up.
    missingId: {
      id = R.id.item_receiver_iv_avatar;
      // findViewById searches rootView and its descendants; a view with this ID but another type
      // fails the implicit cast with ClassCastException before the null check.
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

      id = R.id.messageGoodLine;
      View messageGoodLine = rootView.findViewById(id);
      if (messageGoodLine == null) {
        break missingId;
      }

      id = R.id.messageOrderContentCl;
      ConstraintLayout messageOrderContentCl = rootView.findViewById(id);
      if (messageOrderContentCl == null) {
        break missingId;
      }

      id = R.id.orderCountTv;
      TextView orderCountTv = rootView.findViewById(id);
      if (orderCountTv == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.orderPriceTv;
      TextView orderPriceTv = rootView.findViewById(id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMessageOrderBinding((ConstraintLayout) rootView, itemReceiverIvAvatar,
          itemReceiverIvIcon, itemSenderIvAvatar, itemSenderIvIcon, messageGoodLine,
          messageOrderContentCl, orderCountTv, orderNoTv, orderPriceTv, orderTimeTv, recyclerView);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
