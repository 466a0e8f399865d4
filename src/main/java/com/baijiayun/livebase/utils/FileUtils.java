package com.baijiayun.livebase.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/** Courseware and homework files: which kinds may be uploaded, and their MIME types. */
public class FileUtils {
    private static final String[] STATIC_DOC = {"pdf", "doc", "docx", "xls", "xlsx", "txt", "jpg", "jpeg", "png", "bmp", "gif"};
    private static final String[] ANIM_DOC = {"ppt", "pptx"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "bmp", "gif", "webp"};

    private FileUtils() {
    }

    private static String ext(String path) {
        if (path == null) return "";
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean in(String ext, String[] list) {
        for (String e : list) if (e.equals(ext)) return true;
        return false;
    }

    private static boolean exists(String path) {
        return path != null && new File(path).isFile();
    }

    /** A file that can be shown as static courseware (documents and pictures). */
    public static boolean checkStaticFilePathValid(String path) {
        return exists(path) && (in(ext(path), STATIC_DOC) || in(ext(path), ANIM_DOC));
    }

    /** A file that can be shown as animated courseware (slides). */
    public static boolean checkAnimFilePathValid(String path) {
        return exists(path) && in(ext(path), ANIM_DOC);
    }

    public static boolean isImageFile(String path) {
        return in(ext(path), IMAGE);
    }

    public static String getMimeType(String fileName) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext(fileName));
        return type == null ? "*/*" : type;
    }
}
