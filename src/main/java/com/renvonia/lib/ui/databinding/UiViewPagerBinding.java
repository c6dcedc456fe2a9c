/*
 * Wraps the ui_view_pager layout, exposing its ConstraintLayout root, a ViewPager and a TextView
 * as typed fields. The inflate methods build the view tree and pass it to bind, which looks up
 * both children by id and throws if either is absent, so a returned binding never holds a null
 * field.
 */
package com.renvonia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvonia.lib.ui.R;

public final class UiViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewPagerIndex;

  private UiViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager,
      @NonNull TextView viewPagerIndex) {
    this.root = rootView;
    this.viewPager = viewPager;
    this.viewPagerIndex = viewPagerIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only on request, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.ui_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On the first miss, the break leaves the block with
    // id still naming the absent view, and the exception reports that view by resource name.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndex;
      TextView viewPagerIndex = rootView.findViewById(id);
      if (viewPagerIndex == null) {
        break missingId;
      }

      return new UiViewPagerBinding((ConstraintLayout) rootView, viewPager, viewPagerIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
