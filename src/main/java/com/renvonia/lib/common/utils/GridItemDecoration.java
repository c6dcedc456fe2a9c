/*
 * Spaces items of a two-column staggered grid: the left column gets 15dp on the outer side and 5dp
 * inside, the right column the reverse, so columns sit 10dp apart with 5dp above and below each
 * item.
 */
package com.renvonia.lib.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private boolean special = false;

    public GridItemDecoration(boolean special) {
        this.special = special;
    }

    @Override
    public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view
            , @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires a StaggeredGridLayoutManager; span indexes above 1 keep the offsets
        // from super.
        int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int index = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = SizeUtils.dp2px(5.0F);
            outRect.bottom = SizeUtils.dp2px(5.0F);
            outRect.left = SizeUtils.dp2px(15.0F);
            outRect.right = SizeUtils.dp2px(5.0F);
        } else if (position == 1) {
            outRect.top = SizeUtils.dp2px(5.0F);
            outRect.bottom = SizeUtils.dp2px(5.0F);
            outRect.left = SizeUtils.dp2px(5.0F);
            outRect.right = SizeUtils.dp2px(15.0F);
        }
        // With special set, adapter positions 0 and 1 get a 14dp top instead of 5dp.
        if (special){
            if (index == 0 || index == 1) {
                outRect.top = SizeUtils.dp2px(14.0F);
            }
        }
    }
}
