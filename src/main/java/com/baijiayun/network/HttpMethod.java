/*
 * A fixed set of HTTP verbs; each constant carries its upper-case method string.
 */
package com.baijiayun.network;

/** HTTP methods OkHttpHelper builds requests with. */
public enum HttpMethod {
    GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE");

    private final String method;

    HttpMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
