package lib.common.base.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location service state.
 */
public class LocationUtils {
    /** True when the GPS or network location provider is switched on. */
    public static boolean isGpsEnabled(Context context) {
        // A null context reports location as off and does not throw.
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough, so a device with only network location on also returns true.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
