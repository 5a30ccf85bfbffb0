/*
 * Builds one Retrofit ApiService and hands it out through a lazily created singleton. getInstance
 * supplies the ApiClient, and getApi calls createService on first use. createService sets
 * 60-second timeouts, TLS settings from SslUtil.getDefaultConfig, AdManager's interceptors and, in
 * debug mode, full body logging. It then adds Gson conversion and RxJava3 call adapters to the
 * Retrofit instance.
 */
package f.r.a.net;

import com.google.gson.Gson;

import ad.sdk.core.AdManager;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端
 */
public class ApiClient {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ApiClient instance;

    private ApiService api;

    private static final long TIMEOUT_SECONDS = 60L;

    private ApiClient() {
    }

    private <T> T createService(Class<? extends T> api) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS); //设置网络连接超时时间
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS); //这是I/O操作超时时间(write/read)
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // If building the TLS config throws an Exception, it is printed and the builder keeps
        // OkHttp's default socket factory. An AssertionError from SslUtil is an Error, so it is
        // not caught here.
        try {
            SslUtil.SslConfig config = SslUtil.getDefaultConfig();
            builder.sslSocketFactory(config.socketFactory, config.trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 拦截器
        if (CollectionUtils.isNotEmpty(AdManager.getInstance().getInterceptors())) {
            // Application interceptors run in the order they are added, so AdManager's
            // interceptors handle each request before the debug logger, which then logs what they
            // produced.
            for (Interceptor interceptor : AdManager.getInstance().getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }
        if (AdManager.getInstance().getAdConfig().isDebug()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        OkHttpClient okHttpClient = builder.build();
        Gson gson = new Gson();
        // The base URL is read once, when the service is created; later changes to the ad config
        // do not affect an existing api. The weather.server.url setting points it elsewhere.
        Retrofit retrofitBuilder = new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.server.url", AdManager.getInstance().getAdConfig().getBaseServerUrl()))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return retrofitBuilder.create(api);
    }

    /**
     * 获取对象实例
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }


    /**
     * Built once and cached, so AdManager's interceptors and debug flag are captured only at this
     * first call.
     */
    public ApiService getApi() {
        if (api == null) {
            api = createService(ApiService.class);
        }
        return api;
    }
}
