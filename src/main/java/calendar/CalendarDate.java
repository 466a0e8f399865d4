/*
 * Holds a day as three plain ints with no range check, so month 13 or day 0 are stored as given.
 * Equality, hashing and ordering all use only year, month and day, so the scheme and its colour
 * ride along without affecting map or set lookups, and two days with different marks are equal.
 */
package calendar;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One day of the calendar view (month 1 to 12), with the mark ("scheme") a screen puts on it.
 * toString() is "yyyyMMdd", the key the screens' scheme maps use.
 */
public class CalendarDate implements Serializable, Comparable<CalendarDate> {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public CalendarDate() {
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /** Midnight of the day in the device's time zone. */
    public long getTimeInMillis() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field first; without it the current hour, minute, second and
        // millisecond would stay in the result.
        c.clear();
        // Calendar counts months from 0, so month 3 is passed as 2.
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    @Override
    public int compareTo(CalendarDate other) {
        // The key year*10000+month*100+day sorts by year, then month, then day while month and day
        // stay below 100; month 12, day 31 adds 1231, under the next year's step of 10000.
        return Integer.compare(year * 10000 + month * 100 + day,
                other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate c = (CalendarDate) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        // Same key as compareTo, so days that are equal hash alike.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        // Month and day are padded to two digits, so month 3 and day 7 give "0307" after the year;
        // the year itself is not padded.
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
