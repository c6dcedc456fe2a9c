/*
 * Binds the ec_phone_browse layout, a LinearLayout root with a browseIv ImageView and a PhotoView.
 * The inflate methods create the tree and delegate to bind. bind looks up browseIv and then
 * photoView, and it throws a NullPointerException naming the first id it cannot find. Otherwise it
 * returns an instance whose fields stay fixed to that tree.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.renvonia.lib.common.R;

public final class EcPhoneBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView browseIv;

  @NonNull
  public final PhotoView photoView;

  private EcPhoneBrowseBinding(@NonNull LinearLayout rootView, @NonNull ImageView browseIv,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.browseIv = browseIv;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcPhoneBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcPhoneBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by addView only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ec_phone_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcPhoneBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browseIv;
      ImageView browseIv = (ImageView) rootView.findViewById(id);
      if (browseIv == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = (PhotoView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, and only
      // after both child lookups have succeeded.
      return new EcPhoneBrowseBinding((LinearLayout) rootView, browseIv, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
