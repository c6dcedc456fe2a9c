/*
 * Binds the home_filter_good_fragment layout, which extends the filter sheet pattern with a
 * featureRv list and two EditText fields, minFilterEt and maxFilterEt, alongside the category and
 * params RecyclerViews, title, close image and bottom buttons. The inflate methods produce the
 * tree and bind resolves ten child ids in a fixed order. bind builds the binding only when every
 * lookup succeeds and otherwise throws a NullPointerException naming the first absent id. All
 * fields stay bound to that one tree.
 */
package com.renvonia.lib.common.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

public final class HomeFilterGoodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ImageView closePv;

  @NonNull
  public final TextView confirmFilterTv;

  @NonNull
  public final RecyclerView featureRv;

  /**
   * Declared as EditText, so bind's cast requires the view with id maxFilterEt to be an EditText
   * or subclass, otherwise ClassCastException is thrown.
   */
  @NonNull
  public final EditText maxFilterEt;

  @NonNull
  public final EditText minFilterEt;

  @NonNull
  public final TextView parametersTitle;

  @NonNull
  public final RecyclerView paramsRv;

  @NonNull
  public final TextView resetFilterTv;

  private HomeFilterGoodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull RecyclerView categoryRv,
      @NonNull ImageView closePv, @NonNull TextView confirmFilterTv,
      @NonNull RecyclerView featureRv, @NonNull EditText maxFilterEt,
      @NonNull EditText minFilterEt, @NonNull TextView parametersTitle,
      @NonNull RecyclerView paramsRv, @NonNull TextView resetFilterTv) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.categoryRv = categoryRv;
    this.closePv = closePv;
    this.confirmFilterTv = confirmFilterTv;
    this.featureRv = featureRv;
    this.maxFilterEt = maxFilterEt;
    this.minFilterEt = minFilterEt;
    this.parametersTitle = parametersTitle;
    this.paramsRv = paramsRv;
    this.resetFilterTv = resetFilterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFilterGoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFilterGoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens only via addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_filter_good_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFilterGoodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit with a single break while id still holds the
    // failing id, keeping one shared error path for all ten views.
    missingId: {
      id = R.id.bottomButton;
      LinearLayout bottomButton = (LinearLayout) rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.categoryRv;
      RecyclerView categoryRv = (RecyclerView) rootView.findViewById(id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.closePv;
      ImageView closePv = (ImageView) rootView.findViewById(id);
      if (closePv == null) {
        break missingId;
      }

      id = R.id.confirmFilterTv;
      TextView confirmFilterTv = (TextView) rootView.findViewById(id);
      if (confirmFilterTv == null) {
        break missingId;
      }

      id = R.id.featureRv;
      RecyclerView featureRv = (RecyclerView) rootView.findViewById(id);
      if (featureRv == null) {
        break missingId;
      }

      // maxFilterEt is checked before minFilterEt, so if both are absent the error names
      // maxFilterEt.
      id = R.id.maxFilterEt;
      EditText maxFilterEt = (EditText) rootView.findViewById(id);
      if (maxFilterEt == null) {
        break missingId;
      }

      id = R.id.minFilterEt;
      EditText minFilterEt = (EditText) rootView.findViewById(id);
      if (minFilterEt == null) {
        break missingId;
      }

      id = R.id.parametersTitle;
      TextView parametersTitle = (TextView) rootView.findViewById(id);
      if (parametersTitle == null) {
        break missingId;
      }

      id = R.id.paramsRv;
      RecyclerView paramsRv = (RecyclerView) rootView.findViewById(id);
      if (paramsRv == null) {
        break missingId;
      }

      id = R.id.resetFilterTv;
      TextView resetFilterTv = (TextView) rootView.findViewById(id);
      if (resetFilterTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all ten children were found.
      return new HomeFilterGoodFragmentBinding((ConstraintLayout) rootView, bottomButton,
          categoryRv, closePv, confirmFilterTv, featureRv, maxFilterEt, minFilterEt,
          parametersTitle, paramsRv, resetFilterTv);
    }
    // getResourceName maps the numeric id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
