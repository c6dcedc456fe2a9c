/*
 * Binds the mine_provider_item_tablayout layout, a RelativeLayout holding a plain indicator View
 * and a TextView. inflate creates the tree and hands it to bind. bind resolves both children by id
 * and then builds the instance through the private constructor, so the public fields are always
 * non-null.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class MineProviderItemTablayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as View, so only base View members such as visibility or background are reachable
     * without a cast.
     */
    @NonNull
    public final View indicatorView;

    @NonNull
    public final TextView textView;

    private MineProviderItemTablayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull View indicatorView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineProviderItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the returned root has no layout parameters
        // from the XML until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineProviderItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here, and attaching happens below.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.mine_provider_item_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineProviderItemTablayoutBinding bind(@NonNull View rootView) {
        // indicatorView is searched before textView. If both are absent, only indicatorView is
        // reported, because the first break ends the block.
        int id;
        missingId: {
            id = R.id.indicatorView;
            View indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which throws ClassCastException if the layout's
            // root has another type.
            return new MineProviderItemTablayoutBinding((RelativeLayout) rootView, indicatorView,
                    textView);
        }
        // Reached only after a failed lookup, so the resource name always belongs to the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
