// Obfuscated alias of haibin CalendarView's Calendar (com.haibin.calendarview.Calendar), with the
// short member names the app calls, each handing on to the real getter or setter. The calendar
// views hand out their day cells as this type, which is what the app's renderers override with.
package f.p.a;

import com.haibin.calendarview.Calendar;

public class c_2 extends Calendar {

    /** Alias of Calendar.Scheme. */
    public static class a extends Calendar.Scheme {
        public void f(String other) {
            setOther(other);
        }
    }

    public int x() {
        return getYear();
    }

    public int n() {
        return getMonth();
    }

    public int i() {
        return getDay();
    }

    public boolean A() {
        return isCurrentDay();
    }

    public boolean C() {
        return isCurrentMonth();
    }

    public boolean F() {
        return isWeekend();
    }

    public String p() {
        return getScheme();
    }

    public int q() {
        return getSchemeColor();
    }

    public String l() {
        return getLunar();
    }

    public String t() {
        return getSolarTerm();
    }

    public long u() {
        return getTimeInMillis();
    }

    public void X(int year) {
        setYear(year);
    }

    public void P(int month) {
        setMonth(month);
    }

    public void J(int day) {
        setDay(day);
    }

    public void R(int color) {
        setSchemeColor(color);
    }

    public void Q(String scheme) {
        setScheme(scheme);
    }

    public void e(Calendar.Scheme scheme) {
        addScheme(scheme);
    }

    public void c(int color, String text) {
        addScheme(color, text);
    }
}
