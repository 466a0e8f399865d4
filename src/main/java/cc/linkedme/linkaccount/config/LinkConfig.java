/*
 * Persists SDK settings, device identifiers, credentials and timing stamps in one private
 * SharedPreferences file, reached through a process-wide singleton. Every typed setter and getter
 * goes through the put and get helpers near the end. Those helpers encode each key with
 * CryptoKeys.encodeKey, so stored names differ from the constants here, and only string values are
 * encrypted with Crypto. The helpers work through the static instance rather than this, so
 * getInstance(Context) must have run before any read or write. Several stored times double as
 * schedules: a zero stamp is replaced by the current time, and interval getters decide when
 * location, app-list and checklist work is due.
 */
package cc.linkedme.linkaccount.config;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cc.linkedme.linkaccount.util.Crypto;
import cc.linkedme.linkaccount.util.CryptoKeys;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class LinkConfig {

    /**
     * Context given to the constructor; kept here but not read by any method shown.
     */
    public Context context;

    /**
     * Singleton that every put and get helper reads and writes through, even when called on
     * another object; created by the first getInstance call and not replaced afterwards.
     */
    public static LinkConfig instance;
    public static final String PREFS_NAME = "link_account";
    /**
     * The preferences file and its single editor are opened once in the constructor, and the same
     * editor is reused for every write.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * Fallback values returned by the int getters when their key has never been written.
     */
    public static final int ZERO = 0;
    public static final int RETRY_COUNT_DEFAULT = 2;
    public static final int TIMEOUT_DEFAULT = 5500;

    public static final String EMPTY = "";

    public static final String APP_KEY_NAME = "APP_KEY";
    public static final String CM_APP_ID_NAME = "CM_APP_ID";
    public static final String CM_APP_KEY_NAME = "CM_APP_KEY";

    public static final String CMTH_APP_ID_NAME = "CMTH_APP_ID";
    public static final String CMTH_APP_KEY_NAME = "CMTH_APP_KEY";

    public static final String CT_APP_ID_NAME = "CT_APP_ID";
    public static final String CT_APP_SECRET_NAME = "CT_APP_SECRET";
    public static final String CT_CHANNEL_NAME = "CT_CHANNEL";

    public static final String CU_CLIENT_ID_NAME = "CU_CLIENT_ID";
    public static final String CU_CLIENT_SECRET_NAME = "CU_CLIENT_SECRET";

    public static final String UNICOM_API_KEY_NAME = "UNICOM_ONLINE_API_KEY";
    public static final String UNICOM_PUBLIC_KEY_NAME = "UNICOM_ONLINE_PUBLIC_KEY";

    public static final String IP_NAME = "IP";
    public static final String CARRIER = "carrier";
    public static final String MAC = "lkme_mac";
    public static final String IMSI = "lkme_imsi";
    public static final String IMEI = "lkme_imei";
    public static final String MIIT_OAID = "miit_oaid";
    public static final String OAID_GET_TIME = "oaid_get_time";
    public static final String DEVICE_ID = "lkme_device_id";
    public static final String SYSTEM_READ_DATE = "lkme_system_read_date";
    public static final String ALLOW_CELLULAR_KEY = "ALLOW_CELLULAR";
    public static final String FORCE_UPDATE_APP_INFO_KEY = "FORCE_UPDATE_APP_INFO";
    public static final String WORK = "WORK";

    public static final String CONFIG_VERSION = "config_version";
    public static final String INSTALL_TIMESTAMP = "lkme_install_timestamp";

    public static final String APP_VERSION = "lkme_app_version";
    public static final String PERIOD = "lkme_period";
    public static final String DELAY = "lkme_delay";
    public static final String TIMEOUT = "lkme_timeout";
    public static final String RETRY_COUNT = "lkme_retry_count";
    public static final String RETRY_INTERVAL = "lkme_retry_interval";
    public static final String ACCOUNT = "lkme_account";
    public static final String P_NUM = "p_num";
    public static final String MICRO = "lkme_micro";
    public static final String QQ = "lkme_qq";

    public static final String CHECKLIST_RESULT = "lkme_p_chklst_result";

    public static final String LC_UP = "lkme_lc_up";
    public static final String LC_INTERVAL = "lkme_lc_interval";
    public static final String LC_UPDATE = "lkme_lc_ud";

    public static final String APP_LIST_UPDATE = "lkme_app_list_ud";
    public static final String GAL_INTERVAL = "lkme_gal_interval";
    public static final String GAL_REQ_INTERVAL = "lkme_gal_req_interval";
    public static final String DAL_CT = "dal_ct";
    public static final String DAL_CM = "dal_cm";
    public static final String DAL_CU = "dal_cu";

    public static final String IS_LC = "lkme_is_lc";
    public static final String KEEP_TRACKING = "lkme_keep_tracking";
    public static final String LC_DISABLED = "lc_disabled";
    public static final String LC_FINE = "lkme_lc_fine";
    public static final String LC_DATA = "lkme_lc_data";
    public static final String HTTP_SCHEME = "http_server_uri_scheme";

    public static final String SI_DATA = "lkme_si_data";

    public static final String MIN_TIME = "lkme_min_time";
    public static final String MIN_DISTANCE = "lkme_min_distance";

    /**
     * Static flags shared by every LinkConfig object; enabled, recordEnabled and reportEnabled
     * start true, and the disable methods below only ever set them to false.
     */
    public static boolean enabled = true;
    /**
     * Defaults to false, so logDebug prints nothing unless this is set from outside.
     */
    public static boolean debugEnabled;
    public static boolean recordEnabled = true;
    public static boolean reportEnabled = true;
    /**
     * Static and not final, so the key name used by setGal and isGal can be changed at runtime,
     * and old values stored under the previous name are then no longer read.
     */
    public static String galKey = "lkme_is_gal";

    public static final String CHECKLIST_VERSION = "lkme_p_chklst_version";
    public static final String CHECKLIST_LIST = "lkme_p_chklst_list";
    public static final String CHECKLIST_DATE = "lkme_p_chklst_date";
    public static final String CHECKLIST_INTERVAL = "lkme_p_chklst_interval";
    public static final String CHECKLIST_COUNT = "lkme_p_chklst_count";

    public static final String SDK_IS_INIT = "sdk_is_init";

    public static final String ROUTER_URL = "https://router.sdk-service.example";
    public static final String CACHE_WHITE = "cache_white";

    public static final String SWITCH_CA = "switch_ca";
    public static final String SWITCH_IMI = "switch_imi";
    public static final String SWITCH_IMS = "switch_ims";
    public static final String SWITCH_MC = "switch_mc";

    public static final String USE_DEFAULT_AUTH_ACTIVITY_KEY = "USE_DEFAULT_AUTH_ACTIVITY";



    /**
     * Null means not set in this process, so isForceUpdateAppInfo and isCacheWhite fall back to
     * the stored boolean; once a setter runs, the field value wins.
     */
    public Boolean forceUpdate = null;
    public Boolean cacheWhite = null;

    /**
     * Clearing writes EMPTY through putString, so the empty value is encrypted like any other
     * string instead of the key being removed.
     */
    private void clearLcData() {
        this.putString(LC_DATA, EMPTY);
    }

    private void clearSiData() {
        this.putString(SI_DATA, EMPTY);
    }

    private void clearChecklistResult() {
        this.putString(CHECKLIST_RESULT, EMPTY);
    }



    /**
     * Only the first call's context is used; later calls return the existing object and ignore
     * their argument.
     */
    public static LinkConfig getInstance(Context context) {
        if (instance == null) {
            instance = new LinkConfig(context);
        }
        return instance;
    }

    /**
     * Leaves prefs and editor null; the helpers still work on such an object because they use the
     * static instance, as long as getInstance has already created it.
     */
    public LinkConfig() {
    }

    public LinkConfig(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's own user id.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.context = context;
    }

    public void setCarrier(String carrier) {
        this.putString(CARRIER, carrier);
    }

    public String getCarrier() {
        return this.getString(CARRIER);
    }

    public void setMac(String mac) {
        this.putString(MAC, mac);
    }

    public String getMac() {
        return this.getString(MAC);
    }

    public void setImsi(String imsi) {
        this.putString(IMSI, imsi);
    }

    public String getImsi() {
        return this.getString(IMSI);
    }

    public void setImei(String imei) {
        this.putString(IMEI, imei);
    }

    public String getImei() {
        return this.getString(IMEI);
    }

    public void setOaid(String oaid) {
        // The fetch time is stamped even when oaid is empty, so a failed lookup also counts as a
        // fresh attempt for a day, while the previously stored value is kept.
        this.putLong(OAID_GET_TIME, System.currentTimeMillis());
        if (!TextUtils.isEmpty(oaid)) {
            this.putString(MIIT_OAID, oaid);
        }
    }

    public String getOaid() {
        return this.getString(MIIT_OAID);
    }


    public boolean isOaidExpired() {
        // True once more than 24 hours have passed since setOaid; if it was never called, getLong
        // returns 0, so the difference is the whole current epoch time and the value counts as
        // expired.
        return System.currentTimeMillis() - this.getLong(OAID_GET_TIME) > TimeUnit.DAYS.toMillis(1);
    }

    public void setDeviceId(String deviceId) {
        this.putString(DEVICE_ID, deviceId);
    }

    public String getDeviceId() {
        return this.getString(DEVICE_ID);
    }

    public Integer getConfigVersion() {
        // 20 is returned when no version has been stored yet.
        return this.getInt(CONFIG_VERSION, 20);
    }

    public void setConfigVersion(Integer version) {
        this.putInt(CONFIG_VERSION, version);
    }

    public String getRouterUrl() {
        return LinkConfig.ROUTER_URL;
    }



    public String getMicro() {
        String result = this.getString(MICRO);
        return TextUtils.equals(result, EMPTY) ? EMPTY : result;
    }

    public String getQq() {
        String result = this.getString(QQ);
        return TextUtils.equals(result, EMPTY) ? EMPTY : result;
    }

    public void setAccount(String account) {
        this.putString(ACCOUNT, account);
    }

    public String getAccount() {
        return this.getString(ACCOUNT);
    }

    public void setPNum(String pNum) {
        this.putString(P_NUM, pNum);
    }

    public String getPNum() {
        return this.getString(P_NUM);
    }

    public void setMicro(String micro) {
        this.putString(MICRO, micro);
    }

    public void setQq(String qq) {
        this.putString(QQ, qq);
    }

    public void setLc(boolean lc) {
        this.putBoolean(IS_LC, lc);
    }

    public void setTimeout(int timeout) {
        this.putInt(TIMEOUT, timeout);
    }

    public void setKeepTracking(boolean isTracking) {
        this.putBoolean(KEEP_TRACKING, isTracking);
    }

    public void setPeriod(int period) {
        this.putInt(PERIOD, period);
    }

    public void setDelay(int delay) {
        this.putInt(DELAY, delay);
    }

    public void setRetryCount(int count) {
        this.putInt(RETRY_COUNT, count);
    }

    public void setRetryInterval(int interval) {
        this.putInt(RETRY_INTERVAL, interval);
    }

    public void setAppVersion(String appVersion) {
        this.putString(APP_VERSION, appVersion);
    }

    public String getAppVersion() {
        return this.getString(APP_VERSION);
    }

    public void setUriScheme(String scheme) {
        this.putString(HTTP_SCHEME, scheme);
    }

    public String popUriScheme() {
        // Reads the scheme and then blanks it, so the value is handed out once and a second call
        // returns what an empty stored string decrypts to.
        String result = TextUtils.equals(this.getString(HTTP_SCHEME), EMPTY) ? EMPTY : this.getString(HTTP_SCHEME);
        setUriScheme(EMPTY);
        return result;
    }

    public void setIp(String ip) {
        this.putString(IP_NAME, ip);
    }

    public void setMinTime(int minTime) {
        this.putInt(MIN_TIME, minTime);
    }

    public void setMinDistance(int minDistance) {
        this.putInt(MIN_DISTANCE, minDistance);
    }

    public void setLcFine(boolean fine) {
        this.putBoolean(LC_FINE, fine);
    }

    public void setLcUp(boolean up) {
        this.putBoolean(LC_UP, up);
    }

    public void setLcDisabled(boolean disabled) {
        this.putBoolean(LC_DISABLED, disabled);
    }

    public void setLcInterval(int interval) {
        this.putInt(LC_INTERVAL, interval);
    }

    public void markLcUpdate() {
        this.putLong(LC_UPDATE, System.currentTimeMillis());
    }

    public void markAppListUpdate() {
        this.putLong(APP_LIST_UPDATE, System.currentTimeMillis());
    }

    public void setGalInterval(int interval) {
        this.putInt(GAL_INTERVAL, interval);
    }

    public void setGalReqInterval(int interval) {
        this.putInt(GAL_REQ_INTERVAL, interval);
    }

    public void setDalCt(boolean dal) {
        this.putBoolean(DAL_CT, dal);
    }

    public void setDalCm(boolean dal) {
        this.putBoolean(DAL_CM, dal);
    }

    public void setDalCu(boolean dal) {
        this.putBoolean(DAL_CU, dal);
    }

    public void setSdkInit(boolean sdkInit) {
        this.putBoolean(SDK_IS_INIT, sdkInit);
    }

    public void setChecklistList(String list) {
        this.putString(CHECKLIST_LIST, list);
    }

    public void setChecklistVersion(int version) {
        this.putInt(CHECKLIST_VERSION, version);
    }

    public void setChecklistResult(String result) {
        this.putString(CHECKLIST_RESULT, result);
    }

    /**
     * One-way switches on the static flags; nothing in this class turns them back on, and they
     * affect every object at once.
     */
    public void disableEnabled() {
        enabled = false;
    }

    public void disableReport() {
        reportEnabled = false;
    }

    public void disableRecord() {
        recordEnabled = false;
    }

    public void setGal(boolean isGal) {
        this.putBoolean(galKey, isGal);
    }

    public void markSystemReadDate() {
        // Stored in seconds, unlike the other stamps, which are milliseconds; for example 5,000 ms
        // is stored as 5.
        this.putLong(SYSTEM_READ_DATE, Calendar.getInstance().getTimeInMillis() / 1000);
    }

    public void markChecklistDate() {
        this.putLong(CHECKLIST_DATE, System.currentTimeMillis());
    }


    public void setDuration(int duration) {
        this.putInt(DURATION, duration);
    }


    public void setChecklistInterval(int interval) {
        this.putInt(CHECKLIST_INTERVAL, interval);
    }



    public static final String DURATION = "lkme_duration";


    public void appendLcData(String str, boolean isContinuous) {
        // Empty input returns before the pop, so the stored data is left untouched.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Popping clears the key, and one of the branches below always writes it back.
        String lastIpInJson = this.popLcData();
        // Continuous data is joined with a semicolon; for example, stored "a" plus "b" becomes
        // "a;b", while a non-continuous append replaces it with just "b".
        if (isContinuous && !TextUtils.isEmpty(lastIpInJson)) {
            this.putString(LC_DATA, lastIpInJson + ";" + str);
        } else {
            this.putString(LC_DATA, str);
        }
    }

    public String popLcData() {

        // Read then clear, so each batch is returned once and the next append starts fresh.
        String result = TextUtils.equals(this.getString(LC_DATA), EMPTY) ? EMPTY : this.getString(LC_DATA);

        this.clearLcData();

        return result;

    }

    public String popSiData() {

        String result = TextUtils.equals(this.getString(SI_DATA), EMPTY) ? EMPTY : this.getString(SI_DATA);

        this.clearSiData();

        return result;
    }


    public void appendSiData(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Entries are separated by semicolons; the newest entry is "name,start" and older ones are
        // closed as "name,start,end".
        String old = this.popSiData();
        if (TextUtils.isEmpty(old)) {
            // With nothing stored, the first entry is the name plus the current time, for example
            // "pkgA,T1".
            this.putString(SI_DATA, str + "," + System.currentTimeMillis());
        } else {
            // Splitting a non-empty string gives at least one element, so the last index is valid.
            String[] siArr = TextUtils.split(old, ";");
            String lastSiStr = siArr[siArr.length - 1];
            // The split uses the last comma, because the newest entry holds only name and start
            // time; a name that itself contains a comma is split at its final comma.
            int splitFlag = lastSiStr.lastIndexOf(",");
            if (splitFlag != -1) {
                String packName = lastSiStr.substring(0, splitFlag);
                // If this part is not a number, Long.valueOf throws, and the earlier pop has
                // already cleared the stored data.
                String timeStr = lastSiStr.substring(splitFlag + 1);
                // the same entry within 3 minutes is not recorded again
                if (packName.equalsIgnoreCase(str) && System.currentTimeMillis() - Long.valueOf(timeStr) < TimeUnit.MINUTES.toMillis(3)) {

                    // Same name (ignoring case) within 3 minutes of its start: the old string is
                    // written back unchanged, because the pop cleared it.
                    this.putString(SI_DATA, old);
                } else {
                    // A new name closes the last entry with the current time and opens a new one;
                    // for example, "pkgA,T1" plus "pkgB" at T2 gives "pkgA,T1,T2;pkgB,T2".
                    this.putString(SI_DATA, old + "," + System.currentTimeMillis() + ";" + str + "," + System.currentTimeMillis());
                }
            } else {
                // The last entry had no comma to parse, so it is closed and a new entry is opened
                // just as for a new name.
                this.putString(SI_DATA, old + "," + System.currentTimeMillis() + ";" + str + "," + System.currentTimeMillis());
            }
        }

    }

    public int getPeriod() {
        // Stored-or-default readers: period 30, delay 60 and minTime 10 when never written.
        return this.getInt(PERIOD, 30);
    }

    public int getDelay() {
        return this.getInt(DELAY, 60);
    }

    public int getTimeout() {
        return this.getInt(TIMEOUT, TIMEOUT_DEFAULT);
    }

    public int getRetryCount() {
        return this.getInt(RETRY_COUNT, RETRY_COUNT_DEFAULT);
    }

    public int getRetryInterval() {
        return this.getInt(RETRY_INTERVAL, ZERO);
    }

    public int getMinTime() {
        return this.getInt(MIN_TIME, 10);
    }

    public int getMinDistance() {
        return this.getInt(MIN_DISTANCE, ZERO);
    }

    /**
     * Read as seconds by isLcTimeout; the default 60 gives a 60,000 ms wait.
     */
    public int getLcInterval() {
        return this.getInt(LC_INTERVAL, 60);
    }

    /**
     * Read as days by isAppListDue, with a default of 1 day.
     */
    public int getGalInterval() {
        return this.getInt(GAL_INTERVAL, 1);
    }

    public int getGalReqInterval() {
        return this.getInt(GAL_REQ_INTERVAL, 10);
    }

    public boolean isGal() {
        return this.getBoolean(galKey);
    }

    public int getDuration() {
        return this.getInt(DURATION, ZERO);
    }

    public long getLcUpdateTime() {
        // A zero stamp means never marked, so the current time is stored and returned; this starts
        // the wait rather than making the work due at once.
        if (this.getLong(LC_UPDATE) == 0) {
            this.markLcUpdate();
            return System.currentTimeMillis();
        } else
            return this.getLong(LC_UPDATE);
    }

    public long getAppListUpdateTime() {
        if (this.getLong(APP_LIST_UPDATE) == 0) {
            this.markAppListUpdate();
            return System.currentTimeMillis();
        } else
            return this.getLong(APP_LIST_UPDATE);
    }


    public long getChecklistDate() {
        if (this.getLong(CHECKLIST_DATE) == 0) {
            this.markChecklistDate();
            return System.currentTimeMillis();
        } else {
            return this.getLong(CHECKLIST_DATE);
        }
    }

    public int getChecklistInterval() {
        // Read as hours by isChecklistDue; the default 72 is 259,200,000 ms.
        return this.getInt(CHECKLIST_INTERVAL, 72);
    }

    public int getChecklistVersion() {
        // -1 when no checklist version has been stored.
        return this.getInt(CHECKLIST_VERSION, -1);
    }

    public int incrementChecklistCount() {
        // Returns the count from before the increment, and stops storing at 100; for example,
        // stored 99 writes 100 and returns 99, then every later call returns 100 and writes
        // nothing.
        int count = this.getInt(CHECKLIST_COUNT, ZERO);
        if (count < 100) {
            this.setChecklistCount(count + 1);
        }
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebug() {
        return debugEnabled;
    }

    public boolean isRecordEnabled() {
        return recordEnabled;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isLc() {
        return this.getBoolean(IS_LC);
    }

    /**
     * Due when both the interval has passed since the last mark and isLc is set; the first call on
     * a device with no stamp writes one and returns false.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public boolean isLcTimeout() {
        long updateTimePoint = this.getLcUpdateTime();
        long interval = TimeUnit.SECONDS.toMillis(this.getLcInterval());
        return System.currentTimeMillis() > updateTimePoint + interval && isLc();
    }


    public boolean isKeepTracking() {
        return this.getBoolean(KEEP_TRACKING);
    }



    public boolean isLcDisabled() {
        return this.getBoolean(LC_DISABLED);
    }

    public boolean isLcFine() {
        return this.getBoolean(LC_FINE);
    }

    public boolean isLcUp() {
        return this.getBoolean(LC_UP);
    }

    /**
     * Same pattern as isLcTimeout, with the interval in days; with the default of 1, the app list
     * is due 86,400,000 ms after the last mark, but only if isGal is true.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public boolean isAppListDue() {
        long updateTimePoint = this.getAppListUpdateTime();
        long interval = TimeUnit.DAYS.toMillis(this.getGalInterval());
        return System.currentTimeMillis() > updateTimePoint + interval && isGal();
    }


    public boolean isDalCt() {
        return this.getBoolean(DAL_CT);
    }

    public boolean isDalCm() {
        return this.getBoolean(DAL_CM);
    }

    public boolean isDalCu() {
        return this.getBoolean(DAL_CU);
    }

    public boolean isSdkInit() {
        return this.getBoolean(SDK_IS_INIT);
    }

    public boolean isChecklistDue() {
        // Called first, and on its very first call it stamps the install time, so no checklist
        // runs until three days after that.
        boolean isChecklistEnabled = isInstalledOver3Days();

        // Before any checklist date is stored, the interval is skipped and only list, result and
        // install age count; getChecklistDate is not called here, so this branch does not stamp a
        // date.
        if (this.getLong(CHECKLIST_DATE) == 0) {
            return !TextUtils.isEmpty(getChecklistList()) && TextUtils.isEmpty(getChecklistResult()) && isChecklistEnabled;
        } else {
            long updateTimePoint = this.getChecklistDate();
            long interval = TimeUnit.HOURS.toMillis(this.getChecklistInterval());
            // Otherwise the interval in hours must also have passed since the stored date, and a
            // pending result blocks the run until it is popped.
            return System.currentTimeMillis() > updateTimePoint + interval && !TextUtils.isEmpty(getChecklistList()) && TextUtils.isEmpty(getChecklistResult()) && isChecklistEnabled;
        }
    }

    public String getIp() {
        String ip = this.getString(IP_NAME);
        if (!TextUtils.isEmpty(ip)) {
            // The stored value may list several hosts separated by commas, and only the first is
            // used; for example, "h1,h2" returns "h1". With nothing stored, a built-in host is
            // returned.
            String[] ips = ip.split(",");
            return ips[0];
        } else
            return "account.sdk-service.example";
    }



    public String getChecklistList() {
        String result = this.getString(CHECKLIST_LIST);
        return TextUtils.equals(result, EMPTY) ? EMPTY : result;
    }

    public String getChecklistResult() {
        String result = this.getString(CHECKLIST_RESULT);
        return TextUtils.equals(result, EMPTY) ? EMPTY : result;
    }

    public String popChecklistResult() {
        // Read and clear, so the result is handed over once and isChecklistDue can become true
        // again.
        String result = this.getChecklistResult();
        this.clearChecklistResult();
        return result;
    }

    public void setChecklistCount(int count) {
        this.putInt(CHECKLIST_COUNT,count);
    }

    public void logDebug(String tag, String message) {
        // Logs at info level, and only when the static debug flag is on.
        if (debugEnabled) {
            Log.i(tag, message);
        }
    }


    public void putString(String key, String value) {
        // Encodes the key, encrypts the value with the shared key, and writes through the
        // singleton's editor; apply updates memory at once and writes to disk in the background.
        String  realKey = CryptoKeys.encodeKey(key);
        String val = Crypto.encrypt(value, CryptoKeys.getKey()) ;
        this.instance.editor.putString(realKey, (val));
        instance.editor.apply();
    }

    public void putBoolean(String key, Boolean value) {
        // Non-string types are stored under an encoded key but with their plain value; only
        // putString encrypts.
        String realKey = CryptoKeys.encodeKey(key);
        this.instance.editor.putBoolean(realKey, value);
        instance.editor.apply();
    }

    public void putInt(String key, int value) {
        String realKey = CryptoKeys.encodeKey(key);
        this.instance.editor.putInt(realKey, value);
        instance.editor.apply();
    }

    public void putLong(String key, long value) {
        String realKey = CryptoKeys.encodeKey(key);
        this.instance.editor.putLong(realKey, value);
        instance.editor.apply();
    }

    public void putFloat(String key, float value) {
        String realKey = CryptoKeys.encodeKey(key);
        this.instance.editor.putFloat(realKey, value);
        instance.editor.apply();
    }


    public String getString(String key) {
        String realKey = CryptoKeys.encodeKey(key);
        // A missing key yields an empty string, which is passed to Crypto.decrypt like any stored
        // value, so callers get whatever decrypt returns for it.
        return Crypto.decrypt(this.instance.prefs.getString(realKey, ""), CryptoKeys.getKey());

    }

    public boolean getBoolean(String key) {
        String realKey = CryptoKeys.encodeKey(key);
        // Missing booleans read as false, so every is-flag here defaults to off.
        return this.instance.prefs.getBoolean(realKey, false);
    }

    public int getInt(String key, int defaultValue) {
        String realKey = CryptoKeys.encodeKey(key);
        return this.instance.prefs.getInt(realKey, defaultValue);
    }

    public long getLong(String key) {
        String realKey = CryptoKeys.encodeKey(key);
        // Missing longs read as 0, which the stamp methods treat as never marked.
        return this.instance.prefs.getLong(realKey, 0);
    }


    public float getFloat(String key) {
        String realKey = CryptoKeys.encodeKey(key);
        return this.instance.prefs.getFloat(realKey, 0);
    }

    public String getAppKey() {
        // A value set through setAppKey in this process wins; after a restart the field is null
        // again and the stored copy is decrypted instead. The credential getters below all follow
        // this pattern.
        if (appKey == null) {
            return this.getString(APP_KEY_NAME);
        } else {
            return appKey;
        }
    }

    public String getCuClientId() {
        if (cuClientId == null) {
            return this.getString(CU_CLIENT_ID_NAME);
        } else {
            return cuClientId;
        }
    }

    public String getCuClientSecret() {
        if (cuClientSecret == null) {
            return this.getString(CU_CLIENT_SECRET_NAME);
        } else {
            return cuClientSecret;
        }
    }

    public String getCmAppId() {
        if (cmAppId == null) {
            return this.getString(CM_APP_ID_NAME);
        } else {
            return cmAppId;
        }
    }

    public String getCmAppKey() {
        if (cmAppKey == null) {
            return this.getString(CM_APP_KEY_NAME);
        } else {
            return cmAppKey;
        }
    }

    public String getCmthAppId() {
        if (cmthAppId == null) {
            return this.getString(CMTH_APP_ID_NAME);
        } else {
            return cmthAppId;
        }
    }

    public String getCmthAppKey() {
        if (cmthAppKey == null) {
            return this.getString(CMTH_APP_KEY_NAME);
        } else {
            return cmthAppKey;
        }
    }

    public String getCtAppId() {
        if (ctAppId == null) {
            return this.getString(CT_APP_ID_NAME);
        } else {
            return ctAppId;
        }
    }

    public String getCtAppSecret() {
        if (ctAppSecret == null) {
            return this.getString(CT_APP_SECRET_NAME);
        } else {
            return ctAppSecret;
        }
    }

    public String getCtChannel() {
        if (ctChannel == null) {
            return this.getString(CT_CHANNEL_NAME);
        } else {
            return ctChannel;
        }
    }

    public String getUnicomApiKey() {
        if (unicomApiKey == null) {
            return this.getString(UNICOM_API_KEY_NAME);
        } else {
            return unicomApiKey;
        }
    }

    public String getUnicomPublicKey() {
        if (unicomPublicKey == null) {
            return this.getString(UNICOM_PUBLIC_KEY_NAME);
        } else {
            return unicomPublicKey;
        }
    }

    /**
     * In-memory credential copies, checked before the stored values; assigning one directly,
     * without its setter, changes what the getter returns but is not persisted.
     */
    public String appKey;
    public String ctAppId;
    public String ctAppSecret;
    public String ctChannel;
    public String cuClientId;
    public String cuClientSecret;
    public String cmAppId;
    public String cmAppKey;
    public String cmthAppId;
    public String cmthAppKey;
    public String unicomPublicKey;
    public String unicomApiKey;


    public void setAppKey(String appKey) {
        // Updates the field and the stored value, so the key survives a restart; the credential
        // setters below all do the same.
        this.appKey = appKey;
        this.putString(APP_KEY_NAME, appKey);
    }

    public void setCtChannel(String ctChannel) {
        this.ctChannel = ctChannel;
        this.putString(CT_CHANNEL_NAME, ctChannel);
    }


    public void setCuClientId(String cuClientId) {
        this.cuClientId = cuClientId;
        this.putString(CU_CLIENT_ID_NAME, cuClientId);
    }

    public void setCuClientSecret(String cuClientSecret) {
        this.cuClientSecret = cuClientSecret;
        this.putString(CU_CLIENT_SECRET_NAME, cuClientSecret);
    }

    public void setCmAppKey(String cmAppKey) {
        this.cmAppKey = cmAppKey;
        this.putString(CM_APP_KEY_NAME, cmAppKey);
    }

    public void setCmAppId(String cmAppId) {
        this.cmAppId = cmAppId;
        this.putString(CM_APP_ID_NAME, cmAppId);
    }

    public void setCmthAppKey(String cmthAppKey) {
        this.cmthAppKey = cmthAppKey;
        this.putString(CMTH_APP_KEY_NAME, cmthAppKey);
    }

    public void setCmthAppId(String cmthAppId) {
        this.cmthAppId = cmthAppId;
        this.putString(CMTH_APP_ID_NAME, cmthAppId);
    }

    public void setCtAppId(String ctAppId) {
        this.ctAppId = ctAppId;
        this.putString(CT_APP_ID_NAME, ctAppId);
    }

    public void setCtAppSecret(String ctAppSecret) {
        this.ctAppSecret = ctAppSecret;
        this.putString(CT_APP_SECRET_NAME, ctAppSecret);
    }



    public void setUnicomApiKey(String unicomApiKey) {
        this.unicomApiKey = unicomApiKey;
        this.putString(UNICOM_API_KEY_NAME, unicomApiKey);
    }

    public void setUnicomPublicKey(String unicomPublicKey) {
        this.unicomPublicKey = unicomPublicKey;
        this.putString(UNICOM_PUBLIC_KEY_NAME, unicomPublicKey);
    }

    public void setForceUpdateAppInfo(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        this.putBoolean(FORCE_UPDATE_APP_INFO_KEY, forceUpdate);
    }

    public boolean isForceUpdateAppInfo() {
        // The unboxed field wins once set, and otherwise the stored flag is read, defaulting to
        // false.
        return this.forceUpdate != null ? this.forceUpdate : this.getBoolean(FORCE_UPDATE_APP_INFO_KEY);
    }


    public void setUseDefaultAuthActivity(boolean useDefaultAuthActivity) {
        this.putBoolean(USE_DEFAULT_AUTH_ACTIVITY_KEY, useDefaultAuthActivity);
    }

    public boolean isUseDefaultAuthActivity() {
        return this.getBoolean(USE_DEFAULT_AUTH_ACTIVITY_KEY);
    }

    public void setCacheWhite(boolean cacheWhite) {
        this.cacheWhite = cacheWhite;
        this.putBoolean(CACHE_WHITE, cacheWhite);
    }

    public boolean isCacheWhite() {
        return this.cacheWhite != null ? this.cacheWhite : this.getBoolean(CACHE_WHITE);
    }

    public void setSwitchCa(boolean a) {
        this.putBoolean(SWITCH_CA, a);
    }

    public boolean isSwitchCa() {
        return this.getBoolean(SWITCH_CA);
    }

    public void setSwitchImi(boolean a) {
        this.putBoolean(SWITCH_IMI, a);
    }

    public boolean isSwitchImi() {
        return this.getBoolean(SWITCH_IMI);
    }

    public void setSwitchIms(boolean a) {
        this.putBoolean(SWITCH_IMS, a);
    }

    public boolean isSwitchIms() {
        return this.getBoolean(SWITCH_IMS);
    }

    public void setSwitchMc(boolean a) {
        this.putBoolean(SWITCH_MC, a);
    }

    public boolean isSwitchMc() {
        return this.getBoolean(SWITCH_MC);
    }

    public void setAllowCellular(boolean allowCellular) {
        this.putBoolean(ALLOW_CELLULAR_KEY, allowCellular);
    }

    public boolean isAllowCellular() {
        return this.getBoolean(ALLOW_CELLULAR_KEY);
    }

    public void setWorkMode(boolean work) { this.putBoolean(WORK, work);
    }

    public boolean isWorkMode() {
        return this.getBoolean(WORK);
    }

    public boolean isInstalledOver3Days() {
        long installTimestamp = this.getLong(INSTALL_TIMESTAMP);
        // The first call records the current time and returns false, so the three days count from
        // that first check.
        if (installTimestamp == 0) {
            this.putLong(INSTALL_TIMESTAMP, System.currentTimeMillis());
            return false;
        } else {
            long updateTimePoint = installTimestamp;
            long interval = TimeUnit.DAYS.toMillis(3);
            // Uses >=, so exactly three days after the stamp, 259,200,000 ms, already counts.
            return System.currentTimeMillis() - updateTimePoint >= interval;
        }
    }



    // --- members the requests and reports read (written from their callers)
    public static final String SESSION_ID = "lkme_session_id";
    public static final String STORED_ID = "lkme_stored_id";
    public static final String LOCATION = "lkme_location";
    public static final String AUTH_INFO = "lkme_auth_info";
    public static final String PRIVACY_RESTRICTED = "lkme_privacy_restricted";
    public static final String CONFIG_STATUS_OK = "lkme_config_status_ok";
    public static final String CONFIG_VERIFIED = "lkme_config_verified";
    public static final String DOMAIN_IP_WORKING = "lkme_domain_ip_working";
    public static final String DOMAIN_IP_READY = "lkme_domain_ip_ready";

    /** The report session's id, made on first use and kept until resetSession. */
    public String getSessionId() {
        // The new id is a random UUID that is saved at once, so it survives restarts until
        // resetSession overwrites it.
        String id = this.getString(SESSION_ID);
        if (TextUtils.isEmpty(id)) {
            id = java.util.UUID.randomUUID().toString();
            this.putString(SESSION_ID, id);
        }
        return id;
    }

    public void resetSession() {
        // Overwrites the id with EMPTY rather than removing the key.
        this.putString(SESSION_ID, EMPTY);
    }

    /** Drops the location data the last report carried. */
    public void flush() {
        // The returned data is discarded; only the clearing side effect of the pop matters.
        popLcData();
    }

    public String getStoredId() {
        return this.getString(STORED_ID);
    }

    public void setStoredId(String id) {
        this.putString(STORED_ID, id);
    }

    public String getLocation() {
        return this.getString(LOCATION);
    }

    public String getAuthInfo() {
        return this.getString(AUTH_INFO);
    }

    /**
     * Missing reads as false, so the restriction is off until the key is written.
     */
    public boolean isPrivacyRestricted() {
        return this.getBoolean(PRIVACY_RESTRICTED);
    }

    public void setConfigStatusOk(boolean ok) {
        this.putBoolean(CONFIG_STATUS_OK, ok);
    }

    public void setConfigVerified(boolean verified) {
        this.putBoolean(CONFIG_VERIFIED, verified);
    }

    /**
     * Like every boolean here, it defaults to false until written.
     */
    public boolean isDomainIpWorking() {
        return this.getBoolean(DOMAIN_IP_WORKING);
    }

    public void setDomainIpWorking(boolean working) {
        this.putBoolean(DOMAIN_IP_WORKING, working);
    }

    public void setDomainIpReady(boolean ready) {
        this.putBoolean(DOMAIN_IP_READY, ready);
    }
}
