/*
 * Holds typed references to the views of the category_fragment layout: a banner image, two
 * RecyclerViews and an included search header, which is wrapped in its own
 * HomeSearchHeaderTextBinding. Both inflate overloads end in bind. bind resolves each id under the
 * root in a fixed order and throws on the first one it cannot find. A layout edit that drops or
 * retypes one of these ids therefore breaks every caller at bind time.
 */
package com.renvonia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.home.R;

public final class CategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryBannerIv;

  @NonNull
  public final RecyclerView categoryLeftRv;

  @NonNull
  public final RecyclerView categoryRightRv;

  @NonNull
  public final HomeSearchHeaderTextBinding categorySearchLl;

  private CategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryBannerIv, @NonNull RecyclerView categoryLeftRv,
      @NonNull RecyclerView categoryRightRv, @NonNull HomeSearchHeaderTextBinding categorySearchLl) {
    this.rootView = rootView;
    this.categoryBannerIv = categoryBannerIv;
    this.categoryLeftRv = categoryLeftRv;
    this.categoryRightRv = categoryRightRv;
    this.categorySearchLl = categorySearchLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately, so the
    // returned binding is the same either way. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.categoryBannerIv;
      ImageView categoryBannerIv = rootView.findViewById(id);
      if (categoryBannerIv == null) {
        break missingId;
      }

      id = R.id.categoryLeftRv;
      RecyclerView categoryLeftRv = rootView.findViewById(id);
      if (categoryLeftRv == null) {
        break missingId;
      }

      id = R.id.categoryRightRv;
      RecyclerView categoryRightRv = rootView.findViewById(id);
      if (categoryRightRv == null) {
        break missingId;
      }

      id = R.id.categorySearchLl;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // then checks the header's own ids.
      View categorySearchLl = rootView.findViewById(id);
      if (categorySearchLl == null) {
        break missingId;
      }
      HomeSearchHeaderTextBinding binding_categorySearchLl = HomeSearchHeaderTextBinding.bind(categorySearchLl);

      return new CategoryFragmentBinding((ConstraintLayout) rootView, categoryBannerIv,
          categoryLeftRv, categoryRightRv, binding_categorySearchLl);
    }
    // id still holds the last id tried, so if both categoryBannerIv and categoryLeftRv are
    // missing, the message names only categoryBannerIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
