/*
 * Adds a Retrofit converter factory that converts request and response bodies with Gson. For each
 * declared type it asks the Gson instance for a TypeAdapter and hands it, together with the Gson
 * instance, to the LP Gson body converters. create() with no arguments uses a default Gson.
 */
package com.baijiayun.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LPGsonConverterFactory extends Converter.Factory {
    public static LPGsonConverterFactory create() {
        return create(new Gson());
    }

    public static LPGsonConverterFactory create(Gson gson) {
        // Rejects a null Gson at creation time rather than when the first body is converted.
        if (gson == null) throw new NullPointerException("gson == null");
        return new LPGsonConverterFactory(gson);
    }

    private final Gson gson;

    private LPGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // A converter is returned for every type, so Retrofit never asks converter factories
        // registered after this one for body conversion.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LPGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LPGsonRequestBodyConverter<>(gson, adapter);
    }
}
