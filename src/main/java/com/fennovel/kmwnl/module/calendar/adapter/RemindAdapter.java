/*
 * Lists the user's reminders: setData copies the beans, and each RemindViewHolder fills the type
 * name, title, date with weekday, remark, and a split hour and minute. typeName maps the numeric
 * type through TYPE_NAMES and is shared with MianRemindAdpter. A tap navigates with a
 * RemindClickAction, and the static handle methods each put one reminder field onto an ARouter
 * Postcard.
 */
package com.fennovel.kmwnl.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.dorromex.weather.R;
import com.fennovel.kmwnl.module.calendar.bean.RemindListBean;

import app.calendar.remind.RemindClickAction;
import app.config.Navigator;
import app.util3.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's reminders; a tap opens the reminder's detail (countdowns have their own screen).
 */
public class RemindAdapter extends RecyclerView.Adapter<RemindAdapter.RemindViewHolder> {
    /**
     * Index 0 is a filler so that a type number can be used directly as the index.
     */
    private static final String[] TYPE_NAMES = {"", "日程", "生日", "纪念日", "倒数日"};
    private final List<RemindListBean> data = new ArrayList<>();

    /** The name of a reminder type (1 schedule, 2 birthday, 3 anniversary, 4 countdown), "" for others. */
    static String typeName(int type) {
        // For example, 3 gives 纪念日, while 0, 5 or a negative type give "".
        return type > 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "";
    }

    /**
     * The list must not be null; its items are copied.
     */
    public void setData(List<RemindListBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RemindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemindViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p9, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemindViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RemindViewHolder extends RecyclerView.ViewHolder {
        private final TextView typeText, titleText, dateText, remarkText, hourText, minuteText;

        RemindViewHolder(View view) {
            super(view);
            typeText = view.findViewById(R.id.hG);
            titleText = view.findViewById(R.id.iK);
            dateText = view.findViewById(R.id.TJ);
            remarkText = view.findViewById(R.id.iG);
            hourText = view.findViewById(R.id.GG);
            minuteText = view.findViewById(R.id.MH);
        }

        void bind(RemindListBean bean) {
            int type = bean.getType();
            typeText.setText(typeName(type));
            titleText.setText(bean.getTitle());
            dateText.setText(DateUtils.formatDate(bean.getBeginTime()) + " " + DateUtils.getChineseWeekday(bean.getBeginTime()));
            remarkText.setText(bean.getRemark());
            // The time is split on the assumption of five characters with a colon at index 2:
            // "08:30" splits into "08" and "30", and the placeholder "--:--" into "--" and "--".
            String time = bean.getTimestamp() > 0 ? DateUtils.formatTime(bean.getTimestamp()) : "--:--";
            hourText.setText(time.substring(0, 2));
            minuteText.setText(time.substring(3));
            // Countdowns (type 4) open their own route; every other type opens the type-1 route,
            // and the bean travels in a RemindClickAction.
            itemView.setOnClickListener(v -> Navigator.INSTANCE.navigateWithPostcard(
                    type == 4 ? "/weather/remind_type4" : "/weather/remind_type1", v.getContext(), new RemindClickAction(bean)));
        }

        /** The detail screens read the reminder's id as a String extra. */
        public static Postcard handleClick(RemindListBean bean, Postcard postcard) {
            return postcard.withString("RemindId", String.valueOf(bean.getId()));
        }

        /**
         * Writes the same RemindId extra as handleClick.
         */
        public static Postcard handleEdit(RemindListBean bean, Postcard postcard) {
            return postcard.withString("RemindId", String.valueOf(bean.getId()));
        }

        public static Postcard handleShare(RemindListBean bean, Postcard postcard) {
            return postcard.withString("title", bean.getTitle());
        }

        /**
         * The type goes as an int extra, unlike the id, which is written as a String.
         */
        public static Postcard handleSwitch(RemindListBean bean, Postcard postcard) {
            return postcard.withInt("type", bean.getType());
        }
    }
}
