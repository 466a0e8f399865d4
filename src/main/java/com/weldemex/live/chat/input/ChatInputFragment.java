/*
 * Shows a bottom-anchored chat input dialog whose text field, keyboard and emoji panel are
 * switched by the handlers wired in init. The PlayStatusObserver presenter supplies the
 * expressions, the picture permission and the starting input type, and receives each text and
 * picture send. The emoji panel is a child EmojiFragment held in emojiFragment; only
 * attachEmojiFragment creates it and only detachEmojiFragment clears it, and showSoftInput2
 * detaches it before asking for the keyboard so the two do not show together. Every text send
 * clears the field and dismisses the dialog, and pausing the host dismisses it too.
 */
package com.weldemex.live.chat.input;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.live.binding.ChatInputContainerBinding;

import chatinput.ObserverType;
import chatinput.PlayStatusObserver;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.weldemex.live.R;
import com.weldemex.live.base.BaseDialogFragment;
import com.weldemex.live.chat.emoji.EmojiFragment;
import com.weldemex.live.chat.widgets.MsgEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import emoticon.MaxLengthInputFilter;

import emojipanel.EmoticonAdapter;

import java.util.List;

import tracking.ClickTrackAspect;

public class ChatInputFragment extends BaseDialogFragment implements ObserverType {
    public MsgEditText messageEdit;
    /**
     * Must be set through setPresenter before init runs, because init calls canSendPicture on it
     * and the delayed restoreInputState calls getInputType.
     */
    public PlayStatusObserver presenter;
    /**
     * Non-null only while the panel is attached; the null checks in attachEmojiFragment and
     * detachEmojiFragment rely on this.
     */
    public EmojiFragment emojiFragment;
    public ChatInputContainerBinding binding;

