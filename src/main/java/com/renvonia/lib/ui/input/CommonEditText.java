/*
 * An AppCompatEditText that regroups its text with a separator sign at chosen group sizes,
 * rebuilding the text inside onDraw whenever it differs from the last formatted value.
 * setSeparator stores the sign and sizes and widens the length filter that getMaxLength reads, and
 * getTextValue returns the trimmed text with signs removed. With no group sizes, drawing is
 * unchanged.
 */
package com.renvonia.lib.ui.input;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.StringUtils;

import java.lang.reflect.Field;

/**
 * 输入框文本 根据分隔位置自动划分。
 */
public class CommonEditText extends AppCompatEditText {

    /**
     * Holds the text onDraw last produced; because the setText inside onDraw matches it, the
     * redraw that follows does not reformat again.
     */
    private String mPreviousText = "";    // 记录前一文本
    private int[] separators = new int[0]; // 分割符位置，如果不为null：每几位用分隔符分割
    private String separatorSign = "";

    public CommonEditText(Context context) {
        super(context);
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int[] cumulate(int[] pcs) {
        // Turns group sizes into running totals, which are the indexes where a sign goes: {3, 4,
        // 4} gives {3, 7, 11}.
        int[] newarray = new int[pcs.length];
        for (int i = 0; i < pcs.length; i++) {
            if (i == 0) {
                newarray[i] = pcs[i];
            } else {
                newarray[i] = newarray[i - 1] + pcs[i];
            }
        }
        return newarray;
    }

    public void setSeparator(String sign, int[] separator) {
        this.separatorSign = sign;
        this.separators = separator;
        // Adds the group count minus one to the current limit: a max of 11 with {3, 4, 4} becomes
        // 13, the length of "123 4567 8901". Adding in long and clamping keeps an unlimited
        // Integer.MAX_VALUE from overflowing.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter((int) Math.min((long) getMaxLength() + separators.length - 1, Integer.MAX_VALUE))});
    }

    /**
     * 获取最大输入长度，通过反射读取。
     */
    public int getMaxLength() {
        // Stays Integer.MAX_VALUE when no LengthFilter is installed or the reflective read fails;
        // if there are several such filters, the last one read wins.
        int maxLen = Integer.MAX_VALUE;
        try {
            InputFilter[] filters = this.getFilters();
            for (InputFilter filter : filters) {
                Class<?> c = filter.getClass();
                if (c.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] f = c.getDeclaredFields();
                    for (Field field : f) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            maxLen = (Integer) field.get(filter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxLen;
    }

    public String getTextValue() {
        String replace = getText().toString().trim();
        if ("".equals(separatorSign)) {
            return replace;
        }
        return replace.replace(separatorSign, "");
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (separators != null && separators.length != 0) {
            String mNewText = getText().toString();
            if (!mPreviousText.equals(getText().toString())) {
                int index = getSelectionStart();
                // 光标是否不在末尾
                boolean aDelete = index != mNewText.length();

                // If the stripped texts match while the cursor is mid-text, the edit removed only
                // a separator. In that case the character before the cursor is deleted as well,
                // and the cursor steps back one place.
                String mDealedNewText = getText().toString().replace(separatorSign, "");
                mPreviousText = mPreviousText.replace(separatorSign, "");

                if (aDelete && StringUtils.equals(mDealedNewText, mPreviousText)) {
                    if (index > 0) {
                        getText().delete(index - 1, index);
                        index = index - 1;
                    }
                }
                String newText = getText().toString().replace(separatorSign, "");
                // 累加分割符
                int[] cumulateSeparates = cumulate(separators);
                if (aDelete) {
                    for (int i = 0; i < cumulateSeparates.length; i++) {
                        // When the stripped text grew, the cursor moves one place right for each
                        // boundary where the cursor equals that running total plus the signs up to
                        // it.
                        if ((newText.length() > mPreviousText.length()) && (index == cumulateSeparates[i] + (i + 1))) {
                            index = index + 1;
                        }
                    }
                }
                int len = newText.length();
                StringBuffer sb = new StringBuffer(); // 根据累加好的分割符，拼接成特殊格式的编码
                // A sign goes before each character whose index is a running total, so
                // "12345678901" with {3, 7, 11} becomes "123 4567 8901". A total equal to the
                // length adds no trailing sign.
                for (int i = 0; i < len; i++) {
                    for (int j = 0; j < cumulateSeparates.length; j++) {
                        if (i == cumulateSeparates[j]) {
                            sb.append(separatorSign);
                            break;
                        }
                    }
                    sb.append(newText.charAt(i));
                }
                this.setText(sb);
                mPreviousText = getText().toString();
                // For a mid-text edit, the adjusted cursor is clamped into the new text; otherwise
                // it is sent to the end.
                if (aDelete) {
                    if (index < 0) {
                        index = 0;
                    }
                    if (index > getText().length()) {
                        index = getText().length();
                    }
                    setSelection(index);
                } else {
                    setSelection(getText().length());
                }
            }
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }

    }

}
