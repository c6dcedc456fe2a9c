/*
 * TabLayout whose tabs use a custom view holding a title text and an underline view, and which
 * restyles them as the selection changes. The constructor reads sizes, colours and the bold and
 * indicator flags from XML attributes. The selection listener gives the selected tab selectSize,
 * bold text, selectColor and an underline shown only if tabIndicator is set. Unselected tabs get
 * normalSize, normalColor, bold only when normalBold is set, and a hidden underline. addTab
 * applies the unselected style to tabs added unselected, because the listener only runs on
 * selection changes.
 */
package com.renvonia.lib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.renvonia.lib.ui.R;

import com.blankj.utilcode.util.SizeUtils;

public class CustomTabLayout extends TabLayout
{
    /**
     * Text sizes are in pixels. The defaults are 14dp and 16dp converted by SizeUtils; for
     * example, 14dp at density 2 is 28px.
     */
    private float normalSize;
    private float selectSize;
    private int normalColor;
    private int selectColor;
    private boolean normalBold;
    /**
     * When false, the underline stays hidden even on the selected tab.
     */
    private boolean tabIndicator;

    public CustomTabLayout(Context context)
    {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        normalSize = ta.getDimensionPixelOffset(R.styleable.CustomTabLayout_normal_size,
                SizeUtils.dp2px(14f));
        selectSize = ta.getDimensionPixelOffset(R.styleable.CustomTabLayout_select_size,
                SizeUtils.dp2px(16f));
        // Default colours come from the library's own colour resources when the attributes are
        // absent.
        selectColor = ta.getColor(R.styleable.CustomTabLayout_select_color, ContextCompat.getColor(getContext(), R.color.color_05));
        normalColor = ta.getColor(R.styleable.CustomTabLayout_normal_color, ContextCompat.getColor(getContext(), R.color.color_01));
        normalBold = ta.getBoolean(R.styleable.CustomTabLayout_normal_bold, false);
        tabIndicator = ta.getBoolean(R.styleable.CustomTabLayout_tab_indicator, true);
        // Every read from ta must happen before this line; reading it after recycle is invalid.
        ta.recycle();
        // Registered in the constructor, so every later selection change is styled.
        initTabSelectListener();
    }

    private void initTabSelectListener()
    {
        addOnTabSelectedListener(new OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(Tab tab)
            {
                // TabHolder throws a NullPointerException when the tab has no custom view, for
                // example a tab not made by newTab. The catch prints the error and skips styling.
                try
                {
                    TabHolder holder = new TabHolder(tab.getCustomView());
                    holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize);
                    holder.titleView.setTypeface(null, Typeface.BOLD);
                    holder.titleView.setTextColor(selectColor);
                    if (tabIndicator)
                    {
                        holder.lineView.setVisibility(VISIBLE);
                    }
                    else
                    {
                        holder.lineView.setVisibility(INVISIBLE);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(Tab tab)
            {
                try
                {
                    TabHolder holder = new TabHolder(tab.getCustomView());
                    holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                    holder.titleView.setTextColor(normalColor);
                    // The reset to NORMAL is needed because selection made the text bold and that
                    // must be undone unless normal_bold is set.
                    if (normalBold)
                    {
                        holder.titleView.setTypeface(null, Typeface.BOLD);
                    }
                    else
                    {
                        holder.titleView.setTypeface(null, Typeface.NORMAL);
                    }
                    holder.lineView.setVisibility(INVISIBLE);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // Reselecting a tab leaves its style unchanged.
            @Override
            public void onTabReselected(Tab tab)
            {

            }
        });
    }

    /**
     * 使用自定义的 Tab 视图
     * */
    @NonNull
    @Override
    public Tab newTab()
    {
        Tab tab = super.newTab();
        // TabHolder expects this layout to contain android.R.id.text1 and viewTabLine.
        tab.setCustomView(R.layout.ui_tab_layout);
        return tab;
    }

    @Override
    public void addTab(@NonNull Tab tab)
    {
        // TabLayout's single-argument addTab routes through addTab(tab, boolean), so the override
        // below also styles tabs added this way.
        super.addTab(tab);
    }

    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected)
    {
        // Applies the unselected look to each added tab that is not selected; failures are
        // swallowed silently.
        super.addTab(tab, setSelected);
        // A selected tab was already styled by the selection listener while super.addTab selected
        // it.
        if (tab.isSelected())
        {
            return;
        }
        try
        {
            TabHolder holder = new TabHolder(tab.getCustomView());
            // Unlike onTabUnselected, no text colour is set here, so the layout's own text colour
            // applies until a first deselection.
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
            holder.lineView.setVisibility(INVISIBLE);
            if (normalBold)
            {
                holder.titleView.setTypeface(null, Typeface.BOLD);
            }
            else
            {
                holder.titleView.setTypeface(null, Typeface.NORMAL);
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Looks up the title and underline inside a tab's custom view. It is built fresh on each
     * styling call and is not cached.
     */
    public class TabHolder
    {
        public View lineView;
        public TextView titleView;

        public TabHolder(View view)
        {
            // Either lookup yields null if the custom view lacks that id, and the catch block in
            // every caller absorbs the resulting exception.
            this.titleView = view.findViewById(android.R.id.text1);
            this.lineView = view.findViewById(R.id.viewTabLine);
        }
    }
}
