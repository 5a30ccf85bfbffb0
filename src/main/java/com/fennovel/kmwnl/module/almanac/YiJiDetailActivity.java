/*
 * Lists yi/ji activity keywords grouped under category headers read from
 * AlmanacData.CATEGORIES_JSON, and opens the lucky-day query for a tapped keyword. A radio group
 * chooses whether the query searches yi or ji. Its state is read at tap time, so switching it
 * needs no reload.
 */
package com.fennovel.kmwnl.module.almanac;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.almanac.adapter.TextRowAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import app.almanac.data.AlmanacData;
import wnl.routes.AlmanacRoutes;

/** 宜忌查询: pick 宜 or 忌 and an activity of the categories; opens the lucky-day finder for it. */
@Route(path = AlmanacRoutes.YI_JI_DETAIL)
public class YiJiDetailActivity extends AppCompatActivity {

    private final List<String> rows = new ArrayList<>();
    /**
     * Runs parallel to rows. Each index holds the keyword for that row, or null for a category
     * header, so the click handler can map a tapped position straight back to its keyword.
     */
    private final List<String> keywords = new ArrayList<>();
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.M0);
        findViewById(R.id.Y8).setOnClickListener(v -> finish());
        radioGroup = findViewById(R.id.bB);
        radioGroup.check(R.id.hz);
        // The JSON must be an array of objects, each with a string label and an array of strings
        // under list. A category labelled X with list a, b adds the rows 【X】, a, b and the
        // keywords null, a, b.
        for (JsonElement category : JsonParser.parseString(AlmanacData.CATEGORIES_JSON).getAsJsonArray()) {
            rows.add("【" + category.getAsJsonObject().get("label").getAsString() + "】");
            keywords.add(null);
            JsonArray list = category.getAsJsonObject().getAsJsonArray("list");
            for (JsonElement word : list) {
                rows.add(word.getAsString());
                keywords.add(word.getAsString());
            }
        }
        RecyclerView recyclerView = findViewById(R.id.aA);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextRowAdapter adapter = new TextRowAdapter();
        adapter.setData(rows);
        adapter.setOnRowClickListener(position -> {
            String keyword = keywords.get(position);
            if (keyword != null) {
                // Header taps have a null keyword and are ignored. The type is 0 when lz is
                // checked and 1 otherwise; YiJiQueryActivity reads 1 as yi and 0 as ji.
                ARouter.getInstance().build(AlmanacRoutes.YI_JI_QUERY)
                        .withString("keyword", keyword)
                        .withInt("type", radioGroup.getCheckedRadioButtonId() == R.id.lz ? 0 : 1)
                        .navigation(this);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
