/*
 * Binds the user-list dialog layout: a roster RecyclerView, a student carousel control, the
 * teacher's name texts, column title texts and the layouts and dividers around them. inflate
 * builds the tree, and bind resolves all fifteen child views one after another under the
 * RelativeLayout root. It passes them by position into the private constructor, giving a fixed set
 * of final references that stay valid as long as the view tree does. If any view is absent, bind
 * stops at the first one in its order and throws. A layout change that removes or renames an id
 * therefore fails at bind time and not later, when the field is used.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduCarouselControlComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraUserlistDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only looked up here; bind sets no adapter or layout manager on it, so the caller must set both
   * before the list shows rows.
   */
  @NonNull
  public final RecyclerView rosterRecyclerView;

  /**
   * Typed as the project's own carousel component, so the layout element with this id must be that
   * class or a subclass. findChildViewById returns through a generic cast, so a mismatch shows up
   * as ClassCastException where bind assigns it.
   */
  @NonNull
  public final AgoraEduCarouselControlComponent studentCarouselComponent;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final RelativeLayout userListContentLayout;

  @NonNull
  public final LinearLayout userListContentTitleLayout;

  /**
   * The three dividers are held as plain View, so any view type may sit at these ids without
   * breaking bind.
   */
  @NonNull
  public final View userListDivider1;

  @NonNull
  public final View userListDivider2;

  @NonNull
  public final View userListDivider3;

  @NonNull
  public final RelativeLayout userListTeacherLayout;

  @NonNull
  public final FrameLayout userListTitleLayout;

  @NonNull
  public final TextView userlistTitleCohost;

  @NonNull
  public final TextView userlistTitleKickout;

  @NonNull
  public final TextView userlistTitleReward;

  @NonNull
  public final TextView userlistTitleWhiteboard;

  /**
   * Six parameters are TextView and three are View. Swapping two arguments of the same type still
   * compiles but binds the wrong view to a field, so the call in bind must keep exactly this
   * order.
   */
  private AgoraUserlistDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rosterRecyclerView,
      @NonNull AgoraEduCarouselControlComponent studentCarouselComponent,
      @NonNull TextView teacher, @NonNull TextView tvTeacherName,
      @NonNull RelativeLayout userListContentLayout,
      @NonNull LinearLayout userListContentTitleLayout, @NonNull View userListDivider1,
      @NonNull View userListDivider2, @NonNull View userListDivider3,
      @NonNull RelativeLayout userListTeacherLayout, @NonNull FrameLayout userListTitleLayout,
      @NonNull TextView userlistTitleCohost, @NonNull TextView userlistTitleKickout,
      @NonNull TextView userlistTitleReward, @NonNull TextView userlistTitleWhiteboard) {
    this.rootView = rootView;
    this.rosterRecyclerView = rosterRecyclerView;
    this.studentCarouselComponent = studentCarouselComponent;
    this.teacher = teacher;
    this.tvTeacherName = tvTeacherName;
    this.userListContentLayout = userListContentLayout;
    this.userListContentTitleLayout = userListContentTitleLayout;
    this.userListDivider1 = userListDivider1;
    this.userListDivider2 = userListDivider2;
    this.userListDivider3 = userListDivider3;
    this.userListTeacherLayout = userListTeacherLayout;
    this.userListTitleLayout = userListTitleLayout;
    this.userlistTitleCohost = userlistTitleCohost;
    this.userlistTitleKickout = userlistTitleKickout;
    this.userlistTitleReward = userlistTitleReward;
    this.userlistTitleWhiteboard = userlistTitleWhiteboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraUserlistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraUserlistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below does it, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.agora_userlist_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraUserlistDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and each null check leaves the labeled block at once.
    // As a result, id always holds the first missing view's id when the exception code below runs.
    missingId: {
      id = R.id.roster_recycler_view;
      RecyclerView rosterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rosterRecyclerView == null) {
        break missingId;
      }

      id = R.id.student_carousel_component;
      AgoraEduCarouselControlComponent studentCarouselComponent =
          ViewBindings.findChildViewById(rootView, id);
      if (studentCarouselComponent == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.user_list_content_layout;
      RelativeLayout userListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListContentLayout == null) {
        break missingId;
      }

      id = R.id.user_list_content_title_layout;
      LinearLayout userListContentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListContentTitleLayout == null) {
        break missingId;
      }

      // The dividers need only exist; their concrete type is not checked, unlike the typed lookups
      // around them.
      id = R.id.user_list_divider_1;
      View userListDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (userListDivider1 == null) {
        break missingId;
      }

      id = R.id.user_list_divider_2;
      View userListDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (userListDivider2 == null) {
        break missingId;
      }

      id = R.id.user_list_divider_3;
      View userListDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (userListDivider3 == null) {
        break missingId;
      }

      id = R.id.user_list_teacher_layout;
      RelativeLayout userListTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListTeacherLayout == null) {
        break missingId;
      }

      id = R.id.user_list_title_layout;
      FrameLayout userListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListTitleLayout == null) {
        break missingId;
      }

      // The four column titles are checked last. If several ids are gone, the message names the
      // earliest in this sequence: a missing tv_teacher_name is reported even when
      // userlist_title_reward is also missing.
      id = R.id.userlist_title_cohost;
      TextView userlistTitleCohost = ViewBindings.findChildViewById(rootView, id);
      if (userlistTitleCohost == null) {
        break missingId;
      }

      id = R.id.userlist_title_kickout;
      TextView userlistTitleKickout = ViewBindings.findChildViewById(rootView, id);
      if (userlistTitleKickout == null) {
        break missingId;
      }

      id = R.id.userlist_title_reward;
      TextView userlistTitleReward = ViewBindings.findChildViewById(rootView, id);
      if (userlistTitleReward == null) {
        break missingId;
      }

      id = R.id.userlist_title_whiteboard;
      TextView userlistTitleWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (userlistTitleWhiteboard == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root element changes type. The
      // argument list mirrors the constructor's parameter order one for one.
      return new AgoraUserlistDialogLayoutBinding((RelativeLayout) rootView, rosterRecyclerView,
          studentCarouselComponent, teacher, tvTeacherName, userListContentLayout,
          userListContentTitleLayout, userListDivider1, userListDivider2, userListDivider3,
          userListTeacherLayout, userListTitleLayout, userlistTitleCohost, userlistTitleKickout,
          userlistTitleReward, userlistTitleWhiteboard);
    }
    // Reached only through a break, since full success returns above. The numeric id is turned
    // into its full resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
