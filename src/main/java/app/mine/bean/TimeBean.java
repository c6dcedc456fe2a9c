/*
 * Plain holder for day, hour, minute and second counts; each constructor fills a different subset
 * and leaves the rest at 0.
 */
package app.mine.bean;

public class TimeBean {

    private int day;
    private int hour;
    private int minute;
    private int second;

    public TimeBean() {
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    @Override
    public String toString() {
        // Prints day, hour and minute only; second is not included in the text.
        return "TimeBean{day=" + day + ", hour=" + hour + ", minute=" + minute + "}";
    }

    public TimeBean(final int day, final int hour, final int minute) {
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public TimeBean(final int minute, final int second) {
        this.minute = minute;
        this.second = second;
    }

    /**
     * The boolean only tells this overload apart from (day, hour, minute), and its value is
     * ignored. So new TimeBean(2, 30, true) gives hour 2 and minute 30, with day and second 0.
     */
    public TimeBean(final int hour, final int minute, final boolean second) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * secondBool is likewise only an overload marker; the int second is what gets stored.
     */
    public TimeBean(final int hour, final int minute, final boolean secondBool, final int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

}
