/*
 * Caches holiday data in two layers: fetchHolidays requests it and, on success, keeps the parsed
 * HolidaysBean in memory and the data JSON in preferences; getHolidays returns the in-memory copy
 * or, when none is held, parses the stored JSON, so data saved by an earlier run is served before
 * any fetch completes.
 */
package constellation.data;

import com.fennovel.kmwnl.module.calendar.bean.HolidaysBean;
import com.dorromex.baselib.http2.model.BaseResponse;

import org.jetbrains.annotations.Nullable;

import app.http.api.ApiClient;
import app.device.JsonParser;
import app.lunar.PreferenceUtils;
import app.network.NetworkManager;

public class HolidayManager {
    private static final String HOLIDAY_KEY = "sp_key_wnl_holiday";

    private static HolidayManager instance;

    public static HolidayManager getInstance() {
        if (instance == null) {
            synchronized (HolidayManager.class) {
                if (instance == null) {
                    instance = new HolidayManager();
                }
            }
        }
        return instance;
    }

    private HolidaysBean holidays;

    /**
     * Returns at once and the result arrives in the callback; a failed request or an empty body
     * changes nothing, so the last cached holidays stay in use.
     */
    public void fetchHolidays() {
        NetworkManager.getInstance().requestHolidays(new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (response != null && response.getData() != null) {
                    String data = response.toDataJson();
                    holidays = response.convert(HolidaysBean.class);
                    PreferenceUtils.putDefaultString(HOLIDAY_KEY, data);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {

            }
        });
    }

    /**
     * Parses from preferences only while the field is null; after that the same object is returned
     * until a successful fetch replaces it.
     */
    public HolidaysBean getHolidays() {
        if (holidays == null) {
            holidays = JsonParser.get(PreferenceUtils.getStringValue(HOLIDAY_KEY), HolidaysBean.class);
        }
        return holidays;
    }
}
