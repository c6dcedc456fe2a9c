/*
 * Binds the mine_set_activity layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up twenty child views by ID and hands them, with the root, to the private
 * constructor. bind is the only caller of that constructor, so once an instance exists every
 * public field holds a non-null view. If the layout lacks any required ID, the result is a
 * NullPointerException naming the first ID that is absent, and no binding is returned.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineSetActivityBinding implements ViewBinding {
  /**
   * Layout root that bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final TextView catchSizeTv;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final TextView codeCopyTv;

  @NonNull
  public final ConstraintLayout editNameCl;

  @NonNull
  public final ConstraintLayout inviteCodeRl;

  @NonNull
  public final TextView jumpWebView;

  @NonNull
  public final RelativeLayout logoffAccountTv;

  @NonNull
  public final LinearLayout mainHeaderCl;

  @NonNull
  public final ImageView mineHeaderIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final RelativeLayout privateRl;

  @NonNull
  public final TextView recommendCodeTv;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightNiIcon;

  @NonNull
  public final TextView setLoginOutTv;

  @NonNull
  public final TextView setVersionTv;

  @NonNull
  public final RelativeLayout shopBankRl;

  @NonNull
  public final EditText urlEditText;

  @NonNull
  public final RelativeLayout userRl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and does no checks of its own.
   */
  private MineSetActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutRl,
      @NonNull TextView catchSizeTv, @NonNull TextView clearCacheTv, @NonNull TextView codeCopyTv,
      @NonNull ConstraintLayout editNameCl, @NonNull ConstraintLayout inviteCodeRl,
      @NonNull TextView jumpWebView, @NonNull RelativeLayout logoffAccountTv,
      @NonNull LinearLayout mainHeaderCl, @NonNull ImageView mineHeaderIv,
      @NonNull TextView nickNameTv, @NonNull RelativeLayout privateRl,
      @NonNull TextView recommendCodeTv, @NonNull ImageView rightIcon,
      @NonNull ImageView rightNiIcon, @NonNull TextView setLoginOutTv,
      @NonNull TextView setVersionTv, @NonNull RelativeLayout shopBankRl,
      @NonNull EditText urlEditText, @NonNull RelativeLayout userRl) {
    this.rootView = rootView;
    this.aboutRl = aboutRl;
    this.catchSizeTv = catchSizeTv;
    this.clearCacheTv = clearCacheTv;
    this.codeCopyTv = codeCopyTv;
    this.editNameCl = editNameCl;
    this.inviteCodeRl = inviteCodeRl;
    this.jumpWebView = jumpWebView;
    this.logoffAccountTv = logoffAccountTv;
    this.mainHeaderCl = mainHeaderCl;
    this.mineHeaderIv = mineHeaderIv;
    this.nickNameTv = nickNameTv;
    this.privateRl = privateRl;
    this.recommendCodeTv = recommendCodeTv;
    this.rightIcon = rightIcon;
    this.rightNiIcon = rightNiIcon;
    this.setLoginOutTv = setLoginOutTv;
    this.setVersionTv = setVersionTv;
    this.shopBankRl = shopBankRl;
    this.urlEditText = urlEditText;
    this.userRl = userRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; attaching is left to the explicit addView below. A non-null parent still lets the
    // inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.mine_set_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSetActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Each lookup sets id first, then breaks out of this labelled block on null. Control reaches
    // the code after the block only on failure, with id naming the missing view. Because views are
    // checked in a fixed order, if both catchSizeTv and userRl were absent the message would name
    // only catchSizeTv.
    missingId: {
      id = R.id.aboutRl;
      // findViewById searches rootView and its descendants. If the ID exists on a view of another
      // type, the cast throws ClassCastException instead of the missing-view error.
      RelativeLayout aboutRl = (RelativeLayout) rootView.findViewById(id);
      if (aboutRl == null) {
        break missingId;
      }

      id = R.id.catchSizeTv;
      TextView catchSizeTv = (TextView) rootView.findViewById(id);
      if (catchSizeTv == null) {
        break missingId;
      }

      id = R.id.clearCacheTv;
      TextView clearCacheTv = (TextView) rootView.findViewById(id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.codeCopyTv;
      TextView codeCopyTv = (TextView) rootView.findViewById(id);
      if (codeCopyTv == null) {
        break missingId;
      }

      id = R.id.editNameCl;
      ConstraintLayout editNameCl = (ConstraintLayout) rootView.findViewById(id);
      if (editNameCl == null) {
        break missingId;
      }

      id = R.id.inviteCodeRl;
      ConstraintLayout inviteCodeRl = (ConstraintLayout) rootView.findViewById(id);
      if (inviteCodeRl == null) {
        break missingId;
      }

      id = R.id.jumpWebView;
      TextView jumpWebView = (TextView) rootView.findViewById(id);
      if (jumpWebView == null) {
        break missingId;
      }

      id = R.id.logoffAccountTv;
      RelativeLayout logoffAccountTv = (RelativeLayout) rootView.findViewById(id);
      if (logoffAccountTv == null) {
        break missingId;
      }

      id = R.id.mainHeaderCl;
      LinearLayout mainHeaderCl = (LinearLayout) rootView.findViewById(id);
      if (mainHeaderCl == null) {
        break missingId;
      }

      id = R.id.mineHeaderIv;
      ImageView mineHeaderIv = (ImageView) rootView.findViewById(id);
      if (mineHeaderIv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = (TextView) rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.privateRl;
      RelativeLayout privateRl = (RelativeLayout) rootView.findViewById(id);
      if (privateRl == null) {
        break missingId;
      }

      id = R.id.recommendCodeTv;
      TextView recommendCodeTv = (TextView) rootView.findViewById(id);
      if (recommendCodeTv == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightNiIcon;
      ImageView rightNiIcon = (ImageView) rootView.findViewById(id);
      if (rightNiIcon == null) {
        break missingId;
      }

      id = R.id.setLoginOutTv;
      TextView setLoginOutTv = (TextView) rootView.findViewById(id);
      if (setLoginOutTv == null) {
        break missingId;
      }

      id = R.id.setVersionTv;
      TextView setVersionTv = (TextView) rootView.findViewById(id);
      if (setVersionTv == null) {
        break missingId;
      }

      id = R.id.shopBankRl;
      RelativeLayout shopBankRl = (RelativeLayout) rootView.findViewById(id);
      if (shopBankRl == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      EditText urlEditText = (EditText) rootView.findViewById(id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.userRl;
      RelativeLayout userRl = (RelativeLayout) rootView.findViewById(id);
      if (userRl == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; rootView itself must be a LinearLayout
      // or this cast throws.
      return new MineSetActivityBinding((LinearLayout) rootView, aboutRl, catchSizeTv, clearCacheTv,
          codeCopyTv, editNameCl, inviteCodeRl, jumpWebView, logoffAccountTv, mainHeaderCl,
          mineHeaderIv, nickNameTv, privateRl, recommendCodeTv, rightIcon, rightNiIcon,
          setLoginOutTv, setVersionTv, shopBankRl, urlEditText, userRl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
