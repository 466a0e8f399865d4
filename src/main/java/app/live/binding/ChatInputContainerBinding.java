/*
 * View binding for a LinearLayout holding the chat input bar and an emoji container; bind finds
 * the bar, binds its children through ChatInputBarBinding, then finds the container.
 */
package app.live.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

public final class ChatInputContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatInputBarBinding chatInputBar;

  @NonNull
  public final FrameLayout emojiContainer;

  public ChatInputContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ChatInputBarBinding chatInputBar, @NonNull FrameLayout emojiContainer) {
    this.rootView = rootView;
    this.chatInputBar = chatInputBar;
    this.emojiContainer = emojiContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_input_bar;
      View chatInputBar = ViewBindings.findChildViewById(rootView, id);
      if (chatInputBar == null) {
        break missingId;
      }
      // A missing child inside the bar throws from ChatInputBarBinding.bind before the emoji
      // container is checked.
      ChatInputBarBinding binding_chatInputBar = ChatInputBarBinding.bind(chatInputBar);

      // The emoji container is found under dialog_message_send_emoji.
      id = R.id.dialog_message_send_emoji;
      FrameLayout emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      // Only bind creates this binding, so the caller supplies an already inflated LinearLayout
      // root.
      return new ChatInputContainerBinding((LinearLayout) rootView, binding_chatInputBar,
          emojiContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
