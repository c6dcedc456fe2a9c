/*
 * Binds the account-logoff layout to typed fields, so callers reach its checkbox, web view and
 * containers without repeated findViewById calls. inflate creates the view tree and delegates to
 * bind. bind resolves the five required IDs in order, then either returns a binding whose fields
 * are final or throws, naming the first missing ID.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

/**
 * A view binding contract for the layout resource {@code R.layout.mine_logoff_account_activity}.  It exposes views from that
 * layout that have an ID attribute and provides direct access to them.
 */
public final class MineLogoffAccountActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout addressBottomFl;

  /**
   * Found by its own ID and kept separate from the root field, although both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout addressCenterCl;

  @NonNull
  public final RhCheckBox agreeCb;

  @NonNull
  public final TextView logoffAccountTv;

  @NonNull
  public final WebView webView;

  private MineLogoffAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressBottomFl, @NonNull ConstraintLayout addressCenterCl,
      @NonNull RhCheckBox agreeCb, @NonNull TextView logoffAccountTv, @NonNull WebView webView) {
    this.root = rootView;
    this.addressBottomFl = addressBottomFl;
    this.addressCenterCl = addressCenterCl;
    this.agreeCb = agreeCb;
    this.logoffAccountTv = logoffAccountTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineLogoffAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLogoffAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's top view, and attachment, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.mine_logoff_account_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLogoffAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in "id" so a missing view can be reported by name.
    int id;
    // The early exits and the throw after this block leave bind two outcomes: a complete binding
    // or an exception, never a partly filled one.
    missingId: {
      id = R.id.addressBottomFl;
      LinearLayout addressBottomFl = (LinearLayout) rootView.findViewById(id);
      if (addressBottomFl == null) {
        break missingId;
      }

      id = R.id.addressCenterCl;
      ConstraintLayout addressCenterCl = (ConstraintLayout) rootView.findViewById(id);
      if (addressCenterCl == null) {
        break missingId;
      }

      id = R.id.agreeCb;
      RhCheckBox agreeCb = (RhCheckBox) rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.logoffAccountTv;
      TextView logoffAccountTv = (TextView) rootView.findViewById(id);
      if (logoffAccountTv == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the cast requires the root view to be a
      // ConstraintLayout.
      return new MineLogoffAccountActivityBinding((ConstraintLayout) rootView, addressBottomFl,
          addressCenterCl, agreeCb, logoffAccountTv, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only the web view is absent, for example, the message ends in id/webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
