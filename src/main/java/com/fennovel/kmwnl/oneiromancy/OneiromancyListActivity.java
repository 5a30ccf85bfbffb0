/*
 * Lists the entries of one category and lets the user search across titles. The "name" extra picks
 * the category sent to loadByCategory, and initViews also uses it to choose between a one-column
 * list and a two-column grid, so it is read before initViews runs. Non-blank text in the field
 * hides the category list, shows the results list and requests searchByTitle on every change.
 * Blank text clears the results and brings the category list back. The empty view becomes visible
 * only in a successful search callback that leaves the result adapter empty.
 */
package com.fennovel.kmwnl.oneiromancy;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.kmwnl.module.calendar.adapter.SeachListAdapter;
import com.fennovel.kmwnl.module.calendar.adapter.SeachSortListAdapter;
import com.fennovel.kmwnl.module.calendar.weight.GridDividerItemDecoration;
import com.dorromex.weather.R;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.bean.SeachListBean;
import com.dorromex.weather.bean.SeachSortListBean;

import app.http.api.ApiClient;
import app.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

@Route(path = "/weather/oneiromancy_list")
public class OneiromancyListActivity extends BaseActivity {

    private EditText search_et;
    private ImageView ivBack;
    private SeachSortListAdapter sortAdapter;
    private SeachListAdapter seachListAdapter;
    /**
     * Holds the latest results. A successful search replaces the reference with the response's
     * list, and blank input clears whatever list is current in place before handing it back to the
     * adapter.
     */
    private List<SeachListBean.InfoDTO> seachList = new ArrayList<>();
    private RecyclerView sort_rv;
    private RecyclerView list_rv;
    private View emptyView;
    /**
     * Category name from the intent. When it is null, the grid layout is chosen and an empty
     * category string is requested.
     */
    private String name;

    private void initStatusBar(){
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status_bar_view))
                .statusBarColor(com.dorromex.ad.R.color.color_status_bar)
                .statusBarDarkFont(false)
                .statusBarAlpha(0).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oneiromancy_list);
        name = getIntent().getStringExtra("name");
        initViews();
        initStatusBar();
        // Runs after initViews so that sortAdapter already exists when the response arrives.
        loadSortList(name);
    }

    /**
     * Uses the same null-to-empty mapping as the title lookup. Only a success that carries a list
     * changes the category adapter; any other outcome leaves it as it was.
     */
    private void loadSortList(String id) {
        String v = "";
        if (!TextUtils.isEmpty(id)) {
            v = id;
        }
        ApiService.getInstance2().loadByCategory(v, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@NonNull BaseResponse baseResponse) {
                if (baseResponse != null) {
                    SeachSortListBean sortListBean = baseResponse.convert(SeachSortListBean.class);
                    if (sortListBean != null && sortListBean.getList()!=null) {
                        sortAdapter.setData(sortListBean.getList());
                    }
                }
            }
            @Override
            public void onFailure(int errorCode, @NonNull String msg) {
            }
        });
    }

    private void loadSearchResults(String keyword) {
        ApiService.getInstance2().searchByTitle(keyword, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@NonNull BaseResponse baseResponse) {
                if (baseResponse != null) {
                    SeachListBean seachListBean = baseResponse.convert(SeachListBean.class);
                    if (seachListBean != null && seachListBean.getInfo() != null ) {
                        seachList = seachListBean.getInfo();
                        seachListAdapter.setData(seachList);
                    }
                }
                // Runs on every success callback, even when the response or its info is null, so
                // an adapter that is still empty shows the empty view.
                emptyView.setVisibility(seachListAdapter.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int errorCode, @NonNull String msg) {

            }
        });
    }

    private void initViews() {
        seachList.clear();
        search_et = findViewById(R.id.et_list_search);
        ivBack = findViewById(R.id.iv_back);
        list_rv = findViewById(R.id.rv_search_list);
        sort_rv = findViewById(R.id.rv_sort_list);
        emptyView = findViewById(android.R.id.empty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // "梦的百科" is shown as a single-column list, other categories as a two-column grid
        if (TextUtils.equals(name, "梦的百科")) {
            sort_rv.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(this, com.dorromex.weather.R.drawable.divider_sort_list));
            sort_rv.addItemDecoration(decoration);
        } else {
            // Any name other than the one checked above, including null, gets two columns with the
            // custom grid divider.
            sort_rv.setLayoutManager(new GridLayoutManager(this, 2));
            GridDividerItemDecoration decoration = new GridDividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL);
            sort_rv.addItemDecoration(decoration);
        }
        sortAdapter = new SeachSortListAdapter();
        sort_rv.setAdapter(sortAdapter);
        list_rv.setLayoutManager(new LinearLayoutManager(this));
        seachListAdapter = new SeachListAdapter();
        list_rv.setAdapter(seachListAdapter);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as blank: "  " trims to "" and restores the
                // category list.
                if (search_et.getText().toString().trim().equals("")) {
                    seachList.clear();
                    seachListAdapter.setData(seachList);
                    sort_rv.setVisibility(View.VISIBLE);
                    list_rv.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    sort_rv.setVisibility(View.GONE);
                    list_rv.setVisibility(View.VISIBLE);
                    // Each edit with non-blank text sends its own request, so typing "abc" one key
                    // at a time searches for "a", then "ab", then "abc".
                    if (search_et.getText().toString().trim() != null && !search_et.getText().toString().trim().equals("")) {
                        loadSearchResults(search_et.getText().toString().trim());
                    }
                }
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent keyEvent) {
                // IME_NULL is the action id reported for the Enter key, so both the keyboard's
                // search action and Enter run the search. Returning true marks the action as
                // consumed.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH || keyCode == EditorInfo.IME_NULL) {
                    //切换系统键盘
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    if (search_et.getText().toString().trim() != null && !search_et.getText().toString().trim().equals("")) {
                        loadSearchResults(search_et.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
