/*
 * Binds the logistics_list_activity layout, a LinearLayout root with one RecyclerView and one
 * TextView, to final fields. inflate builds the tree and calls bind. bind finds both children by
 * id, throws NullPointerException naming the first one it cannot find, and otherwise returns a
 * binding over that root.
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

public final class LogisticsListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound as it is found; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView logisticRecyclerView;

    @NonNull
    public final TextView logisticsCountTv;

    private LogisticsListActivityBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView logisticRecyclerView, @NonNull TextView logisticsCountTv) {
        this.rootView = rootView;
        this.logisticRecyclerView = logisticRecyclerView;
        this.logisticsCountTv = logisticsCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogisticsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogisticsListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent without
        // adding it; addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.logistics_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogisticsListActivityBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's id.
        int id;
        missingId: {
            // With only two lookups, the reported id is logisticRecyclerView whenever that view is
            // absent, whatever the state of logisticsCountTv, and logisticsCountTv only when the
            // list view was found.
            id = R.id.logisticRecyclerView;
            RecyclerView logisticRecyclerView = rootView.findViewById(id);
            if (logisticRecyclerView == null) {
                break missingId;
            }

            id = R.id.logisticsCountTv;
            TextView logisticsCountTv = rootView.findViewById(id);
            if (logisticsCountTv == null) {
                break missingId;
            }

            return new LogisticsListActivityBinding((LinearLayout) rootView, logisticRecyclerView,
                logisticsCountTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
