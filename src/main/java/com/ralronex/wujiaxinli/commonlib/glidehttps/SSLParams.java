/*
 * Pairs an SSL socket factory with its X509 trust manager as public fields that start out null.
 */
package com.ralronex.wujiaxinli.commonlib.glidehttps;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SSLParams{
    public SSLSocketFactory sSLSocketFactory;
    public X509TrustManager trustManager;
}
