/*
 * Styles one string in two parts split at index num. The head [0, num) gets size1 dip and color1.
 * The tail [num, length) gets size2 dip, and is bold only in createHighlightText. num must lie
 * between 0 and the string length, or setSpan throws.
 */
package app.share;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpanUtils2 {

    public static SpannableString createHighlightText(int size1,int size2,int num,String buyDepositNumStr,int color1){
        SpannableString span1 = new SpannableString(buyDepositNumStr);
        int all = span1.length();
        AbsoluteSizeSpan headSizeSpan = new AbsoluteSizeSpan(size1, true);
        // Example: "¥99" with num 1 shows "¥" at size1 in color1 and "99" in bold at size2.
        span1.setSpan(headSizeSpan, 0, num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan style1 = new StyleSpan(Typeface.BOLD);
        span1.setSpan(style1, num, all, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置字体大小 true表示单位是dip
        AbsoluteSizeSpan ss = new AbsoluteSizeSpan(size2, true);
        span1.setSpan(ss, num, all, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体颜色
        span1.setSpan(new ForegroundColorSpan(color1), 0, num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span1;
    }

    public static SpannableString createSizedText(int size1,int size2,int num,String str,int color1){
        SpannableString span1 = new SpannableString(str);
        int all = span1.length();
        AbsoluteSizeSpan headSizeSpan = new AbsoluteSizeSpan(size1, true);
        span1.setSpan(headSizeSpan, 0, num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan ss = new AbsoluteSizeSpan(size2, true);
        // Uses the same split as createHighlightText without the bold span, so the tail keeps the
        // view's typeface.
        span1.setSpan(ss, num, all, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new ForegroundColorSpan(color1), 0, num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span1;
    }




}
