/*
 * Adapts one Baidu content entry to the NewsAdItem interface, deriving title, source, publish
 * time, image list and layout codes from the wrapped data. Each getter guards against a null entry
 * with a fixed fallback. For a non-ad entry, the image getter and the item-type getter test the
 * image lists in the same order, so the type code matches the list returned. Publish times are
 * turned into Chinese relative labels by formatRelativeTime.
 */
package ad.baidu.cpu.item;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.icecream.adshell.http.AdBean;

import app.ad.news.api.NewsAdItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CpuNewsItem implements NewsAdItem {

    private static final long SECONDS_PER_MINUTE = 60L;
    private static final long SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
    private static final long SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;
    /**
     * A month is taken as 30 days and a year as 365, so the month and year labels are approximate.
     */
    private static final long SECONDS_PER_MONTH = SECONDS_PER_DAY * 30;
    private static final long SECONDS_PER_YEAR = SECONDS_PER_DAY * 365;
    private IBasicCPUData item;

    public CpuNewsItem(IBasicCPUData item) {
        this.item = item;
    }

    /**
     * 根据时间差转换成相对时间戳
     */
    private String formatRelativeTime(String updateTime) {
        // Parses "yyyy-MM-dd HH:mm" and buckets the elapsed seconds: 90 minutes ago gives 5400 s,
        // at least an hour and under a day, so 5400 / 3600 = 1 and the label is "1小时前"; 40 days
        // gives 3,456,000 s, past 2,592,000, so "1月前". A future time, an unparsable string, or a
        // null input that makes the parse throw all return the input unchanged.
        String result = updateTime;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(updateTime);
            if (date != null) {
                long time = date.getTime();
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis < time) {
                    return result;
                }
                currentTimeMillis = (currentTimeMillis - time) / 1000;
                if (currentTimeMillis < SECONDS_PER_MINUTE) {
                    result = "刚刚";
                } else if (currentTimeMillis < SECONDS_PER_HOUR) {
                    int minuteCount = (int) (currentTimeMillis / SECONDS_PER_MINUTE);
                    result = minuteCount + "分钟前";
                } else if (currentTimeMillis < SECONDS_PER_DAY) {
                    int hourCount = (int) (currentTimeMillis / SECONDS_PER_HOUR);
                    result = hourCount + "小时前";
                } else if (currentTimeMillis < SECONDS_PER_MONTH) {
                    //不足一个月展示“x天前”
                    int dayCount = (int) (currentTimeMillis / SECONDS_PER_DAY);
                    result = dayCount + "天前";
                } else if (currentTimeMillis < SECONDS_PER_YEAR) {
                    //不足一年展示“x月前”
                    int monthCount = (int) (currentTimeMillis / SECONDS_PER_MONTH);
                    result = monthCount + "月前";
                } else {
                    //超过一年展示“x年前”
                    int yearCount = (int) (currentTimeMillis / SECONDS_PER_YEAR);
                    result = yearCount + "年前";
                }
            }
        } catch (Throwable throwable) {
            // 不处理，直接返回原始字符串
        }
        return result;
    }

    @Override
    public List<AdBean.AdSource> getAdList() {
        // No ad sources, view or view binding are kept for this item; these members return null or
        // do nothing.
        return null;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void setAdView(View adView) {

    }

    @Override
    public List<String> getYYImageUrls() {
        if (item != null) {
            List<String> images = item.getImageUrls();
            List<String> smallImages = item.getSmallImageUrls();
            // Three or more small images win over large ones; otherwise any large image list is
            // used, and as a last resort a list with just the thumbnail URL, which is empty when
            // there is none.
            if (smallImages != null && smallImages.size() > 2) {
                return smallImages;
            } else if (images != null && images.size() > 0) {
                return images;
            }
            List<String> thumbUrls = new ArrayList<>();
            String thumbUrl = item.getThumbUrl();
            if (thumbUrl != null) {
                thumbUrls.add(thumbUrl);
            }
            return thumbUrls;
        }
        return null;
    }

    @Override
    public int getYYItemType() {
        if (item != null) {
            //广告
            if ("ad".equalsIgnoreCase(item.getType())) {
                return 2001;
            }
            //不是广告
            List<String> images = item.getImageUrls();
            List<String> smallImages = item.getSmallImageUrls();
            // Same order as getYYImageUrls: 1004 for three or more small images, 1005 for any
            // large images, 1006 for thumbnail only; a null entry gets 1005.
            if (smallImages != null && smallImages.size() > 2) {
                return 1004;
            } else if (images != null && images.size() > 0) {
                return 1005;
            } else {
                return 1006;
            }
        } else {
            return 1005;
        }
    }

    @Override
    public int getYYNewsType() {
        // Returns 3 only for an entry typed "ad" in any case, otherwise 0.
        if (item != null) {
            String type = item.getType();
            if (type != null) {
                if ("ad".equalsIgnoreCase(type)) {
                    return 3;
                }
            }
        }
        return 0;
    }

    @Override
    public String getYYPublishTime() {
        String time = "";
        if (item != null) {
            time = item.getUpdateTime();
            // If the update time is null, formatRelativeTime returns null, so this getter can
            // return null rather than an empty string.
            time = formatRelativeTime(time);
        }
        return time;
    }

    @Override
    public String getYYSource() {
        String source = "";
        if (item != null) {
            // Unlike the other type checks, this one is case-sensitive, so a type of "AD" reads
            // the author; ad entries fall back to "精选推荐" when the brand name is empty.
            if (TextUtils.equals("ad", item.getType())) {
                source = item.getBrandName();
                if (TextUtils.isEmpty(source)) {
                    source = "精选推荐";
                }
            } else {
                source = item.getAuthor();
            }
        }
        return source;
    }

    @Override
    public String getYYTitle() {
        if (item != null) {
            return item.getTitle();
        }
        return "";
    }

    @Override
    public void handlerClick(View view) {
        if (item != null) {
            item.handleClick(view);
        }
    }
}
