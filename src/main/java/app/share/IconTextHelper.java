/*
 * Builds a SpannableString that puts a drawable, wrapped in IconSpan, in front of text;
 * getInstance lazily creates one shared instance under a class lock.
 */
package app.share;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

public class IconTextHelper {

    private static IconTextHelper instance;

    private IconTextHelper() {
    }

    public static IconTextHelper getInstance() {
        if (instance == null) {
            synchronized (IconTextHelper.class) {
                if (instance == null) {
                    instance = new IconTextHelper();
                }
            }
        }
        return instance;
    }

    public static SpannableString createIconText(Drawable drawable, String text) {
        String imageKey = "  ";
        SpannableString ss = new SpannableString(imageKey + text);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        IconSpan imageSpan = new IconSpan(drawable);
        // The span covers only the first of the two leading spaces, which leaves the second as a
        // gap before the text.
        ss.setSpan(imageSpan, 0, imageKey.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


}
