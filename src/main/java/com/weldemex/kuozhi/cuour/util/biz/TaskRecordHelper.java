/*
 * Saves and restores a playback position for each course and lesson in shared preferences. Once
 * bound to a fragment's lifecycle, each ON_STOP asks the PositionProvider for the current
 * position. It stores that position under a "courseId-lessonId" key, in the free or paid
 * preference file chosen by recordType, and posts a PlayProgressEvent on EventBus. observePosition
 * reads the same key back on an io thread and delivers it on the main thread. It gives 0 when
 * nothing is stored or when the record type is neither FREE nor PAY.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.PrefsManager;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import app.bean.PlayProgressEvent;

/**
 * @desc : 课程记录
 */
public class TaskRecordHelper implements LifecycleObserver {

  private int             courseId;
  private int             lessonId;
  private int             recordType;
  private PositionProvider positionProvider;
  private Context         context;

  private TaskRecordHelper(Builder builder) {
    this.courseId = builder.courseId;
    this.lessonId = builder.lessonId;
    this.recordType = builder.recordType;
    this.positionProvider = builder.positionProvider;
    this.context = builder.context;
  }

  /**
   * Emits one value and then completes.
   */
  public Observable<Integer> observePosition() {
    return queryRecordPosition()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The preference read happens at subscription, not when this method is called.
   */
  private Observable<Integer> queryRecordPosition() {
    return Observable.create(new ObservableOnSubscribe<Integer>() {
      @Override
      public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        int result = 0;
        switch (recordType) {
          case RECORD_TYPE.FREE:
            result = PrefsManager.getInstance(context)
              .getPrefs(PrefsManager.freeCourseRecordName)
              .getInt(buildRecordKey(), 0);
            break;
          case RECORD_TYPE.PAY:
            result = PrefsManager.getInstance(context)
              .getPrefs(PrefsManager.payCourseRecordName)
              .getInt(buildRecordKey(), 0);
            break;
          default:
            break;
        }
        emitter.onNext(result);
        emitter.onComplete();
      }
    });

  }

  /** The key under which a course's last chosen task is kept. */
  public static String formatLessonId(int lessonId) {
    // %d gives the plain decimal, so 42 becomes "42". Unlike formatRecordKey, the key carries no
    // course id.
    return String.format("%d", lessonId);
  }

  private String buildRecordKey() {
    return formatRecordKey(courseId, lessonId);
  }

  public void bindLifecycle(Fragment fragment) {
    fragment.getLifecycle().addObserver(this);
  }

  public void saveCurrentRecord() {
    // Needs a PositionProvider, since the provider is called here without a null check. The event
    // carries the same course, lesson and position that were just saved.
    int position = positionProvider.getCurrentPosition();
    saveRecord(position);
    EventBus.getDefault().post(new EventMessage<>(new PlayProgressEvent(courseId, lessonId, position),
      29));
  }

  private static String formatRecordKey(int courseId, int lessonId) {
    // Course 12 and lesson 305 give "12-305". The dash keeps pairs such as (1, 23) and (12, 3)
    // apart.
    return String.format("%d-%d", courseId, lessonId);
  }

  /**
   * Changes which preference file later saves and reads use. Values already saved under the old
   * type stay in the old file.
   */
  public void setRecordType(int recordType) {
    this.recordType = recordType;
  }

  private void saveRecord(final int position) {
    // Any type other than FREE or PAY, including the builder default 0, saves nothing.
    switch (recordType) {
      case RECORD_TYPE.FREE:
        PrefsManager.getInstance(context).getPrefs(PrefsManager.freeCourseRecordName).putInt(buildRecordKey(), position);
        break;
      case RECORD_TYPE.PAY:
        PrefsManager.getInstance(context).getPrefs(PrefsManager.payCourseRecordName).putInt(buildRecordKey(), position);
        break;
      default:
        break;
    }
  }



  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    // Without a provider, stopping saves nothing and posts no event.
    if (positionProvider != null) {
      saveCurrentRecord();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
  }

  /**
   * The helper stores the returned int as given, in whatever unit the provider uses.
   */
  public static interface PositionProvider {
    int getCurrentPosition();
  }

  public static final class Builder {
    private int             courseId;
    private int             lessonId;
    private int             recordType;
    private PositionProvider positionProvider;
    private Context context;

    public Builder() {
    }

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setCourseId(int courseId) {
      this.courseId = courseId;
      return this;
    }

    public Builder setRecordType(int recordType) {
      this.recordType = recordType;
      return this;
    }

    public Builder setLessonId(int lessonId) {
      this.lessonId = lessonId;
      return this;
    }

    public Builder setPositionProvider(TaskRecordHelper.PositionProvider positionProvider) {
      this.positionProvider = positionProvider;
      return this;
    }

    public TaskRecordHelper build() {
      return new TaskRecordHelper(this);
    }
  }

  /**
   * A source-retained IntDef, so lint limits record-type ints to these two values.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({RECORD_TYPE.FREE, RECORD_TYPE.PAY})
  public @interface RECORD_TYPE {
    final int FREE = 1;
    final int PAY  = 2;
  }
}
