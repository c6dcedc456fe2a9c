/*
 * Image view acting as a checkbox, where the checked flag chooses between an on drawable and an
 * off drawable. Both drawables can be set from XML or through setResources. ACTION_UP toggles the
 * flag and notifies the listener unless setEnable turned toggling off. setState sets the flag from
 * code and also notifies.
 */
package com.renvonia.lib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.renvonia.lib.ui.R;

public class RhCheckBox extends AppCompatImageView
{

    private boolean checked = false;
    private int offResId = R.drawable.ic_cart_unchecked;
    private int onResId = R.drawable.ic_cart_checked;
    private boolean enabled = true;
    private OnStateChangeListener listener;

    public RhCheckBox(Context context)
    {
        this(context, null);
    }

    public RhCheckBox(Context context, AttributeSet attrs)
    {
        this(context, attrs, -1);
    }

    public RhCheckBox(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        // Without attrs, the field defaults above apply.
        if (attrs != null)
        {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CheckBox);
            offResId = ta.getResourceId(R.styleable.CheckBox_cb_offDrawable,
                    R.drawable.ic_cart_unchecked);
            onResId = ta.getResourceId(R.styleable.CheckBox_cb_onDrawable,
                    R.drawable.ic_cart_checked);
            checked = ta.getBoolean(R.styleable.CheckBox_cb_state, false);
            ta.recycle();
        }

        // Shows the drawable for the initial state; the listener is still null here, so nothing is
        // notified.
        setState(checked);

        // Setting a click listener makes the view clickable, so ImageView's onTouchEvent accepts
        // ACTION_DOWN and the later ACTION_UP reaches onTouchEvent.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });
    }

    /**
     * Re-applies the current state so the new drawable shows at once; this also notifies the
     * listener with the unchanged state.
     */
    public void setResources(int onRes, int offRes)
    {
        this.onResId = onRes;
        this.offResId = offRes;
        setState(checked);
    }

    public boolean getState()
    {
        return checked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // When disabled, touches get ImageView's default handling and the state never toggles.
        if (!enabled)
        {
            return super.onTouchEvent(event);
        }
        // ACTION_UP is consumed here without calling super, so the view's own click handling,
        // including the empty listener, never runs.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            checked = !checked;
            setImageResource(checked ? onResId : offResId);
            if (listener != null)
            {
                listener.onStateChanged(checked);
            }

            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only gates touch toggling; setState still works while disabled.
     */
    public void setEnable(boolean b)
    {
        enabled = b;
    }

    public void setOnStateChangeListener(OnStateChangeListener l)
    {
        this.listener = l;
    }

    /**
     * Notifies the listener even when b equals the current state.
     */
    public void setState(boolean b)
    {
        checked = b;
        if (checked)
        {
            setImageResource(onResId);
        }
        else
        {
            setImageResource(offResId);
        }

        if (listener != null)
        {
            listener.onStateChanged(checked);
        }
    }

    public interface OnStateChangeListener
    {
        void onStateChanged(boolean state);
    }

}
