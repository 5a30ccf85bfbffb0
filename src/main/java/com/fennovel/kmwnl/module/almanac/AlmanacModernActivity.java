/*
 * Shows plain-language explanations for the almanac date held by AlmanacManager. A horizontal row
 * of section tabs drives a vertical list. Tapping a tab calls showSection, which highlights the
 * tab and fills the list from the ApiModernModel loaded once in onCreate. The page opens on the
 * section given by the "targetPosition" extra.
 */
package com.fennovel.kmwnl.module.almanac;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.weather.R;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiModernModel;
import com.fennovel.kmwnl.module.almanac.adapter.TextRowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.almanac.AlmanacManager;
import app.calendar.almanac.AlmanacRepository;
import wnl.routes.AlmanacRoutes;

/**
 * The almanac in plain language (白话文): the sections of the almanac date, each term with its explanation from
 * the database; opens at the section given as "targetPosition". The daily reward-video unlock is done by the
 * almanac card before it opens this page.
 */
@Route(path = AlmanacRoutes.ALMANAC_MODERN)
public class AlmanacModernActivity extends AppCompatActivity {

    /**
     * Tab order matters here. showSection maps each index to a list by position, so moving or
     * adding a label needs the same change in its switch.
     */
    static final List<String> SECTIONS = Arrays.asList("宜忌", "彭祖百忌", "值神", "五行", "冲煞", "胎神", "星宿",
            "建除十二神", "凶神宜忌", "吉神宜趋");

    private final TextRowAdapter sectionAdapter = new TextRowAdapter();
    private final TextRowAdapter itemAdapter = new TextRowAdapter();
    /**
     * Loaded once in onCreate and read by every showSection call. It may be null, and then each
     * section shows only the placeholder row.
     */
    private ApiModernModel modern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.W);
        findViewById(R.id.Y8).setOnClickListener(v -> finish());
        RecyclerView sections = findViewById(R.id.uz);
        sections.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sections.setAdapter(sectionAdapter);
        RecyclerView items = findViewById(R.id.vz);
        items.setLayoutManager(new LinearLayoutManager(this));
        items.setAdapter(itemAdapter);
        sectionAdapter.setData(SECTIONS);
        sectionAdapter.setOnRowClickListener(this::showSection);
        // Must run before the showSection call below, which reads this field.
        modern = AlmanacRepository.getInstance().getModernInfo(AlmanacManager.getInstance().getAlmanac().getCalendar());
        int target = getIntent().getIntExtra("targetPosition", 0);
        // Targets out of range fall back to the first section. For example, a targetPosition of
        // 12, or of -1, opens 宜忌 at index 0.
        showSection(target >= 0 && target < SECTIONS.size() ? target : 0);
    }

    private void showSection(int position) {
        sectionAdapter.setSelected(position);
        List<String> rows = new ArrayList<>();
        if (modern != null) {
            // Cases 0 to 8 follow the order of SECTIONS. The default branch handles index 9, 吉神宜趋,
            // and any larger index.
            switch (position) {
                case 0:
                    addItems(rows, "宜", modern.getYi());
                    addItems(rows, "忌", modern.getJi());
                    break;
                case 1:
                    addItems(rows, null, modern.getPengZu());
                    break;
                case 2:
                    addItems(rows, null, modern.getZhiShen());
                    break;
                case 3:
                    addItems(rows, null, modern.getWuXing());
                    break;
                case 4:
                    addItems(rows, null, modern.getChongSha());
                    break;
                case 5:
                    addItems(rows, null, modern.getTaiShen());
                    break;
                case 6:
                    addItems(rows, null, modern.getXingXiu());
                    break;
                case 7:
                    addItems(rows, null, modern.getJianChu());
                    break;
                case 8:
                    addItems(rows, null, modern.getXiongShen());
                    break;
                default:
                    addItems(rows, null, modern.getJiShen());
                    break;
            }
        }
        // The placeholder keeps the list from going blank when the model is null, when the chosen
        // list is null, or when that list has no items.
        if (rows.isEmpty()) {
            rows.add("暂无解读");
        }
        itemAdapter.setData(rows);
    }

    /**
     * Appends one row per item: the name, a full-width colon, then desc. A non-null prefix adds a
     * leading marker and a middle dot, so prefix 宜 with an item named A and described B gives
     * 宜·A：B, while a null prefix gives A：B. A null list adds nothing.
     */
    private static void addItems(List<String> rows, String prefix, List<ApiModernModel.ModernItem> items) {
        if (items == null) {
            return;
        }
        for (ApiModernModel.ModernItem item : items) {
            rows.add((prefix == null ? "" : prefix + "·") + item.getName() + "：" + item.getDesc());
        }
    }
}
