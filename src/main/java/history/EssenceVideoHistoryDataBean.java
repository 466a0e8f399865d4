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
}
