/*
 * Binds the fourteen child views of the fcr_announcement_view layout, which include text, edit,
 * image, scroll and container views, under a RelativeLayout root. inflate builds the tree and
 * passes it to bind. bind looks up each id in a fixed order and creates the binding only when all
 * of them exist. The fields are final and set once by the private constructor.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrAnnouncementViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView announcementContent;

  /**
   * Container views are bound alongside the other views. bind checks only that each id exists
   * somewhere under the root, not how the views are nested inside one another.
   */
  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final AppCompatEditText etNotice;

  @NonNull
  public final RelativeLayout issueRoot;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final AppCompatImageView ivUpdate;

  @NonNull
  public final FrameLayout noticeRoot;

  @NonNull
  public final LinearLayout permView;

  @NonNull
  public final ScrollView svAnnouncement;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvIssue;

  @NonNull
  public final AppCompatTextView tvPrompt;

  /**
   * Private. The root and the fourteen views arrive in the same order in which bind looks them up.
   */
  private FcrAnnouncementViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView announcementContent, @NonNull RelativeLayout defaultLayout,
      @NonNull AppCompatEditText etNotice, @NonNull RelativeLayout issueRoot,
      @NonNull AppCompatImageView ivRemove, @NonNull AppCompatImageView ivUpdate,
      @NonNull FrameLayout noticeRoot, @NonNull LinearLayout permView,
      @NonNull ScrollView svAnnouncement, @NonNull AppCompatTextView tvCancle,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvEnter,
      @NonNull AppCompatTextView tvIssue, @NonNull AppCompatTextView tvPrompt) {
    this.rootView = rootView;
    this.announcementContent = announcementContent;
    this.defaultLayout = defaultLayout;
    this.etNotice = etNotice;
    this.issueRoot = issueRoot;
    this.ivRemove = ivRemove;
    this.ivUpdate = ivUpdate;
    this.noticeRoot = noticeRoot;
    this.permView = permView;
    this.svAnnouncement = svAnnouncement;
    this.tvCancle = tvCancle;
    this.tvCount = tvCount;
    this.tvEnter = tvEnter;
    this.tvIssue = tvIssue;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Returns the RelativeLayout passed to bind, which is the view to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so the value returned is
    // this layout's root even when attachToParent is true.
    View root = inflater.inflate(R.layout.fcr_announcement_view, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrAnnouncementViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, and the first null result ends the search. A layout missing
      // both et_notice and tv_prompt therefore reports only et_notice.
      id = R.id.announcement_content;
      AppCompatTextView announcementContent = ViewBindings.findChildViewById(rootView, id);
      if (announcementContent == null) {
        break missingId;
      }

      id = R.id.default_layout;
      RelativeLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.et_notice;
      AppCompatEditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.issue_root;
      RelativeLayout issueRoot = ViewBindings.findChildViewById(rootView, id);
      if (issueRoot == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_update;
      AppCompatImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.notice_root;
      FrameLayout noticeRoot = ViewBindings.findChildViewById(rootView, id);
      if (noticeRoot == null) {
        break missingId;
      }

      id = R.id.perm_view;
      LinearLayout permView = ViewBindings.findChildViewById(rootView, id);
      if (permView == null) {
        break missingId;
      }

      id = R.id.sv_announcement;
      ScrollView svAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (svAnnouncement == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_cancle, so the layout must declare that exact id or bind throws
      // here.
      id = R.id.tv_cancle;
      AppCompatTextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      AppCompatTextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all fourteen lookups, so a root of another type
      // throws ClassCastException only once every child has been found.
      return new FcrAnnouncementViewBinding((RelativeLayout) rootView, announcementContent,
          defaultLayout, etNotice, issueRoot, ivRemove, ivUpdate, noticeRoot, permView,
          svAnnouncement, tvCancle, tvCount, tvEnter, tvIssue, tvPrompt);
    }
    // Reached only through a break. id then holds the first id that was not found, and
    // getResourceName gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
