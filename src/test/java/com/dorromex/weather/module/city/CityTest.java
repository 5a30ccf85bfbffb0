/*
 * Covers the city list kept by AreaManager: adding a city by search and through the province level
 * picker, removing one from the home drawer, the ten-city limit, a GPS fix becoming the location
 * city, and the location failure dialog's two buttons. setUp starts the server and empties
 * AreaManager before each test, because the store is shared state that a later test would
 * otherwise see. clickRow and rowOf let tests click a row by position or find it by area name.
 * Several assertions rely on the drawer's order: a locate row first, then the stored cities, then
 * an add row last.
 */
package com.dorromex.weather.module.city;

import static app.login.LoginTest.await;
import static com.fennovel.kmwnl.schedule.RemindTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.weather.R;
import com.dorromex.weather.module.blessing.BlessingTest;
import com.dorromex.weather.module.city.bean.AreaInfo;
import com.dorromex.weather.module.home.HomepageActivity;

import app.dialog.popup.ChoiceDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import weather.city.area.model.WeatherArea;
import weather.city.manager.AreaManager;

@RunWith(AndroidJUnit4.class)
public class CityTest {

    @Before
    public void setUp() throws Exception {
        // Removing each stored area gives every test an empty list, and each test then adds only
        // the cities it needs.
        StandInServer.start();
        for (WeatherArea area : AreaManager.getInstance().getAllAreas()) {
            AreaManager.getInstance().removeArea(area);
        }
    }

