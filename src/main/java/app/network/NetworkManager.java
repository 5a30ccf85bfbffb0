package app.network;

import app.api.ApiService;
import app.http.api.ApiClient;

/** Requests of the calendar pages that go through ApiService: the holiday list (休/班 days). */
public class NetworkManager {

    /**
     * Created eagerly and holds no state; each request goes straight to ApiService.
     */
    private static final NetworkManager INSTANCE = new NetworkManager();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /** The holidays and make-up working days: data {holidays: [{date, status}]}. */
    public void requestHolidays(ApiClient.ApiCallback callback) {
        ApiService.getInstance().loadRecent(callback);
    }

    /** Fortunes of one sign (its English key, e.g. "taurus"): data {fortunes: [{label, summary, detail}]}. */
    public void requestConstellation(String key, ApiClient.ApiCallback callback) {
        ApiService.getInstance().getConstellation(key, callback);
    }
}
