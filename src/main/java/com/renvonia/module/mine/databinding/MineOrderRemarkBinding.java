/*
 * Provides typed access to the views of the mine_order_remark layout: an EditText, several
 * TextViews, an ImageView and a RelativeLayout container. The inflate overloads create the view
 * tree and pass its root to bind. bind finds all six children by id and builds the binding, or
 * throws naming the first absent id. Unlike the order item bindings, the root is exposed only
 * through getRoot.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineOrderRemarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closePv;

    @NonNull
    public final TextView confirmAddCartTv;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView inputCountTv;

    @NonNull
    public final TextView parametersTitle;

    @NonNull
    public final RelativeLayout remarkInputCl;

    /**
     * Reached only from bind after every lookup has succeeded, so all the final fields are
     * non-null.
     */
    private MineOrderRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closePv,
         @NonNull TextView confirmAddCartTv, @NonNull EditText editText,
         @NonNull TextView inputCountTv, @NonNull TextView parametersTitle,
         @NonNull RelativeLayout remarkInputCl) {
      this.rootView = rootView;
      this.closePv = closePv;
      this.confirmAddCartTv = confirmAddCartTv;
      this.editText = editText;
      this.inputCountTv = inputCountTv;
      this.parametersTitle = parametersTitle;
      this.remarkInputCl = remarkInputCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MineOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout root itself, which bind casts to
     * ConstraintLayout; the optional addView attaches it afterwards.
     */
    @NonNull
    public static MineOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.mine_order_remark, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Each lookup searches rootView's subtree. The view under editText must be an EditText, since
     * a view of another type fails at the assignment with ClassCastException.
     */
    @NonNull
    public static MineOrderRemarkBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        id = R.id.closePv;
        ImageView closePv = rootView.findViewById(id);
        if (closePv == null) {
          break missingId;
        }

        id = R.id.confirmAddCartTv;
        TextView confirmAddCartTv = rootView.findViewById(id);
        if (confirmAddCartTv == null) {
          break missingId;
        }

        id = R.id.editText;
        EditText editText = rootView.findViewById(id);
        if (editText == null) {
          break missingId;
        }

        id = R.id.inputCountTv;
        TextView inputCountTv = rootView.findViewById(id);
        if (inputCountTv == null) {
          break missingId;
        }

        id = R.id.parametersTitle;
        TextView parametersTitle = rootView.findViewById(id);
        if (parametersTitle == null) {
          break missingId;
        }

        id = R.id.remarkInputCl;
        RelativeLayout remarkInputCl = rootView.findViewById(id);
        if (remarkInputCl == null) {
          break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout; if it is not, construction fails
        // with ClassCastException after all the children were found.
        return new MineOrderRemarkBinding((ConstraintLayout) rootView, closePv, confirmAddCartTv,
            editText, inputCountTv, parametersTitle, remarkInputCl);
      }
      // Reports the name of the failed id rather than its integer, for example
      // package:id/remarkInputCl.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
