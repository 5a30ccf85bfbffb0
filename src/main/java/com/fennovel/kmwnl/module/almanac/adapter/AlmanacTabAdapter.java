/*
 * Backs the almanac tab's list with AlmanacItem entries, each bound to one almanac card. Every
 * row, whatever its view type, is inflated from layout xa into a NewAlmanacInfoViewHolder, which
 * receives the item and its position through bind. The base holder class supplies two helpers for
 * filling text views that accept a null view.
 */
package com.fennovel.kmwnl.module.almanac.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.almanac.adapter.viewholder.NewAlmanacInfoViewHolder;
import com.fennovel.kmwnl.module.almanac.bean.PageData;

import java.util.ArrayList;
import java.util.List;

/** The almanac tab's list: the almanac card (layout xa) for each item. */
public class AlmanacTabAdapter extends RecyclerView.Adapter<AlmanacTabAdapter.BaseAlmanacViewHolder> {

    /** One card of the tab and the page data it shows (the current 时辰). */
    public static class AlmanacItem {
        private PageData pageData;

        public AlmanacItem(PageData pageData) {
            this.pageData = pageData;
        }

        public PageData getPageData() {
            return pageData;
        }

        /**
         * Returns the same PageData object as getPageData.
         */
        public PageData getCalendar() {
            return pageData;
        }
    }

    public abstract static class BaseAlmanacViewHolder extends RecyclerView.ViewHolder {

        public BaseAlmanacViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(AlmanacItem data, int position);

        /** Shows the text, or hides the view when there is none. */
        public void setTextOrHide(TextView textView, String text) {
            if (textView == null) {
                return;
            }
            // Null or empty text sets the view to GONE, and any other text sets it to VISIBLE. The
            // text is assigned either way, so the view already holds it if it is shown later.
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            textView.setText(text);
        }

        /**
         * Null or empty text falls back to defaultText. Visibility is left unchanged, and a null
         * view is ignored.
         */
        public void setTextOrDefault(TextView textView, String text, String defaultText) {
            if (textView != null) {
                textView.setText(TextUtils.isEmpty(text) ? defaultText : text);
            }
        }
    }

    private final List<AlmanacItem> items = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list have no
     * effect; null clears the list.
     */
    public void setData(List<AlmanacItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseAlmanacViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewAlmanacInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xa, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAlmanacViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
