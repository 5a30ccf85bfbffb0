// Stand-in for the carrier one-key (number authentication) login SDK's wrapper module
// ("alilogin"). The carrier authenticates the SIM's number and hands out a token that the app's
// server exchanges for the number. Here no carrier is reachable: a token exists only after
// setCarrierToken (a test's own set-up of the carrier's answer); without it the user is sent to
// another login way, as the SDK does when the number cannot be authenticated.
package app.onekey.login.core;

import android.content.Context;

import app.onekey.login.OneKeyLogin;

public final class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static String carrierToken;
    /**
     * ARouter
     */
    private Context context;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** The token the carrier hands out for this device's number; null when it cannot authenticate. */
    public static void setCarrierToken(String token) {
        carrierToken = token;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void release() {
        context = null;
    }

    public void login(Context context, OneKeyLogin.Listener listener) {
        listener.onStart();
        if (this.context == null) {
            listener.onError("600001", "one-key login not initialised", null);
        } else if (carrierToken == null) {
            listener.onSwitchLoginWay();
        } else {
            listener.onSuccess(carrierToken);
        }
    }
}
