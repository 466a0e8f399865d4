package com.gensee.common;

import android.content.Context;

import com.gensee.entity.LoginResEntity;

import java.io.File;

/**
 * Stand-in for the live-class provider's configuration. The provider's servers are not reached:
 * its replay store is a folder on this machine, named by the system property "gensee.site.dir",
 * else the app's files folder "gensee-site". A replay there is one file named by its vod id.
 */
public class GenseeConfig {

    public static final String SITE_DIR_PROPERTY = "gensee.site.dir";

    public static String getConfId(LoginResEntity entity) {
        return entity == null ? null : entity.getConfId();
    }

    public static File getSiteDir(Context context) {
        String dir = System.getProperty(SITE_DIR_PROPERTY);
        if (dir != null && dir.length() > 0) {
            return new File(dir);
        }
        return new File(context.getFilesDir(), "gensee-site");
    }
}
