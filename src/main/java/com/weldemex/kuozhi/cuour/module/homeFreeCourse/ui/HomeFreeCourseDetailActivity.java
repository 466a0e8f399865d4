/*
 * Shows one free course: initView reads the course from the Intent extras, builds the pager with
 * its chapter and slide fragments, and keeps the tab highlight and the pager page in step both
 * ways. Lessons arrive as EventBus messages, and playLesson records the choice and asks the
 * presenter for the lesson's media. onMediaLoaded sets the video, builds a fresh TaskRecordHelper
 * whose position is read from the VideoView, and starts playback once the saved position is known.
 * recordHelper and positionRequest are the state shared across these steps: each lesson switch,
 * pause or completion first saves through the old helper before anything is replaced.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment.FreeCourseDtlChapterFragment;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment.FreeCourseDtlDocFragment;
import com.weldemex.kuozhi.cuour.util.biz.TaskRecordHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter2.SectionsPagerAdapter;
import app.util.GlideUtils;
import app.util.PrefsManager;
import app.util.ToastUtils;
import event.EventMessage;
import io.reactivex.disposables.Disposable;
import u8.FreeCourseDetailView;
import w8.FreeCourseDetailPresenter;

/**
 * 免费课程详情: the course's cover and title over a player, with two tabs, the chapter tree
 * ({@link FreeCourseDtlChapterFragment}) and the chosen lesson's slides
 * ({@link FreeCourseDtlDocFragment}). The chapter tab picks a lesson (event 25 on load: the last
 * one watched or the first; 26 when the user picks one); this screen keeps it as the course's
 * last task, fetches its media and plays it from the position saved for it, saving the position
 * when the lesson changes or the screen pauses. At the end of a lesson it asks the chapter tab
 * for the next one (event 51); the chapter tab reports the course's visit total (event 48).
 */
