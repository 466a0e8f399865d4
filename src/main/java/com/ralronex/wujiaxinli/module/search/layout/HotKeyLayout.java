/*
 * Shows two tag clouds: the saved search history, read from SearchHistoryPrefs and cleared by a
 * delete button, and a list of hot keys supplied by the caller. Tapping a tag in either cloud
 * passes its text to the single OnKeyTagClickListener. Each section hides its title and flow
 * layout when it has nothing to show. Hot keys start hidden until setHotKeys gets a non-empty
 * list, and history is reread from prefs every time the view is made visible. addHistory only
 * writes to prefs, so a new key appears on the next loadHistory.
 */
package com.ralronex.wujiaxinli.module.search.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter2;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;

import java.util.List;

import app.util5.SearchHistoryPrefs;

public class HotKeyLayout extends ConstraintLayout {
    public View historyTitle;
    public View historyDelete;
    public TagFlowLayout historyFlowLayout;
    public HotTagAdapter historyAdapter;

    public View hotKeyTitle;
    public TagFlowLayout hotKeyFlowLayout;
    public HotTagAdapter hotKeyAdapter;

    /**
     * Shared by both clouds; while it is null, tag taps are ignored.
     */
    public OnKeyTagClickListener keyTagClickListener;

    public HotKeyLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public HotKeyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotKeyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view itself, so the views it looks up are children of this
     * layout; all three constructors call it.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_search_hot_key, this);
        historyTitle = findViewById(R.id.history_title);
        historyDelete = findViewById(R.id.history_delete);
        historyFlowLayout = findViewById(R.id.history_flow_layout);

        hotKeyTitle = findViewById(R.id.hot_key_title);
        hotKeyFlowLayout = findViewById(R.id.hot_key_flow_layout);

        historyAdapter = new HotTagAdapter(null);
        historyFlowLayout.setAdapter(historyAdapter);
        // The position indexes the adapter's current list, which loadHistory replaces on each
        // non-empty reload.
        historyFlowLayout.setOnTagClickListener((view, position, parent) -> {
            String key = historyAdapter.getItem(position);
            if (keyTagClickListener != null) {
                keyTagClickListener.onTagClick(key);
            }
            return false;
        });

        hotKeyAdapter = new HotTagAdapter(null);
        hotKeyFlowLayout.setAdapter(hotKeyAdapter);
        hotKeyFlowLayout.setOnTagClickListener((view, position, parent) -> {
            String key = hotKeyAdapter.getItem(position);
            if (keyTagClickListener != null) {
                keyTagClickListener.onTagClick(key);
            }
            return false;
        });

        historyDelete.setOnClickListener(v -> {
            SearchHistoryPrefs.getInstance(getContext()).clearHistory();
            // Reloading after the clear hides the history section once prefs return an empty list.
            loadHistory();
        });

        // Hot keys start hidden, and only setHotKeys with a non-empty list shows them.
        setHotKeyVisibility(GONE);

        setOnClickListener(v -> {
            //设置这个监听是为了消耗掉点击事件不给其他人
        });
    }

    /**
     * 添加历史关键词
     *
     * @param key
     */
    public void addHistory(String key) {
        SearchHistoryPrefs.getInstance(getContext()).addHistory(key);
    }

    /**
     * 加载历史关键词
     */
    public final void loadHistory() {
        List<String> history = SearchHistoryPrefs.getInstance(getContext()).getHistory();
        // An empty history only hides the section; the adapter keeps its old tags until the next
        // non-empty load.
        if (history == null || history.isEmpty()) {
            setHistoryVisibility(View.GONE);
        } else {
            historyAdapter.setData(history);
            setHistoryVisibility(View.VISIBLE);

        }
    }

    public final void setHistoryVisibility(int visibility) {
        historyTitle.setVisibility(visibility);
        historyDelete.setVisibility(visibility);
        historyFlowLayout.setVisibility(visibility);
    }

    public void setHotKeys(List<String> keys) {
        // A null or empty list hides the section and keeps the old tags in the adapter.
        if (keys == null || keys.isEmpty()) {
            setHotKeyVisibility(GONE);
        } else {
            hotKeyAdapter.setData(keys);
            setHotKeyVisibility(VISIBLE);
        }
    }

    public final void setHotKeyVisibility(int visibility) {
        hotKeyTitle.setVisibility(visibility);
        hotKeyFlowLayout.setVisibility(visibility);
    }

    public void setOnKeyTagClickListener(OnKeyTagClickListener onKeyTagClickListener) {
        this.keyTagClickListener = onKeyTagClickListener;
    }

    public class HotTagAdapter extends TagAdapter2<String> {

        public HotTagAdapter(List<String> listData) {
            super(listData);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflates one tag view per item without a parent. An empty string yields a hidden
            // TextView inside the tag.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_hot_key_item_tag, null);
            TextView tvTag = inflate.findViewById(R.id.tv_tag);
            tvTag.setText(s);
            if (TextUtils.isEmpty(s)) {
                tvTag.setVisibility(GONE);
            } else {
                tvTag.setVisibility(VISIBLE);
            }
            return inflate;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Every switch to VISIBLE rereads history, so keys added with addHistory while the layout
        // was hidden show up when it returns.
        if (visibility == VISIBLE) {
            loadHistory();
        }
    }

    public interface OnKeyTagClickListener {
        void onTagClick(String keyTag);
    }
}
