package com.fennovel.kmwnl.oneiromancy;

import static app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.weather.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class DreamSearchTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    /**
     * The list is measured unspecified and laid out 4000 px tall so the holder at the position is
     * bound. Its NG text is the entry title.
     */
    private static String titleAt(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.NG)).getText().toString();
    }

    @Test
    public void aSearchFindsOnlyTheMatchingEntries() throws Exception {
        // The "name" extra picks the category that the list screen shows and searches in.
        OneiromancyListActivity list = Robolectric.buildActivity(OneiromancyListActivity.class,
                new Intent().putExtra("name", "动物")).setup().get();
        RecyclerView results = list.findViewById(R.id.rv_search_list);
        ((EditText) list.findViewById(R.id.et_list_search)).setText("狗");
        // The search runs asynchronously after the text changes, so the count is polled before the
        // exact count of one is asserted.
        await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("梦见狗", titleAt(results, 0));
        // While search results show, the category's own entry list is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.rv_sort_list).getVisibility());

        ((EditText) list.findViewById(R.id.et_list_search)).setText("梦见鱼和恐龙");
        // A query matching nothing must empty the results and then show the empty view.
        await(() -> results.getAdapter().getItemCount() == 0);
        await(() -> list.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSearchScreenShowsCategoriesAndFindsOnlyMatchingEntries() throws Exception {
        OneiromancySeachActivity search = Robolectric.buildActivity(OneiromancySeachActivity.class).setup().get();
        RecyclerView categories = search.findViewById(R.id.rv_sort);
        RecyclerView hot = search.findViewById(R.id.rv_hot);
        // Both the category grid and the hot list must load before the search is tried.
        await(() -> categories.getAdapter().getItemCount() > 0 && hot.getAdapter().getItemCount() > 0);

        RecyclerView results = search.findViewById(R.id.rv_search_list);
        ((EditText) search.findViewById(R.id.et_search)).setText("狗");
        await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("梦见狗", titleAt(results, 0));
        // Once results show, the search hint layout is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.layout_search_hint).getVisibility());

        ((EditText) search.findViewById(R.id.et_search)).setText("梦见鱼和恐龙");
        await(() -> results.getAdapter().getItemCount() == 0);
        await(() -> search.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCategoryListsItsEntriesAndAnEntryOpensItsText() throws Exception {
        OneiromancyListActivity list = Robolectric.buildActivity(OneiromancyListActivity.class,
                new Intent().putExtra("name", "动物")).setup().get();
        RecyclerView entries = list.findViewById(R.id.rv_sort_list);
        await(() -> entries.getAdapter().getItemCount() > 0);
        assertEquals(4, entries.getAdapter().getItemCount());

        // The detail screen is opened by entry name. Its text loads asynchronously, and the
        // content must be rendered without raw "<p>" tags.
        OneiromancyDetitleActivity detail = Robolectric.buildActivity(OneiromancyDetitleActivity.class,
                new Intent().putExtra("name", "梦见蛇")).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        await(() -> content.getText().length() > 0);
        assertEquals("梦见蛇", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(content.getText().toString().contains("财运"));
        assertTrue(!content.getText().toString().contains("<p>"));
    }
}
