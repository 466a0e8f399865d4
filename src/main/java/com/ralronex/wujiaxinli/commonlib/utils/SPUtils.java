package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton wrapper over one SharedPreferences file at a time. Call open(name) before any get or
 * put, or preference is null. The open file is shared state, so an open by another caller switches
 * the file for everyone.
 */
public class SPUtils {
    public static String FILE_CONFIG = "config";
    public static String FILE_CONFIG_NEW = "config_new";
    public static String RECORD_FREE_COURSE = "record_freecourse";
    public static String RECORD_PAY_COURSE = "record_paycourse";
    public static String FILE_LASE_TASK = "lase_task";

    private static SPUtils instance = null;
    private Context mContext;
    private SharedPreferences preference;

    private SPUtils(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity.
        mContext = context.getApplicationContext();
    }

    public static SPUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the singleton so calls can chain, for example open(FILE_CONFIG).getInt(...).
     */
    public SPUtils open(String name) {
        preference = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return instance;
    }

    public boolean putString(String key, String value) {
        // commit() writes synchronously and returns whether it succeeded, so avoid these setters
        // on the main thread for frequent writes.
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
        // History always lives in FILE_CONFIG, and opening it leaves that file as the current one
        // for later callers.
        open(SPUtils.FILE_CONFIG);
        List<String> dataList=getHistoryList();
        // Removing the value first moves an existing entry to the front instead of duplicating it.
        // For example, saving "b" into [a,b,c] gives [b,a,c].
        dataList.remove(value);
        dataList.add(0,value);
        int i=0;
        StringBuilder builder = new StringBuilder();
        for(String tage:dataList){
            i++;
            // Keeps only the first 6 entries, so the oldest ones drop off.
            if(i>6){
                break;
            }
            builder.append(tage).append(",");
        }
        // The builder is never empty here because the new value was just added, so this only trims
        // the trailing comma.
        builder.deleteCharAt(builder.length() - 1);
        return preference.edit().putString("history_search_tag", builder.toString()).commit();
    }

    public List<String> getHistoryList(){
        open(SPUtils.FILE_CONFIG);
        String data=preference.getString("history_search_tag","");
        if (TextUtils.isEmpty(data)){
            return new ArrayList<>();
        }else {
            // Values are stored comma-joined, so a value that itself contains a comma comes back
            // as several entries. Empty pieces at the end are dropped by split.
            String[] dataArr= data.split(",");
            List<String> dataList = Arrays.asList(dataArr);
            // Copied into an ArrayList because Arrays.asList is fixed-size and saveHistoryData
            // needs remove and add.
            return new ArrayList<>(dataList);
        }
    }

    public void cleanHistory(){
        open(SPUtils.FILE_CONFIG);
        putString("history_search_tag","");
    }
}
