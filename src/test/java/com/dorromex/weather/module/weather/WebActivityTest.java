/*
 * Checks how a web page is opened in two ways: a routed "/base/h5" link started from another
 * screen, and a home-screen tab whose config marks it as a web page. In the first test the router
 * only records a start, so the started intent is read from the source activity's shadow and then
 * used to build WebActivity. That screen's title and loaded URL come from the route's query
 * parameters, and it closes itself when the intent has no URL. In the second test the tab's
 * fragment is found by using its URL as the fragment tag.
 */
package com.dorromex.weather.module.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;
import com.dorromex.weather.bean.BottomTabItem;
import com.dorromex.weather.module.home.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.login.phone.PhoneLoginActivity;
import app.util2.PageRouter;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class WebActivityTest {

    @Test
    public void anH5RouteOpensItsUrlWithItsTitle() {
        PhoneLoginActivity from = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The url and title travel as query parameters of the route. The router does not build the
        // next activity itself; it leaves a started intent on the source activity, which the next
        // line picks up.
        PageRouter.openPage("/base/h5?url=http://127.0.0.1:1/files/guide.html&title=天气指南", from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        // Building WebActivity from the captured intent hands it the extras that the router
        // derived from the query string.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals("天气指南", ((TextView) web.findViewById(R.id.lJ)).getText().toString());
        // The WebView is read as child 0 of the F7 frame rather than by its own id, so the test
        // relies on the page view being that frame's first child.
        WebView page = (WebView) ((FrameLayout) web.findViewById(R.id.F7)).getChildAt(0);
        assertEquals("http://127.0.0.1:1/files/guide.html", shadowOf(page).getLastLoadedUrl());

        // without a url there is nothing to show
        WebActivity empty = Robolectric.buildActivity(WebActivity.class, new Intent()).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void aWebTabOpensItsUrlInAWebPage() throws Exception {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        // the tab config marks the news tab as a web page (urlType 1) at a url
        BottomTabItem tab = home.getTabs().get(6);
        tab.setUrlType(1);
        tab.setUrl(StandInServer.start().baseUrl() + "/files/guide.html");
        // switchTab takes the tab's URL as its key and returns whether it switched. The fragment
        // it shows is then found under that same URL as its tag.
        assertTrue(home.switchTab(tab.getUrl()));
        WebFragment page = (WebFragment) home.getSupportFragmentManager().findFragmentByTag(tab.getUrl());
        assertTrue(page.isVisible());
        assertEquals(tab.getUrl(), shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
