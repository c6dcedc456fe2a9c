/*
 * Supplies BaseLoadMoreView with the footer layout for load-more lists and with the child view for
 * each state: loading, complete, end and failed. getRootView inflates the footer, and the four
 * getters look up their views in the holder built from it.
 */
package app.ui.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.ui.R;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import org.jetbrains.annotations.NotNull;

/**
 * Every ID looked up below must exist in ui_view_load_more, the layout getRootView inflates; findView
 * returns null otherwise.
 */
public final class LoadMoreViewProvider extends BaseLoadMoreView {
    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {
        // attachToRoot is false, so the adapter adds the footer to its parent rather than the
        // inflater, while parent still supplies the layout params.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_view_load_more, parent, false);
    }
}
