/*
 * Binds the ec_webview_activity layout, whose only bound view is its DWebView root. bind performs
 * no id lookup: it casts the root once and stores it both as rootView and as dView, so getRoot()
 * and dView are one object.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

import wendu.dsbridge.DWebView;

public final class EcWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final DWebView rootView;

  @NonNull
  public final DWebView dView;

  private EcWebviewActivityBinding(@NonNull DWebView rootView, @NonNull DWebView dView) {
    this.rootView = rootView;
    this.dView = dView;
  }

  @Override
  @NonNull
  public DWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ec_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcWebviewActivityBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass both casts, which accept null, and yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a DWebView.
    DWebView dView = (DWebView) rootView;

    return new EcWebviewActivityBinding((DWebView) rootView, dView);
  }
}
