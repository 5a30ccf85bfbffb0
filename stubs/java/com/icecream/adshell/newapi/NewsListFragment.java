// Stand-in for the in-house ad shell (com.icecream.adshell): the base of its news list pages,
// members the app calls only.
package com.icecream.adshell.newapi;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class NewsListFragment extends Fragment {
    /** The page's list, set by the page when it builds its view. */
    protected RecyclerView recyclerView;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
