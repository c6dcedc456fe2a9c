/*
 * Binds the mine_address_list_activity layout to its root and three typed children: a FrameLayout,
 * a RecyclerView and a SwipeRefreshLayout. inflate inflates the layout and delegates to bind. bind
 * finds each child by ID, builds the instance through the private constructor, and throws a
 * NullPointerException naming the first ID that is missing.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class MineAddressListActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout addressBottomFl;

    @NonNull
    public final RecyclerView addressRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private; bind is its only caller, so the three fields are non-null whenever an instance
     * exists.
     */
    private MineAddressListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout addressBottomFl, @NonNull RecyclerView addressRecyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.addressBottomFl = addressBottomFl;
        this.addressRecyclerView = addressRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the root gets layout params suited to it; false keeps this call returning
        // the layout root, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.mine_address_list_activity, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAddressListActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // If addressRecyclerView is absent, addressBottomFl has already been found, id is left at
        // R.id.addressRecyclerView, and swipeRefreshLayout is never looked up.
        missingId: {
            id = R.id.addressBottomFl;
            FrameLayout addressBottomFl = rootView.findViewById(id);
            if (addressBottomFl == null) {
                break missingId;
            }

            id = R.id.addressRecyclerView;
            RecyclerView addressRecyclerView = rootView.findViewById(id);
            if (addressRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root passed in must be a ConstraintLayout for this cast to succeed.
            return new MineAddressListActivityBinding((ConstraintLayout) rootView, addressBottomFl,
                    addressRecyclerView, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
