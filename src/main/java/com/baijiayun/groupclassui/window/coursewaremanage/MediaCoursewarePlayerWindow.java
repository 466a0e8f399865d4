/*
 * Plays media courseware through the live room's RTMP player in a floating titled window, keeps a
 * playlist of the items opened in it, and broadcasts play status, speed and position to the room
 * through the media view model. The constructor seeds the playlist with one item, then initView
 * finds the views, wires the listeners and starts playback. While a stream plays, a one-second Rx
 * interval polls position and duration to drive the time label and seek bar. When a stream
 * finishes, the next step depends on a static loop mode. The adapter and the window share the
 * playlist, the selected index and the current item; pause() clears the current item, so the
 * no-argument startPlay() does nothing until a new item is set.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.util.FECompatUtil;
import com.baijiayun.groupclassui.util.InteractiveUtils;
import com.baijiayun.groupclassui.window.BaseTitledWindow;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPRTMPPlayerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MediaCoursewarePlayerWindow extends BaseTitledWindow {
    /**
     * Static, so the chosen loop mode is shared by every instance and is still in effect when a
     * new window opens; initView reads it to pick the loop icon.
     */
    private static LoopType LOOP_TYPE = LoopType.LOOP_IN_ORDER;
    /**
     * Toggled by each single tap; decides whether the title and footer bars are visible.
     */
    private boolean showTopBottomMenu = true;
    private RecyclerView playerListRv;
    private View emptyView;
    private LPVideoView videoView;
    private ImageView playIv;
    private TextView playTimeTv;
    private TextView rateTv;
    private ImageView loopIv;
    private ImageView menuIv;
    private SeekBar seekBar;
    /**
     * Flipped by the menu button only; hiding the playlist by a single tap does not change it.
     */
    private boolean isShowPlayList;
    /**
     * Starts with the constructor's item, grows through startPlay(model), and is emptied when the
     * close button is pressed.
     */
    private List<LPMediaCoursewareModel> mediaCoursewareModelList = new ArrayList<>();
    private CoursewareListAdapter coursewareListAdapter;
    /**
     * The item whose fid every player and broadcast call uses; it is null after pause().
     */
    private LPMediaCoursewareModel currentMediaCourseware;
    /**
     * Handle of the one-second polling timer; startInterval, play-complete, pause and the play
     * button dispose it.
     */
    private Disposable disposableOfInterval;
    private LPRTMPPlayerListener rtmpPlayerListener;
    /**
     * Index of the highlighted playlist row, or -1 for none; the constructor's first item is not
     * highlighted until something selects it.
     */
    private int selectedItemPosition = -1;
    /**
     * Re-applied in every startPlay(), so a chosen speed carries over to later items.
     */
    private float playRate = 1f;
    private LPPlayer player;
    private boolean isPlaying;
    private int currentTime;

    /**
     * The model is added to the list and stored before initView, because initView checks the list
     * for the empty view and ends by calling startPlay(), which reads currentMediaCourseware.
     */
    public MediaCoursewarePlayerWindow(Context context, LPMediaCoursewareModel currentMediaCourseware) {
        super(context);
        this.currentMediaCourseware = currentMediaCourseware;
        mediaCoursewareModelList.add(this.currentMediaCourseware);
        hideContentMask();
        setCanScale(false);
        initView();
        dragScaleRelativeLayout.setCanScaleOrDrag(false);
    }

    /**
     * Finds the index of the item after the one with this fid, wrapping around. For example, with
     * three items and the fid at index 2, i becomes 3 and 3 % 3 = 0. With one item the result is 0
     * again, and an unknown fid also gives 0. fid must be non-null because equals is called on it.
     */
    private int getNextMediaId(String fid) {
        for (int i = 0; i < mediaCoursewareModelList.size(); i++) {
            if (fid.equals(mediaCoursewareModelList.get(i).videoInfo.fid)) {
                i++;
                return i % mediaCoursewareModelList.size();
            }
        }
        return 0;
    }

    /**
     * Each tap flips both bars together; hiding them also hides the playlist, but showing them
     * does not bring the playlist back.
     */
    private OnSingleTapListener getSingleTapListener() {
        return event -> {
            showTopBottomMenu = !showTopBottomMenu;
            rlTitleContainer.setVisibility(showTopBottomMenu ? View.VISIBLE : View.GONE);
            rlFooterContainer.setVisibility(showTopBottomMenu ? View.VISIBLE : View.GONE);
            if (!showTopBottomMenu) {
                playerListRv.setVisibility(View.GONE);
            }
        };
    }

    private void initListener() {
        setOnWindowRepositionListener(new OnWindowRepositionListener() {
            @Override
            public void OnWindowScale(int netDeltaX, int netDeltaY) {
                // Any scale or move publishes the window's position, with the media id filled in
                // by getPlayerPosition, on the MoveVideoWindow subject.
                iRouter.getSubjectByKey(EventKey.MoveVideoWindow).onNext(getPlayerPosition());
            }

            @Override
            public void onWindowMove(int moveX, int moveY) {
                iRouter.getSubjectByKey(EventKey.MoveVideoWindow).onNext(getPlayerPosition());
            }
        });
        setOnSingleTapListener(getSingleTapListener());
        rtmpPlayerListener = new LPRTMPPlayerListener() {
            @Override
            public void onReadyToPlay(String mediaId) {
                // Polling starts only once the player reports it is ready, so the label and seek
                // bar are not fed before the stream has a position.
                isPlaying = true;
                startInterval();
            }

            @Override
            public void onBufferingUpdate(String mediaId, int currentBuffer) {

            }

            @Override
            public void onPlayComplete(String mediaId) {
                // The label and seek bar are pinned at duration over duration before the loop mode
                // decides what comes next.
                isPlaying = false;
                int durationTime = player.getDurationOfRtmpStream(mediaId);
                playTimeTv.setText(context.getString(R.string.bjy_group_media_time, InteractiveUtils.formatDuration(durationTime), InteractiveUtils.formatDuration(durationTime)));
                seekBar.setProgress(durationTime);

                // Polling stops so a late tick cannot overwrite the finished position.
                RxUtils.dispose(disposableOfInterval);
                switch (LOOP_TYPE) {
                    case NO_LOOP:
                        // No loop: the empty view is shown, the controls are hidden and the
                        // highlight is cleared. currentMediaCourseware stays set, so the play
                        // button still refers to the finished item.
                        setEmptyViewVisibility(true);
                        seekBar.setProgress(0);
                        playIv.setVisibility(View.GONE);
                        playTimeTv.setVisibility(View.GONE);

                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);
                        selectedItemPosition = -1;

                        iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        break;
                    case LOOP_SELF:
                        // Reports NOT_PLAY before startPlay() restarts the same item and reports
                        // PLAYING again.
                        iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        startPlay();
                        break;
                    case LOOP_IN_ORDER:
                        // With a single item this works like LOOP_SELF and sends NOT_PLAY first.
                        // With more items, no NOT_PLAY is sent for the finished one before the
                        // next one starts.
                        if (mediaCoursewareModelList.size() == 1) {
                            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        }
                        int nextId = getNextMediaId(currentMediaCourseware.videoInfo.fid);

                        // The old row is refreshed to drop its highlight before the index moves,
                        // and the new row is refreshed to gain it.
                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);
                        selectedItemPosition = nextId;
                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);

                        currentMediaCourseware = mediaCoursewareModelList.get(nextId);
                        startPlay();
                        break;
                }
            }

            @Override
            public void onSeekComplete(String id) {

            }
        };
        // Registered once here and removed in onDestroy.
        player.addPlayerListener(rtmpPlayerListener);
        // Relies on isPlaying being accurate and flips it only after acting. Pausing stops polling
        // before the stream pauses; resuming restarts polling.
        playIv.setOnClickListener(view -> {
            if (isPlaying) {
                RxUtils.dispose(disposableOfInterval);
                player.pauseRtmpStream(currentMediaCourseware.videoInfo.fid);
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PAUSE);
                playIv.setImageResource(R.drawable.bjy_group_ic_media_player_play);
            } else {
                player.resumeRtmpStream(currentMediaCourseware.videoInfo.fid);
                startInterval();
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
                playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
            }
            isPlaying = !isPlaying;
        });
        // Only asks the owner to close through the event subject. Stopping the stream and removing
        // the listener happen in onDestroy.
        ivClose.setOnClickListener(view -> {
            mediaCoursewareModelList.clear();
            if (isMaxInFull) {
                resetInFull();
            }
            iRouter.getSubjectByKey(EventKey.closeMediaPlayerWindow).onNext(true);
        });
        rateTv.setOnClickListener(view -> {
            ListPopupWindow window = new ListPopupWindow(context);
            // The position of each label in this list is what the switch below maps to a rate.
            List<String> rateList = Arrays.asList("0.75x", "1.00x", "1.25x", "1.50x", "2.00x");
            window.setAdapter(new ArrayAdapter<>(context, R.layout.bjy_group_media_player_rate_item_layout, rateList));
            window.setWidth(UtilsKt.getDp(80));
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAnchorView(rateTv);
            // Centres the 80dp popup on the rate label. For example, a label 40dp wide gives -(80
            // - 40) / 2 = -20dp.
            window.setHorizontalOffset(-(UtilsKt.getDp(80) - rateTv.getMeasuredWidth()) / 2);
            window.setVerticalOffset(-UtilsKt.getDp(6));
            window.setModal(true);
            window.setOnItemClickListener((parent, view1, position, id) -> {
                rateTv.setText(rateList.get(position));
                switch (position) {
                    case 4:
                        playRate = 2f;
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 2);
                        break;
                    case 3:
                        playRate = 1.5f;
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1.5f);
                        break;
                    case 2:
                        playRate = 1.25f;
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1.25f);
                        break;
                    case 1:
                        playRate = 1f;
                        // At normal speed the label goes back to the default rate string instead
                        // of showing "1.00x".
                        rateTv.setText(context.getString(R.string.bjy_group_media_rate));
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1);
                        break;
                    case 0:
                        playRate = 0.75f;
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 0.75f);
                        break;
                }
                // The speed is broadcast only after the switch has set playRate, so the room
                // receives the value that was just chosen.
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoSpeed(currentMediaCourseware.videoInfo.fid, playRate);
                window.dismiss();
            });
            window.show();

        });

        loopIv.setOnClickListener(view -> {
            PopupWindow popupWindow = new PopupWindow(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_loop_layout, null);
            QueryPlus.with(contentView).id(R.id.bjy_group_player_no_loop_ll).clicked(v -> {
                // Each option changes the static mode right away; playback is not touched, and the
                // new mode only matters at the next play-complete.
                LOOP_TYPE = LoopType.NO_LOOP;
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_no_loop);
                popupWindow.dismiss();
            }).id(R.id.bjy_group_player_loop_in_order_ll).clicked(v -> {
                LOOP_TYPE = LoopType.LOOP_IN_ORDER;
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_in_order);
                popupWindow.dismiss();
            }).id(R.id.bjy_group_player_loop_ll).clicked(v -> {
                LOOP_TYPE = LoopType.LOOP_SELF;
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_one);
                popupWindow.dismiss();
            });

            // The content is measured before it is shown, so its width and height can be used to
            // place the popup.
            int[] size = DisplayUtils.getUnDisplayViewSize(contentView);


            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // showAsDropDown places the popup below its anchor by default. Subtracting the popup
            // height, the anchor height and 8dp puts it above the loop button instead, centred
            // horizontally in the same way as the rate popup.
            popupWindow.showAsDropDown(loopIv, -(size[0] - loopIv.getMeasuredWidth()) / 2, -size[1] - loopIv.getMeasuredHeight() - UtilsKt.getDp(8));
        });

        menuIv.setOnClickListener(view -> {
            isShowPlayList = !isShowPlayList;
            playerListRv.setVisibility(isShowPlayList ? View.VISIBLE : View.GONE);
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The seek bar's max is set to the stream duration by the polling timer, so its
            // progress is in the same units the player's position calls use. Seeking while paused
            // also resumes playback.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                player.seekRtmpStream(currentMediaCourseware.videoInfo.fid, seekBar.getProgress());
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoTime(currentMediaCourseware.videoInfo.fid, seekBar.getProgress());
                if (!isPlaying) {
                    player.resumeRtmpStream(currentMediaCourseware.videoInfo.fid);
                    startInterval();
                    iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
                    playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
                    isPlaying = true;
                }
            }
        });
    }

    private void initView() {
        // The player is fetched first because initListener registers on it and startPlay() plays
        // through it.
        player = iRouter.getLiveRoom().getPlayer();
        title(getString(R.string.bjy_group_media_courseware_player));
        setEmptyViewVisibility(mediaCoursewareModelList.isEmpty());

        playerListRv = $.id(R.id.media_player_list_rv).view();
        videoView = $.id(R.id.media_player_videoView).view();
        playIv = $.id(R.id.media_player_play_btn).view();
        playTimeTv = $.id(R.id.media_player_time_tv).view();
        rateTv = $.id(R.id.media_player_rate_tv).view();
        loopIv = $.id(R.id.media_player_loop_iv).view();
        menuIv = $.id(R.id.media_player_menu_iv).view();
        seekBar = $.id(R.id.media_player_seekbar).view();

        playerListRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        playerListRv.setLayoutManager(new LinearLayoutManager(context));
        coursewareListAdapter = new CoursewareListAdapter();
        playerListRv.setAdapter(coursewareListAdapter);

        switch (LOOP_TYPE) {
            case NO_LOOP:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_no_loop);
                break;
            case LOOP_SELF:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_one);
                break;
            case LOOP_IN_ORDER:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_in_order);
                break;
        }
        // Listeners are wired before startPlay(), so the RTMP listener is registered before the
        // first onReadyToPlay can fire.
        initListener();
        startPlay();
    }

    /**
     * The empty view is inflated lazily from its ViewStub the first time it is shown, and
     * inflating makes it visible. After that only its visibility changes. Hiding it before it has
     * ever been inflated does nothing.
     */
    private void setEmptyViewVisibility(boolean visibility) {
        if (visibility) {
            if (emptyView == null) {
                ViewStub viewStub = $.id(R.id.media_player_empty_viewStub).view();
                emptyView = viewStub.inflate();
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    private void startInterval() {
        // Disposing the previous timer first keeps at most one ticking, even when resume, seek and
        // ready callbacks overlap.
        RxUtils.dispose(disposableOfInterval);
        disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((i) -> {
                    currentTime = player.getCurrentPositionOfRtmpStream(currentMediaCourseware.videoInfo.fid);
                    int durationTime = player.getDurationOfRtmpStream(currentMediaCourseware.videoInfo.fid);

                    playTimeTv.setText(context.getString(R.string.bjy_group_media_time,
                            InteractiveUtils.formatDuration(currentTime), InteractiveUtils.formatDuration(durationTime)));
                    seekBar.setProgress(currentTime);
                    seekBar.setMax(durationTime);

                    iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoTime(currentMediaCourseware.videoInfo.fid, currentTime);
                });
    }

    @Override
    public LPPlayerViewUpdateModel.PlayerPosition getPlayerPosition() {
        LPPlayerViewUpdateModel.PlayerPosition playerPosition = super.getPlayerPosition();
        String id = FECompatUtil.getMediaId(iRouter.getLiveRoom().getCurrentUser().getUserId(), LPConstants.MediaSourceType.Media.getValue());

        playerPosition.id = playerPosition.mediaId = FECompatUtil.getIOSMediaIdFromMediaId(id);
        return playerPosition;
    }

    @Override
    public void initTopTitleView() {
        super.initTopTitleView();
        // Cycles the sync state: a minimised window is restored, a maximised window is reset, and
        // otherwise the window is maximised. isReceiveOrder is cleared before any branch runs.
        ivMaxSync.setOnClickListener(view -> {
            isReceiveOrder = false;

            if (isMinInSync) {
                resetMinInSync();
            } else if (isMaxInSync) {
                resetInSync();
            } else {
                maxInSync();
            }
        });
        minIv = dragScaleRelativeLayout.findViewById(R.id.window_titled_min_in_sync_layer);
        minIv.setOnClickListener(v -> minInSync());
    }

    @Override
    public void minInSync() {
        ivMaxFull.setVisibility(View.GONE);
        ivMaxSync.setVisibility(View.VISIBLE);
        setOnSingleTapListener(null);
        super.minInSync();
    }

    @Override
    public void onCreateContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_content, rlContentContainer);
    }

    @Override
    public void onCreateFooterView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_footer, rlFooterContainer);
    }

    @Override
    public void onCreateTopView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_top, rlTitleContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pause();
        player.removePlayerListener(rtmpPlayerListener);
    }

    /**
     * Stops the stream, reports NOT_PLAY and stops polling, then clears the current item so
     * startPlay() becomes a no-op. isPlaying and the play icon are left as they were.
     */
    public void pause() {
        if (currentMediaCourseware != null) {
            iRouter.getLiveRoom().getPlayer().stopRtmpStream(currentMediaCourseware.videoInfo.fid);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
            RxUtils.dispose(disposableOfInterval);
        }
        currentMediaCourseware = null;
    }

    @Override
    public void resetMinInSync() {
        ivMaxFull.setVisibility(View.VISIBLE);
        setOnSingleTapListener(getSingleTapListener());
        super.resetMinInSync();
    }

    public void startPlay(LPMediaCoursewareModel mediaCoursewareModel) {
        // indexOf matches with the model's equals. A new item is appended and highlighted. For
        // example, with [A, B] and index 0 selected, passing C gives size 3 and index 2. A known
        // item just moves the highlight.
        int position = mediaCoursewareModelList.indexOf(mediaCoursewareModel);
        if (position == -1) {
            mediaCoursewareModelList.add(mediaCoursewareModel);
            coursewareListAdapter.notifyItemChanged(selectedItemPosition);
            selectedItemPosition = mediaCoursewareModelList.size() - 1;
            coursewareListAdapter.notifyItemInserted(selectedItemPosition);
        } else {
            coursewareListAdapter.notifyItemChanged(selectedItemPosition);
            selectedItemPosition = position;
            coursewareListAdapter.notifyItemChanged(selectedItemPosition);
        }
        // The previous stream is stopped and reported as NOT_PLAY before the new item becomes
        // current.
        pause();
        this.currentMediaCourseware = mediaCoursewareModel;
        startPlay();
    }

    /**
     * Does nothing when no item is current. Otherwise it shows the controls, plays into the video
     * view, re-applies playRate and broadcasts PLAYING and the speed. isPlaying is set here, and
     * polling begins at onReadyToPlay.
     */
    private void startPlay() {
        if (currentMediaCourseware != null) {
            setEmptyViewVisibility(false);
            playIv.setVisibility(View.VISIBLE);
            playTimeTv.setVisibility(View.VISIBLE);
            player.playVideoOfRtmpStream(currentMediaCourseware.videoInfo.fid, videoView);
            this.player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, playRate);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoSpeed(currentMediaCourseware.videoInfo.fid, playRate);
            playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
            isPlaying = true;
        }
    }


    /**
     * Reads the outer playlist and selectedItemPosition directly, so the window's notify calls are
     * what keep the rows in step.
     */
    public class CoursewareListAdapter extends RecyclerView.Adapter<CoursewareListAdapter.PlayerItemViewHolder> {

        @Override
        public int getItemCount() {
            return mediaCoursewareModelList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerItemViewHolder holder, int position) {
            holder.itemTv.setText(mediaCoursewareModelList.get(position).name);
            // Highlighting is decided at bind time, which is why the window refreshes both the old
            // and the new row whenever the selection moves.
            if (selectedItemPosition == position) {
                holder.itemView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.base_item_foreground_color)));
            } else {
                holder.itemView.setBackground(null);
            }
            // The item to play is taken from the position captured when the row was bound, while
            // the highlight uses the holder's current adapter position.
            holder.itemView.setOnClickListener(view -> {
                holder.itemView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.base_item_foreground_color)));
                notifyItemChanged(selectedItemPosition);
                selectedItemPosition = holder.getAdapterPosition();
                notifyItemChanged(selectedItemPosition);

                if (currentMediaCourseware != null) {
                    // The stream is stopped directly, without the NOT_PLAY broadcast that pause()
                    // sends, before the tapped item replaces it.
                    player.stopRtmpStream(currentMediaCourseware.videoInfo.fid);
                }
                currentMediaCourseware = mediaCoursewareModelList.get(position);
                startPlay();
            });
        }

        @NonNull
        @Override
        public PlayerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlayerItemViewHolder(LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_list_item_layout, parent, false));
        }

        public class PlayerItemViewHolder extends RecyclerView.ViewHolder {

            TextView itemTv;

            public PlayerItemViewHolder(@NonNull View itemView) {
                super(itemView);
                itemTv = itemView.findViewById(R.id.bjy_group_player_item_tv);
            }
        }
    }

    /**
     * What onPlayComplete does next: NO_LOOP stops, LOOP_IN_ORDER moves to the next playlist item
     * and wraps to the first, and LOOP_SELF replays the same item.
     */
    public enum LoopType {
        NO_LOOP, LOOP_IN_ORDER, LOOP_SELF
    }
}
