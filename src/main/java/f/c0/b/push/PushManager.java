/*
 * Keeps one lazily created instance that tracks the JPush registration id and passes push events
 * to a single listener. A received id is saved to preferences before the listener hears of it.
 * This lets getRegistrationId fall back to the saved copy when JPush returns none. Events that
 * arrive while no listener is set are dropped, not queued.
 */
package f.c0.b.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dorromex.baselib.http2.model.BaseResponse;

import app.AppContext;
import app.device.Preferences;
import app.http.api.ApiClient;

import org.jetbrains.annotations.Nullable;

/**
 * 功能描述：推送管理类
 */
public class PushManager {
    private static final String REG_ID_KEY = "sp_key_push_reg_id";
    private static PushManager instance;

    private PushListener listener;

    public static PushManager getInstance() {
        if(instance==null) {
            synchronized (PushManager.class) {
                if(instance==null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public String getRegistrationId() {
        String id = JPushInterface.getRegistrationID(AppContext.getInstance());
        if(TextUtils.isEmpty(id)) { // 如果为空，则从本地读取
            // Gives "" if no id was ever saved.
            id = Preferences.getString(REG_ID_KEY, "");
        }
        return id;
    }

    public void dispatchPushMessage(Context context, String msgJson) {
        if(listener!=null) {
            listener.onPushMessage(context, msgJson);
        }
    }

    public void onRegistrationIdReceived(Context context, String registrationId) {
        // A null id is not saved, but the listener is still told, with null.
        if(registrationId!=null) {
            Preferences.putString(REG_ID_KEY, registrationId);
        }
        if(listener!=null) {
            listener.onRegistrationIdUpdated(context, registrationId);
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old and null removes it.
     */
    public void setListener(PushListener listener) {
        this.listener = listener;
    }

    public void uploadRegistrationId(String registrationId) {
        // Both callbacks are empty, so the result of the report is ignored.
        ApiClient.getInstance().postReport(registrationId, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse data) {

            }

            @Override
            public void onFailure(int code, @Nullable String msg) {

            }
        });
    }
}
