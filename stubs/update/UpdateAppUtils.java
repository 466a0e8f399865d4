package update;

import android.content.Context;
import android.content.Intent;

import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for UpdateAppUtils (teprinciple, served from JitPack only): the app-update dialog and
 * apk download. It keeps the update asked for (address, title, content, ui and update settings);
 * update() opens the library's screen with a plain dialog of it (UpdateAppActivity), whose update
 * button hands the apk address to the system. It downloads nothing itself.
 */
public class UpdateAppUtils {

    private static UpdateAppUtils instance;
    public static Context context;

    public String apkUrl;
    public CharSequence updateTitle;
    public CharSequence updateContent;
    public UiConfig uiConfig = new UiConfig();
    public UpdateConfig updateConfig = new UpdateConfig();

    public static void init(Context context) {
        UpdateAppUtils.context = context.getApplicationContext();
    }

    /** Each call starts a new update request. */
    public static synchronized UpdateAppUtils getInstance() {
        instance = new UpdateAppUtils();
        return instance;
    }

    /** The last update request, or null. */
    public static synchronized UpdateAppUtils last() {
        return instance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.updateContent = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public void update() {
        context.startActivity(new Intent(context, UpdateAppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
