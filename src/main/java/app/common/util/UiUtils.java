/*
 * Small view helpers: masking a phone number for display, coloring a product-type label, and
 * making ViewPager2 slower to start a swipe by raising its inner RecyclerView's touch slop through
 * reflection.
 */
package app.common.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class UiUtils {
    public static String maskPhone(String phone) {
        // Empty, short or already-masked input is returned as it is, so calling this twice does
        // not mask again.
        if (TextUtils.isEmpty(phone) || phone.length() < 11 || phone.contains("*")) {
            return phone;
        }
        // Replaces digits four to seven, so "13812345678" becomes "138****5678". Input with no run
        // of eleven digits is returned unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static void setTypeTextColor(TextView tvType, String proType) {
        // The label is upper-cased before matching. The first listed label falls through to the
        // default color.
        switch (proType.toUpperCase()) {
            case "青少年装":
                tvType.setTextColor(Color.parseColor("#699061"));
                break;
            case "婴幼儿装":
                tvType.setTextColor(Color.parseColor("#C76888"));
                break;
            case "闭眼购":
            default:
                tvType.setTextColor(Color.parseColor("#84713F"));
                break;
        }
    }

    // Triples the touch slop of ViewPager2's inner RecyclerView via reflection.
    public static void setPagerTouchSlop(ViewPager2 viewPager) {
        try {
            // The private fields are looked up by name on these exact classes. If a lookup or cast
            // throws, the empty catch leaves the slop unchanged.
            Field f = ViewPager2.class.getDeclaredField("mRecyclerView");
            f.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) f.get(viewPager);
            Field touchField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchField.setAccessible(true);
            int touchSlop = (int) touchField.get(recyclerView);
            // For example, a slop of 16 px becomes 48 px, so a drag must travel three times as far
            // before the pager starts scrolling.
            touchSlop *= 3;
            touchField.set(recyclerView, touchSlop);
        } catch (Exception e) {}
    }
}
