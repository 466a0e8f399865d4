/*
 * Stores and reads typed settings in Android SharedPreferences and keeps a short comma-joined
 * search history. getInstance builds one shared object around the application context, and
 * getPrefs opens a named file into the shared preference field that every get, put and clear then
 * acts on. Each write uses commit, so it blocks until the write finishes and returns whether it
 * succeeded. The three history methods reopen configPrefsName themselves before touching the
 * history key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton wrapper over one SharedPreferences file at a time. Call getPrefs(name) before any get or
 * put, or preference is null. The open file is shared state, so a getPrefs by another caller switches
 * the file for everyone.
 */
public class PrefsManager {
    public static String configPrefsName = "config";
    public static String configNewPrefsName = "config_new";
    public static String freeCourseRecordName = "record_freecourse";
    public static String payCourseRecordName = "record_paycourse";
    public static String lastTaskName = "lase_task";

    private static PrefsManager instance = null;
    private Context mContext;
    private SharedPreferences preference;

    private PrefsManager(Context context) {
        // Keeping the application context rather than the caller's stops the static instance from
        // holding an Activity alive.
        mContext = context.getApplicationContext();
    }

    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    // Only the first Context ever passed reaches this constructor; later calls
                    // return the existing object and ignore their argument.
                    instance = new PrefsManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the singleton so calls can chain, for example getPrefs(configPrefsName).getInt(...).
     */
    public PrefsManager getPrefs(String name) {
        preference = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return instance;
    }

    public boolean putString(String key, String value) {
        return preference.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return preference.getString(key, defaultValue);
    }

    public boolean putInt(String key, int value) {
        return preference.edit().putInt(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return preference.getInt(key, defaultValue);
    }

    public boolean putLong(String key, long value) {
        return preference.edit().putLong(key, value).commit();
    }

    public long getLong(String key, long defaultValue) {
        return preference.getLong(key, defaultValue);
    }

    public boolean putBoolean(String key, boolean value) {
        return preference.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preference.getBoolean(key, defaultValue);
    }

    public boolean clear() {
        return preference.edit().clear().commit();
    }


    //最新的放在最前，最多保留6条
    public boolean saveHistoryData(String value){
        // History always lives in configPrefsName, and opening it leaves that file as the current one
        // for later callers.
        getPrefs(PrefsManager.configPrefsName);
        // Removing the value before inserting it at index 0 moves a repeated search to the front
        // instead of storing it twice, for example history a,b,c and value b give b,a,c.
        List<String> dataList=getHistoryList();
        dataList.remove(value);
        dataList.add(0,value);
        int i=0;
        StringBuilder builder = new StringBuilder();
        for(String tage:dataList){
            i++;
            // Only the first six entries are written, so with six stored and a new value added the
            // oldest one is dropped.
            if(i>6){
                break;
            }
            builder.append(tage).append(",");
        }
        // Drops the trailing comma; at least the new value and its comma were appended, so the
        // builder is never empty here.
        builder.deleteCharAt(builder.length() - 1);
        return preference.edit().putString("history_search_tag", builder.toString()).commit();
    }

    public List<String> getHistoryList(){
        getPrefs(PrefsManager.configPrefsName);
        // A missing key and an empty stored string both give a new empty list.
        String data=preference.getString("history_search_tag","");
        if (TextUtils.isEmpty(data)){
            return new ArrayList<>();
        }else {
            String[] dataArr= data.split(",");
            List<String> dataList = Arrays.asList(dataArr);
            // Arrays.asList returns a fixed-size list, so copying it into an ArrayList is what
            // lets saveHistoryData call remove and add on the result.
            return new ArrayList<>(dataList);
        }
    }

    public void cleanHistory(){
        getPrefs(PrefsManager.configPrefsName);
        // Writing an empty string rather than removing the key works because getHistoryList treats
        // an empty value as no history.
        putString("history_search_tag","");
    }
}
