package app.resource2;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import w3.v_2;

public final class IdentityTransformation<T> implements u3.m_2<T> {
    /**
     * One shared instance serves every type, because transform never touches the resource's type.
     */
    public static final u3.m_2<?> IDENTITY = new IdentityTransformation<>();

    @NonNull
    public static <T> IdentityTransformation<T> getInstance() {
        // This unchecked cast holds for any T, since the resource is returned unchanged.
        return (IdentityTransformation<T>) IDENTITY;
    }

    @NonNull
    @Override
    public v_2<T> transform(@NonNull Context context, @NonNull v_2<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
