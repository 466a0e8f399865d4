/*
 * Robolectric tests for the classroom essence-video screen, run against the Backend rule, which
 * records the requests the screen sends. Each test opens the activity with the extras the
 * classroom passes, makes its player fragment ready, and checks playback against LessonRecords.
 * The first test pauses at 20 and expects two things: that figure in the lesson record, and two
 * learning-log posts, "create" and "finish". The second test seeds a record of 20 and expects
 * playback to resume at 20 000 ms. setUp signs in user 20001, and tearDown closes every screen and
 * clears that user, so both tests start from the same session.
 */
package com.weldemex.kuozhi.cuour.module.classroom;

import static com.weldemex.videoplayer.Players.fragment;
import static com.weldemex.videoplayer.Players.play;
import static com.weldemex.videoplayer.Players.prepared;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomEssenceVideoActivity;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppConfig;
import app.lesson.LessonRecords;
import app.session.UserSession;
import host.Backend;

/** A classroom's essence video: played, its place kept, its learning logged. */
@RunWith(RobolectricTestRunner.class)
public class EssenceVideoTest {

    /**
     * Every test reads back through this rule what the screen posted; each recorded entry is read
     * as a JSON object holding a params object.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Default app config is set before any screen opens; the signed-in user below is the one
        // whose id the seeded record in the second test names.
        AppConfig.initDefault(app);
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    @Test
    public void aPauseKeepsWhereTheVideoWasAndTheLearningIsLogged() throws Exception {
        // as the classroom's live tab opens it
        ClassroomEssenceVideoActivity screen = Screens.open(ClassroomEssenceVideoActivity.class,
                new Intent(app, ClassroomEssenceVideoActivity.class)
                        .putExtra("video_url", "/media/essence/601/index.m3u8?t=1").putExtra("video_id", "601")
                        .putExtra("collection_id", "77").putExtra("lesson_id", "9601").putExtra("classroomId", 5));
        // prepared readies the player so that duration and position can be read; the 60 000 ms
        // check makes sure the stream is known before the pause is tested.
        VideoPlayerFragment fragment = fragment(screen);
        prepared(fragment);
        assertEquals(60_000, fragment.getDuration());

        // The record checked below holds the same 20. In the second test a record of 20 resumes at
        // 20 000 ms, so records count seconds.
        play(20);
        // The assert right after the tap expects the pause itself to have written the position,
        // with no wait in between.
        fragment.controllerView.playPauseView.performClick();
        assertEquals(20, LessonRecords.getLessonVersion("9601"));

        // the two posts leave from IO threads in either order
        Wait.until("the learning log", () -> logged("create") != null && logged("finish") != null);
        // lessonId comes from the lesson_id extra, 9601, not from video_id 601.
        assertEquals("9601", logged("create").get("lessonId").getAsString());
    }

    @Test
    public void reopeningALessonGoesOnFromWhereItWasLearned() {
        // The seeded record pairs lesson 9602 with 20, the signed-in user's id and the video id
        // 601 that the screen is opened with.
        LessonRecords.saveLesson("9602", 20, "20001", "601");
        ClassroomEssenceVideoActivity screen = Screens.open(ClassroomEssenceVideoActivity.class,
                new Intent(app, ClassroomEssenceVideoActivity.class)
                        .putExtra("video_url", "/media/essence/601/index.m3u8?t=1").putExtra("video_id", "601")
                        .putExtra("collection_id", "77").putExtra("lesson_id", "9602").putExtra("classroomId", 5));
        VideoPlayerFragment fragment = fragment(screen);
        prepared(fragment);

        // A stored 20 seconds becomes a player position of 20 × 1000 = 20 000 ms.
        assertEquals(20_000, fragment.getCurrentPosition());
    }

    /** The params of the learning log's post of this createState, or null. */
    private JsonObject logged(String state) {
        // Scans every recorded post to the log endpoint and returns the params of the first one
        // whose createState matches; while none matches it returns null, so the Wait.until
        // condition above stays false.
        for (JsonElement r : backend.requestsQuietly("/api/lesson_collection_learn_log")) {
            JsonObject params = r.getAsJsonObject().getAsJsonObject("params");
            if (state.equals(params.get("createState").getAsString())) {
                return params;
            }
        }
        return null;
    }
}
