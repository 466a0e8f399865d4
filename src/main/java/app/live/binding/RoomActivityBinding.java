/*
 * View binding for the live room activity layout: a ConstraintLayout root and ten required
 * children, including the class name text, a content pager, a radio group with chat and speaker
 * tabs, the top layout, the speak button, a sub-courseware layout, a tips container and a point
 * list. The one-argument inflate delegates to the three-argument one, which inflates detached,
 * optionally attaches, then binds. bind looks the children up in alphabetical id order and throws
 * on the first missing one.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.live.R;
import com.weldemex.live.widgets.RoomTopLayout;
import com.weldemex.live.widgets.SpeakApplyButton;
import com.weldemex.live.widgets.SubCoursewareLayout;

public final class RoomActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView classNameView;

  @NonNull
  public final ESNoViewPager contentViewPager;

  @NonNull
  public final FrameLayout liveTipsContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoomTopLayout roomTop;

  @NonNull
  public final SpeakApplyButton speakButton;

  @NonNull
  public final SubCoursewareLayout subCourseware;

  @NonNull
  public final RadioButton tabChat;

  @NonNull
  public final RadioButton tabSpeaker;

  @NonNull
  public final RecyclerView videoPoint;

  public RoomActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classNameView,
      @NonNull ESNoViewPager contentViewPager, @NonNull FrameLayout liveTipsContainer,
      @NonNull RadioGroup radioGroup, @NonNull RoomTopLayout roomTop,
      @NonNull SpeakApplyButton speakButton, @NonNull SubCoursewareLayout subCourseware,
      @NonNull RadioButton tabChat, @NonNull RadioButton tabSpeaker,
      @NonNull RecyclerView videoPoint) {
    this.rootView = rootView;
    this.classNameView = classNameView;
    this.contentViewPager = contentViewPager;
    this.liveTipsContainer = liveTipsContainer;
    this.radioGroup = radioGroup;
    this.roomTop = roomTop;
    this.speakButton = speakButton;
    this.subCourseware = subCourseware;
    this.tabChat = tabChat;
    this.tabSpeaker = tabSpeaker;
    this.videoPoint = videoPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach flag must stay false, since attaching would dereference
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps inflate returning the layout root rather than
    // the parent, so bind always receives the root.
    View root = inflater.inflate(R.layout.activity_bjy_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it identifies the missing child.
    int id;
    missingId: {
      // The class name TextView is found under class_name; the field name adds a View suffix.
      id = R.id.class_name;
      TextView classNameView = ViewBindings.findChildViewById(rootView, id);
      if (classNameView == null) {
        break missingId;
      }

      id = R.id.content_view_pager;
      // findChildViewById is generic, so a view of another class here fails with
      // ClassCastException rather than a null result.
      ESNoViewPager contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.live_tips_container;
      FrameLayout liveTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveTipsContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.room_top;
      RoomTopLayout roomTop = ViewBindings.findChildViewById(rootView, id);
      if (roomTop == null) {
        break missingId;
      }

      // The speak button is found under speak_btn.
      id = R.id.speak_btn;
      SpeakApplyButton speakButton = ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }

      id = R.id.sub_courseware;
      SubCoursewareLayout subCourseware = ViewBindings.findChildViewById(rootView, id);
      if (subCourseware == null) {
        break missingId;
      }

      // tab_chat and tab_speaker are looked up separately from radio_group, so each only needs to
      // exist somewhere under the root, not necessarily inside the group.
      id = R.id.tab_chat;
      RadioButton tabChat = ViewBindings.findChildViewById(rootView, id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.tab_speaker;
      RadioButton tabSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tabSpeaker == null) {
        break missingId;
      }

      id = R.id.video_point;
      RecyclerView videoPoint = ViewBindings.findChildViewById(rootView, id);
      if (videoPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; having passed all ten lookups, every
      // field is non-null.
      return new RoomActivityBinding((ConstraintLayout) rootView, classNameView, contentViewPager,
          liveTipsContainer, radioGroup, roomTop, speakButton, subCourseware, tabChat, tabSpeaker,
          videoPoint);
    }
    // Reached only through a break; the message carries the resource name of the first child
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
