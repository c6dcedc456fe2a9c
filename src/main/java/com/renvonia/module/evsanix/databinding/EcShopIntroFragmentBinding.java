/*
 * Binds a scrollable layout, rooted in a NestedScrollView, to fourteen public view fields: six
 * TextViews, three LinearLayout titles, three RecyclerViews, an ImageView and a FlowListView. Both
 * inflate overloads inflate the layout and delegate to bind, which looks up each child by id in a
 * fixed order and constructs the binding only when every lookup succeeds. The first id that finds
 * no view ends the lookups and is reported by resource name in a NullPointerException, and the ids
 * after it are not checked. All fields are final, so callers reach the widgets through them and
 * the root through getRoot.
 */
package com.renvonia.module.evsanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.ui.widget.flow.FlowListView;
import com.renvonia.module.evsanix.R;

public final class EcShopIntroFragmentBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, typed as NestedScrollView, the layout's
     * outermost view.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout busiScopeTitle;

    @NonNull
    public final TextView busiScopeTv;

    @NonNull
    public final TextView highlightIntroTv;

    @NonNull
    public final RecyclerView highlightRv;

    @NonNull
    public final TextView highlightTv;

    @NonNull
    public final TextView introTitleTv;

    @NonNull
    public final ImageView licenseIv;

    @NonNull
    public final LinearLayout licenseTitle;

    @NonNull
    public final RecyclerView shopHistoryRv;

    @NonNull
    public final TextView shopIntroTv;

    @NonNull
    public final LinearLayout skillTagTitle;

    @NonNull
    public final FlowListView skillTagView;

    @NonNull
    public final RecyclerView teamShowRv;

    @NonNull
    public final TextView teamShowTv;

    /**
     * Private so instances come only from bind, which hands over only views found in the inflated
     * hierarchy.
     */
    private EcShopIntroFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout busiScopeTitle, @NonNull TextView busiScopeTv,
            @NonNull TextView highlightIntroTv, @NonNull RecyclerView highlightRv,
            @NonNull TextView highlightTv, @NonNull TextView introTitleTv,
            @NonNull ImageView licenseIv, @NonNull LinearLayout licenseTitle,
            @NonNull RecyclerView shopHistoryRv, @NonNull TextView shopIntroTv,
            @NonNull LinearLayout skillTagTitle, @NonNull FlowListView skillTagView,
            @NonNull RecyclerView teamShowRv, @NonNull TextView teamShowTv) {
        this.rootView = rootView;
        this.busiScopeTitle = busiScopeTitle;
        this.busiScopeTv = busiScopeTv;
        this.highlightIntroTv = highlightIntroTv;
        this.highlightRv = highlightRv;
        this.highlightTv = highlightTv;
        this.introTitleTv = introTitleTv;
        this.licenseIv = licenseIv;
        this.licenseTitle = licenseTitle;
        this.shopHistoryRv = shopHistoryRv;
        this.shopIntroTv = shopIntroTv;
        this.skillTagTitle = skillTagTitle;
        this.skillTagView = skillTagView;
        this.teamShowRv = teamShowRv;
        this.teamShowTv = teamShowTv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EcShopIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EcShopIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the NestedScrollView itself rather than
        // parent; parent, when given, only supplies layout params, and it must be non-null if
        // attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.ec_shop_intro_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EcShopIntroFragmentBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the throw after it can still read the id of
        // the lookup that failed.
        int id;
        missingId: {
            // Lookups run top to bottom; findViewById searches rootView and its descendants, and
            // its generic result is cast to each local's type, so a view of another class under a
            // matching id throws ClassCastException.
            id = R.id.busiScopeTitle;
            LinearLayout busiScopeTitle = rootView.findViewById(id);
            if (busiScopeTitle == null) {
                break missingId;
            }

            id = R.id.busiScopeTv;
            TextView busiScopeTv = rootView.findViewById(id);
            if (busiScopeTv == null) {
                break missingId;
            }

            id = R.id.highlightIntroTv;
            TextView highlightIntroTv = rootView.findViewById(id);
            if (highlightIntroTv == null) {
                break missingId;
            }

            id = R.id.highlightRv;
            RecyclerView highlightRv = rootView.findViewById(id);
            if (highlightRv == null) {
                break missingId;
            }

            id = R.id.highlightTv;
            TextView highlightTv = rootView.findViewById(id);
            if (highlightTv == null) {
                break missingId;
            }

            id = R.id.introTitleTv;
            TextView introTitleTv = rootView.findViewById(id);
            if (introTitleTv == null) {
                break missingId;
            }

            id = R.id.licenseIv;
            ImageView licenseIv = rootView.findViewById(id);
            if (licenseIv == null) {
                break missingId;
            }

            id = R.id.licenseTitle;
            LinearLayout licenseTitle = rootView.findViewById(id);
            if (licenseTitle == null) {
                break missingId;
            }

            id = R.id.shopHistoryRv;
            RecyclerView shopHistoryRv = rootView.findViewById(id);
            if (shopHistoryRv == null) {
                break missingId;
            }

            id = R.id.shopIntroTv;
            TextView shopIntroTv = rootView.findViewById(id);
            if (shopIntroTv == null) {
                break missingId;
            }

            id = R.id.skillTagTitle;
            LinearLayout skillTagTitle = rootView.findViewById(id);
            if (skillTagTitle == null) {
                break missingId;
            }

            id = R.id.skillTagView;
            FlowListView skillTagView = rootView.findViewById(id);
            if (skillTagView == null) {
                break missingId;
            }

            id = R.id.teamShowRv;
            RecyclerView teamShowRv = rootView.findViewById(id);
            if (teamShowRv == null) {
                break missingId;
            }

            // Last lookup: if only teamShowTv is absent, id still holds R.id.teamShowTv when the
            // break happens, so the message names that id.
            id = R.id.teamShowTv;
            TextView teamShowTv = rootView.findViewById(id);
            if (teamShowTv == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups found a view; the root cast assumes the
            // layout's outer element is a NestedScrollView.
            return new EcShopIntroFragmentBinding((NestedScrollView) rootView, busiScopeTitle,
                    busiScopeTv, highlightIntroTv, highlightRv, highlightTv, introTitleTv, licenseIv,
                    licenseTitle, shopHistoryRv, shopIntroTv, skillTagTitle, skillTagView,
                    teamShowRv, teamShowTv);
        }
        // getResourceName returns the package:type/entry form, so the message names the exact view
        // that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
