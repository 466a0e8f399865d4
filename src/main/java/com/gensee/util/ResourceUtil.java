/*
 * Keeps one process-wide Android Context for reading orientation and asset files. attachCtx must
 * run before isHorizontal or readAssetsAsString, which fail through checkCtx with a
 * RuntimeException while no context is attached. detachCtx puts it back in that state.
 */
package com.gensee.util;

import android.content.Context;
import android.content.res.Configuration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResourceUtil {

    private static ResourceUtil instance;

    private Context context;

    private ResourceUtil() {
    }

    /**
     * Throws rather than returning false, so the result is true whenever it returns.
     */
    private boolean checkCtx() {
        if (context == null) {
            throw new RuntimeException("ResourceUtil's context is null ");
        }
        return true;
    }

    public static ResourceUtil getIns() {
        // Created on the first call and reused afterwards.
        if (instance == null) instance = new ResourceUtil();
        return instance;
    }

    public void attachCtx(Context ctx) {
        context = ctx;
        Reflection.exemptAll();
    }

    public void detachCtx() {
        context = null;
    }

    public Context getContext() {
        return context;
    }

    public boolean isHorizontal() {
        checkCtx();
        // Only ORIENTATION_LANDSCAPE counts as horizontal, so portrait and undefined both return
        // false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Each line gets a trailing newline, so the output always ends with one even when the file
     * does not. An IOException returns null. The reader is closed after each call.
     */
    public String readAssetsAsString(String file) {
        checkCtx();
        // A missing asset also raises IOException and ends in null, and readLine drops the
        // original line endings before the fixed one is appended.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(file), "UTF-8"))) {
            String lineTxt = null;
            StringBuffer buffer = new StringBuffer();
            while ((lineTxt = bufferedReader.readLine()) != null) {
                buffer.append(lineTxt).append("\n");
            }
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
