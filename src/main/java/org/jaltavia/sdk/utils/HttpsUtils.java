/*
 * Supplies an OkHttpClient.Builder whose TLS setup combines the platform default X509 trust
 * manager, a socket factory from an SSLContext built on that manager, and the default
 * HttpsURLConnection hostname verifier. Lookup failures are printed and turn into null, in which
 * case the builder keeps OkHttp's own socket factory defaults.
 */
package org.jaltavia.sdk.utils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpsUtils {

    // Platform default trust manager, backed by the system CA store
    private static X509TrustManager getX509TrustManager() {
        // The first X509TrustManager the factory returns is used. Null comes back when there is
        // none or when the lookup throws.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Key managers are passed as null and the given manager is the only trust manager. Either
     * caught exception leaves the result null.
     */
    private static SSLSocketFactory getSocketFactory(TrustManager trustManager) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sslSocketFactory = sc.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }

    public static OkHttpClient.Builder getX509TrustHttpsClientBuilder() {
        X509TrustManager trustManager = getX509TrustManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The socket factory is installed only together with its trust manager, since this OkHttp
        // overload takes both. A null from either lookup leaves the builder's TLS defaults
        // untouched.
        if (trustManager != null) {
            SSLSocketFactory sslSocketFactory = getSocketFactory(trustManager);
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }
        }
        // The hostname verifier is set in every case, regardless of how the trust setup turned
        // out.
        builder.hostnameVerifier(getHostnameVerifier());
        return builder;
    }
}
