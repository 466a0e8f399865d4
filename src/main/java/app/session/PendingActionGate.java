package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralronex.wujiaxinli.commonlib.utils.Const;

import app.util.PrefsManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds back work that may only run once the user has accepted the privacy policy. The consent is
 * the stored flag the privacy dialog sets (Const.SP_PROTOCOL_SHOW in the config_new file), so it
 * survives restarts: on a later start the work runs at once.
 */
public class PendingActionGate {

    public static PendingActionGate instance;

    public final List<Function0<Unit>> pending = new ArrayList<>();

    public static PendingActionGate getInstance() {
        if (instance == null) {
            instance = new PendingActionGate();
        }
        return instance;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PrefsManager.configNewPrefsName, Context.MODE_PRIVATE);
    }

    public boolean isGranted(Context context) {
        return prefs(context).getBoolean(Const.SP_PROTOCOL_SHOW, false);
    }

    /**
     * Runs beforeConsent now in every case (what may run before consent, and has to run before the
     * rest); runs action now when consent is already given, else keeps it until grant.
     */
    public void runOrDefer(Context context, Function0<Unit> beforeConsent, Function0<Unit> action) {
        if (beforeConsent != null) {
            beforeConsent.invoke();
        }
        if (isGranted(context)) {
            action.invoke();
        } else {
            pending.add(action);
        }
    }

    /** The user accepted: the consent is stored and the held-back work runs, once. */
    public void grant(Context context) {
        prefs(context).edit().putBoolean(Const.SP_PROTOCOL_SHOW, true).apply();
        List<Function0<Unit>> actions = new ArrayList<>(pending);
        pending.clear();
        for (Function0<Unit> action : actions) {
            action.invoke();
        }
    }
}
