package com.renvonia.lib.ui.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.renvonia.lib.ui.databinding.ViewItemFoldDownBinding;
import com.renvonia.lib.ui.databinding.ViewItemFoldUpBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow of chips folded to two lines. When the chips need more, the fold-down view ends the
 * second line and opens all lines; opened, the fold-up view ends the last line and folds back.
 */
public class JDFoldLayout extends FlowListView {

    private static final int FOLD_LINES = 2;
    private final View foldDown;
    private final View foldUp;
    private boolean folded = true;

    public JDFoldLayout(Context context) {
        this(context, null);
    }

    public JDFoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        foldDown = ViewItemFoldDownBinding.inflate(inflater, this, false).getRoot();
        foldUp = ViewItemFoldUpBinding.inflate(inflater, this, false).getRoot();
        foldDown.setOnClickListener(v -> setFolded(false));
        foldUp.setOnClickListener(v -> setFolded(true));
    }

    private void setFolded(boolean folded) {
        this.folded = folded;
        requestLayout();
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        addView(foldDown);
        addView(foldUp);
    }

    @Override
    protected List<View> shownViews(int width) {
        List<View> items = super.shownViews(width);
        items.remove(foldDown);
        items.remove(foldUp);
        if (lineCount(items, width) <= FOLD_LINES) {
            return items;
        }
        if (!folded) {
            items.add(foldUp);
            return items;
        }
        // As many chips as fit in the folded lines together with the fold-down view.
        List<View> shown = new ArrayList<>();
        for (View item : items) {
            shown.add(item);
            shown.add(foldDown);
            boolean fits = lineCount(shown, width) <= FOLD_LINES;
            shown.remove(foldDown);
            if (!fits) {
                shown.remove(item);
                break;
            }
        }
        shown.add(foldDown);
        return shown;
    }
}
