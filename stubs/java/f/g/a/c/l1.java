// Stand-in for utilcode's TimeUtils (com.blankj.utilcode.util.TimeUtils) under its obfuscated name.
package f.g.a.c;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

public final class l1 {
    public static String c(Date date, String pattern) { return TimeUtils.date2String(date, pattern); }
    public static String Q0(long millis, String pattern) { return TimeUtils.millis2String(millis, pattern); }
    public static boolean M0(Date date) { return TimeUtils.isToday(date); }
}
