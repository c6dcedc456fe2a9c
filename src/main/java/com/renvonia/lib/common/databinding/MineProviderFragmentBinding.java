/*
 * Binds the mine_provider_fragment layout: a ConstraintLayout root with a close ImageView, a title
 * TextView, a RecyclerView, a LinearLayout named tabLayout and a spacer View. inflate creates the
 * tree and hands the root to bind. bind resolves the five children by id in a fixed order. The
 * private constructor runs only after all five are found, so the public fields never hold null.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class MineProviderFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closePv;

    @NonNull
    public final TextView parametersTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as a LinearLayout, so callers get LinearLayout methods here and nothing beyond
     * them.
     */
    @NonNull
    public final LinearLayout tabLayout;

    /**
     * Plain View, accessed only through base View methods unless cast.
     */
    @NonNull
    public final View viewSpace;

    private MineProviderFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closePv, @NonNull TextView parametersTitle,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout tabLayout,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.closePv = closePv;
        this.parametersTitle = parametersTitle;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineProviderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving layout parameters and placement
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineProviderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false builds layout parameters suited to
        // it without adding the view yet. The addView below does that, and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_provider_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineProviderFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. For example, if tabLayout is absent,
        // the loop breaks with id equal to R.id.tabLayout, and viewSpace is never searched.
        int id;
        missingId: {
            id = R.id.closePv;
            ImageView closePv = rootView.findViewById(id);
            if (closePv == null) {
                break missingId;
            }

            id = R.id.parametersTitle;
            TextView parametersTitle = rootView.findViewById(id);
            if (parametersTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            LinearLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new MineProviderFragmentBinding((ConstraintLayout) rootView, closePv,
                    parametersTitle, recyclerView, tabLayout, viewSpace);
        }
        // getResourceName gives the full name of the missing id, which the exception message then
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
