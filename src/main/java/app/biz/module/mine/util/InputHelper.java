package app.biz.module.mine.util;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * Money input: digits with at most two decimals and no leading zeros, such as "0.5" or "120.05".
 */
public class InputHelper {

    public static void apply(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // An edit that would leave anything else in the field is refused: the replaced text stays.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return result.matches("(0|[1-9]\\d*)(\\.\\d{0,2})?|") ? null : dest.subSequence(dstart, dend);
        }});
    }
}
