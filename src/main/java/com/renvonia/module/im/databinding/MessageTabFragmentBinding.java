/*
 * Holds typed references to the views of the message_tab_fragment layout: two TextViews, a
 * RecyclerView, an ImageView and a SwipeRefreshLayout under a LinearLayout root. The inflate
 * overloads build the layout and hand its root to bind. bind finds each child by ID in a fixed
 * order and throws with the resource name of the first one absent. When all five are present it
 * passes them to the private constructor, whose final fields keep the binding tied to that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.im.R;

public final class MessageTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanUnreadTv;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageView platformServiceTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MessageTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cleanUnreadTv, @NonNull RecyclerView contactRecyclerView,
      @NonNull TextView messageCountTv, @NonNull ImageView platformServiceTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cleanUnreadTv = cleanUnreadTv;
    this.contactRecyclerView = contactRecyclerView;
    this.messageCountTv = messageCountTv;
    this.platformServiceTv = platformServiceTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the LinearLayout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.message_tab_fragment, parent, false);
    // With a true flag the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing ID. For example, if
    // platformServiceTv is absent, id holds R.id.platformServiceTv and swipeRefreshLayout is not
    // searched.
    missingId: {
      id = R.id.cleanUnreadTv;
      TextView cleanUnreadTv = rootView.findViewById(id);
      if (cleanUnreadTv == null) {
        break missingId;
      }

      id = R.id.contactRecyclerView;
      RecyclerView contactRecyclerView = rootView.findViewById(id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageCountTv;
      TextView messageCountTv = rootView.findViewById(id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.platformServiceTv;
      ImageView platformServiceTv = rootView.findViewById(id);
      if (platformServiceTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Found by ID like the other children, so it must be a descendant of the root, not the root
      // itself.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageTabFragmentBinding((LinearLayout) rootView, cleanUnreadTv,
          contactRecyclerView, messageCountTv, platformServiceTv, swipeRefreshLayout);
    }
    // getResourceName turns the missing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
