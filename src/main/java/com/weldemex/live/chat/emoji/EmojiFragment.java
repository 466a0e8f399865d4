/*
 * Shows a seven-column grid of emoticons with a send button below it. The grid reads the adapter
 * only in onCreateView, so setAdapter must come before the view is created; a later call does not
 * reach the grid. The listener is read at click time, so it may be set or replaced at any point,
 * and a click with no listener does nothing.
 */
package com.weldemex.live.chat.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.live.R;

import emojipanel.EmojiListener;
import emojipanel.EmoticonAdapter;

/** The emoji panel of the chat input: the room's emoticons in a grid and a send button. */
public class EmojiFragment extends Fragment {
    private EmoticonAdapter adapter;
    private EmojiListener listener;

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    public void setAdapter(EmoticonAdapter adapter) {
        this.adapter = adapter;
    }

    public void setListener(EmojiListener listener) {
        this.listener = listener;
    }

    public EmojiListener getListener() {
        return listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bjy_fragment_emoji, container, false);
        RecyclerView grid = view.findViewById(R.id.fragment_emoji_container_viewpager);
        // Seven emoticons per row.
        grid.setLayoutManager(new GridLayoutManager(getContext(), 7));
        grid.setAdapter(adapter);
        view.findViewById(R.id.fragment_emoji_send_btn).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendEmoji();
            }
        });
        return view;
    }
}
