/*
 * Exercises the schedule screens: adding a reminder through AddTimeActivity, and finding it both
 * in RemindListActivity's list and as a mark in its month view. It then edits the reminder through
 * the detail and editor screens and deletes it via the detail's confirm sheet. Another check
 * covers an empty title being refused. The list activity stays alive under its controller, and
 * pause/resume after each change makes it show the saved state. The open helper is public static
 * and is shared with the calendar tab tests.
 */
package com.fennovel.kmwnl.schedule;

import static app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class RemindTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    /** The activity the given one started (or the application did), checked to be of the type. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The list's row that shows a title, or -1. */
    private static int rowOf(RecyclerView list, String title) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && title.contentEquals(((TextView) holder.itemView.findViewById(R.id.iK)).getText())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clicking the row opens its picker, and hx confirms whatever value the picker shows first.
     */
    private static void pickInPicker(Activity activity, int row) {
        activity.findViewById(row).performClick();
        activity.findViewById(R.id.hx).performClick();
    }

    /**
     * The month view's marks live in a private field named "schemes", read by reflection. Renaming
     * that field in the calendar library would break this helper.
     */
    private static Map<?, ?> marks(CalendarView calendar) throws Exception {
        Field field = CalendarView.class.getDeclaredField("schemes");
        field.setAccessible(true);
        return (Map<?, ?>) field.get(calendar);
    }

    @Test
    public void addAReminderSeeItInTheListAndTheMonthThenEditAndDeleteIt() throws Exception {
        // The nanoTime suffix keeps the title unique across runs that share stored reminders.
        String title = "体检" + System.nanoTime();
        ActivityController<RemindListActivity> controller = Robolectric.buildActivity(RemindListActivity.class).setup();
        RemindListActivity list = controller.get();
        list.findViewById(R.id.l).performClick();
        AddTimeActivity add = open(list, AddTimeActivity.class);

        ((EditText) add.findViewById(R.id.ry)).setText(title);
        pickInPicker(add, R.id.xy); // start: today
        pickInPicker(add, R.id.wy); // reminder: now
        add.findViewById(R.id.G9).performClick();
        await(add::isFinishing);

        // Pausing and resuming the list after the editor finishes lets the list's resume-time
        // refresh pick up the new reminder.
        controller.pause().resume();
        await(() -> rowOf(list.recyclerView, title) >= 0);
        Calendar today = Calendar.getInstance();
        // Calendar months start at 0, hence the +1, and %02d pads month and day. For example,
        // month index 4 and day 7 end the key in "0507", matching the month view's yyyyMMdd keys.
        String key = String.format("%d%02d%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        CalendarView month = list.findViewById(R.id.x3);
        await(() -> {
            try {
                return marks(month).containsKey(key);
            } catch (Exception e) {
                // Reflection failures are rethrown unchecked as an AssertionError, keeping the
                // cause.
                throw new AssertionError(e);
            }
        });

        // edit: the detail, then its editor
        list.recyclerView.findViewHolderForAdapterPosition(rowOf(list.recyclerView, title)).itemView.performClick();
        RemindType1Activity detail = open(list, RemindType1Activity.class);
        TextView shownTitle = detail.findViewById(R.id.lJ);
        await(() -> title.contentEquals(shownTitle.getText()));
        // Z8 opens the editor, which must come up filled with the current title before it is
        // changed.
        detail.findViewById(R.id.Z8).performClick();
        RemindType1BJActivity edit = open(detail, RemindType1BJActivity.class);
        EditText titleInput = edit.findViewById(R.id.My);
        await(() -> title.contentEquals(titleInput.getText()));
        titleInput.setText(title + "复查");
        edit.findViewById(R.id.G9).performClick();
        await(edit::isFinishing);
        controller.pause().resume();
        // After the edit the list must show the new title and no longer the old one, so the edit
        // replaced the reminder rather than adding one.
        await(() -> rowOf(list.recyclerView, title + "复查") >= 0 && rowOf(list.recyclerView, title) < 0);

        // delete, confirmed in the bottom sheet
        list.recyclerView.findViewHolderForAdapterPosition(rowOf(list.recyclerView, title + "复查")).itemView.performClick();
        RemindType1Activity again = open(list, RemindType1Activity.class);
        TextView againTitle = again.findViewById(R.id.lJ);
        await(() -> againTitle.getText().length() > 0);
        // l9 opens the delete sheet and AI confirms; the detail finishes once the reminder is
        // removed.
        again.findViewById(R.id.l9).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.AI).performClick();
        await(again::isFinishing);
        controller.pause().resume();
        await(() -> rowOf(list.recyclerView, title + "复查") < 0);
    }

    @Test
    public void anEmptyTitleIsRefusedWithItsMessage() {
        // Saving with no title must show the "请输入日程标题" toast and leave the screen open.
        AddTimeActivity add = Robolectric.buildActivity(AddTimeActivity.class).setup().get();
        add.findViewById(R.id.G9).performClick();
        assertEquals("请输入日程标题", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }
}
