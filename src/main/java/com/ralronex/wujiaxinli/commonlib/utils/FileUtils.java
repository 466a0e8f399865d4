package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.AppConfig;
import app.util5.FileSizeUtils;

/**
 * Files of a picked or taken picture: one fixed image file per cache folder (the camera writes it,
 * the compressor's result replaces it, the upload reads it), the size limits of compressing (40 MB)
 * and uploading (10 MB), and the copy of a picked content URI into the cache.
 */
public class FileUtils {

    private static final String IMG_FILE_NAME = "img_cache.jpg";
    /** Smaller pictures are uploaded as they are (the compressor's own ignoreBy size, in KB). */
    private static final long COMPRESS_FROM_BYTES = 100 * 1024;

    /** Makes the app's picture cache folder. */
    public static void initDir() {
        Context context = AppConfig.getContext();
        if (context != null) {
            cacheRoot(context).mkdirs();
        }
    }

    private static File cacheRoot(Context context) {
        File root = context.getExternalCacheDir();
        return root != null ? root : context.getCacheDir();
    }

    public static String getDirPath(Context context, String dirName) {
        File dir = new File(cacheRoot(context), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static File getFile(Context context, String dirName) {
        return new File(getDirPath(context, dirName), IMG_FILE_NAME);
    }

    public static String getFilePath(Context context, String dirName) {
        return getFile(context, dirName).getAbsolutePath();
    }

    /** The fixed file as a content URI another app (the camera) may write. */
    public static Uri getFileUri(Context context, String dirName) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", getFile(context, dirName));
    }

    public static void copyFile(String fromPath, String toPath) {
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** Copies a picked content URI into the cache; null when it can't be read. */
    public static File uriToFileApiQ(Uri uri, Context context) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
                if (name != null) {
                    name = new File(name).getName();
                }
            }
        } catch (RuntimeException ignored) {
        }
        if (name == null) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File file = new File(cacheRoot(context), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isFileSizeCanCompress(File file) {
        return FileSizeUtils.isWithin40Mb(file);
    }

    public static boolean isFileSizeCanCompress(Context context, Uri uri) {
        long size = 0;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                size = cursor.getLong(0);
            }
        } catch (RuntimeException ignored) {
        }
        return size <= FileSizeUtils.MaxFileSize;
    }

    public static boolean isFileSizeShouldCompress(File file) {
        return file != null && file.length() > COMPRESS_FROM_BYTES;
    }

    public static boolean isFileSizeCanUpload(File file) {
        return FileSizeUtils.isWithin10Mb(file);
    }
}