@Route(path = "/weldemex/free_course_detail")
public class HomeFreeCourseDetailActivity extends BaseToolbarActivity<FreeCourseDetailPresenter>
        implements FreeCourseDetailView {

    /**
     * Comes from the Intent, and is 0 when missing; it keys both the last-task preference and the
     * media request.
     */
    public int courseId;
    public String courseName;
    public String cover;
    public String studyNum;

    public ImageView coverImage;
    public VideoView videoView;
    public TextView courseNameView;
    public TextView studyNumView;
    public TextView chapterTab;
    public TextView docTab;
    public ViewPager viewPager;
    /**
     * Index 0 is the chapter fragment and index 1 the slide fragment; selectTab and both tab
     * clicks rely on this order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public FreeCourseDtlChapterBean currentLesson;
    /**
     * Null until the first media loads, so saveRecord does nothing before then. It is rebuilt for
     * each lesson.
     */
    public TaskRecordHelper recordHelper;
    /**
     * Kept so the previous lesson's pending position lookup can be cancelled and cannot seek or
     * start the new video.
     */
    public Disposable positionRequest;

    @Override
    public FreeCourseDetailPresenter createPresenter() {
        return new FreeCourseDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_freecourse_detail;
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("courseId", 0);
        courseName = getIntent().getStringExtra("courseName");
        cover = getIntent().getStringExtra("cover");
        studyNum = getIntent().getStringExtra("studyNum");
        updateTitle(courseName);

        coverImage = findViewById(R.id.iv_cover);
        videoView = findViewById(R.id.video_view);
        courseNameView = findViewById(R.id.tv_course_name);
        studyNumView = findViewById(R.id.tv_study_num);
        chapterTab = findViewById(R.id.tv_tab_chapter);
        docTab = findViewById(R.id.tv_tab_doc);
        viewPager = findViewById(R.id.viewpager);

        GlideUtils.loadUrl(context, R.drawable.default_course, cover, coverImage);
        courseNameView.setText(courseName);
        showStudyNum(studyNum);

        // The same Bundle, holding courseId, is given to both fragments.
        Bundle arguments = new Bundle();
        arguments.putInt("courseId", courseId);
        FreeCourseDtlChapterFragment chapterFragment = new FreeCourseDtlChapterFragment();
        chapterFragment.setArguments(arguments);
        FreeCourseDtlDocFragment docFragment = new FreeCourseDtlDocFragment();
        docFragment.setArguments(arguments);
        fragments.add(chapterFragment);
        fragments.add(docFragment);
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        chapterTab.setOnClickListener(v -> viewPager.setCurrentItem(0));
        docTab.setOnClickListener(v -> viewPager.setCurrentItem(1));
        // onPageSelected does not fire for the page shown first, so the chapter tab is marked
        // here.
        selectTab(0);

        // Saving comes before the event: the event can lead to a new lesson being picked and
        // playLesson running, and saving first writes the finished lesson's end position while its
        // helper is still in place.
        videoView.setOnCompletionListener(mp -> {
            saveRecord();
            EventBus.getDefault().post(new EventMessage<>(51));
        });
    }

    @Override
    public void initData() {
    }

    public final void selectTab(int position) {
        chapterTab.setSelected(position == 0);
        docTab.setSelected(position == 1);
    }

    public final void showStudyNum(String num) {
        // Empty or null falls back to "0"; for example, "1200" is put into the learn_people_num
        // string as is.
        studyNumView.setText(String.format(getString(R.string.learn_people_num), TextUtils.isEmpty(num) ? "0" : num));
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        // The base class handles the message first; this switch only adds handling for types 25,
        // 26 and 48.
        super.onReceiveMessage(message);
        switch (message.getType()) {
            case 25:
            case 26:
                // Messages whose data is not a FreeCourseDtlChapterBean, null included, are
                // ignored.
                if (message.getData() instanceof FreeCourseDtlChapterBean) {
                    playLesson((FreeCourseDtlChapterBean) message.getData());
                }
                break;
            case 48:
                showStudyNum(String.valueOf(message.getData()));
                break;
            default:
                break;
        }
    }

    /** Keeps the lesson as the course's last task and asks for its media. */
    public final void playLesson(FreeCourseDtlChapterBean lesson) {
        // Runs before currentLesson is replaced, while recordHelper still belongs to the old
        // lesson, so the old position is saved under the old lesson.
        saveRecord();
        currentLesson = lesson;
        // One entry per course, stored under the key built from courseId; each pick overwrites it
        // with the new task id.
        PrefsManager.getInstance(context).getPrefs(PrefsManager.lastTaskName)
                .putInt(TaskRecordHelper.formatLessonId(courseId), lesson.getTaskId());
        // The reply comes later, in onMediaLoaded or onMediaError; until then the old video and
        // helper stay in place.
        presenter.loadMedia(courseId, lesson.getTaskId());
    }

    @Override
    public void onMediaLoaded(BaseEntity<FreeCourseDtlMediaBean> body) {
        FreeCourseDtlMediaBean media = body.getData();
        // On null data or an empty URI, the toast is the only effect: the previous video and
        // recordHelper are kept.
        if (media == null || TextUtils.isEmpty(media.getVideoUri())) {
            ToastUtils.showLongToast(context, getString(R.string.no_video));
            return;
        }
        coverImage.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(media.getVideoUri()));
        // The lesson id comes from the media reply, not the chosen chapter. The position provider
        // reads the VideoView whenever a record is saved.
        recordHelper = new TaskRecordHelper.Builder()
                .setContext(context)
                .setCourseId(courseId)
                .setLessonId(media.getTaskId())
                .setRecordType(TaskRecordHelper.RECORD_TYPE.FREE)
                .setPositionProvider(() -> videoView.getCurrentPosition())
                .build();
        // Cancels a lookup still pending from the previous lesson before subscribing again.
        if (positionRequest != null) {
            positionRequest.dispose();
        }
        // start is called only here, so playback begins after seeking to the saved position.
        positionRequest = recordHelper.observePosition().subscribe(position -> {
            videoView.seekTo(position);
            videoView.start();
        });
    }

    @Override
    public void onMediaError() {
        ToastUtils.showLongToast(context, getString(R.string.no_video));
    }

    /** Saves where the playing lesson stands. */
    public final void saveRecord() {
        if (recordHelper != null) {
            recordHelper.saveCurrentRecord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing before saving makes the saved position match the frame where the video stopped.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        saveRecord();
    }

    @Override
    public void onDestroy() {
        // Disposed before stopPlayback, so a late position cannot call seekTo or start on a
        // stopped view.
        if (positionRequest != null) {
            positionRequest.dispose();
        }
        videoView.stopPlayback();
        super.onDestroy();
    }

    /**
     * These FreeCourseDetailView callbacks are left empty, so this screen does nothing with these
     * replies.
     */
    @Override
    public void onChaptersLoaded(BaseEntity<FreeCourseDtlChapterBean> body) {
    }

    @Override
    public void onDocsLoaded(BaseEntity<FreeCourseDtlDocBean> body) {
    }

    @Override
    public void showNoCourseware() {
    }

    @Override
    public void onResultLoaded(BaseEntity<String> body) {
    }

    @Override
    public void onNotLoggedIn() {
    }
}
