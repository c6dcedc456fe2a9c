/*
 * Holds typed references to the views of the fragment_update layout: a LinearLayout root with a
 * close image, a download progress bar and four text views. Callers either use inflate, which
 * creates the layout and passes the new root to bind, or pass an already inflated root to bind
 * directly. bind looks up each child by ID and builds an instance only when all six children are
 * found. Because every field is final, a binding keeps pointing at the views it was built with.
 */
package com.mibedex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.R;

public final class FragmentUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivUpdateClose;
    @NonNull
    public final ProgressBar pbUpdateDownloadProgress;
    @NonNull
    public final TextView tvUpdateContent;
    @NonNull
    public final TextView tvUpdateTitle;
    @NonNull
    public final TextView tvUpdateUpdate;
    @NonNull
    public final TextView tvUpdateVersion;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private FragmentUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdateClose, @NonNull ProgressBar pbUpdateDownloadProgress, @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdateUpdate, @NonNull TextView tvUpdateVersion) {
        this.rootView = rootView;
        this.ivUpdateClose = ivUpdateClose;
        this.pbUpdateDownloadProgress = pbUpdateDownloadProgress;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateTitle = tvUpdateTitle;
        this.tvUpdateUpdate = tvUpdateUpdate;
        this.tvUpdateVersion = tvUpdateVersion;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching happens separately below so that bind receives
        // the layout's own root in both cases. If attachToParent is true but parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateBinding bind(@NonNull View rootView) {
        // id is updated to each view's ID just before that view is looked up. When a lookup
        // returns null, control falls out of the nested checks and the exception below names
        // exactly that view. For example, if tv_update_title is absent, id was last set to
        // tv_update_title, so the message names it.
        int id = R.id.iv_update_close;
        ImageView ivUpdateClose = (ImageView) rootView.findViewById(R.id.iv_update_close);
        if (ivUpdateClose != null) {
            id = R.id.pb_update_download_progress;
            ProgressBar pbUpdateDownloadProgress = (ProgressBar) rootView.findViewById(R.id.pb_update_download_progress);
            if (pbUpdateDownloadProgress != null) {
                id = R.id.tv_update_content;
                TextView tvUpdateContent = (TextView) rootView.findViewById(R.id.tv_update_content);
                if (tvUpdateContent != null) {
                    id = R.id.tv_update_title;
                    TextView tvUpdateTitle = (TextView) rootView.findViewById(R.id.tv_update_title);
                    if (tvUpdateTitle != null) {
                        id = R.id.tv_update_update;
                        TextView tvUpdateUpdate = (TextView) rootView.findViewById(R.id.tv_update_update);
                        if (tvUpdateUpdate != null) {
                            id = R.id.tv_update_version;
                            TextView tvUpdateVersion = (TextView) rootView.findViewById(R.id.tv_update_version);
                            if (tvUpdateVersion != null) {
                                // Casting the root to LinearLayout means a root of any other type
                                // throws ClassCastException instead of the missing-view error.
                                return new FragmentUpdateBinding((LinearLayout) rootView, ivUpdateClose, pbUpdateDownloadProgress, tvUpdateContent, tvUpdateTitle, tvUpdateUpdate, tvUpdateVersion);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
