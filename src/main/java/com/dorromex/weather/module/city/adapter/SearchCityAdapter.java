/*
 * Search result rows: each shows the area's full name, with the first match of that row's keyword
 * coloured blue by a ForegroundColorSpan. The keyword travels on each AreaInfo, set through
 * setKeyword.
 */
package com.dorromex.weather.module.city.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.weather.R;
import com.dorromex.weather.module.city.bean.AreaInfo;

/**
 * <p>
 * 城市搜索结果：地区全名，搜索词高亮
 */
public class SearchCityAdapter extends BaseAdapter<AreaInfo, BaseViewHolder<AreaInfo>> {

    @NonNull
    @Override
    public BaseViewHolder<AreaInfo> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<AreaInfo>(LayoutInflater.from(parent.getContext()).inflate(R.layout.Ta, parent, false)) {
            @Override
            public void bindData(AreaInfo data, int position) {
                String name = data.getAreaFullName();
                SpannableString text = new SpannableString(name);
                // A null or empty keyword, or no match, gives -1 and no span; for the name "江苏省
                // 南京市" and the keyword "南京", start is 4 and the span covers 4 to 6.
                int start = TextUtils.isEmpty(data.getKeyword()) ? -1 : name.indexOf(data.getKeyword());
                if (start >= 0) {
                    // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                    // either edge of the match.
                    text.setSpan(new ForegroundColorSpan(Color.parseColor("#2196F3")), start,
                            start + data.getKeyword().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((TextView) itemView.findViewById(R.id.yI)).setText(text);
            }
        };
    }
}
