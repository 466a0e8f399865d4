/*
 * View binding for the chat input bar layout, holding its ConstraintLayout root, the message
 * field, three emoji images, the send text and the picture image. It has no inflate method and
 * only wraps an existing view, which ChatFragmentBinding and ChatInputContainerBinding pass in
 * after finding their chat_input_bar child.
 */
package app.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;
import com.weldemex.live.chat.widgets.MsgEditText;
import com.ralronex.baselib.widget.roundview.RoundTextView;

public final class ChatInputBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsgEditText messageInput;

  @NonNull
  public final AppCompatImageView sendEmoji;

  @NonNull
  public final AppCompatImageView sendEmojiOne;

  @NonNull
  public final AppCompatImageView sendEmojiTwo;

  @NonNull
  public final RoundTextView sendOutText;

  @NonNull
  public final AppCompatImageView sendPic;

  public ChatInputBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgEditText messageInput, @NonNull AppCompatImageView sendEmoji,
      @NonNull AppCompatImageView sendEmojiOne, @NonNull AppCompatImageView sendEmojiTwo,
      @NonNull RoundTextView sendOutText, @NonNull AppCompatImageView sendPic) {
    this.rootView = rootView;
    this.messageInput = messageInput;
    this.sendEmoji = sendEmoji;
    this.sendEmojiOne = sendEmojiOne;
    this.sendEmojiTwo = sendEmojiTwo;
    this.sendOutText = sendOutText;
    this.sendPic = sendPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing view.
    int id;
    missingId: {
      // The message field is looked up under chat_et, not under an id matching its field name.
      id = R.id.chat_et;
      MsgEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_emoji;
      AppCompatImageView sendEmoji = ViewBindings.findChildViewById(rootView, id);
      if (sendEmoji == null) {
        break missingId;
      }

      id = R.id.send_emoji_one;
      AppCompatImageView sendEmojiOne = ViewBindings.findChildViewById(rootView, id);
      if (sendEmojiOne == null) {
        break missingId;
      }

      id = R.id.send_emoji_two;
      AppCompatImageView sendEmojiTwo = ViewBindings.findChildViewById(rootView, id);
      if (sendEmojiTwo == null) {
        break missingId;
      }

      id = R.id.send_out_text;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of returning null.
      RoundTextView sendOutText = ViewBindings.findChildViewById(rootView, id);
      if (sendOutText == null) {
        break missingId;
      }

      id = R.id.send_pic;
      AppCompatImageView sendPic = ViewBindings.findChildViewById(rootView, id);
      if (sendPic == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means the view passed in must be the bar's own root,
      // not a parent containing it.
      return new ChatInputBarBinding((ConstraintLayout) rootView, messageInput, sendEmoji,
          sendEmojiOne, sendEmojiTwo, sendOutText, sendPic);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
