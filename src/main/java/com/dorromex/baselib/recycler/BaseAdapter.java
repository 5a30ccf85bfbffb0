/*
 * Adapts a list to RecyclerView. setData stores the list under both fields and redraws every row.
 * onBindViewHolder hands each holder its item, its position and the adapter's current listeners
 * before calling bind. The row count and getItem read only data, so assigning dataList alone does
 * not change what is shown.
 */
package com.dorromex.baselib.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list of items (read as data or dataList), binding each row's holder
 * with its item and the adapter's click listeners.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    protected List<T> data;
    protected List<T> dataList;
    protected BaseViewHolder.OnItemClickListener<T> onItemClickListener;
    protected BaseViewHolder.OnItemChildClickListener<T> onItemChildClickListener;

    public void setData(List<T> data) {
        this.data = data;
        // Both fields point to the same list object, so a change made through either one is seen
        // through the other until one of them is reassigned.
        this.dataList = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // A missing list or an out-of-range position gives null rather than throwing; for example,
        // position 3 on a 3-item list returns null.
        return data == null || position < 0 || position >= data.size() ? null : data.get(position);
    }

    public void setOnItemClickListener(BaseViewHolder.OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(BaseViewHolder.OnItemChildClickListener<T> listener) {
        this.onItemChildClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = getItem(position);
        holder.setItem(item, position);
        // Listeners are set again on every bind, so a listener changed after rows were created
        // reaches each row the next time it is bound.
        holder.setOnItemClickListener(onItemClickListener);
        holder.setOnItemChildClickListener(onItemChildClickListener);
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
