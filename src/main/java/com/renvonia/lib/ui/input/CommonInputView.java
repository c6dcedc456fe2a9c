/*
 * A LinearLayout input field that inflates view_common_input into itself and wires its
 * CommonEditText, clear icon, underline and error text together. init finds the children, applies
 * XML attributes to the edit text, and only then binds listeners. Typing hides any shown error and
 * shows the clear icon while the field is focused and holds text; tapping the icon empties it. One
 * OnEditTextListener receives focus and text events together with this view.
 */
package com.renvonia.lib.ui.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvonia.lib.ui.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class CommonInputView extends LinearLayout {

    /**
     * Every callback passes this view first, so one listener can tell several inputs apart.
     */
    public interface OnEditTextListener {

        void afterTextChanged2(final CommonInputView view, Editable s);

        void onFocusChanged(CommonInputView view, boolean hasFocus);

        void onTextChanged2(final CommonInputView view, CharSequence s, int start, int before, int count);

    }

    private CommonEditText editText;

    private ImageView clearButton;

    private View underline;

    private TextView errorText;

    /**
     * Only one listener is held; setOnEditTextListener replaces it, and every call site checks it
     * for null.
     */
    private OnEditTextListener listener;

    public CommonInputView(Context context) {
        this(context, null);
    }

    public CommonInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public static void applyClearButtonState(final CommonInputView commonInputView, boolean enable) {
        commonInputView.setClearButtonEnabled(enable);
    }

    private void bindListeners() {
        final CommonInputView commonInputView = this;
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus change, the icon shows only if the field holds text after trimming and
                // separator removal, so a field of spaces keeps it hidden.
                applyClearButtonState(commonInputView, !StringUtils.isEmpty(editText.getTextValue()) && hasFocus);
                if (hasFocus) {
                    editText.performClick();
                }
                if (listener != null) {
                    listener.onFocusChanged(commonInputView, hasFocus);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.afterTextChanged2(commonInputView, s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change hides a shown error. This icon test uses the raw length
                // including separators, unlike the focus handler.
                clearError();
                applyClearButtonState(commonInputView, s.length() > 0 && editText.hasFocus());
                if (listener != null) {
                    listener.onTextChanged2(commonInputView, s, start, before, count);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text runs onTextChanged with length 0, which hides this icon again.
                setInputText("");
            }
        });
    }

    private void init(final Context context, AttributeSet attrs) {
        // Inflated with this as parent and attached, so the layout's views become its children;
        // the lookups must precede applyAttributes, which uses editText.
        LayoutInflater.from(context).inflate(R.layout.view_common_input, this);
        editText = findViewById(R.id.et_common_input_input);
        clearButton = findViewById(R.id.iv_common_input_clear_text);
        underline = findViewById(R.id.view_common_input_underline);
        errorText = findViewById(R.id.tv_common_input_error_msg);
        applyAttributes(context, attrs);
        // Bound last, so nothing done while applying attributes reaches the listeners.
        bindListeners();
    }

    /**
     * 是否是空字符串: null; ""; " "
     */
    public static boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0, len = text.length(); i < len; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonInputView);

        //输入框类型配置（普通类型，数字键盘，密码类型，小数）
        int inputType = a.getInt(R.styleable.CommonInputView_civ_inputType, 0);
        // 1 selects digits, 2 password text and 3 a decimal number; 0 or any other value keeps the
        // layout's input type.
        switch (inputType) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }

        //提示语配置
        String hintText = a.getString(R.styleable.CommonInputView_civ_hintText);
        editText.setHint(hintText);

        //提示语颜色配置
        int hintColor = a.getColor(R.styleable.CommonInputView_civ_hintTextColor,
                ContextCompat.getColor(getContext(), R.color.color_03));
        editText.setHintTextColor(hintColor);

        //输入框文字文本大小配置
        float textSize = a.getDimensionPixelSize(R.styleable.CommonInputView_civ_inputTextSize,
                SizeUtils.dp2px(20.0F));
        // The size arrives in pixels (default 20dp converted) and is set as pixels, so it is not
        // scaled again.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //输入框文字文本颜色配置
        int textColor = a.getColor(R.styleable.CommonInputView_civ_inputTextColor,
                ContextCompat.getColor(getContext(), R.color.color_01));
        editText.setTextColor(textColor);

        //输入框文字最大长度限制
        int maxLength = a.getInt(R.styleable.CommonInputView_civ_inputMaxLength, 10000);
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        // Replaces all existing filters with this limit, default 10000. It must be set before
        // setSplit runs, because setSeparator reads it back through getMaxLength to widen it.
        editText.setFilters(new InputFilter[]{lengthFilter});

        final boolean separatorEnable = a.getBoolean(R.styleable.CommonInputView_civ_inputSplitEnabled, false);
        if (separatorEnable) {
            // The split mode is an integer array resource of group sizes; -1 means the attribute
            // is absent, so no splitting is applied even when enabled.
            int separatorRes = a.getResourceId(R.styleable.CommonInputView_civ_inputSplitMode, -1);
            if (separatorRes != -1) {
                setSplit(getResources().getIntArray(separatorRes));
            }
        }
        a.recycle();
    }

    private void setClearButtonEnabled(boolean enable) {
        // GONE rather than INVISIBLE, so the icon's space collapses when it is hidden.
        clearButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void clearError() {
        // Returns at once while no error is shown, which is the case for most calls made from
        // onTextChanged.
        if (errorText.getVisibility() != VISIBLE) {
            return;
        }
        underline.setBackgroundColor(Color.parseColor("#D9D9D9"));
        errorText.setText("");
        errorText.setVisibility(GONE);
    }

    public CommonEditText getEditText() {
        return editText;
    }

    public String getInputText() {
        return editText.getTextValue();
    }

    public void showError(String errorMsg) {
        // Null, empty or whitespace-only messages clear the error instead of showing it.
        if (isBlank(errorMsg)) {
            clearError();
        } else {
            underline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_06));
            errorText.setText(errorMsg);
            errorText.setVisibility(VISIBLE);
        }
    }

    public void setInputText(String text) {
        if (text == null) {
            text = "";
        }
        // setText fires the text watcher, so any shown error is cleared and the icon state is
        // refreshed.
        editText.setText(text);
    }

    public void setOnEditTextListener(OnEditTextListener listener) {
        this.listener = listener;
    }

    public void setSplit(int[] split) {
        // Always uses a single space as the sign, which getInputText strips back out.
        editText.setSeparator(" ", split);
    }

    /**
     * The static accessors expose the private edit text and listener to code outside the instance.
     */
    public static CommonEditText editTextOf(CommonInputView commonInputView) {
        return commonInputView.editText;
    }

    public static OnEditTextListener getListener(CommonInputView commonInputView) {
        return commonInputView.listener;
    }
}
