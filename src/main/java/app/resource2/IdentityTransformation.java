/*
 * A Glide transformation that returns the given resource unchanged whatever the target size. It
 * adds nothing to the disk cache key and is shared through one static instance.
 */
package app.resource2;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements com.bumptech.glide.load.Transformation<T> {
    public static final com.bumptech.glide.load.Transformation<?> IDENTITY = new IdentityTransformation<>();

    @NonNull
    public static <T> IdentityTransformation<T> getInstance() {
        // A single instance serves every type T because transform never touches the value.
        return (IdentityTransformation<T>) IDENTITY;
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
