package constellation.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.fennovel.kmwnl.module.calendar.bean.HolidaysBean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import app.lunar.PreferenceUtils;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class HolidayManagerTest {

    @Test
    public void fetchedHolidaysAreKeptForTheMonthView() throws Exception {
        StandInServer server = StandInServer.start();
        HolidayManager.getInstance().fetchHolidays();
        // The poll makes up to 300 rounds of 10 ms, about three seconds, and idles the main looper
        // each round so callbacks posted by the fetch run.
        for (int i = 0; i < 300 && PreferenceUtils.getStringValue("sp_key_wnl_holiday").isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        HolidaysBean bean = HolidayManager.getInstance().getHolidays();
        assertNotNull(bean);
        Map<String, Integer> marks = new HashMap<>();
        // Dates are used as keys, so a date listed twice keeps only its last status.
        for (HolidaysBean.Holidays day : bean.getHolidays()) {
            marks.put(day.getDate(), day.getStatus());
        }
        // the server's days off (1) and working days (2) of this year and the next
        int year = LocalDate.now().getYear();
        Map<String, Integer> expected = new HashMap<>();
        JsonObject data = server.dataFile("holidays.json").getAsJsonObject();
        // "rest" dates map to status 1 and "work" dates to status 2. The year is read from the
        // first four characters of each date, and only this year and next are kept.
        for (String kind : new String[]{"rest", "work"}) {
            for (JsonElement date : data.getAsJsonArray(kind)) {
                int y = Integer.parseInt(date.getAsString().substring(0, 4));
                if (y == year || y == year + 1) {
                    expected.put(date.getAsString(), kind.equals("rest") ? 1 : 2);
                }
            }
        }
        // a year the data lacks: its fixed-date days off
        for (int y = year; y <= year + 1; y++) {
            // A year counts as missing when the rest array's JSON text has no quoted string
            // starting with that year and a dash. Such a year is expected to get the listed
            // month-day pairs as days off.
            if (!data.getAsJsonArray("rest").toString().contains("\"" + y + "-")) {
                for (String md : new String[]{"01-01", "05-01", "10-01", "10-02", "10-03"}) {
                    expected.put(y + "-" + md, 1);
                }
            }
        }
        // Comparing whole maps fails on any extra, missing or differently marked date.
        assertEquals(expected, marks);
    }
}
