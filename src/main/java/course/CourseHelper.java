/*
 * Keeps playback state in one shared instance and turns a course's chapters into a playlist of
 * MusicInfoBean items. playCourse sends a pause action through BroadcastHelper, then after a
 * one-second delay on the main thread calls startPlaylist. startPlaylist rebuilds the list, picks
 * the item to start, resets index and status to -1 and sends a start action. playChapter and
 * playMusic follow the same order of pause, delay and start for a single item. getNextMusic and
 * getPreviousMusic find neighbours from the current item's position in the list, and the remaining
 * fields are plain values behind getters and setters.
 */
package course;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.MusicInfoBean;
import com.ralronex.wujiaxinli.module.meditation.service.MusicService;

import app.AppConfig;
import app.util5.AppRouter;
import broadcast.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseHelper {

    public final String TAG = CourseHelper.class.getSimpleName();

    public long seekPosition;
    public int sourceType;
    public MusicInfoBean currentMusic;
    /**
     * Replaced by a new list on every startPlaylist; setPlaylist may store null, which
     * getNextMusic, getPreviousMusic and playChapter check for.
     */
    public List<MusicInfoBean> playlist = new ArrayList<>();
    /**
     * -1 until set; startPlaylist and playMusic set it back to -1 each time a new item is chosen.
     */
    public int currentIndex = -1;
    public float speed = 1f;
    public long progress;
    public boolean playing = false;
    public long duration;
    public int loopMode = 0;
    public static CourseHelper instance;
    public CourseBean course;
    public int playIndex;
    /**
     * The player's state as MusicService sets it: -1 reset, 0 playing, 2 paused, 7 completed, 8
     * prepared.
     */
    public int playStatus = -1;
    public int playedSeconds;
    public int totalSeconds;
    public boolean floatShowing;

    /**
     * Bound to the main looper, so the delayed playback steps run on the UI thread whichever
     * thread calls playCourse or playChapter.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CourseHelper getInstance() {
        if (instance == null) {
            instance = new CourseHelper();
        }
        return instance;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public long getSeekPosition() {
        return seekPosition;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public CourseBean getCourse() {
        return course;
    }

    public MusicInfoBean getCurrentMusic() {
        return currentMusic;
    }

    public void setCurrentMusic(MusicInfoBean currentMusic) {
        this.currentMusic = currentMusic;
    }

    public List<MusicInfoBean> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<MusicInfoBean> playlist) {
        this.playlist = playlist;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getPlayedSeconds() {
        return playedSeconds;
    }

    public void setPlayedSeconds(int playedSeconds) {
        this.playedSeconds = playedSeconds;
    }

    public int getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public boolean isFloatShowing() {
        return floatShowing;
    }

    public void setFloatShowing(boolean floatShowing) {
        this.floatShowing = floatShowing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public int getLoopMode() {
        return loopMode;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getProgress() {
        return progress;
    }

    public void playCourse(Context context, CourseBean course, Chapter targetChapter,
                           boolean openAudioPage) {
        // Asks for the service start only when MusicService reports it is not running.
        if (!MusicService.isRunning) {
            MusicService.buildStartIntent();
        }
        // The pause action goes out before the chapter check, so a course with no chapters still
        // pauses current playback and then returns.
        BroadcastHelper.getInstance().sendAction(AppConfig.getContext(), "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
        List<Chapter> chapters = course.getChapters();
        if (chapters == null || chapters.isEmpty()) {
            return;
        }
        // Waits 1000 ms after the pause action before building the new list and sending the start
        // action.
        handler.postDelayed(() -> {
            startPlaylist(course, chapters, targetChapter, openAudioPage, context);
        }, 1000);
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public int getCourseId() {
        // -1 when no course has been set.
        return course == null ? -1 : course.getId();
    }

    public final void startPlaylist(CourseBean course, List<Chapter> chapters, Chapter targetChapter,
                               boolean open, Context context) {
        this.course = course;
        // A new course starts a new list: the one before may hold another course's chapters, or
        // be null after the player was reset.
        this.playlist = new ArrayList<>();
        // Stays null when nothing matches, and in that case the first item is used.
        MusicInfoBean target = null;
        for (Chapter chapter : chapters) {
            MusicInfoBean info = new MusicInfoBean(chapter);
            // With an explicit targetChapter the match is by id. Otherwise the course's current
            // chapter id is used, and that chapter gets the course's current progress as its
            // temporary last-learn position. If several chapters match, the last one wins because
            // the loop does not stop.
            if (targetChapter != null) {
                if (chapter.getId() == targetChapter.getId()) {
                    target = info;
                }
            } else {
                if (course.getCurrentChapterId() == chapter.getId()) {
                    chapter.setLastLearnPositionTmp(course.getCurrentProgress());
                    target = info;
                }
            }
            this.playlist.add(info);
        }
        // chapters must be non-empty here because playlist.get(0) has no fallback; playCourse
        // checks this before posting.
        setCurrentMusic(target == null ? playlist.get(0) : target);
        setCurrentIndex(-1);
        setPlayStatus(-1);
        // Opens the audio page with the course's goods id only when asked.
        if (open) {
            AppRouter.openMeditationAudio(context, course.getGoodsId());
        }
        BroadcastHelper.getInstance().sendAction(AppConfig.getContext(), "ACTION_MUSIC_STATUS_CHANGE_START");
    }

    public final void playMusic(MusicInfoBean target) {
        // Does the same reset and start action as the end of startPlaylist, but the playlist and
        // course stay as they are.
        setCurrentMusic(target);
        setCurrentIndex(-1);
        setPlayStatus(-1);
        BroadcastHelper.getInstance().sendAction(AppConfig.getContext(), "ACTION_MUSIC_STATUS_CHANGE_START");
    }

    public MusicInfoBean getNextMusic() {
        if (currentMusic == null || playlist == null) {
            return null;
        }
        // If currentMusic is not in the list, indexOf gives -1 and the next item is the first.
        // With 3 items and index 2, 3 < 3 fails and null is returned.
        int index = playlist.indexOf(currentMusic);
        if (index + 1 < playlist.size()) {
            return playlist.get(index + 1);
        }
        return null;
    }

    public MusicInfoBean getPreviousMusic() {
        if (currentMusic == null || playlist == null) {
            return null;
        }
        int index = playlist.indexOf(currentMusic);
        // Index 0 (first item) and -1 (not found) both give null.
        if (index > 0) {
            return playlist.get(index - 1);
        }
        return null;
    }

    public void playChapter(int chapterId) {
        if (playlist != null) {
            // Only the first item whose chapter id matches is played; no match does nothing, not
            // even the pause action.
            for (MusicInfoBean music : playlist) {
                if (music.getChapter().getId() == chapterId) {
                    BroadcastHelper.getInstance().sendAction(AppConfig.getContext(), "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
                    // Keeps the same one-second gap after the pause action as playCourse.
                    handler.postDelayed(() -> playMusic(music), 1000);
                    return;
                }
            }
        }
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }
}
