package app.core.module.mine.helper;

import java.util.Locale;

import app.mine.bean.TimeBean;

/**
 * Turns remaining times into text or into a TimeBean for the order countdowns.
 */
public class CountdownFormatter {

    public static String padTwoDigits(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * Seconds left, as "3天5小时" or, under a day, "5小时20分钟".
     */
    public static String format(long seconds) {
        long day = seconds / 86400, hour = seconds % 86400 / 3600, minute = seconds % 3600 / 60;
        return day > 0 ? day + "天" + hour + "小时" : hour + "小时" + minute + "分钟";
    }

    /**
     * Milliseconds left as hours (not capped at a day), minutes and seconds.
     */
    public static TimeBean toTimeBean(long millis) {
        long seconds = millis / 1000;
        return new TimeBean((int) (seconds / 3600), (int) (seconds % 3600 / 60), true, (int) (seconds % 60));
    }

    /**
     * Milliseconds left as hours and minutes only.
     */
    public static TimeBean toTimeBeanCompact(long millis) {
        long minutes = millis / 60000;
        return new TimeBean((int) (minutes / 60), (int) (minutes % 60), true);
    }
}
