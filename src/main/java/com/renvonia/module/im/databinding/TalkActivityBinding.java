/*
 * Gives the talk_activity layout's required views to callers as typed, final, non-null fields. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then hand the root to
 * bind. bind looks up each required view by ID, in a fixed order. If every lookup succeeds, it
 * builds the binding. If a lookup fails, it throws with the resource name of the first ID it could
 * not find. getRoot returns the root view, cast to ConstraintLayout.
 */
package com.renvonia.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.InTitleBar;
import com.renvonia.module.im.R;

public final class TalkActivityBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is any other view type fails there with a ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomTalk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout replyCl;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final TextView replyNameTv;

  @NonNull
  public final ImageView sendCloseIv;

  @NonNull
  public final TextView sendConfirmTv;

  @NonNull
  public final ConstraintLayout sendGoodConfirmCl;

  @NonNull
  public final ImageView sendGoodIv;

  @NonNull
  public final TextView sendNameTv;

  @NonNull
  public final TextView sendPriceTv;

  @NonNull
  public final EditText talkEdtMessage;

  @NonNull
  public final LinearLayout talkLlEdit;

  @NonNull
  public final TextView talkTvSender;

  @NonNull
  public final TextView uploadCameraTv;

  @NonNull
  public final TextView uploadPhoneTv;

  @NonNull
  public final InTitleBar activityCommonTitleBar;

  private TalkActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomTalk, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout replyCl,
      @NonNull TextView replyContentTv, @NonNull TextView replyNameTv, @NonNull ImageView sendCloseIv,
      @NonNull TextView sendConfirmTv, @NonNull ConstraintLayout sendGoodConfirmCl,
      @NonNull ImageView sendGoodIv, @NonNull TextView sendNameTv, @NonNull TextView sendPriceTv,
      @NonNull EditText talkEdtMessage, @NonNull LinearLayout talkLlEdit,
      @NonNull TextView talkTvSender, @NonNull TextView uploadCameraTv,
      @NonNull TextView uploadPhoneTv, @NonNull InTitleBar activityCommonTitleBar) {
    this.rootView = rootView;
    this.clBottomTalk = clBottomTalk;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.replyCl = replyCl;
    this.replyContentTv = replyContentTv;
    this.replyNameTv = replyNameTv;
    this.sendCloseIv = sendCloseIv;
    this.sendConfirmTv = sendConfirmTv;
    this.sendGoodConfirmCl = sendGoodConfirmCl;
    this.sendGoodIv = sendGoodIv;
    this.sendNameTv = sendNameTv;
    this.sendPriceTv = sendPriceTv;
    this.talkEdtMessage = talkEdtMessage;
    this.talkLlEdit = talkLlEdit;
    this.talkTvSender = talkTvSender;
    this.uploadCameraTv = uploadCameraTv;
    this.uploadPhoneTv = uploadPhoneTv;
    this.activityCommonTitleBar = activityCommonTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then ignores the layout params of the XML root, so
    // the caller must add the view somewhere and supply those params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params at this
    // point. The view is then added by hand when attachToParent is true. That path requires a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.talk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out to the throw below. Only a run in which all lookups succeed
    // returns from inside the block.
    missingId: {
      // findViewById searches rootView and all its descendants, so any required view may sit at
      // any depth, including the root itself.
      id = R.id.activity_common_title_bar;
      InTitleBar activityCommonTitleBar = rootView.findViewById(id);
      if (activityCommonTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_talk;
      ConstraintLayout clBottomTalk = rootView.findViewById(id);
      if (clBottomTalk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.replyCl;
      ConstraintLayout replyCl = rootView.findViewById(id);
      if (replyCl == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextView replyContentTv = rootView.findViewById(id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.replyNameTv;
      TextView replyNameTv = rootView.findViewById(id);
      if (replyNameTv == null) {
        break missingId;
      }

      id = R.id.sendCloseIv;
      ImageView sendCloseIv = rootView.findViewById(id);
      if (sendCloseIv == null) {
        break missingId;
      }

      id = R.id.sendConfirmTv;
      TextView sendConfirmTv = rootView.findViewById(id);
      if (sendConfirmTv == null) {
        break missingId;
      }

      id = R.id.sendGoodConfirmCl;
      ConstraintLayout sendGoodConfirmCl = rootView.findViewById(id);
      if (sendGoodConfirmCl == null) {
        break missingId;
      }

      id = R.id.sendGoodIv;
      ImageView sendGoodIv = rootView.findViewById(id);
      if (sendGoodIv == null) {
        break missingId;
      }

      id = R.id.sendNameTv;
      TextView sendNameTv = rootView.findViewById(id);
      if (sendNameTv == null) {
        break missingId;
      }

      id = R.id.sendPriceTv;
      TextView sendPriceTv = rootView.findViewById(id);
      if (sendPriceTv == null) {
        break missingId;
      }

      id = R.id.talk_edt_message;
      EditText talkEdtMessage = rootView.findViewById(id);
      if (talkEdtMessage == null) {
        break missingId;
      }

      id = R.id.talk_ll_edit;
      LinearLayout talkLlEdit = rootView.findViewById(id);
      if (talkLlEdit == null) {
        break missingId;
      }

      id = R.id.talk_tv_sender;
      TextView talkTvSender = rootView.findViewById(id);
      if (talkTvSender == null) {
        break missingId;
      }

      id = R.id.uploadCameraTv;
      TextView uploadCameraTv = rootView.findViewById(id);
      if (uploadCameraTv == null) {
        break missingId;
      }

      id = R.id.uploadPhoneTv;
      TextView uploadPhoneTv = rootView.findViewById(id);
      if (uploadPhoneTv == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; the same object is what
      // getRoot later returns.
      return new TalkActivityBinding((ConstraintLayout) rootView, clBottomTalk, recyclerView,
          refreshLayout, replyCl, replyContentTv, replyNameTv, sendCloseIv, sendConfirmTv,
          sendGoodConfirmCl, sendGoodIv, sendNameTv, sendPriceTv, talkEdtMessage, talkLlEdit,
          talkTvSender, uploadCameraTv, uploadPhoneTv, activityCommonTitleBar);
    }
    // getResourceName gives the full package:type/entry form. For example, if talk_edt_message is
    // absent, the message ends with that app package's id/talk_edt_message name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
