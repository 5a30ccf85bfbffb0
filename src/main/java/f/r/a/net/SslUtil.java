/*
 * Builds an SSL socket factory paired with the trust manager that OkHttp needs, from an optional
 * client keystore, CA certificate streams or an explicit trust manager. Each public factory method
 * funnels into buildConfig, which loads key managers and certificate-based trust managers, picks
 * one X509 trust manager, and initialises a TLS SSLContext with them. getDefaultConfig passes
 * nothing, so it ends up with the platform's default trust store and no client keys.
 */
package f.r.a.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtil {
    /**
     * Holds the socket factory together with the trust manager it was initialised with, because
     * OkHttp's sslSocketFactory takes both.
     */
    public static class SslConfig{
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Returns the first X509TrustManager in array order, or null if none is present.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    // 信任所有证书
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    public static HostnameVerifier trustAllVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    public static SslConfig getDefaultConfig() {
        return buildConfig(null, null, null);
    }

    public static SslConfig createConfig(InputStream keyStoreInputStream, String keyStorePasswd, X509TrustManager trustManager) {
        return buildConfig(trustManager, keyStoreInputStream, keyStorePasswd);
    }

    public static SslConfig createConfigWithCertificates(InputStream keyStoreInputStream, String keyStorePasswd, InputStream... certificates) {
        return buildConfig(null, keyStoreInputStream, keyStorePasswd, certificates);
    }

    public static SslConfig createConfigWithTrustManager(X509TrustManager trustManager) {
        return buildConfig(trustManager, null, null);
    }

    public static SslConfig createConfigFromCertificates(InputStream... certificates) {
        return buildConfig(null, null, null, certificates);
    }

    /**
     * The trust manager is chosen in this order: the explicit argument, then the first X509
     * manager built from the certificates, then the system default. For example, getDefaultConfig
     * passes no certificates, so the varargs array is empty, loadTrustManagers returns null and
     * getSystemTrustManager is used. The same system fallback applies when certificates are given
     * but fail to load.
     */
    private static SslConfig buildConfig(X509TrustManager trustManager, InputStream keyStoreInputStream, String keyStorePasswd, InputStream... certificates) {
        SslConfig config = new SslConfig();
        try {
            // 配置keyStoreInputStream
            KeyManager[] keyManagers = loadKeyManagers(keyStoreInputStream, keyStorePasswd);
            // 配置trustManager
            TrustManager[] trustManagers = loadTrustManagers(certificates);
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = findX509TrustManager(trustManagers);
                } else {
                    // 未提供证书时使用系统默认的信任管理器
                    trustManager = getSystemTrustManager();
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array from loadKeyManagers is passed through unchanged, and the
            // null SecureRandom lets the context pick its default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            config.socketFactory = sslContext.getSocketFactory();
            config.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            // Both checked exceptions become AssertionError, an Error, so callers that catch
            // Exception do not catch them.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
        return config;
    }

    private static X509TrustManager getSystemTrustManager() throws NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory use the platform's default CA certificates.
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return findX509TrustManager(trustManagerFactory.getTrustManagers());
    }

    private static KeyManager[] loadKeyManagers(InputStream keyStoreInputStream, String keyStorePasswd) {
        // Without both a stream and a password no client keys are loaded; a failed load also
        // returns null after printing the stack trace.
        if (keyStoreInputStream == null || keyStorePasswd == null) {
            return null;
        }
        try {
            // BKS is the Bouncy Castle keystore format available on Android; the one password both
            // opens the store and unlocks its private keys.
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(keyStoreInputStream, keyStorePasswd.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, keyStorePasswd.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        // Null or empty input yields null, which buildConfig treats as no custom certificates.
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, so only the supplied certificates end
            // up trusted by the resulting managers.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the stream positions as strings, "0", "1" and so on, so two streams
                // give two distinct entries.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                // Each stream is closed right after its certificate is parsed; a failed close is
                // printed and the loop continues.
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
