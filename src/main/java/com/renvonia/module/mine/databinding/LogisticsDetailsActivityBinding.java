/*
 * Binds the logistics_details_activity layout, a LinearLayout root holding three TextViews and a
 * RecyclerView, to typed final fields. inflate builds the view tree and delegates to bind, which
 * also works on a root that was inflated elsewhere. bind requires all four children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.renvonia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvonia.module.mine.R;

public final class LogisticsDetailsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView logisticsCopyTv;

    @NonNull
    public final TextView logisticsNameTv;

    @NonNull
    public final TextView logisticsNoTv;

    /**
     * The list view is bound the same way as the text views; nothing here sets its adapter or
     * layout manager, so the caller has to supply both before any rows can show.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private LogisticsDetailsActivityBinding(@NonNull LinearLayout rootView,
        @NonNull TextView logisticsCopyTv, @NonNull TextView logisticsNameTv,
        @NonNull TextView logisticsNoTv, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.logisticsCopyTv = logisticsCopyTv;
        this.logisticsNameTv = logisticsNameTv;
        this.logisticsNoTv = logisticsNoTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogisticsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogisticsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching waits on attachToParent, so bind
        // always receives the inflated root and never the parent.
        View root = inflater.inflate(R.layout.logistics_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogisticsDetailsActivityBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            id = R.id.logisticsCopyTv;
            TextView logisticsCopyTv = rootView.findViewById(id);
            if (logisticsCopyTv == null) {
                break missingId;
            }

            id = R.id.logisticsNameTv;
            TextView logisticsNameTv = rootView.findViewById(id);
            if (logisticsNameTv == null) {
                break missingId;
            }

            id = R.id.logisticsNoTv;
            TextView logisticsNoTv = rootView.findViewById(id);
            if (logisticsNoTv == null) {
                break missingId;
            }

            // The RecyclerView is looked up last, so when it and a TextView are both absent, the
            // error names the TextView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other root type throws
            // ClassCastException here, after every lookup has already succeeded.
            return new LogisticsDetailsActivityBinding((LinearLayout) rootView, logisticsCopyTv,
                logisticsNameTv, logisticsNoTv, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
