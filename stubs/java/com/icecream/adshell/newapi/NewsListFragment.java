// Stand-in for the in-house ad shell's news list fragment (com.icecream.adshell.newapi): the base of
// the app's news pages; callers use only the list it shows, for nested scrolling.
package com.icecream.adshell.newapi;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class NewsListFragment extends Fragment {
    protected RecyclerView recyclerView;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
