// Stand-in for the carrier one-key (number authentication) login SDK's wrapper module
// ("alilogin"): the listener the app hands to OneKeyLoginManager.login.
package app.onekey.login;

public interface OneKeyLogin {
    interface Listener {
        void onSwitchLoginWay();

        void onCancel();

        void onError(String code, String msg, String data);

        void onSuccess(String token);

        void onStart();
    }
}
