/*
 * OkHttp interceptor that copies each outgoing request, adds headers describing the session,
 * install channel, app version and device, then passes the copy on. Missing channel values become
 * "unknown" and a missing umid becomes empty, because OkHttp does not accept null header values.
 * The token header is added only when a user token exists.
 */
package f.c0.b.network.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.umeng.commonsdk.utils.UMUtils;

import app.AppContext;
import app.device.PackageUtils;
import app.device.UserSession;
import app.core.base.util.ScreenUtils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：网络请求header拦截器
 */
public class HeaderInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // If any lookup or addHeader throws, the error is printed. Headers added before it stay,
        // later ones are skipped, and the request is still sent.
        try {
            String channel = PackageUtils.getChannelName();
            if(channel==null) channel = "unknown";

            String cname = PackageUtils.getChannelId();
            if(cname==null) cname = "unknown";

            String token = UserSession.INSTANCE.getUserToken();
            if(!TextUtils.isEmpty(token)) {
                builder.addHeader("token", token);
            }

            String umid = UMUtils.getUMId(AppContext.getInstance());
            if(TextUtils.isEmpty(umid)) umid = "";

            // Sent as the same fixed value on every request.
            builder.addHeader("packaging_time", "1657867814438");
            builder.addHeader("uid", ScreenUtils.getUid());
            builder.addHeader("umid", umid);
            builder.addHeader("cid", cname);
            // cid carries getChannelId and n-cid carries getChannelName.
            builder.addHeader("n-cid", channel);
            builder.addHeader("pg", PackageUtils.getPackageName(AppContext.getInstance()));
            builder.addHeader("v-name", AppContext.getInstance().getVersionName());
            builder.addHeader("v-code", String.valueOf(AppContext.getInstance().getVersionCode()));
            String brand = Build.BRAND;
            if(brand==null) brand = "unknown";
            builder.addHeader("brand", brand);
            String model = Build.MODEL;
            if(model==null) model = "unknown";
            builder.addHeader("model", model);
            builder.addHeader("v-os", String.valueOf(Build.VERSION.SDK_INT));
            builder.addHeader("os", "Android");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(builder.build());
    }
}
