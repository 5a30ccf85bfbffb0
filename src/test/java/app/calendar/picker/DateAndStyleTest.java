/*
 * Drives two dialogs through Robolectric clicks. The date picker in lunar mode must return the
 * solar date of the lunar day picked. The full-screen style dialog must store calendar type 2 and
 * post 2 exactly once on the event bus.
 */
package app.calendar.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.calendar2.CalendarManager;
import app.common2.Types;
import app.device.EventBus;
import constellation.ui.FullScreenDialog;
import wnl.calendar.CalendarHelper;

@RunWith(AndroidJUnit4.class)
public class DateAndStyleTest {

    @Test
    public void pickingALunarDayGivesItsSolarDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CalendarHelper> chosen = new ArrayList<>();
        DateSelector selector = new DateSelector();
        // Each confirmed date is collected, and exactly one is expected.
        selector.setCallback(chosen::add);
        CalendarHelper start = new CalendarHelper();
        start.setDate(2024, 1, 10);     // 2024-02-10, 正月初一
        selector.showForDate(activity, start);
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((ViewGroup) dialog.findViewById(R.id.tab_selector)).getChildAt(1).performClick();   // 农历
        ((ViewGroup) dialog.findViewById(R.id.picker_day)).getChildAt(2).performClick();     // next day: 初二
        // Confirm comes after the tab switch and the wheel step, so 正月初二 is converted, giving one
        // day after 2024-02-10.
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Runs posted main-thread work so the callback fires before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, chosen.size());
        assertEquals("2024-02-11", chosen.get(0).formatWithPattern("yyyy-MM-dd"));
    }

    @Test
    public void styleDialogStoresTheChosenCalendarType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> posted = new ArrayList<>();
        EventBus.getDefault().subscribe(this, Types.Selector.class, selector -> posted.add(selector.value));
        FullScreenDialog dialog = new FullScreenDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.U9).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both the stored type and the single posted value must be 2.
        assertEquals(2, CalendarManager.getInstance().getType());
        assertEquals(1, posted.size());
        assertEquals(2, (int) posted.get(0));
        // Unsubscribes so this test object is no longer held by the bus's default instance.
        EventBus.getDefault().unsubscribe(this);
    }
}
