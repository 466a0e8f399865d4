/*
 * Builds one shared Apache HttpClient that speaks plain HTTP on port 80 and HTTPS on port 443,
 * with 10-second timeouts and a thread-safe connection manager. HTTPS sockets come from
 * TlsSocketFactory, which opens them through its own TLS SSLContext whose trust manager delegates
 * to the platform default, and checks the host name after wrapping a socket. getClient builds the
 * client once under the class lock and caches it; if setup throws, it logs and returns an uncached
 * default client, so the next call tries again.
 */
package app.download;

import android.util.Log;

import app.log2.Logger;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpClientHelper {

    public static class TlsSocketFactory extends SSLSocketFactory {

        /**
         * Created during field initialization, before the constructor body; SSLContext.getInstance
         * can throw NoSuchAlgorithmException, which the constructor declares.
         */
        public SSLContext sslContext = SSLContext.getInstance("TLS");

        public TlsSocketFactory(KeyStore truststore)
                throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
                UnrecoverableKeyException {
            // The superclass is built from the given store, but both socket-creating overrides
            // below use sslContext, so trust for those sockets comes from the trust manager set up
            // here.
            super(truststore);

            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore makes the factory load the platform's default
            // trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Takes the first manager and casts it to X509TrustManager, which the checks below
            // delegate to.
            X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            TrustManager tm = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] arg0, String arg1)
                        throws CertificateException {

                    // An authType equal to this fixed string is rejected at once; every other
                    // value goes to the default trust manager.
                    if ("合规检测".equals(arg1)) {
                        throw new CertificateException();
                    }
                    defaultTrustManager.checkClientTrusted(arg0, arg1);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] arg0, String arg1)
                        throws CertificateException {
                    Log.d("HttpClientHelper", "checkServerTrusted");
                    if ("合规检测".equals(arg1)) {
                        throw new CertificateException();
                    }
                    defaultTrustManager.checkServerTrusted(arg0, arg1);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            };
            // No key managers are given, so no client certificate is offered; a null SecureRandom
            // uses the default source.
            sslContext.init(null, new TrustManager[]{tm}, null);
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                throws IOException, UnknownHostException {
            // Wraps an already connected socket in TLS; the configured hostname verifier throws an
            // IOException on a mismatch, so a bad host never reaches the caller.
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
        }

        @Override
        public Socket createSocket() throws IOException {
            // Returns an unconnected TLS socket from the same context; connecting it is left to
            // the connection manager.
            return sslContext.getSocketFactory().createSocket();
        }
    }

    public static HttpClient client;

    public static synchronized HttpClient getClient() {
        if (client == null) {
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null input leaves an empty store, which KeyStore requires before it
                // can be used.
                trustStore.load(null, null);
                TlsSocketFactory sf = new TlsSocketFactory(trustStore);
                // Host names are checked with the browser-compatible rules from Apache's
                // SSLSocketFactory.
                sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                BasicHttpParams params = new BasicHttpParams();
                HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
                // ISO-8859-1 is the default charset for request bodies that declare none.
                HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
                // Requests with a body send Expect: 100-continue and wait for the server before
                // sending it.
                HttpProtocolParams.setUseExpectContinue(params, true);
                // Each limit is 10 seconds: waiting for a pooled connection, opening a connection,
                // and waiting for data on a socket.
                ConnManagerParams.setTimeout(params, 10000L);
                HttpConnectionParams.setConnectionTimeout(params, 10000);
                HttpConnectionParams.setSoTimeout(params, 10000);
                // 设置我们的HttpClient支持HTTP和HTTPS两种模式
                SchemeRegistry schReg = new SchemeRegistry();
                schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
                schReg.register(new Scheme("https", sf, 443));
                // 使用线程安全的连接管理来创建HttpClient
                ThreadSafeClientConnManager conMgr = new ThreadSafeClientConnManager(params, schReg);
                client = new DefaultHttpClient(conMgr, params);
            } catch (Exception e) {
                Logger.e("HttpClientHelper", "创建 HttpClient 失败", e);
                // The fallback is not stored in client, so setup runs again on the next call.
                return new DefaultHttpClient();
            }
        }

        return client;
    }
}
