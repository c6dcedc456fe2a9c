/*
 * Holds typed references to the twenty child views of the mine_set_activity layout, whose root is
 * a LinearLayout. The two inflate overloads inflate the layout and hand the root to bind, which
 * callers may also use directly on an existing root. bind resolves the children one by one in a
 * fixed order. Each result is checked for null, and the binding is built only after all twenty are
 * found; otherwise a NullPointerException names the first missing id. The views' Java types come
 * from what each lookup is assigned to, not from the id names: logoffAccountTv is a
 * RelativeLayout, for example, and mainHeaderCl is a LinearLayout.
 */
package com.mibedex.shop.databinding;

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

import com.mibedex.shop.R;

public final class MineSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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
   * Only bind calls this private constructor. Its arguments follow the same order as the lookups
   * and the fields, so adding a view means updating the field, the parameter list, the assignment,
   * the lookup and the call at the end of bind together.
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
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static MineSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and does not attach. The root's layout_
    // attributes are therefore not applied until the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout root itself. With true, LayoutInflater would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.mine_set_activity, parent, false);
    if (attachToParent) {
      // Attaching is a separate step done only when asked, so attachToParent true with a null
      // parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSetActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a single exit for every failed lookup. Because id is
    // overwritten just before each findViewById, its value after a break is the id whose lookup
    // returned null.
    missingId: {
      id = R.id.aboutRl;
      RelativeLayout aboutRl = rootView.findViewById(id);
      if (aboutRl == null) {
        break missingId;
      }

      id = R.id.catchSizeTv;
      TextView catchSizeTv = rootView.findViewById(id);
      if (catchSizeTv == null) {
        break missingId;
      }

      id = R.id.clearCacheTv;
      TextView clearCacheTv = rootView.findViewById(id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.codeCopyTv;
      TextView codeCopyTv = rootView.findViewById(id);
      if (codeCopyTv == null) {
        break missingId;
      }

      id = R.id.editNameCl;
      // If the view under this id is not a ConstraintLayout, the generic findViewById throws
      // ClassCastException on this assignment; only an absent view reaches the null check.
      ConstraintLayout editNameCl = rootView.findViewById(id);
      if (editNameCl == null) {
        break missingId;
      }

      id = R.id.inviteCodeRl;
      ConstraintLayout inviteCodeRl = rootView.findViewById(id);
      if (inviteCodeRl == null) {
        break missingId;
      }

      id = R.id.jumpWebView;
      TextView jumpWebView = rootView.findViewById(id);
      if (jumpWebView == null) {
        break missingId;
      }

      id = R.id.logoffAccountTv;
      // The view kept under logoffAccountTv must be a RelativeLayout in the layout, because that
      // is the type this lookup is assigned to, whatever the id suggests.
      RelativeLayout logoffAccountTv = rootView.findViewById(id);
      if (logoffAccountTv == null) {
        break missingId;
      }

      id = R.id.mainHeaderCl;
      LinearLayout mainHeaderCl = rootView.findViewById(id);
      if (mainHeaderCl == null) {
        break missingId;
      }

      id = R.id.mineHeaderIv;
      ImageView mineHeaderIv = rootView.findViewById(id);
      if (mineHeaderIv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.privateRl;
      RelativeLayout privateRl = rootView.findViewById(id);
      if (privateRl == null) {
        break missingId;
      }

      id = R.id.recommendCodeTv;
      TextView recommendCodeTv = rootView.findViewById(id);
      if (recommendCodeTv == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightNiIcon;
      ImageView rightNiIcon = rootView.findViewById(id);
      if (rightNiIcon == null) {
        break missingId;
      }

      id = R.id.setLoginOutTv;
      TextView setLoginOutTv = rootView.findViewById(id);
      if (setLoginOutTv == null) {
        break missingId;
      }

      id = R.id.setVersionTv;
      TextView setVersionTv = rootView.findViewById(id);
      if (setVersionTv == null) {
        break missingId;
      }

      id = R.id.shopBankRl;
      RelativeLayout shopBankRl = rootView.findViewById(id);
      if (shopBankRl == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      // urlEditText is the only EditText in this binding; like the others, it must exist in every
      // configuration of the layout, or bind fails.
      EditText urlEditText = rootView.findViewById(id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.userRl;
      RelativeLayout userRl = rootView.findViewById(id);
      if (userRl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root element would
      // fail here with ClassCastException after all twenty lookups had succeeded.
      return new MineSetActivityBinding((LinearLayout) rootView, aboutRl, catchSizeTv, clearCacheTv,
          codeCopyTv, editNameCl, inviteCodeRl, jumpWebView, logoffAccountTv, mainHeaderCl,
          mineHeaderIv, nickNameTv, privateRl, recommendCodeTv, rightIcon, rightNiIcon,
          setLoginOutTv, setVersionTv, shopBankRl, urlEditText, userRl);
    }
    // Only the first missing id is reported. For example, if both nickNameTv and userRl were
    // absent, the message would name nickNameTv, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
