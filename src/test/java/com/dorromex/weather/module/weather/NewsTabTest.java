/*
 * Tests the home screen's news tab: the first channel's title and first item, then an ad row and
 * paging through the SmartRefreshLayout around the list. Both tests first wait until
 * AdConfigManager knows the news ad place, then wait for the list view and its items, since each
 * appears asynchronously. The server is started once per class. The second test calls start()
 * again to get a server object whose received requests it checks.
 */
package com.dorromex.weather.module.weather;

import static app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.weather.R;
import com.dorromex.weather.module.blessing.BlessingTest;
import com.dorromex.weather.module.home.HomepageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.ad.config.AdConfigManager;
import app.ads.AdJobsTest;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class NewsTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void theNewsTabListsItsFirstChannelsItems() throws Exception {
        await(() -> AdConfigManager.getInstance().getAdPlace(NewsTabFragment.NEWS_PLACE_ID) != null);
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        assertTrue(home.switchTab("tab/news"));
        ViewPager pager = home.findViewById(R.id.tL);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        // The list view exists only once the channel's page is created, so it is awaited before it
        // is read.
        await(() -> home.findViewById(R.id.Uz) != null);
        RecyclerView list = home.findViewById(R.id.Uz);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Laying out the list binds row 0 so its title can be read.
        TextView title = BlessingTest.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.news_feed_title);
        assertEquals("今冬首场寒潮来袭 多地气温将创新低", title.getText().toString());
    }

    @Test
    public void adRowsShowTheirSourceAndPullsLoadTheNextPages() throws Exception {
        await(() -> AdConfigManager.getInstance().getAdPlace(NewsTabFragment.NEWS_PLACE_ID) != null);
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        assertTrue(home.switchTab("tab/news"));
        await(() -> home.findViewById(R.id.Uz) != null);
        RecyclerView list = home.findViewById(R.id.Uz);
        await(() -> list.getAdapter().getItemCount() > 0);

        // the ad row at newsAd index 2 shows its source, and the load is reported to the server
        View adRow = BlessingTest.laidOut(list).findViewHolderForAdapterPosition(2).itemView;
        await(() -> AdJobsTest.findText(adRow, "广告 TT 947100007") != null);
        StandInServer server = StandInServer.start();
        // The report request must mention the news ad place before paging starts.
        await(() -> server.received("/common/v1/report/data").toString().contains("10021newsFD_NATIVE"));

        // three pulls up (animated: the clock runs) load pages 2 (five items and an ad), 3 and 4 (empty); a pull
        // down reloads page 1
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // Page 1 holds 6 items, and page 2 adds 6 more for 12. Pages 3 and 4 add nothing, so the
        // count stays 12 after each pull once the state returns to None.
        for (int pull = 0; pull < 3; pull++) {
            assertTrue(refresh.autoLoadMore());
            AdJobsTest.await(() -> refresh.getState() == RefreshState.None);
            assertEquals(12, list.getAdapter().getItemCount());
        }
        // A pull down reloads page 1 and replaces the list, so the count drops back from 12 to 6.
        assertTrue(refresh.autoRefresh());
        AdJobsTest.await(() -> refresh.getState() == RefreshState.None && list.getAdapter().getItemCount() == 6);
    }
}