    /** Clicks the row of the drawer (or a list) at a position. */
    private static void clickRow(RecyclerView list, int position) {
        // measure(0, 0) passes UNSPECIFIED specs, then a fixed 1080x1920 layout binds the holders.
        // A position with no bound holder makes the click throw a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns the first adapter position whose AreaInfo name equals name, or -1 when none matches;
     * the search test uses -1 to prove a city is absent. Null items are skipped, and an item that
     * is not an AreaInfo fails the cast.
     */
    private static int rowOf(RecyclerView list, String name) {
        com.dorromex.baselib.recycler.BaseAdapter<?, ?> adapter = (com.dorromex.baselib.recycler.BaseAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AreaInfo info = (AreaInfo) adapter.getItem(i);
            if (info != null && name.equals(info.getAreaName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void addACityBySearchAndSeeItInTheStoreTheDrawerAndThePages() throws Exception {
        // With Beijing stored first, the searched city is added after it, so it lands on page 1.
        AreaManager.getInstance().addBeijingArea();
        ActivityController<HomepageActivity> running = Robolectric.buildActivity(HomepageActivity.class).setup();
        HomepageActivity home = running.get();
        DrawerLayout drawerLayout = home.findViewById(R.id.k5);
        drawerLayout.openDrawer(GravityCompat.START, false);
        RecyclerView drawer = home.findViewById(R.id.menu_city_list);
        // The drawer's last row is the add row, and clicking it opens SelectCityActivity.
        clickRow(drawer, drawer.getAdapter().getItemCount() - 1);
        SelectCityActivity select = open(home, SelectCityActivity.class);

        ((EditText) select.findViewById(R.id.G5)).setText("杭州");
        RecyclerView results = select.findViewById(R.id.Dz);
        // Results arrive asynchronously after the query is typed. A search for 杭州 must list 杭州市
        // but not 宁波市.
        await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(-1, rowOf(results, "宁波市"));
        clickRow(results, rowOf(results, "杭州市"));

        // Picking the result makes it the current area and starts HomepageActivity from the
        // application context.
        assertEquals("浙江省杭州市", AreaManager.getInstance().getCurrentArea().getAreaFullName());
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(HomepageActivity.class.getName(), next.getComponent().getClassName());
        // The drawer checked just below belongs to the first instance, so it must have been closed
        // on that same home.
        HomepageActivity back = running.newIntent(next).get(); // the one home (singleTask)
        assertTrue(select.isFinishing());
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        RecyclerView menu = back.findViewById(R.id.menu_city_list);
        assertEquals(4, menu.getAdapter().getItemCount()); // locate, 北京市, 杭州市, add
        ViewPager pager = back.findViewById(R.id.pL);
        // Page 0 is 北京市 and page 1 is the new city, whose short name shows in the title view.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("杭州市", ((TextView) back.findViewById(R.id.sG)).getText().toString());

        // the same city again is refused
        SelectCityActivity again = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.G5)).setText("杭州市");
        // A new SelectCityActivity searches for the full name. Clicking its first result must show
        // the duplicate toast and leave the store at two areas.
        RecyclerView found = again.findViewById(R.id.Dz);
        await(() -> found.getAdapter().getItemCount() > 0);
        clickRow(found, 0);
        assertEquals("该城市已在列表中～", ShadowToast.getTextOfLatestToast());
        assertEquals(2, AreaManager.getInstance().getAllAreas().size());
    }

    @Test
    public void aCityRemovedFromTheDrawerLeavesTheDrawerThePagesAndTheStore() {
        // Two stored cities plus the locate and add rows make four drawer rows, and the pager
        // starts on 杭州市 at page 1.
        AreaManager.getInstance().addBeijingArea();
        AreaManager.getInstance().addArea(area("浙江省杭州市", "杭州市"));
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        RecyclerView drawer = home.findViewById(R.id.menu_city_list);
        ViewPager pager = home.findViewById(R.id.pL);
        assertEquals(1, pager.getCurrentItem()); // 杭州市, the current city

        // Clicks the f9 child of row 2's item view; the assertions below show that this removes
        // that row's city.
        BlessingTest.laidOut(drawer).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.f9).performClick(); // locate, 北京市, 杭州市, add

        // After the removal, the drawer drops from 4 rows to 3, the pager has 1 page, and 北京市
        // becomes current.
        assertEquals(3, drawer.getAdapter().getItemCount());
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("北京市", AreaManager.getInstance().getCurrentArea().getAreaFullName());
        assertEquals("北京市", ((TextView) home.findViewById(R.id.sG)).getText().toString());
        // A freshly built home reads the store again, so 3 rows there prove the removal was stored
        // and not only shown.
        RecyclerView restarted = Robolectric.buildActivity(HomepageActivity.class).setup().get().findViewById(R.id.menu_city_list);
        assertEquals(3, restarted.getAdapter().getItemCount());
    }

    @Test
    public void theEleventhCityIsRefused() {
        // Ten areas fill the list to its limit. The add row then shows the limit toast and starts
        // no activity.
        for (int i = 0; i < 10; i++) {
            AreaInfo info = new AreaInfo();
            info.setAreaName("城市" + i);
            info.setAreaFullName("测试省城市" + i);
            AreaManager.getInstance().addArea(info);
        }
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        RecyclerView drawer = home.findViewById(R.id.menu_city_list);
        clickRow(drawer, drawer.getAdapter().getItemCount() - 1);

        assertEquals("最多只能添加10个城市", ShadowToast.getTextOfLatestToast());
        // A null next activity on the application proves that no picker was started.
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void theLevelPickerDrillsToACounty() throws Exception {
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        RecyclerView provinces = select.findViewById(R.id.SB);
        // The province list loads asynchronously, and rowOf finds 浙江省 by name rather than by a
        // fixed position.
        await(() -> provinces.getAdapter().getItemCount() > 0);
        clickRow(provinces, rowOf(provinces, "浙江省"));

        LevelCitySubActivity level = open(select, LevelCitySubActivity.class);
        // The fragment is added after the activity starts, so the test waits for it and then idles
        // the main looper before reading its list.
        await(() -> level.getSupportFragmentManager().findFragmentById(R.id.level_city_container) != null);
        shadowOf(Looper.getMainLooper()).idle();
        LevelCityFragment fragment = (LevelCityFragment) level.getSupportFragmentManager().findFragmentById(R.id.level_city_container);
        // Clicking a city reloads the same recyclerView with its counties, so 西湖区 is awaited
        // before it is clicked.
        clickRow(fragment.recyclerView, rowOf(fragment.recyclerView, "杭州市"));
        await(() -> rowOf(fragment.recyclerView, "西湖区") >= 0);
        clickRow(fragment.recyclerView, rowOf(fragment.recyclerView, "西湖区"));

        // Choosing a county stores it by full name and finishes both picker screens.
        assertTrue(AreaManager.getInstance().isAreaExists(area("浙江省杭州市西湖区", "西湖区")));
        assertTrue(level.isFinishing());
        assertTrue(select.isFinishing());
    }

    @Test
    public void aLocationFixBecomesTheLocationCity() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The permission, an enabled GPS provider and a fix at 39.96, 116.30 are all set before
        // the home screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.96);
        fix.setLongitude(116.30);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);

        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        RecyclerView drawer = home.findViewById(R.id.menu_city_list);
        // Row 0 is the locate row. The fix must resolve to 北京市海淀区, flagged as the location city.
        clickRow(drawer, 0); // 定位当前城市
        await(() -> AreaManager.getInstance().getLocationArea() != null);

        WeatherArea located = AreaManager.getInstance().getLocationArea();
        assertEquals("北京市海淀区", located.getAreaFullName());
        assertTrue(located.isLocationCity());
        // With no stored cities, the located city and the add row leave the drawer at two rows.
        await(() -> drawer.getAdapter().getItemCount() == 2); // the located city and "add"
    }

    @Test
    public void theLocationFailureDialogsButtonsDoWhatTheirLabelsSay() {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        StringBuilder picked = new StringBuilder();
        // Both callbacks append to one string, so the final "retry pick" proves each button called
        // its own callback once and in this order.
        ChoiceDialog dialog = new ChoiceDialog(home);
        dialog.setListener(new ChoiceDialog.ChoiceCallback() {
            @Override
            public void onConfirm() {
                picked.append("retry ");
            }

            @Override
            public void onCancel() {
                picked.append("pick");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.a3).performClick(); // 重新定位
        dialog.show();
        dialog.findViewById(R.id.e3).performClick(); // 手动选择城市
        assertEquals("retry pick", picked.toString());
    }

    /**
     * Sets only the full and short names, and leaves the other AreaInfo fields at their defaults.
     */
    private static AreaInfo area(String fullName, String name) {
        AreaInfo info = new AreaInfo();
        info.setAreaFullName(fullName);
        info.setAreaName(name);
        return info;
    }
}
