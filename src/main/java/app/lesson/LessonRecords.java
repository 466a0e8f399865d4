package app.lesson;

import app.config.RealmManager;

import history.EssenceVideoHistoryDataBean;

import io.realm.Realm;

public class LessonRecords {

    /**
     * Returns a detached copy of the stored lesson with this id, or null when none exists; the
     * Realm instance opened here is closed before it returns.
     */
    public static EssenceVideoHistoryDataBean findLesson(String lessonId) {
        Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        try {
            EssenceVideoHistoryDataBean lesson = realm.where(EssenceVideoHistoryDataBean.class)
                    .equalTo("lessonId",lessonId)
                    .findFirst();
            return lesson == null ? null : realm.copyFromRealm(lesson);
        } finally {
            realm.close();
        }
    }

    /** The position (seconds) saved for this lesson; 0 when none is stored. */
    public static int getLessonVersion(String lessonId) {
        EssenceVideoHistoryDataBean lessonEntity = findLesson(lessonId);
        if (lessonEntity != null) {
            return lessonEntity.getLastPlayPosition();
        }
        return 0;
    }

    public static void saveLesson(String lessonId, int lastPlayPosition, String userId, String videoId) {
        final Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        final EssenceVideoHistoryDataBean lessonEntity = new EssenceVideoHistoryDataBean(lessonId, lastPlayPosition, userId, videoId);
        // The entity is written inside a Realm transaction; a row with the same lessonId may be
        // replaced rather than duplicated.
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(lessonEntity);
                }
            });
        } finally {
            realm.close();
        }
    }
}
