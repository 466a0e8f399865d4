/*
 * Runs a live room in two steps. initView reads the title and InitParam from the intent, creates
 * the Player and wires the chat list, the expression grid and the send button. initData then joins
 * with that param, or finishes the activity when the param is missing. initData uses fields that
 * initView sets, so initView has to run first. The player reports back through the OnPlayListener
 * callbacks, and onDestroy releases it.
 */
package com.weldemex.kuozhi.cuour.gensee;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.player.Player;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.gensee.adapter.ChatAdapter;
import com.weldemex.kuozhi.cuour.gensee.adapter.ExpressionAdapter;
import com.weldemex.kuozhi.cuour.gensee.fragment.GSTopViewFragment;
import com.weldemex.kuozhi.cuour.gensee.fragment.GsBottomViewFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.ToastUtils;
import base.BasePresenter2;
import model.ItemInfo;

/**
 * The third provider's live room (opened by lanvoVex.LanvoVex with the room's InitParam as
 * "play_param"): the document pane on top, the video pane in the small window, and the room's
 * public chat with its two quick expressions. The panes get the player before they are added,
 * as they attach it in initView.
 */
@Route(path = "/weldemex/gensee/live")
public class LiveGenseeActivity extends BaseToolbarActivity<BasePresenter2> implements Player.OnPlayListener {

    /**
     * One Player instance, used by both fragments, by the chat code and by the expression taps.
     */
    public Player player;
    public InitParam initParam;
    public GSTopViewFragment topViewFragment;
    public GsBottomViewFragment bottomViewFragment;
    public RecyclerView chatRecycler;
    public RecyclerView expressionRecycler;
    public EditText chatEdit;
    public TextView sendText;
    public TextView statusText;
    public ChatAdapter chatAdapter;
    public ExpressionAdapter expressionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gensee_live;
    }

    @Override
    public void initView() {
        updateTitle(getIntent().getStringExtra("title"));
        // Null when the extra is absent. initData checks for this and finishes the activity.
        initParam = (InitParam) getIntent().getSerializableExtra("play_param");
        player = new Player();

        topViewFragment = new GSTopViewFragment();
        topViewFragment.player = player;
        bottomViewFragment = new GsBottomViewFragment();
        bottomViewFragment.player = player;
        // commitNow applies both replacements synchronously, so the fragments are attached when
        // initView returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_top_view, topViewFragment)
                .replace(R.id.fl_bottom_view, bottomViewFragment)
                .commitNow();

        statusText = findViewById(R.id.tv_live_status);
        chatRecycler = findViewById(R.id.rv_chat);
        expressionRecycler = findViewById(R.id.rv_expression);
        chatEdit = findViewById(R.id.et_chat);
        sendText = findViewById(R.id.tv_send);

        chatAdapter = new ChatAdapter(new ArrayList<>());
        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        chatRecycler.setAdapter(chatAdapter);

        // The grid has 6 columns, so the two items sit in its first row. A tap sends the tapped
        // item's name to the public chat.
        expressionAdapter = new ExpressionAdapter(Arrays.asList(
                new ItemInfo("1", R.drawable.img_one), new ItemInfo("2", R.drawable.img_two)));
        expressionRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        expressionRecycler.setAdapter(expressionAdapter);
        expressionAdapter.setOnItemClickListener((adapter, view, position) ->
                player.chatWithPublic(expressionAdapter.getItem(position).getName(), ""));

        sendText.setOnClickListener(v -> sendChat());
    }

    @Override
    public void initData() {
        // Without the param there is nothing to join, so the user sees a toast and the activity
        // finishes. return skips the join below.
        if (initParam == null) {
            ToastUtils.showLongToast(this, getString(R.string.gensee_param_error));
            finish();
            return;
        }
        // Set before join, so the id is in place before any chat callback adds messages.
        chatAdapter.setCurrentUserId(initParam.getUserId());
        player.join(getApplicationContext(), initParam, this);
    }

    public void sendChat() {
        // Input is trimmed, so whitespace-only text sends nothing. For example, "  " trims to ""
        // and the method returns.
        String content = chatEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The box is cleared only when chatWithPublic returns true. On false the text stays and a
        // not-joined toast is shown.
        if (player.chatWithPublic(content, content)) {
            chatEdit.setText("");
        } else {
            ToastUtils.showLongToast(this, getString(R.string.gensee_not_joined));
        }
    }

    @Override
    public void onJoin(int result) {
        // Both JOIN_OK and JOIN_ALREADY count as joined. Any other code shows the failure text and
        // a toast.
        if (result == Player.JOIN_OK || result == Player.JOIN_ALREADY) {
            statusText.setText(R.string.gensee_joined);
        } else {
            statusText.setText(R.string.gensee_join_failed);
            ToastUtils.showLongToast(this, getString(R.string.gensee_join_failed));
        }
    }

    @Override
    public void onLeave(int reason) {
        // The null check covers a call that arrives while statusText is still unassigned.
        if (statusText != null) {
            statusText.setText(R.string.gensee_left);
        }
    }

    @Override
    public void onChatWithPublic(ChatMsg msg) {
        chatAdapter.addData(msg);
        // Scrolls to the last index, getItemCount() - 1, after the add. For example, with 5
        // messages it scrolls to position 4.
        chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void onDestroy() {
        // player is null if initView never ran. release runs before super.onDestroy.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
