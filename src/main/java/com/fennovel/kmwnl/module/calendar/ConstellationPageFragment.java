/*
 * Shows one Fortunes object, handed in through the fragment arguments, as a single vertical list
 * with every summary row first and every detail row after them. newInstance stores the object as a
 * Serializable under KEY_FORTUNES. onCreateView reads it back and flattens both lists into one
 * List<Object>, and RowAdapter picks a layout for each row by its runtime class.
 */
package com.fennovel.kmwnl.module.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.calendar.bean.ConstellationBean;
import com.fennovel.kmwnl.module.calendar.weight.ConstellationStarView;

import java.util.ArrayList;
import java.util.List;

/**
 * One fortune page of the constellation tab: its summary lines, then its rated details.
 */
public class ConstellationPageFragment extends Fragment {
    private static final String KEY_FORTUNES = "fortunes";

    /**
     * Fragments must be built through this factory so the fortunes survive recreation;
     * onCreateView reads them with requireArguments, which throws when no arguments were set.
     */
    public static ConstellationPageFragment newInstance(ConstellationBean.Fortunes fortunes) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FORTUNES, fortunes);
        ConstellationPageFragment fragment = new ConstellationPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.l2, container, false);
        ConstellationBean.Fortunes fortunes = (ConstellationBean.Fortunes) requireArguments().getSerializable(KEY_FORTUNES);
        // Summaries go in before details, so with two summaries and three details, positions 0–1
        // use the summary layout and positions 2–4 use the detail layout; a null list adds
        // nothing.
        List<Object> rows = new ArrayList<>();
        if (fortunes.getSummaryList() != null) {
            rows.addAll(fortunes.getSummaryList());
        }
        if (fortunes.getDetailList() != null) {
            rows.addAll(fortunes.getDetailList());
        }
        RecyclerView list = root.findViewById(R.id.Ez);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RowAdapter(rows));
        return root;
    }

    private static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Object> rows;

        RowAdapter(List<Object> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // Any row that is not a Detail gets type 0 and is later cast to Summary, so only those
            // two classes may go into rows.
            return rows.get(position) instanceof ConstellationBean.Detail ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.Wa : R.layout.Ya, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            Object row = rows.get(position);
            if (row instanceof ConstellationBean.Detail) {
                ConstellationBean.Detail detail = (ConstellationBean.Detail) row;
                ((TextView) view.findViewById(R.id.UG)).setText(detail.getLabel());
                ((TextView) view.findViewById(R.id.wH)).setText(detail.getDesc());
                ConstellationStarView stars = view.findViewById(R.id.fD);
                // The star view is hidden when hasStar is 0, but the level is still set on every
                // bind either way, so a recycled row never keeps another row's stars.
                stars.setVisibility(detail.getHasStar() != 0 ? View.VISIBLE : View.GONE);
                stars.setStarLevel(detail.getStar());
            } else {
                ConstellationBean.Summary summary = (ConstellationBean.Summary) row;
                ((TextView) view.findViewById(R.id.GG)).setText(summary.getLabel());
                ((TextView) view.findViewById(R.id.OH)).setText(summary.getDesc());
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
