/*
 * Builds an SSLSocketFactory and returns it in SslConfig together with the X509TrustManager it was
 * initialised with, so a client can be given both. Each public factory method forwards to _build
 * with some mix of a caller trust manager, a client keystore stream with its password, and CA
 * certificate streams. _build loads key managers and certificate-based trust managers first. It
 * then picks one trust manager in a fixed order: the caller's, else one built from the
 * certificates, else the platform default. The two public static fields supply a trust manager and
 * a hostname verifier that delegate to the platform defaults.
 */
package app.http.api;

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
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {
    public static SslConfig createDefault(){
        // No certificates are passed, so the varargs array is empty rather than null;
        // loadTrustManagers returns null and the platform default trust manager is used.
        return _build(null,null,null);
    }

    public static SslConfig createWithKeyAndTrustManager(InputStream keyInputStream, String storePass, X509TrustManager x509TrustManager) {
        return _build(x509TrustManager, keyInputStream, storePass);
    }

    public static SslConfig createWithKeyAndCertificates(InputStream keyInputStream, String storePass, InputStream... certificates) {
        return _build(null, keyInputStream, storePass, certificates);
    }

    public static SslConfig createWithTrustManager(X509TrustManager x509TrustManager) {
        return _build(x509TrustManager, null, null);
    }

    public static SslConfig createWithCertificates(InputStream... certificates) {
        return _build(null, null, null, certificates);
    }

    /**
     * Only the three checked exceptions caught below can escape the loaders, and each is rethrown
     * as AssertionError. Failures inside loadKeyManagers and loadTrustManagers are printed and
     * become null, which here means no client key and default trust.
     */
    private static SslConfig _build(X509TrustManager x509TrustManager, InputStream keyInputStream, String storePass, InputStream... certificates) {
        SslConfig sslConfig = new SslConfig();
        try {
            KeyManager[] keyManagers = loadKeyManagers(keyInputStream, storePass);
            TrustManager[] trustManagers = loadTrustManagers(certificates);
            X509TrustManager trustManager = x509TrustManager;
            // An explicit trust manager wins; for example, createWithCertificates(ca) gets one
            // built from ca, while createDefault gets the platform one.
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = findX509TrustManager(trustManagers);
                } else {
                    trustManager = loadDefaultTrustManager();
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Only the chosen trust manager is installed, and the same object is stored in
            // sslConfig, so the factory and the returned trustManager match. A null SecureRandom
            // lets SSLContext pick its default.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return sslConfig;
    }

    // 系统默认的证书校验
    private static X509TrustManager loadDefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default set of trusted CAs.
        trustManagerFactory.init((KeyStore) null);
        return findX509TrustManager(trustManagerFactory.getTrustManagers());
    }

    /**
     * Returns null when either argument is null or when loading fails for any reason, such as a
     * wrong password; one password unlocks both the store and its keys.
     */
    private static KeyManager[] loadKeyManagers(InputStream keyInputStream, String keyStorePass) {
        if(keyInputStream==null||keyStorePass==null) return null;
        try {
            // 服务器端需要验证的客户端证书，其实就是客户端的keystore
            KeyStore keyStore = KeyStore.getInstance("BKS");

            // 服务器端需要验证的客户端证书密码
            keyStore.load(keyInputStream, keyStorePass.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, keyStorePass.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if(certificates==null||certificates.length<=0) {
            return null;
        }
        try {
            //CA证书
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // An empty in-memory store holds only the supplied certificates, so the resulting
            // trust managers judge chains against these CAs alone.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream is : certificates) {
                // Aliases are the positions 0, 1, 2 and so on, so each certificate gets its own
                // entry. Each stream is closed right after parsing, so callers cannot reuse it.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(is));
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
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

    /**
     * Returns the first X509TrustManager in the array, or null if there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager:trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Each check is forwarded to the platform default trust manager, created on first use under
     * this object's lock and then reused.
     */
    public static X509TrustManager TRUST_ALL_MANAGER = new X509TrustManager() {
        private X509TrustManager delegate;

        private synchronized X509TrustManager delegate() {
            if (delegate == null) {
                try {
                    delegate = loadDefaultTrustManager();
                } catch (NoSuchAlgorithmException e) {
                    throw new AssertionError(e);
                } catch (KeyStoreException e) {
                    throw new AssertionError(e);
                }
            }
            return delegate;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate().getAcceptedIssuers();
        }
    };

    public static HostnameVerifier ALLOW_ALL_HOSTNAMES = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Returns whatever HttpsURLConnection's default verifier decides for this host and
            // session.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };
}
