package history;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm record of where a user left an essence video: one row per lesson (the schema's version 4
 * step adds these four fields, lessonId the primary key).
 */
public class EssenceVideoHistoryDataBean extends RealmObject {

    @PrimaryKey
    private String lessonId;
    private Integer lastPlayPosition;
    private String userId;
    private String videoId;

    public EssenceVideoHistoryDataBean() {
    }

    public EssenceVideoHistoryDataBean(String lessonId, Integer lastPlayPosition, String userId, String videoId) {
        this.lessonId = lessonId;
        this.lastPlayPosition = lastPlayPosition;
        this.userId = userId;
        this.videoId = videoId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public Integer getLastPlayPosition() {
        return lastPlayPosition;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }
}
