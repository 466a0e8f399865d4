package viewmodel;

import android.util.Pair;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;

import app.AppConfig;
import app.base.BaseListViewModel;
import app.http.ApiException;
import app.meditation2.CourseDetailViewModel;
import app.util.ToastUtils;
import course.CourseApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The video course player's state, shared by BjyVideoPlayActivity and its chapter list tab: the
 * course (goodsId) with its chapters, the chapter on screen, and the video source of that chapter
 * (the player's token from /course/getVideoToken). Positions are in seconds, as the player gives
 * them; they are reported to /course/saveCourseLearn.
 */
public class VideoPlayViewModel extends BaseListViewModel<ChapterGroup> {

    /** The video the player is to set up: its id and the token the server gave for it. */
    public static class VideoSource {
        public final long videoId;
        public final String token;

        public VideoSource(long videoId, String token) {
            this.videoId = videoId;
            this.token = token;
        }
    }

    public int goodsId;
    public int currentChapterId;
    public boolean playing;
    /** The player's position when it last started or was last asked for it. */
    public long lastPlayPosition;
    /** The chapters come as one page. */
    public int pageCount = 1;
    /** True while the course still has to be bought (a chapter that is no audition is locked). */
    public boolean purchased;

    /** The last course detail reply; its data is null until the course has loaded. */
    public BaseEntity<CourseBean> courseData = new BaseEntity<>();

    public NoStickyLiveData<BaseEntity> chaptersData = new NoStickyLiveData<>();
    public NoStickyLiveData<Integer> loadStateData = new NoStickyLiveData<>();
    public NoStickyLiveData<CourseChapterAdapter.ChapterHighlight> highlightData = new NoStickyLiveData<>();
    /** The chapter that was playing when another was chosen, and where it stood. */
    public NoStickyLiveData<Pair<Integer, Long>> seekData = new NoStickyLiveData<>();
    public NoStickyLiveData<VideoSource> videoSourceData = new NoStickyLiveData<>();
    /** Set when a locked chapter is chosen: the course has to be bought first. */
    public NoStickyLiveData<Boolean> auditionData = new NoStickyLiveData<>();

    public int getCurrentChapterId() {
        return currentChapterId;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /** Loads the course with its chapters. */
    public void refresh() {
        new CourseApi().getCourseDetail(String.valueOf(goodsId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<CourseBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CourseBean> entity) {
                        CourseBean course = entity.getData();
                        if (course != null) {
                            // The same rule as the course detail page decides whether it is locked.
                            CourseDetailViewModel rule = new CourseDetailViewModel();
                            rule.applyCourseState(course);
                            purchased = rule.isEmpowered();
                        }
                        courseData.setSuccess(course != null);
                        courseData.setData(course);
                        chaptersData.setValue(courseData);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        loadStateData.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }

    /**
     * Puts a chapter on screen: a locked chapter only asks for the purchase; otherwise the chapter
     * that was playing is handed back through seekData with its position, the new one is
     * highlighted and its video source is fetched.
     */
    public void loadChapter(int chapterId, boolean isAudition, long videoId) {
        if (purchased && !isAudition) {
            auditionData.setValue(true);
            return;
        }
        if (playing && currentChapterId != 0 && currentChapterId != chapterId) {
            seekData.setValue(new Pair<>(currentChapterId, lastPlayPosition));
        }
        currentChapterId = chapterId;
        highlightData.setValue(new CourseChapterAdapter.ChapterHighlight(chapterId, true));
        new CourseApi().getVideoUrl(String.valueOf(videoId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> entity) {
                        videoSourceData.setValue(new VideoSource(videoId, entity.getData()));
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }

    /** Saves where the chapter on screen stands. */
    public void savePosition(long position) {
        lastPlayPosition = position;
        updateProgress(currentChapterId, position);
    }

    /** Reports a chapter's position against the chapter's length (0 when the course is not loaded). */
    public void updateProgress(int chapterId, long position) {
        CourseBean course = courseData.getData();
        if (course == null || chapterId == 0) {
            return;
        }
        int total = 0;
        for (Chapter chapter : course.getChapters()) {
            if (chapter.getId() == chapterId) {
                total = chapter.getSourceTime();
                break;
            }
        }
        new CourseApi().reportStudyProgress(course.getId(), chapterId, (int) position, total)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }
                });
    }
}
