package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a picked photo before it is uploaded. A file at or under the ignoreBy size (KB), or one
 * the filter turns away (e.g. a GIF), is handed back as it is; any other is decoded at a sample
 * size that brings its longer side near 1280 px and written as JPEG into the app's cache.
 * get() compresses on the calling thread; launch() on a worker thread, reporting to the listener
 * on the main thread.
 */
public class ImageCompressor {

    /** Says whether a path may be compressed. */
    public interface Predicate {
        boolean apply(String path);
    }

    private static final int TARGET_LONG_SIDE = 1280;
    private static final int QUALITY = 75;

    private final Context context;
    private File source;
    private int ignoreByKb = 100;
    private Predicate filter;
    private FeatureSwitch listener;

    private ImageCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(File file) {
        this.source = file;
        return this;
    }

    public ImageCompressor load(String path) {
        return load(new File(path));
    }

    public ImageCompressor ignoreBy(int kb) {
        this.ignoreByKb = kb;
        return this;
    }

    public ImageCompressor filter(Predicate filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(FeatureSwitch listener) {
        this.listener = listener;
        return this;
    }

    /** The compressed file (or the source, when it needs none). */
    public File get() throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image to compress: " + source);
        }
        if (source.length() <= ignoreByKb * 1024L
                || (filter != null && !filter.apply(source.getAbsolutePath()))) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= TARGET_LONG_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        File dir = new File(context.getCacheDir(), "compressed");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("no cache folder: " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            main.post(listener::onStart);
        }
        new Thread(() -> {
            try {
                File file = get();
                if (listener != null) {
                    main.post(() -> listener.onSuccess(file));
                }
            } catch (IOException | RuntimeException e) {
                if (listener != null) {
                    main.post(() -> listener.onError(e));
                }
            }
        }, "image-compressor").start();
    }
}
