/*
 * Binds the room's top-area layout by inflating it straight into a parent the caller supplies and
 * then finding twelve child views by id under that parent. Because the parent itself becomes the
 * root, rootView is the caller's own ViewGroup, not a newly created view. bind checks each id in a
 * fixed order, stops at the first null and reports that id's resource name in a
 * NullPointerException; a complete set goes to the constructor in field order.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;
import com.weldemex.live.widgets.ControllerBottomBar;
import com.weldemex.live.widgets.ControllerSpeedView;
import com.weldemex.live.widgets.ControllerTopBar;
import com.weldemex.live.widgets.GestureDiscernView;
import com.weldemex.live.widgets.GestureNoticeView;
import com.weldemex.live.widgets.LayoutLoadingView;
import com.weldemex.live.widgets.SYDanmakuView;

public final class RoomTopBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SYDanmakuView danmakuView;

  @NonNull
  public final GestureDiscernView gestureDiscernView;

  @NonNull
  public final GestureNoticeView gestureNoticeView;

  @NonNull
  public final FrameLayout mainDoc;

  @NonNull
  public final ControllerBottomBar roomBottomBar;

  @NonNull
  public final ControllerSpeedView roomSpeedController;

  @NonNull
  public final ControllerTopBar roomTopBar;

  @NonNull
  public final LinearLayout topSpeakerListContent;

  @NonNull
  public final NestedScrollView topSpeakerListScrollView;

  @NonNull
  public final FrameLayout topTipsContainer;

  @NonNull
  public final AppCompatImageView unstartView;

  @NonNull
  public final LayoutLoadingView videoLoading;

  /**
   * Only assigns the arguments and checks none of them, so the non-null guarantee rests on bind.
   */
  public RoomTopBinding(@NonNull View rootView, @NonNull SYDanmakuView danmakuView,
      @NonNull GestureDiscernView gestureDiscernView, @NonNull GestureNoticeView gestureNoticeView,
      @NonNull FrameLayout mainDoc, @NonNull ControllerBottomBar roomBottomBar,
      @NonNull ControllerSpeedView roomSpeedController, @NonNull ControllerTopBar roomTopBar,
      @NonNull LinearLayout topSpeakerListContent,
      @NonNull NestedScrollView topSpeakerListScrollView, @NonNull FrameLayout topTipsContainer,
      @NonNull AppCompatImageView unstartView, @NonNull LayoutLoadingView videoLoading) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
    this.gestureDiscernView = gestureDiscernView;
    this.gestureNoticeView = gestureNoticeView;
    this.mainDoc = mainDoc;
    this.roomBottomBar = roomBottomBar;
    this.roomSpeedController = roomSpeedController;
    this.roomTopBar = roomTopBar;
    this.topSpeakerListContent = topSpeakerListContent;
    this.topSpeakerListScrollView = topSpeakerListScrollView;
    this.topTipsContainer = topTipsContainer;
    this.unstartView = unstartView;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails early with a clear message before
    // the inflater is asked to attach to a parent that is not there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is not needed; the lookups below then search parent together with any views it already held.
    inflater.inflate(R.layout.sykt_layout_room_top, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.danmaku_view;
      // findChildViewById is generic, so the cast happens on assignment: a view with this id but
      // of another class throws ClassCastException rather than the missing-view error.
      SYDanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.gesture_discern_view;
      GestureDiscernView gestureDiscernView = ViewBindings.findChildViewById(rootView, id);
      if (gestureDiscernView == null) {
        break missingId;
      }

      id = R.id.gesture_notice_view;
      GestureNoticeView gestureNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (gestureNoticeView == null) {
        break missingId;
      }

      id = R.id.main_doc;
      FrameLayout mainDoc = ViewBindings.findChildViewById(rootView, id);
      if (mainDoc == null) {
        break missingId;
      }

      id = R.id.room_bottom_bar;
      ControllerBottomBar roomBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (roomBottomBar == null) {
        break missingId;
      }

      id = R.id.room_speed_controller;
      ControllerSpeedView roomSpeedController = ViewBindings.findChildViewById(rootView, id);
      if (roomSpeedController == null) {
        break missingId;
      }

      id = R.id.room_top_bar;
      ControllerTopBar roomTopBar = ViewBindings.findChildViewById(rootView, id);
      if (roomTopBar == null) {
        break missingId;
      }

      id = R.id.room_top_speaker_list_content;
      LinearLayout topSpeakerListContent = ViewBindings.findChildViewById(rootView, id);
      if (topSpeakerListContent == null) {
        break missingId;
      }

      id = R.id.room_top_speaker_list_scroll_view;
      NestedScrollView topSpeakerListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topSpeakerListScrollView == null) {
        break missingId;
      }

      id = R.id.room_top_tips_container;
      FrameLayout topTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topTipsContainer == null) {
        break missingId;
      }

      id = R.id.room_unstart_view;
      AppCompatImageView unstartView = ViewBindings.findChildViewById(rootView, id);
      if (unstartView == null) {
        break missingId;
      }

      id = R.id.room_video_loading;
      LayoutLoadingView videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; mainDoc and topTipsContainer are
      // both FrameLayout, so swapping them would compile yet bind the wrong views.
      return new RoomTopBinding(rootView, danmakuView, gestureDiscernView, gestureNoticeView,
          mainDoc, roomBottomBar, roomSpeedController, roomTopBar, topSpeakerListContent,
          topSpeakerListScrollView, topTipsContainer, unstartView, videoLoading);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
