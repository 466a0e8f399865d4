package app.proxy;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small disk cache in the app's cache folder: each key is one file holding the value
 * (a string or any Serializable) and when it expires. A missing, expired or unreadable entry
 * reads as null; an expired one is deleted when read.
 */
public class CacheManager {

    private static final String TAG = "CacheManager";
    private static CacheManager instance;

    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getCacheDir(), "data_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null || !instance.dir.exists()) {
            instance = new CacheManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Keeps value with no expiry. */
    public void put(String key, Object value) {
        put(key, value, -1);
    }

    /** Keeps value for seconds (none if negative). */
    public void put(String key, Object value, int seconds) {
        long expiresAt = seconds < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + seconds * 1000L;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(expiresAt);
            out.writeObject((Serializable) value);
        } catch (Exception e) {
            Log.w(TAG, "put " + key, e);
            file(key).delete();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            if (in.readLong() < System.currentTimeMillis()) {
                in.close();
                f.delete();
                return null;
            }
            return (T) in.readObject();
        } catch (Exception e) {
            Log.w(TAG, "get " + key, e);
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        return new File(dir, key.replaceAll("[^A-Za-z0-9_=.-]", "_"));
    }
}
