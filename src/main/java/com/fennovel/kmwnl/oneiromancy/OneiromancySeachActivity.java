/*
 * Search landing screen. loadTop fills a grid of hot terms and a grid of categories, and typing
 * switches to a results list fed by searchByTitle. initViews must run before loadSuggestions,
 * because the callbacks write into adapters that initViews creates. The text watcher toggles
 * between the hint layout and the results list and searches on every non-blank edit. The editor
 * action also searches, after reporting the trimmed keyword through EventTracker.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.kmwnl.module.calendar.adapter.SeachHotAdapter;
import com.fennovel.kmwnl.module.calendar.adapter.SeachListAdapter;
import com.fennovel.kmwnl.module.calendar.adapter.SeachSortAdapter;
import com.dorromex.weather.R;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.bean.SeachListBean;
import com.dorromex.weather.bean.SeachViewBeanV2;

import app.http.api.ApiClient;
import app.adreport.EventTracker;
import app.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

@Route(path = "/weather/oneiromancy_seach")
public class OneiromancySeachActivity extends BaseActivity {

    private EditText search_et;
    private ImageView ivBack;
    private SeachHotAdapter hotAdapter;
    private SeachSortAdapter sortAdapter;
    private SeachListAdapter seachListAdapter;
    /**
     * Latest results. A successful search swaps in the response's list, and a blank field clears
     * the current list in place and passes it back to the adapter.
     */
    private List<SeachListBean.InfoDTO> seachList = new ArrayList<>();
    private RecyclerView hot_rv;
    private RecyclerView sort_rv;
    private RecyclerView list_rv;
    /**
     * Visible while the field is blank and hidden while text is present, when the results list
     * takes its place.
     */
    private View hintView;
    private View emptyView;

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
        setContentView(R.layout.activity_oneiromancy_seach);
        initViews();
        initStatusBar();
        loadSuggestions();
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
                    // Updated only when a response object arrives. A response whose info is null
                    // still shows the empty view if the adapter has nothing in it.
                    emptyView.setVisibility(seachListAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, @NonNull String msg) {

            }
        });
    }

    /**
     * The category and hot lists are checked separately, so a response that carries only one of
     * them still fills that grid.
     */
    private void loadSuggestions() {
        ApiService.getInstance2().loadTop(new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@NonNull BaseResponse baseResponse) {
                if (baseResponse != null) {
                    SeachViewBeanV2 seachViewBean = baseResponse.convert(SeachViewBeanV2.class);
                    if (seachViewBean != null) {
                        if (seachViewBean.getCategory()!=null) {
                            sortAdapter.setData(seachViewBean.getCategory());
                        }
                        if (seachViewBean.getHot()!=null) {
                            hotAdapter.setData(seachViewBean.getHot());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, @NonNull String msg) {

            }
        });
    }

    private void initViews() {
        seachList.clear();
        ivBack = findViewById(R.id.iv_back);
        search_et = findViewById(R.id.et_search);
        hot_rv = findViewById(R.id.rv_hot);
        sort_rv = findViewById(R.id.rv_sort);
        list_rv = findViewById(R.id.rv_search_list);
        hintView = findViewById(R.id.layout_search_hint);
        emptyView = findViewById(android.R.id.empty);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as blank: "  " trims to "" and brings back the hint
                // layout.
                if (search_et.getText().toString().trim().equals("")) {
                    seachList.clear();
                    seachListAdapter.setData(seachList);
                    hintView.setVisibility(View.VISIBLE);
                    list_rv.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    hintView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    list_rv.setVisibility(View.VISIBLE);
                    // Every non-blank edit sends a request, one for each keystroke while typing.
                    if (search_et.getText().toString().trim() != null && !search_et.getText().toString().trim().equals("")) {
                        loadSearchResults(search_et.getText().toString().trim());
                    }
                }
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent keyEvent) {
                if (keyCode == EditorInfo.IME_ACTION_SEARCH || keyCode == EditorInfo.IME_NULL) {
                    //切换系统键盘
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Only this path reports the keyword; searches started by the text watcher
                    // send no report.
                    if (!TextUtils.isEmpty(search_et.getText().toString().trim())) {
                        EventTracker.INSTANCE.reportMainCalendarClick(search_et.getText().toString().trim());
                        loadSearchResults(search_et.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        seachListAdapter = new SeachListAdapter();
        hotAdapter = new SeachHotAdapter();
        sortAdapter = new SeachSortAdapter();
        // The hot and category grids both use four columns, and the results use a vertical list.
        hot_rv.setLayoutManager(new GridLayoutManager(this, 4));
        sort_rv.setLayoutManager(new GridLayoutManager(this, 4));
        list_rv.setLayoutManager(new LinearLayoutManager(this));
        list_rv.setAdapter(seachListAdapter);
        hot_rv.setAdapter(hotAdapter);
        sort_rv.setAdapter(sortAdapter);

    }
}
