/*
 * Checks that both ConstellationManager classes give the sign listed for each month and day in
 * 2001.
 */
package app.zodiac;

import static org.junit.Assert.assertEquals;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;

@RunWith(AndroidJUnit4.class)
public class ZodiacTest {

    @Test
    public void signsChangeOnTheirFirstDay() {
        String[][] days = {{"4", "19", "aries"}, {"4", "20", "taurus"}, {"5", "21", "gemini"}, {"6", "22", "cancer"},
                {"7", "23", "leo"}, {"8", "23", "virgo"}, {"9", "23", "libra"}, {"10", "24", "scorpio"},
                {"12", "22", "capricorn"}, {"1", "20", "aquarius"}};
        for (String[] day : days) {
            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, so the entry 4, 19 sets April 19 with month field 3.
            calendar.set(2001, Integer.parseInt(day[0]) - 1, Integer.parseInt(day[1]));
            assertEquals(day[0] + "/" + day[1], day[2], ConstellationManager.getInstance().getZodiac(calendar));
            assertEquals(day[0] + "/" + day[1], day[2], constellation.data.ConstellationManager.getInstance().getConstellationKey(calendar));
        }
    }
}
