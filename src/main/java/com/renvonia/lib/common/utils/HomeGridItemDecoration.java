package com.renvonia.lib.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;

/**
 * GridItemDecoration's two-column spacing for either a grid or a staggered grid: 15dp outer
 * edges, 10dp between columns, 5dp above and below. With special set, the first row gets 14dp on
 * top.
 */
public class HomeGridItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean special;

    public HomeGridItemDecoration(boolean special) {
        this.special = special;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int span = params instanceof GridLayoutManager.LayoutParams
                ? ((GridLayoutManager.LayoutParams) params).getSpanIndex()
                : ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        int index = parent.getChildAdapterPosition(view);
        outRect.top = SizeUtils.dp2px(special && (index == 0 || index == 1) ? 14.0F : 5.0F);
        outRect.bottom = SizeUtils.dp2px(5.0F);
        outRect.left = SizeUtils.dp2px(span == 0 ? 15.0F : 5.0F);
        outRect.right = SizeUtils.dp2px(span == 0 ? 5.0F : 15.0F);
    }
}
