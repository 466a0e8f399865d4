package app.notice2;

import app.AppConfig;
import app.util.PrefsManager;

/**
 * The education main screen's tab set, from the subject the user chose (SortFragment keeps the
 * subject's settings in the config preferences): the home tab's page (page type 2 the words
 * page, 3 the consultation home, 4 the family-class home, else the course home), the learn tab's
 * page (1 the family-class one), and whether the study-circle, consultation and message tabs show
 * (the subject's tab type 1). The consultation switch (which hides the consultation tab) is off
 * unless a subject's settings turn it on; none carries it yet.
 */
public class MainTabConfig {

    private static MainTabConfig instance;

    public int homeType;
    public int learnType;
    public boolean studyCircleTabVisible;
    public boolean qbConsultationTabVisible;
    public boolean messageTabVisible;
    public boolean sensoredSwitch;

    public static synchronized MainTabConfig getInstance() {
        if (instance == null) {
            instance = new MainTabConfig();
            instance.read();
        }
        return instance;
    }

    /** Reads the chosen subject's settings again, then runs onLoaded (the tabs are redrawn). */
    public void load(boolean isSendEvent, Runnable onLoaded) {
        read();
        if (onLoaded != null) {
            onLoaded.run();
        }
    }

    private void read() {
        PrefsManager prefs = PrefsManager.getInstance(AppConfig.getContext()).getPrefs(PrefsManager.configPrefsName);
        homeType = prefs.getInt(AppConfig.showPageType, 0);
        learnType = prefs.getInt(AppConfig.showLearnType, 0);
        studyCircleTabVisible = prefs.getInt(AppConfig.showCircle, 0) == 1;
        qbConsultationTabVisible = prefs.getInt(AppConfig.showQbConsult, 0) == 1;
        messageTabVisible = prefs.getInt(AppConfig.showQbMessage, 0) == 1;
    }

    public int getHomeType() {
        return homeType;
    }

    public int getLearnType() {
        return learnType;
    }

    /** The home tab always shows; what it holds follows the home type. */
    public boolean isHomeTabVisible() {
        return true;
    }

    public boolean isQbConsultationTabVisible() {
        return qbConsultationTabVisible;
    }

    public boolean isStudyCircleTabVisible() {
        return studyCircleTabVisible;
    }

    public boolean isMessageTabVisible() {
        return messageTabVisible;
    }

    public boolean isSensoredSwitch() {
        return sensoredSwitch;
    }
}
