/*
 * Binds the options bar layout: a LinearLayout root with nine required descendants, namely the
 * asking, chat, chat news, hand-up, open board, roster, setting, toolbox and whiteboard tool
 * items. Callers inflate through either inflate overload, both of which route through bind, or
 * call bind on a view inflated elsewhere. bind looks the items up one by one and throws on the
 * first absent id, so a returned holder always has every field populated. Two items are custom
 * components rather than AppCompat views.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.options.AgoraEduHandComponent;
import com.agora.edu.component.options.AgoraEduWhiteboardOptionsComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduOptionsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView optionItemAsking;

  @NonNull
  public final AppCompatImageView optionItemChat;

  /**
   * A text view, unlike the image items around it.
   */
  @NonNull
  public final AppCompatTextView optionItemChatNews;

  /**
   * Custom component type. bind looks it up as this class, so the layout must declare an
   * AgoraEduHandComponent under option_item_handup.
   */
  @NonNull
  public final AgoraEduHandComponent optionItemHandup;

  @NonNull
  public final AppCompatImageView optionItemOpenBoard;

  @NonNull
  public final AppCompatImageView optionItemRoster;

  @NonNull
  public final AppCompatImageView optionItemSetting;

  @NonNull
  public final AppCompatImageView optionItemToolbox;

  /**
   * Likewise bound as AgoraEduWhiteboardOptionsComponent. A different view class under
   * option_item_whiteboard_tool makes bind fail with ClassCastException.
   */
  @NonNull
  public final AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool;

  private AgoraEduOptionsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView optionItemAsking, @NonNull AppCompatImageView optionItemChat,
      @NonNull AppCompatTextView optionItemChatNews, @NonNull AgoraEduHandComponent optionItemHandup,
      @NonNull AppCompatImageView optionItemOpenBoard, @NonNull AppCompatImageView optionItemRoster,
      @NonNull AppCompatImageView optionItemSetting, @NonNull AppCompatImageView optionItemToolbox,
      @NonNull AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool) {
    this.rootView = rootView;
    this.optionItemAsking = optionItemAsking;
    this.optionItemChat = optionItemChat;
    this.optionItemChatNews = optionItemChatNews;
    this.optionItemHandup = optionItemHandup;
    this.optionItemOpenBoard = optionItemOpenBoard;
    this.optionItemRoster = optionItemRoster;
    this.optionItemSetting = optionItemSetting;
    this.optionItemToolbox = optionItemToolbox;
    this.optionItemWhiteboardTool = optionItemWhiteboardTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent only shapes layout params. addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_edu_options_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // Nine lookups run in declaration order, and id tracks the current one, so the exception names
    // the first missing item. For example, with option_item_roster absent, the first five lookups
    // succeed and id is option_item_roster at the break. Setting, toolbox and whiteboard tool are
    // then never checked.
    missingId: {
      id = R.id.option_item_asking;
      AppCompatImageView optionItemAsking = ViewBindings.findChildViewById(rootView, id);
      if (optionItemAsking == null) {
        break missingId;
      }

      id = R.id.option_item_chat;
      AppCompatImageView optionItemChat = ViewBindings.findChildViewById(rootView, id);
      if (optionItemChat == null) {
        break missingId;
      }

      id = R.id.option_item_chat_news;
      AppCompatTextView optionItemChatNews = ViewBindings.findChildViewById(rootView, id);
      if (optionItemChatNews == null) {
        break missingId;
      }

      id = R.id.option_item_handup;
      // The generic lookup casts to AgoraEduHandComponent. A view of another class with this id
      // throws ClassCastException rather than the missing-view error.
      AgoraEduHandComponent optionItemHandup = ViewBindings.findChildViewById(rootView, id);
      if (optionItemHandup == null) {
        break missingId;
      }

      id = R.id.option_item_open_board;
      AppCompatImageView optionItemOpenBoard = ViewBindings.findChildViewById(rootView, id);
      if (optionItemOpenBoard == null) {
        break missingId;
      }

      id = R.id.option_item_roster;
      AppCompatImageView optionItemRoster = ViewBindings.findChildViewById(rootView, id);
      if (optionItemRoster == null) {
        break missingId;
      }

      id = R.id.option_item_setting;
      AppCompatImageView optionItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (optionItemSetting == null) {
        break missingId;
      }

      id = R.id.option_item_toolbox;
      AppCompatImageView optionItemToolbox = ViewBindings.findChildViewById(rootView, id);
      if (optionItemToolbox == null) {
        break missingId;
      }

      id = R.id.option_item_whiteboard_tool;
      AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool = ViewBindings.findChildViewById(rootView, id);
      if (optionItemWhiteboardTool == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found.
      return new AgoraEduOptionsComponentBinding((LinearLayout) rootView, optionItemAsking,
          optionItemChat, optionItemChatNews, optionItemHandup, optionItemOpenBoard, optionItemRoster,
          optionItemSetting, optionItemToolbox, optionItemWhiteboardTool);
    }
    // Reached only through a break, with id holding the unmatched resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
