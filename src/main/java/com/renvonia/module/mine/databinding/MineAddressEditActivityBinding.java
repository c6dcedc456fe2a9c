/*
 * Binds the mine_address_edit_activity layout to its root and eleven typed child views, including
 * three edit fields and an RhCheckBox. inflate inflates the layout and passes the root to bind.
 * bind resolves each ID in turn and constructs the binding through the private constructor once
 * all eleven are found. A missing view produces a NullPointerException naming the first absent ID.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.RhCheckBox;
import com.renvonia.module.mine.R;

public final class MineAddressEditActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout addressBottomFl;

    @NonNull
    public final ConstraintLayout addressCenterCl;

    @NonNull
    public final EditText addressEt;

    /**
     * Declared as plain View, so the lookup accepts any view class under this ID; the same holds
     * for addressPhoneView and addressProviderView.
     */
    @NonNull
    public final View addressNameView;

    @NonNull
    public final View addressPhoneView;

    @NonNull
    public final View addressProviderView;

    /**
     * Typed as RhCheckBox, so bind's assignment throws ClassCastException unless the view with
     * this ID is that class or a subclass.
     */
    @NonNull
    public final RhCheckBox addressSwitchIv;

    @NonNull
    public final RelativeLayout providerLayout;

    @NonNull
    public final EditText receiverNameEt;

    @NonNull
    public final EditText receiverPhoneEt;

    @NonNull
    public final TextView receiverProviderTv;

    /**
     * Private, so instances come only from bind, with all eleven views already checked non-null.
     */
    private MineAddressEditActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout addressBottomFl, @NonNull ConstraintLayout addressCenterCl,
            @NonNull EditText addressEt, @NonNull View addressNameView,
            @NonNull View addressPhoneView, @NonNull View addressProviderView,
            @NonNull RhCheckBox addressSwitchIv, @NonNull RelativeLayout providerLayout,
            @NonNull EditText receiverNameEt, @NonNull EditText receiverPhoneEt,
            @NonNull TextView receiverProviderTv) {
        this.rootView = rootView;
        this.addressBottomFl = addressBottomFl;
        this.addressCenterCl = addressCenterCl;
        this.addressEt = addressEt;
        this.addressNameView = addressNameView;
        this.addressPhoneView = addressPhoneView;
        this.addressProviderView = addressProviderView;
        this.addressSwitchIv = addressSwitchIv;
        this.providerLayout = providerLayout;
        this.receiverNameEt = receiverNameEt;
        this.receiverPhoneEt = receiverPhoneEt;
        this.receiverProviderTv = receiverProviderTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: layout_ attributes on the root are not applied, and the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; passing false makes the
        // inflater return the layout root, and attaching happens below.
        View root = inflater.inflate(R.layout.mine_address_edit_activity, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAddressEditActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Every step records its ID in id, and a null result breaks out of this block with that ID
        // kept. For example, if providerLayout is missing, the seven lookups before it succeed and
        // the three after it are skipped. receiverProviderTv, the last lookup, can only be
        // reported when all ten others are present.
        missingId: {
            id = R.id.addressBottomFl;
            FrameLayout addressBottomFl = rootView.findViewById(id);
            if (addressBottomFl == null) {
                break missingId;
            }

            id = R.id.addressCenterCl;
            ConstraintLayout addressCenterCl = rootView.findViewById(id);
            if (addressCenterCl == null) {
                break missingId;
            }

            id = R.id.addressEt;
            EditText addressEt = rootView.findViewById(id);
            if (addressEt == null) {
                break missingId;
            }

            id = R.id.addressNameView;
            View addressNameView = rootView.findViewById(id);
            if (addressNameView == null) {
                break missingId;
            }

            id = R.id.addressPhoneView;
            View addressPhoneView = rootView.findViewById(id);
            if (addressPhoneView == null) {
                break missingId;
            }

            id = R.id.addressProviderView;
            View addressProviderView = rootView.findViewById(id);
            if (addressProviderView == null) {
                break missingId;
            }

            id = R.id.addressSwitchIv;
            RhCheckBox addressSwitchIv = rootView.findViewById(id);
            if (addressSwitchIv == null) {
                break missingId;
            }

            id = R.id.providerLayout;
            RelativeLayout providerLayout = rootView.findViewById(id);
            if (providerLayout == null) {
                break missingId;
            }

            id = R.id.receiverNameEt;
            EditText receiverNameEt = rootView.findViewById(id);
            if (receiverNameEt == null) {
                break missingId;
            }

            id = R.id.receiverPhoneEt;
            EditText receiverPhoneEt = rootView.findViewById(id);
            if (receiverPhoneEt == null) {
                break missingId;
            }

            id = R.id.receiverProviderTv;
            TextView receiverProviderTv = rootView.findViewById(id);
            if (receiverProviderTv == null) {
                break missingId;
            }

            // Reached only once all eleven lookups are non-null; casting the root requires the
            // layout's top element to be a ConstraintLayout.
            return new MineAddressEditActivityBinding((ConstraintLayout) rootView, addressBottomFl,
                    addressCenterCl, addressEt, addressNameView, addressPhoneView,
                    addressProviderView, addressSwitchIv, providerLayout, receiverNameEt,
                    receiverPhoneEt, receiverProviderTv);
        }
        // Turns the stored int ID into its package:type/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
