/*
 * Title bar built from an inflated binding layout whose left icon closes the hosting Activity. The
 * constructor inflates first and only then applies the XML attributes, because parseAttributes
 * writes into the binding's views. Callers reach the right-side icon and text through getters and
 * can replace the centre title.
 */
package com.renvonia.lib.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvonia.lib.ui.R;
import com.renvonia.lib.ui.databinding.UiInTitleBarBinding;

import com.blankj.utilcode.util.StringUtils;
import app.base.click.DebounceClickListener;

public class InTitleBar extends ConstraintLayout
{

    private UiInTitleBarBinding binding;

    /**
     * Only the XML-inflation constructor exists, so the bar cannot be created in code from just a
     * Context.
     */
    public InTitleBar(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        initViews(context);

        parseAttributes(context, attrs);
    }

    private void initViews(Context context)
    {
        // The two-argument binding inflate attaches the layout's children directly to this view.
        binding = UiInTitleBarBinding.inflate(LayoutInflater.from(context), this);

        DebounceClickListener click = new DebounceClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                // With a context that is not an Activity, such as a wrapped one, the back icon
                // does nothing.
                if (context instanceof Activity)
                {
                    ((Activity) context).finish();
                }
            }
        };
        binding.leftBackIcon.setOnClickListener(click);
    }

    private void parseAttributes(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InTitleBar);
        // 0 means leftImg was not set, and the layout's default icon then stays.
        int resourceId = typedArray.getResourceId(R.styleable.InTitleBar_leftImg, 0);
        String title = typedArray.getString(R.styleable.InTitleBar_title);
        typedArray.recycle();
        if (resourceId > 0)
        {
            binding.leftBackIcon.setImageResource(resourceId);
        }
        // A missing or empty title keeps whatever text the layout already shows.
        if (!StringUtils.isEmpty(title))
        {
            binding.titleCenterText.setText(title);
        }
    }

    public ImageView getRightImage()
    {
        return binding.barRightIcon;
    }

    public TextView getRightText()
    {
        return binding.titleRightText;
    }

    public void setCenterTitle(String title)
    {
        binding.titleCenterText.setText(title);
    }

}
