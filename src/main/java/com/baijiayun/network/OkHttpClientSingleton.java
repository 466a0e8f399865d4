/*
 * Holds one OkHttpClient built with default settings in an enum constant. The JVM creates the enum
 * constant once, on first use, so every getInstance() call returns that same client.
 */
package com.baijiayun.network;

import okhttp3.OkHttpClient;

public class OkHttpClientSingleton {
    public static int CODE_SUCCESS = -1;

    public enum SingletonEnum {
        INSTANCE;
        private final OkHttpClient instance;

        SingletonEnum() {
            instance = new OkHttpClient.Builder()
                    .build();
        }

        private OkHttpClient getInstance() {
            return instance;
        }
    }

    private OkHttpClientSingleton() {
    }

    public static OkHttpClient getInstance() {
        return SingletonEnum.INSTANCE.getInstance();
    }
}
