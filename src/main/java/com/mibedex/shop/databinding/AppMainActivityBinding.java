/*
 * Binds the main screen layout to typed fields: the root LinearLayout, a FrameLayout container and
 * a bottom navigation view. Each inflate overload delegates to bind, which looks up each child by
 * id and fails with the missing view's resource name. The root is exposed twice, through getRoot
 * and as layoutTabRoot.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mibedex.shop.R;

public final class AppMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTabRoot;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final BottomNavigationView navigationView;

  private AppMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTabRoot, @NonNull FrameLayout mainContainer,
      @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.layoutTabRoot = layoutTabRoot;
    this.mainContainer = mainContainer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so a true attachToParent
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.app_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMainActivityBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, so only the
    // first missing view is reported.
    missingId: {
      // No lookup is needed here because this field is the root itself, and a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout layoutTabRoot = (LinearLayout) rootView;

      id = R.id.mainContainer;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      return new AppMainActivityBinding((LinearLayout) rootView, layoutTabRoot, mainContainer,
          navigationView);
    }
    // getResourceName gives the full name, so a missing navigation view yields "Missing required
    // view with ID: com.mibedex.shop:id/navigationView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
