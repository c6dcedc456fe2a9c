/*
 * Holds typed references to the views of the item_message_text layout. That layout carries
 * sender-side views, receiver-side views and a set of reply views, and all of them are required.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up the twenty
 * child views in a fixed order and stops at the first one missing, throwing with its resource
 * name. Otherwise it hands the root and every child to the private constructor. The fields are
 * final, so the binding stays tied to the tree it was built from.
 */
package com.renvonia.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.im.R;

public final class ItemMessageTextBinding implements ViewBinding {
  /**
   * Root of the bound tree, a LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemReceiverIvAvatar;

  @NonNull
  public final ConstraintLayout itemReceiverLlContainer;

  @NonNull
  public final TextView itemReceiverTvText;

  @NonNull
  public final ImageView itemReplyReceiverIvIcon;

  @NonNull
  public final ImageView itemReplySenderIvAvatar;

  @NonNull
  public final ImageView itemReplySenderIvIcon;

  @NonNull
  public final ImageView itemSenderIvAvatar;

  @NonNull
  public final ConstraintLayout itemSenderLlContainer;

  @NonNull
  public final TextView itemSenderTvText;

  @NonNull
  public final ConstraintLayout receiverCl;

  @NonNull
  public final ConstraintLayout replyContentCl;

  @NonNull
  public final ImageView replyIvAvatar;

  @NonNull
  public final ConstraintLayout replyMessageLl;

  @NonNull
  public final TextView replyMessageNameTv;

  @NonNull
  public final ImageView replyMessagePicTv;

  @NonNull
  public final TextView replyMessagePriceTv;

  @NonNull
  public final TextView replyMessageTextTv;

  @NonNull
  public final TextView replySendNameTv;

  @NonNull
  public final TextView replyTextTv;

  @NonNull
  public final View topMessageLine;

  /**
   * Takes the root plus the twenty child views in the order bind finds them. Only bind calls it,
   * and only after every lookup succeeds, so no binding holds a missing view.
   */
  private ItemMessageTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemReceiverIvAvatar,
      @NonNull ConstraintLayout itemReceiverLlContainer, @NonNull TextView itemReceiverTvText,
      @NonNull ImageView itemReplyReceiverIvIcon, @NonNull ImageView itemReplySenderIvAvatar,
      @NonNull ImageView itemReplySenderIvIcon, @NonNull ImageView itemSenderIvAvatar,
      @NonNull ConstraintLayout itemSenderLlContainer, @NonNull TextView itemSenderTvText,
      @NonNull ConstraintLayout receiverCl, @NonNull ConstraintLayout replyContentCl,
      @NonNull ImageView replyIvAvatar, @NonNull ConstraintLayout replyMessageLl,
      @NonNull TextView replyMessageNameTv, @NonNull ImageView replyMessagePicTv,
      @NonNull TextView replyMessagePriceTv, @NonNull TextView replyMessageTextTv,
      @NonNull TextView replySendNameTv, @NonNull TextView replyTextTv,
      @NonNull View topMessageLine) {
    this.rootView = rootView;
    this.itemReceiverIvAvatar = itemReceiverIvAvatar;
    this.itemReceiverLlContainer = itemReceiverLlContainer;
    this.itemReceiverTvText = itemReceiverTvText;
    this.itemReplyReceiverIvIcon = itemReplyReceiverIvIcon;
    this.itemReplySenderIvAvatar = itemReplySenderIvAvatar;
    this.itemReplySenderIvIcon = itemReplySenderIvIcon;
    this.itemSenderIvAvatar = itemSenderIvAvatar;
    this.itemSenderLlContainer = itemSenderLlContainer;
    this.itemSenderTvText = itemSenderTvText;
    this.receiverCl = receiverCl;
    this.replyContentCl = replyContentCl;
    this.replyIvAvatar = replyIvAvatar;
    this.replyMessageLl = replyMessageLl;
    this.replyMessageNameTv = replyMessageNameTv;
    this.replyMessagePicTv = replyMessagePicTv;
    this.replyMessagePriceTv = replyMessagePriceTv;
    this.replyMessageTextTv = replyMessageTextTv;
    this.replySendNameTv = replySendNameTv;
    this.replyTextTv = replyTextTv;
    this.topMessageLine = topMessageLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are resolved from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself, which bind requires; a given parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_message_text, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Any break jumps past the return to the exception code. For example, if replyMessageLl, the
    // thirteenth lookup, is absent, id holds R.id.replyMessageLl and the seven lookups after it,
    // replyMessageNameTv through topMessageLine, never run.
    missingId: {
      id = R.id.item_receiver_iv_avatar;
      // findViewById checks rootView and its descendants; a match of the wrong view type throws
      // ClassCastException on assignment instead of reaching the null check.
      ImageView itemReceiverIvAvatar = rootView.findViewById(id);
      if (itemReceiverIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_ll_container;
      ConstraintLayout itemReceiverLlContainer = rootView.findViewById(id);
      if (itemReceiverLlContainer == null) {
        break missingId;
      }

      id = R.id.item_receiver_tv_text;
      TextView itemReceiverTvText = rootView.findViewById(id);
      if (itemReceiverTvText == null) {
        break missingId;
      }

      // The reply views are required as well, so the layout must always include them, not only the
      // sender and receiver views.
      id = R.id.item_reply_receiver_iv_icon;
      ImageView itemReplyReceiverIvIcon = rootView.findViewById(id);
      if (itemReplyReceiverIvIcon == null) {
        break missingId;
      }

      id = R.id.item_reply_sender_iv_avatar;
      ImageView itemReplySenderIvAvatar = rootView.findViewById(id);
      if (itemReplySenderIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_reply_sender_iv_icon;
      ImageView itemReplySenderIvIcon = rootView.findViewById(id);
      if (itemReplySenderIvIcon == null) {
        break missingId;
      }

      id = R.id.item_sender_iv_avatar;
      ImageView itemSenderIvAvatar = rootView.findViewById(id);
      if (itemSenderIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_sender_ll_container;
      ConstraintLayout itemSenderLlContainer = rootView.findViewById(id);
      if (itemSenderLlContainer == null) {
        break missingId;
      }

      id = R.id.item_sender_tv_text;
      TextView itemSenderTvText = rootView.findViewById(id);
      if (itemSenderTvText == null) {
        break missingId;
      }

      id = R.id.receiverCl;
      ConstraintLayout receiverCl = rootView.findViewById(id);
      if (receiverCl == null) {
        break missingId;
      }

      id = R.id.replyContentCl;
      ConstraintLayout replyContentCl = rootView.findViewById(id);
      if (replyContentCl == null) {
        break missingId;
      }

      id = R.id.reply_iv_avatar;
      ImageView replyIvAvatar = rootView.findViewById(id);
      if (replyIvAvatar == null) {
        break missingId;
      }

      id = R.id.replyMessageLl;
      ConstraintLayout replyMessageLl = rootView.findViewById(id);
      if (replyMessageLl == null) {
        break missingId;
      }

      id = R.id.replyMessageNameTv;
      TextView replyMessageNameTv = rootView.findViewById(id);
      if (replyMessageNameTv == null) {
        break missingId;
      }

      id = R.id.replyMessagePicTv;
      ImageView replyMessagePicTv = rootView.findViewById(id);
      if (replyMessagePicTv == null) {
        break missingId;
      }

      id = R.id.replyMessagePriceTv;
      TextView replyMessagePriceTv = rootView.findViewById(id);
      if (replyMessagePriceTv == null) {
        break missingId;
      }

      id = R.id.replyMessageTextTv;
      TextView replyMessageTextTv = rootView.findViewById(id);
      if (replyMessageTextTv == null) {
        break missingId;
      }

      id = R.id.replySendNameTv;
      TextView replySendNameTv = rootView.findViewById(id);
      if (replySendNameTv == null) {
        break missingId;
      }

      id = R.id.replyTextTv;
      TextView replyTextTv = rootView.findViewById(id);
      if (replyTextTv == null) {
        break missingId;
      }

      id = R.id.topMessageLine;
      View topMessageLine = rootView.findViewById(id);
      if (topMessageLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMessageTextBinding((LinearLayout) rootView, itemReceiverIvAvatar,
          itemReceiverLlContainer, itemReceiverTvText, itemReplyReceiverIvIcon,
          itemReplySenderIvAvatar, itemReplySenderIvIcon, itemSenderIvAvatar, itemSenderLlContainer,
          itemSenderTvText, receiverCl, replyContentCl, replyIvAvatar, replyMessageLl,
          replyMessageNameTv, replyMessagePicTv, replyMessagePriceTv, replyMessageTextTv,
          replySendNameTv, replyTextTv, topMessageLine);
    }
    // getResourceName turns the stored ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
