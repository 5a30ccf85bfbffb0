package app.calendar.core.net;

import app.api.ApiService;
import app.http.api.ApiClient;

/**
 * The calendar module's requests: a sign's fortunes and the holiday table.
 */
public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /** Fortunes of one sign (its English key, e.g. "taurus") for today. */
    public void requestConstellation(String key, ApiClient.ApiCallback callback) {
        ApiService.getINSTANCE().getConstellation(key, callback);
    }

    public void requestHolidays(ApiClient.ApiCallback callback) {
        ApiService.getINSTANCE().getHolidays(callback);
    }
}
