/*
 * Adds a timestamp header and a sign header to every outgoing OkHttp request before passing it on.
 * The sign is the MD5 of the request's encoded URL path followed by the same millisecond
 * timestamp, written as lowercase hex.
 */
package f.c0.b.network.interceptor;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：网络请求签名拦截器，sign = md5(请求路径 + timestamp)
 */
public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis());
        return chain.proceed(request.newBuilder()
                .addHeader("timestamp", timestamp)
                .addHeader("sign", md5(request.url().encodedPath() + timestamp))
                .build());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero digits, so %032x pads the result back to 32 characters
            // when the digest starts with zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
