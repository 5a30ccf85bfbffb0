package com.dorromex.baselib.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a BaseAdapter. The adapter calls bind(item, position); a holder overrides bind or
 * bindData. A click on the row goes to the adapter's item click listener with the bound item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T data;
    /**
     * Stays NO_POSITION until the first bind.
     */
    protected int position = RecyclerView.NO_POSITION;
    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemChildClickListener<T> onItemChildClickListener;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Set once per holder. The lambda reads data and position at click time, so it reports
        // those of the latest bind. If rows move without a rebind, the reported position is the
        // bound one.
        itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data, position);
            }
        });
    }

    /**
     * The adapter calls this. By default it passes straight to bindData, so an override of bind
     * that doesn't call super skips bindData.
     */
    public void bind(T data, int position) {
        bindData(data, position);
    }

    public void bindData(T data, int position) {
    }

    /**
     * Package-private, so only BaseAdapter in this package stores the item.
     */
    void setItem(T data, int position) {
        this.data = data;
        this.position = position;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        this.onItemChildClickListener = listener;
    }

    /** Reports a click on a child view of this row to the child click listener. */
    protected void onChildClick(View view) {
        // Child views must be wired to onChildClick by the holder. With no listener set, the click
        // is ignored.
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(view, data, position);
        }
    }

    /** Shows text on a row view; a null view is ignored and null text shows as empty. */
    public void setText(TextView textView, String text) {
        setTextOrDefault(textView, text, "");
    }

    /**
     * Same as setText.
     */
    public void safeSetText(TextView textView, String text) {
        setText(textView, text);
    }

    /**
     * Same as setText.
     */
    public void bindText(TextView textView, String text) {
        setText(textView, text);
    }

    /** Null or empty text shows defaultText instead. */
    public void setTextOrDefault(TextView textView, String text, String defaultText) {
        if (textView == null) {
            return;
        }
        textView.setText(TextUtils.isEmpty(text) ? defaultText : text);
    }

    /** Null or empty text hides the view; other text shows it. */
    public void setTextOrHide(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            // GONE so the view takes no space. The earlier text is not cleared.
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(View view, T data, int position);
    }
}
