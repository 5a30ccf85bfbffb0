/*
 * Checks the almanac screens: the yi/ji word list and its lucky-day search, the modern explanation
 * page, the twelve-hour page and the almanac card's unlock through a reward video. Expected values
 * come from AlmanacRepository and CalendarDatabase, so the screens are compared with the data they
 * are meant to show. Rows are read through rows, which binds each position into a fresh holder
 * without needing layout. almanacCard builds the almanac screen and lays its list out by hand so
 * the card exists. started consumes the next intent started on the application. The two-day test
 * swipes the card forward and back again, so later tests read the same day.
 */
package com.fennovel.kmwnl.module.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.StartWalkTest;
import com.fennovel.kmwnl.core.db.CalendarDatabase;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.ad.config.AdConfigManager;
import app.almanac.AlmanacManager;
import app.ads.AdJobsTest;
import app.calendar.almanac.AlmanacRepository;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class AlmanacScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start(); // before the application starts, so it loads the ad config
    }

    private static List<String> rows(RecyclerView list) {
        // Raw adapter type, so any adapter's holders can be created and bound here.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // Every position is created and bound in a fresh holder outside layout, so rows off the
        // screen are read too; each item view must be a TextView or the cast fails.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView).getText().toString());
        }
        return rows;
    }

    @Test
    public void luckyDayFinderReturnsOnlyMatchingDays() {
        YiJiDetailActivity detail = Robolectric.buildActivity(YiJiDetailActivity.class).setup().get();
        RecyclerView words = detail.findViewById(R.id.aA);
        List<String> wordRows = rows(words);
        // indexOf gives -1 when the word is absent; position > 0 needs it present and not in the
        // first row.
        int position = wordRows.indexOf("结婚");
        assertTrue(wordRows.toString(), position > 0);
        // A holder of view type 0 is created and bound to the word's position, then clicked to
        // start the query screen.
        RecyclerView.ViewHolder holder = words.getAdapter().createViewHolder(words, 0);
        words.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();

        Intent query = shadowOf(detail).getNextStartedActivity();
        assertEquals(YiJiQueryActivity.class.getName(), query.getComponent().getClassName());
        // The query screen is built from the intent the click started, so it receives the chosen
        // word.
        YiJiQueryActivity result = Robolectric.buildActivity(YiJiQueryActivity.class, query).setup().get();
        assertEquals("宜结婚", ((TextView) result.findViewById(R.id.UG)).getText().toString());
        List<String> found = rows(result.findViewById(R.id.dA));

        // every day of the range is listed exactly when its yi (from the seeded database) holds the word
        Calendar day = Calendar.getInstance();
        List<String> expected = new ArrayList<>();
        for (int i = 0; i <= YiJiQueryActivity.DAYS; i++, day.add(Calendar.DATE, 1)) {
            DBTabooModel taboo = AlmanacRepository.getInstance().getTaboo(day);
            if (taboo.getAppropriate().contains("结婚")) {
                // Expected row is year, two-digit month and day, then a relative label: 今天 for i =
                // 0, otherwise i followed by 天后, e.g. 3天后 for i = 3.
                expected.add(String.format(Locale.CHINA, "%tY年%<tm月%<td日", day) + "|" + (i == 0 ? "今天" : i + "天后"));
            }
        }
        // At least one day and fewer than DAYS days must match, so the search both finds days and
        // leaves some out.
        assertFalse(expected.isEmpty());
        assertTrue(expected.size() < YiJiQueryActivity.DAYS);
        assertEquals(expected.size(), found.size());
        // Found rows are compared in order, each by date prefix and relative-day suffix.
        for (int i = 0; i < found.size(); i++) {
            String[] want = expected.get(i).split("\\|");
            assertTrue(found.get(i), found.get(i).startsWith(want[0]) && found.get(i).endsWith(want[1]));
        }
    }

    @Test
    public void modernPageExplainsTheDaysYiJiFromTheDatabase() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlmanacModernActivity.class)
                .putExtra("targetPosition", 0);
        AlmanacModernActivity page = Robolectric.buildActivity(AlmanacModernActivity.class, intent).setup().get();
        List<String> items = rows(page.findViewById(R.id.vz));
        // The row is looked up by today's jianChu and jiaZi from the repository; the first word of
        // its space-separated yi list must head the page.
        DBTabooModel taboo = CalendarDatabase.getInstance(page).tabooDao().queryTaboo(
                AlmanacRepository.getInstance().getTaboo(Calendar.getInstance()).getJianChu(),
                AlmanacRepository.getInstance().getTaboo(Calendar.getInstance()).getJiaZi());
        String firstYi = taboo.getAppropriate().split(" ")[0];
        assertTrue(items.toString(), items.get(0).startsWith("宜·" + firstYi + "："));
        // Text must follow the "：", so an empty explanation fails.
        assertTrue(items.toString(), items.get(0).length() > ("宜·" + firstYi + "：").length());
    }

    /** A finger drawn across the card from one x to another. */
    private static void swipe(View card, float fromX, float toX) {
        // All events carry time 0 and y 10: DOWN at fromX, one MOVE straight to toX, then UP at
        // toX.
        View gesture = card.findViewById(R.id.C);
        gesture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        gesture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 10, 0));
        gesture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void modernPageExplainsEachSectionOfTwoDays() {
        // Cloned so stepping day forward leaves the almanac's own calendar unchanged.
        Calendar day = (Calendar) AlmanacManager.getInstance().getAlmanac().getCalendar().clone();
        View card = almanacCard();
        // Two passes, today and then the next day after the swipe; day advances in step with the
        // card.
        for (int days = 0; days < 2; days++, day.add(Calendar.DATE, 1)) {
            if (days == 1) {
                swipe(card, 100, 700);   // to the next day
            }
            card.findViewById(R.id.Zs).performClick();
            // Zs starts the modern page; it is built from the intent that started() takes.
            AlmanacModernActivity page = Robolectric.buildActivity(AlmanacModernActivity.class, started()).setup().get();
            ApiAlmanacModel almanac = AlmanacRepository.getInstance().getAlmanac(day);
            // the sections 彭祖百忌 .. 建除十二神 explain the day's own texts (吉神 and 凶神 lists may be empty on a day)
            String[] keys = {null, almanac.getPengZu().split(" ")[0], almanac.getZhiShen(), almanac.getWuXing(),
                    almanac.getChongSha(), almanac.getTaiShen(), almanac.getXingXiu(), almanac.getJc12Shen()};
            RecyclerView sections = page.findViewById(R.id.uz);
            for (int i = 1; i < keys.length; i++) {
                // Each section index is bound into a fresh type-0 holder and clicked, which should
                // refill the explanation list vz.
                RecyclerView.ViewHolder section = sections.getAdapter().createViewHolder(sections, 0);
                sections.getAdapter().bindViewHolder(section, i);
                section.itemView.performClick();
                String first = rows(page.findViewById(R.id.vz)).get(0);
                // The first explanation row must start with key + "：" and be longer than that, so
                // some text follows the colon.
                assertTrue(first, first.startsWith(keys[i] + "：") && first.length() > keys[i].length() + 1);
            }
        }
        swipe(card, 700, 100);   // back to the day the other tests read
    }

    @Test
    public void hourPageListsTheTwelvePeriods() {
        YiJiHourActivity page = Robolectric.buildActivity(YiJiHourActivity.class).setup().get();
        List<String> hours = rows(page.findViewById(R.id.bA));
        // One row per two-hour period, the first being 子时 with its yi entry.
        assertEquals(12, hours.size());
        assertTrue(hours.get(0), hours.get(0).contains("子时 23:00-00:59"));
        assertTrue(hours.get(0), hours.get(0).contains("宜："));
    }

    private static View almanacCard() {
        AlmanacActivity almanac = Robolectric.buildActivity(AlmanacActivity.class).setup().get();
        RecyclerView list = almanac.findViewById(R.id.tz);
        // Exact width 1080 px and height spec 0, which is UNSPECIFIED, then layout to 1080 by 4000
        // px so the holder at position 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static Intent started() {
        // Returns null when nothing was started; each call consumes the intent it returns.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void theExpertReadingOpensAfterTheDaysRewardVideo() throws Exception {
        // The reward-video ad place must be loaded from the server's ad config before the card is
        // built.
        AdJobsTest.await(() -> AdConfigManager.getInstance().getAdPlace("10021rewardVideoLV") != null);
        View card = almanacCard();
        // Before any unlock the card offers the video to unlock the expert reading.
        assertEquals("看视频解锁专家批解", ((TextView) card.findViewById(R.id.wF)).getText().toString());
        card.findViewById(R.id.gs).performClick();
        AdJobsTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // While the reward dialog is up, no page may have been started yet.
        assertEquals(null, started());
        // Six seconds of looper time run before the close button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AdJobsTest.closeButton(ShadowDialog.getLatestDialog()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = started();
        // After the video is closed the modern page opens at targetPosition 0.
        assertEquals(AlmanacModernActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(0, page.getIntExtra("targetPosition", -1));

        // for the rest of the day the page opens at once
        ShadowDialog.reset();
        card = almanacCard();
        // A rebuilt card shows the unlocked label, and its tap starts the page without any dialog.
        assertEquals("查看白话文", ((TextView) card.findViewById(R.id.wF)).getText().toString());
        card.findViewById(R.id.gs).performClick();
        assertEquals(AlmanacModernActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    private static void tap(View card, View target) {
        // Centre of target in card coordinates, summing getLeft and getTop up the parents to card;
        // scroll and translation are ignored. A 200 by 100 target at left 40 inside a child at
        // left 30 gives x = 100 + 40 + 30 = 170. target must lie within card.
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != card; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        // Sends DOWN and UP at that point from the card and then idles the main looper.
        StartWalkTest.touch(card, x, y);
    }

    @Test
    public void aTouchOnTheWritingsRowUnlocksAndTheBannerOpensTheLuckyDayFinder() {
        View card = almanacCard();
        ViewGroup writings = card.findViewById(R.id.gs);
        // Each child of the writings row gets a real touch; none may start the lucky-day finder.
        for (int i = 0; i < writings.getChildCount(); i++) {
            tap(card, writings.getChildAt(i));
            Intent page = started();
            assertTrue(page == null || !YiJiDetailActivity.class.getName().equals(page.getComponent().getClassName()));
        }
        // Only the L8 banner must start YiJiDetailActivity.
        tap(card, card.findViewById(R.id.L8));
        assertEquals(YiJiDetailActivity.class.getName(), started().getComponent().getClassName());
    }
}
