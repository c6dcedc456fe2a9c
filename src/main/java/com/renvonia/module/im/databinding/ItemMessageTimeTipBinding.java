/*
 * Wraps the item_message_time_tip layout, whose root is a single TextView serving as both the root
 * and itemTimeTvTip. inflate builds the layout and hands its root to bind, which needs no ID
 * lookups.
 */
package com.renvonia.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.im.R;

public final class ItemMessageTimeTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTimeTvTip;

  private ItemMessageTimeTipBinding(@NonNull TextView rootView,
      @NonNull TextView itemTimeTvTip) {
    this.rootView = rootView;
    this.itemTimeTvTip = itemTimeTvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTimeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the TextView itself; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_message_time_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTimeTipBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    TextView itemTimeTvTip = (TextView) rootView;

    return new ItemMessageTimeTipBinding((TextView) rootView, itemTimeTvTip);
  }
}
