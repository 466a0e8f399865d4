/*
 * Keeps a comma-joined list of recent search terms in the "config" SharedPreferences file and
 * offers thin typed getters and putters over whichever file useFile last opened. Each history
 * method calls useFile(configFileName) first, so prefs points at that file; the generic put and
 * get methods need the caller to have done the same, since prefs is null until useFile runs.
 */
package app.util5;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryPrefs {
    public Context appContext;
    public SharedPreferences prefs;

    public static String configFileName = "config";
    public static String newConfigFileName = "config_new";


    public static SearchHistoryPrefs instance;

    /**
     * Built once from the first context passed; later contexts are ignored.
     */
    public static SearchHistoryPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHistoryPrefs(context);
        }
        return instance;
    }

    public SearchHistoryPrefs(Context context) {
        // Keeps the application context, so the shared instance holds no activity.
        appContext = context.getApplicationContext();
    }

    public void clearHistory() {
        useFile(configFileName);
        putString3("history_search_tag", "");
    }

    /**
     * The term moves to the front, any earlier copy is dropped, and only the first six are kept:
     * history "a,b,c" plus "b" is stored as "b,a,c".
     */
    public boolean addHistory(String newSearchTerm) {
        useFile(configFileName);
        List<String> history = getHistory();
        history.remove(newSearchTerm);
        history.add(0, newSearchTerm);
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (String e : history) {
            count++;
            if (count <= 6) {
                sb.append(e);
                sb.append(",");
            } else {
                break;
            }
        }
        // Drops the trailing comma; the list always holds at least the new term, so the builder is
        // never empty here.
        sb.deleteCharAt(sb.length() - 1);
        return prefs.edit().putString("history_search_tag", sb.toString()).commit();
    }

    public List<String> getHistory() {
        useFile(configFileName);
        String str = prefs.getString("history_search_tag", "");
        List<String> ret;
        if (TextUtils.isEmpty(str)) {
            ret = new ArrayList<>();
        } else {
            // A term that contained a comma comes back as separate entries; copying into an
            // ArrayList makes the result resizable for addHistory's remove and add.
            String[] metaHistory = str.split(",");
            List<String> history = Arrays.asList(metaHistory);
            ret = new ArrayList<>(history);
        }
        return ret;
    }

    /**
     * Returns the static instance rather than this object.
     */
    public SearchHistoryPrefs useFile(String name) {
        prefs = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return instance;
    }

    public boolean putInt3(String key, int newValue) {
        return prefs.edit().putInt(key, newValue).commit();
    }

    public boolean putLong2(String key, long newValue) {
        return prefs.edit().putLong(key, newValue).commit();
    }

    public boolean putBoolean3(String key, boolean newValue) {
        return prefs.edit().putBoolean(key, newValue).commit();
    }

    public boolean putString3(String key, String newValue) {
        return prefs.edit().putString(key, newValue).commit();
    }


    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
