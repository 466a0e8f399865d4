/*
 * View binding for the chat fragment layout: it wraps a RelativeLayout root holding the input bar,
 * the message list and the new-message reminder. The input bar is bound through
 * ChatInputBarBinding, so binding here also checks that bar's own children. Callers either
 * inflate, which then binds, or call bind on a view they already have.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatInputBarBinding chatInputBar;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final LinearLayout newMessageReminder;

  public ChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatInputBarBinding chatInputBar, @NonNull RecyclerView chatRecyclerView,
      @NonNull LinearLayout newMessageReminder) {
    this.rootView = rootView;
    this.chatInputBar = chatInputBar;
    this.chatRecyclerView = chatRecyclerView;
    this.newMessageReminder = newMessageReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterward means bind always runs on the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bjy_fragment_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view and the
    // message below reports its resource name.
    missingId: {
      id = R.id.chat_input_bar;
      View chatInputBar = ViewBindings.findChildViewById(rootView, id);
      if (chatInputBar == null) {
        break missingId;
      }
      ChatInputBarBinding binding_chatInputBar = ChatInputBarBinding.bind(chatInputBar);

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_message_reminder;
      LinearLayout newMessageReminder = ViewBindings.findChildViewById(rootView, id);
      if (newMessageReminder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here.
      return new ChatFragmentBinding((RelativeLayout) rootView, binding_chatInputBar,
          chatRecyclerView, newMessageReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
