package com.fennovel.kmwnl.module.calendar;

import static app.login.LoginTest.await;
import static com.fennovel.kmwnl.schedule.RemindTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.module.home.HomepageActivity;
import com.fennovel.kmwnl.core.db.CalendarDatabase;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.module.almanac.AlmanacActivity;
import com.fennovel.kmwnl.module.calendar.adapter.viewholder.CalendarViewHolder;
import com.fennovel.kmwnl.module.calendar.bean.HolidaysBean;
import com.fennovel.kmwnl.oneiromancy.OneiromancySeachActivity;
import com.fennovel.kmwnl.oneiromancy.YearDetitleActivity;
import com.fennovel.kmwnl.schedule.AddTimeActivity;
import com.fennovel.kmwnl.schedule.RemindListActivity;
import com.fennovel.kmwnl.schedule.RemindType1Activity;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Locale;

import app.calendar.almanac.AlmanacRepository;
import app.calendar2.WeatherCacheManager;
import app.home.tab.TabPaths;
import constellation.data.HolidayManager;
import standin.StandInServer;
import weather.city.manager.AreaManager;

@RunWith(AndroidJUnit4.class)
public class CalendarTabTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        AreaManager.getInstance().addBeijingArea();
    }

    /**
     * Builds the home screen, asserts that the switch to the calendar tab succeeded, and idles the
     * main looper so that work posted by the switch has run before a test reads any view.
     */
    private static HomepageActivity openTab() {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        assertTrue(home.switchTab(TabPaths.CALENDAR_TAB));
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The tab's card of a status (1000 month, 1001 lunar, 1004 sign, 1006 that year, 1008 reminders), or null. */
    private static RecyclerView.ViewHolder card(Activity home, int status) {
        // Az is the tab's card list; the lookup is delegated to the list-based overload.
        return card((RecyclerView) home.findViewById(R.id.Az), status);
    }

    /**
     * Forces a layout so holders get bound: the list is measured at an exact 1080 px width (the
     * height spec 0 is UNSPECIFIED) and laid out 8000 px tall. It then returns the holder at the
     * first adapter position whose view type equals the status. The result is null when no item
     * has that type, or when that position has no bound holder after layout.
     */
    private static RecyclerView.ViewHolder card(RecyclerView list, int status) {
        list.scrollToPosition(0); // the cards from the top: the news card, last, fills all the height it is given
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == status) {
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    @Test
    public void theMonthMarksTheServersDaysOffAndTheTitleFollowsThePickedDay() throws Exception {
        HomepageActivity home = openTab();
        TextView title = home.findViewById(R.id.mJ);
        // %tY gives the four-digit year and %<tm and %<td the two-digit month and day, with <
        // reusing the same Calendar argument. This matches the zero-padded title format.
        String today = String.format(Locale.CHINA, "%tY年%<tm月%<td日", Calendar.getInstance());
        assertEquals(today, title.getText().toString());
        await(() -> HolidayManager.getInstance().getHolidays() != null);
        HolidaysBean.Holidays dayOff = null;
        for (HolidaysBean.Holidays day : HolidayManager.getInstance().getHolidays().getHolidays()) {
            // Status 1 is a day off; the dayOff == null check keeps the first such day in list
            // order. The test assumes the list has at least one.
            if (dayOff == null && day.getStatus() == 1) {
                dayOff = day;
            }
        }
        // Dates are "yyyy-MM-dd", so the three parts stay zero-padded strings. They are parsed to
        // ints for scrolling but reused raw to build the title text.
        String[] ymd = dayOff.getDate().split("-");
        CalendarView month = ((CalendarViewHolder) card(home, 1000)).calendarView;
        // the user moves the month to the day off: the day carries the "休" mark and the tab's title follows
        await(() -> {
            // The scroll is repeated inside the poll because the month may not be ready to move on
            // the first attempt. The check passes once the selected day's scheme is the "休" mark.
            month.scrollToCalendar(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            return "休".equals(month.getSelectedCalendar().getScheme());
        });
        await(() -> (ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日").contentEquals(title.getText()));

        // back to today
        View todayButton = home.findViewById(R.id.Q9);
        // The today button is expected to be visible while the picked day is not today.
        assertEquals(View.VISIBLE, todayButton.getVisibility());
        todayButton.performClick();
        await(() -> today.contentEquals(title.getText()) && month.getSelectedCalendar().isCurrentDay());
    }

    @Test
    public void theTitlesDateDialogOpensOnTheDayAndKeepsItWhenOnlyTheMonthOrTheYearChanges() throws Exception {
        HomepageActivity home = openTab();
        TextView title = home.findViewById(R.id.mJ);
        // The cached day is cloned so that rolling it below leaves the weather cache's own
        // Calendar untouched.
        Calendar day = (Calendar) WeatherCacheManager.getInstance().getWeatherCache().getCalendar().clone();
        // the month wheel one row up (a month back), then the year wheel one row down (a year on)
        for (int[] step : new int[][]{{R.id.picker_month, Calendar.MONTH, -1}, {R.id.picker_year, Calendar.YEAR, 1}}) {
            home.findViewById(R.id.Ss).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each time it opens, the dialog's day wheel must still show the tracked day, and its
            // selected row starts with the two-digit day and "日".
            String dayRow = ((TextView) ((ViewGroup) dialog.findViewById(R.id.picker_day)).getChildAt(1)).getText().toString();
            assertTrue(dayRow, dayRow.startsWith(String.format(Locale.CHINA, "%td日", day)));
            ((ViewGroup) dialog.findViewById(step[0])).getChildAt(1 + step[2]).performClick();
            dialog.findViewById(R.id.tv_confirm).performClick();
            // roll changes only the given field without carrying into larger ones. For example,
            // rolling MONTH by -1 in January gives December of the same year, and the title is
            // expected to match that.
            day.roll(step[1], step[2]);
            await(() -> String.format(Locale.CHINA, "%tY年%<tm月%<td日", day).contentEquals(title.getText()));
        }
        // Leaves the tab on today when the test ends.
        home.findViewById(R.id.Q9).performClick();   // back to today
    }

    @Test
    public void aYearWithoutThePickedDayLandsOnTheDayTheWheelShows() throws Exception {
        HomepageActivity home = openTab();
        TextView title = home.findViewById(R.id.mJ);
        CalendarView month = ((CalendarViewHolder) card(home, 1000)).calendarView;
        await(() -> {
            // 2028 is a leap year, so the 29th of February exists and the title can land on it
            // before the year is changed.
            month.scrollToCalendar(2028, 2, 29);
            return "2028年02月29日".contentEquals(title.getText());
        });
        home.findViewById(R.id.Ss).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.picker_year)).getChildAt(0).performClick();   // 2027
        // 2027 has no 29th of February, so the day wheel's selected row must show 28 instead; the
        // first three characters are compared, "28日".
        assertEquals("28日", ((TextView) ((ViewGroup) dialog.findViewById(R.id.picker_day)).getChildAt(1)).getText().toString().substring(0, 3));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming then lands on the day the wheel shows, not the day that was picked before.
        await(() -> "2027年02月28日".contentEquals(title.getText()));
        home.findViewById(R.id.Q9).performClick();   // back to today
    }

    @Test
    public void theReminderCardShowsItsLinkAgainWhenTheRemindersAreDeleted() throws Exception {
        HomepageActivity home = openTab();
        // The l button adds a reminder; the AddTimeActivity it starts is picked up from the home
        // screen.
        home.findViewById(R.id.l).performClick();
        AddTimeActivity add = open(home, AddTimeActivity.class);
        ((EditText) add.findViewById(R.id.ry)).setText("复诊");
        // Each row opens its picker, and hx confirms the picker's value. As in RemindTest, this
        // sets the start to today and the reminder to now.
        for (int row : new int[]{R.id.xy, R.id.wy}) {
            add.findViewById(row).performClick();
            add.findViewById(R.id.hx).performClick();
        }
        add.findViewById(R.id.G9).performClick();
        await(add::isFinishing);
        // The reminder card may not be bound yet and its rows fill in asynchronously, so the poll
        // asks for both the card and at least one row.
        await(() -> card(home, 1008) != null && ((RecyclerView) card(home, 1008).itemView.findViewById(R.id.lu)).getChildCount() > 0);
        ((RecyclerView) card(home, 1008).itemView.findViewById(R.id.lu)).getChildAt(0).performClick();

        // every reminder deleted from the reminder list
        RemindListActivity list = open(home, RemindListActivity.class);
        // The list's reminders arrive asynchronously. The list is then measured unspecified and
        // laid out 8000 px tall so that every row has a holder to click.
        await(() -> list.recyclerView.getAdapter().getItemCount() > 0);
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 8000);
        // For each row: its detail opens, l9 opens the delete sheet, AI confirms, and the detail
        // finishes before the next row is tried.
        for (int i = 0; i < list.recyclerView.getAdapter().getItemCount(); i++) {
            list.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            RemindType1Activity detail = open(list, RemindType1Activity.class);
            await(() -> ((TextView) detail.findViewById(R.id.lJ)).getText().length() > 0);
            detail.findViewById(R.id.l9).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.AI).performClick();
            await(detail::isFinishing);
        }
        // Once every reminder is deleted, the card's row list must be empty and the WH link shown
        // again.
        await(() -> {
            View reminders = card(home, 1008).itemView;
            return ((RecyclerView) reminders.findViewById(R.id.lu)).getChildCount() == 0
                    && reminders.findViewById(R.id.WH).getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void theLunarCardShowsTheDaysYiJiAndOpensTheAlmanac() throws Exception {
        HomepageActivity home = openTab();
        Calendar day = WeatherCacheManager.getInstance().getWeatherCache().getCalendar();
        // The repository gives the day's jianChu and jiaZi. These two values key the taboo table,
        // and the row they select is the reference for both the lunar card and the almanac.
        DBTabooModel key = AlmanacRepository.getInstance().getTaboo(day);
        DBTabooModel taboo = CalendarDatabase.getInstance(home).tabooDao().queryTaboo(key.getJianChu(), key.getJiaZi());
        View lunar = card(home, 1001).itemView;
        assertEquals(taboo.getAppropriate(), ((TextView) lunar.findViewById(R.id.jK)).getText().toString());

        lunar.performClick();
        AlmanacActivity almanac = open(home, AlmanacActivity.class);
        // In the almanac's own list, the first item of view type 0 holds the same yi (jK) and ji
        // (rH) texts as the database row.
        View almanacCard = card((RecyclerView) almanac.findViewById(R.id.tz), 0).itemView;
        assertEquals(taboo.getAppropriate(), ((TextView) almanacCard.findViewById(R.id.jK)).getText().toString());
        assertEquals(taboo.getTaboo(), ((TextView) almanacCard.findViewById(R.id.rH)).getText().toString());
    }

    @Test
    public void theCardsOpenTheirScreens() throws Exception {
        HomepageActivity home = openTab();
        // "+" adds a reminder; the reminder card shows it and opens the reminder list
        String title = "复诊" + System.nanoTime();
        home.findViewById(R.id.l).performClick();
        AddTimeActivity add = open(home, AddTimeActivity.class);
        ((EditText) add.findViewById(R.id.ry)).setText(title);
        for (int row : new int[]{R.id.xy, R.id.wy}) {
            add.findViewById(row).performClick();
            add.findViewById(R.id.hx).performClick();
        }
        add.findViewById(R.id.G9).performClick();
        await(add::isFinishing);
        // The reminder card and its row list may both be missing while binding, so each step is
        // null-checked and the poll returns false until a row shows the title.
        await(() -> {
            RecyclerView.ViewHolder reminders = card(home, 1008);
            RecyclerView rows = reminders == null ? null : reminders.itemView.findViewById(R.id.lu);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                if (title.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.iK)).getText())) {
                    return true;
                }
            }
            return false;
        });
        ((RecyclerView) card(home, 1008).itemView.findViewById(R.id.lu)).getChildAt(0).performClick();
        open(home, RemindListActivity.class);

        // the page's cards: the 15 days of weather (before the news, which stays last), that year today, the dream
        // book, the sign picker
        await(() -> card(home, 1006) != null);
        // Card type 1003 is the weather card, and its Zz list must hold 15 days.
        assertEquals(15, ((RecyclerView) card(home, 1003).itemView.findViewById(R.id.Zz)).getAdapter().getItemCount());
        RecyclerView list = home.findViewById(R.id.Az);
        // The last adapter item must have type 1007, the news card, whose pager's first page is
        // titled "推荐".
        assertEquals(1007, list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1));
        ViewPager news = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.oL);
        assertEquals("推荐", news.getAdapter().getPageTitle(0));
        // In the that-year card, child 0 opens the year detail and child 1 opens the dream search.
        ViewGroup thatYear = (ViewGroup) card(home, 1006).itemView;
        thatYear.getChildAt(0).performClick();
        open(home, YearDetitleActivity.class);
        thatYear.getChildAt(1).performClick();
        open(home, OneiromancySeachActivity.class);
        // The sign card opens no activity; it shows the sign picker as a dialog.
        card(home, 1004).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