    public static ChatInputFragment newInstance() {
        return new ChatInputFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_dialog_message_send;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle args) {
        binding = ChatInputContainerBinding.bind(rootView);
        rootView.findViewById(R.id.dialog_message_send_container).setVisibility(View.GONE);   // the other room's input row in the shared layout
        messageEdit = binding.chatInputBar.messageInput;

        messageEdit.setFocusable(true);
        messageEdit.setFocusableInTouchMode(true);
        messageEdit.setLongClickable(true);
        // setFilters replaces whatever filters the layout gave the field, so the 400 limit set
        // here is the only filter on it.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new MaxLengthInputFilter(getContext(), 400);
        messageEdit.setFilters(filters);
        messageEdit.setOnEditorActionListener((view, actionId, event) -> handleEditorAction(view, actionId, event));

        binding.chatInputBar.sendOutText.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            sendMessage(messageEdit.getEditableText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Swaps the trailing buttons by content: any text shows the send button and hides the two
        // quick-emoji buttons, and an empty field reverses it. The emoji buttons go INVISIBLE and
        // keep their space, while the send button goes GONE.
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.chatInputBar.sendEmojiOne.setVisibility(View.INVISIBLE);
                    binding.chatInputBar.sendEmojiTwo.setVisibility(View.INVISIBLE);
                    binding.chatInputBar.sendOutText.setVisibility(View.VISIBLE);
                } else {
                    binding.chatInputBar.sendEmojiOne.setVisibility(View.VISIBLE);
                    binding.chatInputBar.sendEmojiTwo.setVisibility(View.VISIBLE);
                    binding.chatInputBar.sendOutText.setVisibility(View.GONE);
                }
            }
        });

        binding.chatInputBar.sendPic.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            // Opens a single-picture album chooser with no cropping, orientation value 0 and the
            // theme colour; the outcome arrives in the callback below.
            BJCommonImageCropHelper.openImageSingleAblum(getActivity(), BJCommonImageCropHelper.PhotoCropType.None,
                    new ThemeConfig.Builder()
                            .setScreenOrientation(0)
                            .setMainElementsColor(getContext().getResources().getColor(R.color.base_theme_live_product))
                            .build(), new BJCommonImageCropHelper.OnHandlerResultCallback() {
                        @Override
                        public void onHandlerFailure(String msg) {
                            showToast(msg);
                        }

                        @Override
                        public void onHandlerSuccess(List<PhotoInfo> photoInfoList) {
                            // Only a list of exactly one photo is sent; an empty or longer list is
                            // dropped without a message.
                            if (photoInfoList.size() == 1) {
                                presenter.sendPicture(photoInfoList.get(0).getPhotoPath());
                            }
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Picture button visibility is set once here from the presenter and not checked again
        // later.
        binding.chatInputBar.sendPic.setVisibility(presenter.canSendPicture() ? View.VISIBLE : View.GONE);
        binding.chatInputBar.sendEmoji.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            showEmojiPanel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        messageEdit.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            showSoftInput2();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        messageEdit.setOnFocusChangeListener((v, f) -> handleFocusChange(v, f));
        binding.chatInputBar.sendEmojiOne.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            // The two quick-emoji buttons send fixed tokens without touching the typed text, and
            // like any send they close the dialog through sendMessage.
            sendMessage("[1]");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.chatInputBar.sendEmojiTwo.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            sendMessage("[2]");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Posted 200 ms later on the field instead of run inline, so the keyboard or panel request
        // comes after init has returned and the view is in place.
        messageEdit.postDelayed(() -> restoreInputState(), 200);

    }

    /**
     * Returns true for every action id, so the field consumes all editor actions; only
     * IME_ACTION_SEND actually sends.
     */
    public final boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendMessage(messageEdit.getEditableText().toString());
        }
        return true;
    }

    /**
     * Gaining focus removes the emoji panel so it cannot share the screen with the keyboard that
     * focus brings; losing focus only records the change.
     */
    public final void handleFocusChange(View v, boolean f) {
        ClickTrackAspect.trackFocusChange(v, f);
        if (f) {
            detachEmojiFragment();
        }
    }

    public final void restoreInputState() {
        // input type 0 opens the keyboard, any other opens the emoji panel
        int type = presenter.getInputType();
        if (type == 0) {
            showSoftInput2();
        } else {
            // Detaching first makes showEmojiPanel see a null emojiFragment and take its attach
            // branch instead of switching back to the keyboard.
            detachEmojiFragment();
            showEmojiPanel();
        }
    }

    /**
     * Acts as a toggle: with no panel it hides the keyboard and attaches the panel; with a panel
     * already shown it returns to the keyboard, which detaches the panel. Does nothing without a
     * presenter.
     */
    private void showEmojiPanel() {
        if (presenter == null) {
            return;
        }

        if (emojiFragment == null) {
            // 隐藏掉输入键盘，避免出现同时显示键盘和Emoji面板的情况
            hideSoftInput();
            // Two taps within the 100 ms window post two attaches; the null check at the top of
            // attachEmojiFragment makes the second one a no-op.
            rootView.postDelayed(() -> attachEmojiFragment(), 100);
        } else {
            showSoftInput2();
        }
    }


    /**
     * Hides the container and removes the child fragment; clearing emojiFragment makes the next
     * attach build a fresh instance instead of reusing this one.
     */
    public final void detachEmojiFragment() {
        if (emojiFragment == null) {
            return;
        }
        binding.emojiContainer.setVisibility(View.GONE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(emojiFragment);
        // API 24 and above commits allowing state loss, so a removal after the state is saved does
        // not throw; older versions use a plain commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
        emojiFragment = null;
    }

    /**
     * Creates a new EmojiFragment unless one is already attached, in which case the call does
     * nothing, so only one instance ever sits in the container.
     */
    public final void attachEmojiFragment() {
        if (emojiFragment != null) {
            return;
        }
        binding.emojiContainer.setVisibility(View.VISIBLE);
        emojiFragment = EmojiFragment.newInstance();
        // The adapter is filled with the presenter's expressions at attach time, so each attach
        // shows whatever the presenter returns at that moment.
        EmoticonAdapter emoticonAdapter = new EmoticonAdapter(emojiFragment);
        emoticonAdapter.setExpressions(presenter.getExpressions());
        emojiFragment.setAdapter(emoticonAdapter);
        // EmojiCallback routes picks and the panel's send action back into messageEdit and
        // sendMessage.
        emojiFragment.setListener(new EmojiCallback(this));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(binding.emojiContainer.getId(), emojiFragment);
        transaction.commit();
    }

    /**
     * Must run before init, which reads presenter while setting up the picture button and again in
     * restoreInputState.
     */
    @Override
    public void setPresenter(PlayStatusObserver observer) {
        super.bindPresenter(observer);
        presenter = observer;
    }

    @Override
    public void onPause() {
        super.onPause();
        // State loss is allowed because pausing can come close to the state being saved; the
        // dialog therefore does not survive leaving the screen.
        dismissAllowingStateLoss();
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams params) {
        // Full-width, content-height window pinned to the bottom with no dimming, so the screen
        // behind stays fully visible above the input row.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.dimAmount = 0f;
    }

    public final void hideSoftInput() {
        FragmentActivity activity = getActivity();
        // Skips the keyboard call once the activity is gone or finishing, as the system service
        // comes from the activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEdit.getWindowToken(), 0); // 强制隐藏键盘
    }

    public final void showSoftInput2() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Removes the panel before focusing the field and requesting the keyboard; SHOW_IMPLICIT
        // lets the system decline when the request is not treated as coming from the user.
        detachEmojiFragment();
        messageEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(messageEdit, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Forwards only non-empty text and only when a presenter is set, but clears the field and
     * dismisses in every case. Example: pressing send on an empty field skips the presenter,
     * leaves the field empty and closes the dialog.
     */
    void sendMessage(String msg) {
        if (!TextUtils.isEmpty(msg) && null != presenter) {
            presenter.sendMessage(msg);
        }
        messageEdit.setText(null);
        dismissAllowingStateLoss();
    }
}
