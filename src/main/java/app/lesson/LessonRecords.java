package app.lesson;

import app.config.RealmManager;

import entity.LessonEntity;

import io.realm.Realm;

public class LessonRecords {

    /**
     * Returns the stored lesson with this id, or null when none exists; the Realm instance opened
     * here is not closed.
     */
    public static LessonEntity findLesson(String lessonId) {
        Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        return realm.where(LessonEntity.class)
                .equalTo("lessonId",lessonId)
                .findFirst();
    }

    /**
     * Falls back to version 0 when no lesson is stored, so any positive stored version compares as
     * newer.
     */
    public static int getLessonVersion(String lessonId) {
        LessonEntity lessonEntity = findLesson(lessonId);
        if (lessonEntity != null) {
            return lessonEntity.getVersion();
        }
        return 0;
    }

    public static void saveLesson(String lessonId, int version, String url, String healthCheckId) {
        final Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        final LessonEntity lessonEntity = new LessonEntity(lessonId, version, url, healthCheckId);
        // The entity is written inside a Realm transaction; a row with the same lessonId may be
        // replaced rather than duplicated.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(lessonEntity);
            }
        });
    }
}
