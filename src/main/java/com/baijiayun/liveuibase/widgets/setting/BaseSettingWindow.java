/*
 * Builds a settings popup with a column of tabs (camera, mic, room control, PPT, beauty, other)
 * and a right pane that is cleared and re-inflated from a tab's layout each time that tab is
 * clicked. Construction runs initChildData and then initView. initView reads presenter at once,
 * wires the tabs, opens the camera tab and hides tabs by room type, role and partner config.
 * Subclasses fill the camera, mic, room control and PPT panes through the abstract init methods,
 * while this class fills the beauty and other panes itself. Callbacks such as onMirrorModeChange
 * and setWhichCameraEnable write into the latest inflation of their pane, and checkClickable
 * throttles repeated actions per key for two seconds.
 */
package com.baijiayun.liveuibase.widgets.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder;
import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.models.LPBleDevice;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseTitleWindow2;
import com.baijiayun.liveuibase.widgets.SettingSwitch;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import resources.DrawableUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public abstract class BaseSettingWindow extends BaseTitleWindow2 implements BaseSettingContract.BaseSettingView {

    /**
     * Last beauty and whiteness levels, in the range 0 to 1, starting at 0.5. They are static, so
     * every window in the process shares them, and they are restored whenever the beauty pane or
     * switch turns beauty on.
     */
    public static float lastBeautyLevel = 0.5f;
    public static float lastWhitenessLevel = 0.5f;
    private MusicModeChangeListener musicModeChangeListener;
    private ViewGroup settingContainer;
    /**
     * $navigation wraps the inflated tab column. Each pane wrapper below is replaced on every
     * visit to its tab, so it points at that pane's latest views and stays null until the tab is
     * first shown; the camera tab is shown during construction.
     */
    private QueryPlus $navigation;
    protected QueryPlus $camera, $mic, $ppt, $roomControl, $other;
    /**
     * Tab currently highlighted. Each show method resets this tab's colour and selection before
     * highlighting the new one.
     */
    private TextView lastSelectedView;
    private ClipboardManager clipboardManager;
    protected BaseSettingContract.BaseSettingPresenter presenter;
    protected Context context;

    /**
     * initView reads presenter immediately (room id, partner config, room type), so presenter must
     * be non-null by then, either from initPresenter in onCreateContentView or from initChildData.
     */
    public BaseSettingWindow(Context context) {
        super(context);
        allowTouch = true;
        this.context = context;
        setTitle(getString(R.string.bjy_base_setting_title));
        initChildData();
        initView();
    }

    private void initView() {
        settingContainer = $.id(R.id.fl_setting_container).view();
        ViewGroup navigationContainer = $.id(R.id.fl_navigation_container).view();
        // Clearing the navigation container first keeps a single tab column even if the container
        // already holds views.
        navigationContainer.removeAllViews();
        $navigation = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.fragment_setting_navigation, navigationContainer));
        TextView roomIdTextView = $.<TextView>id(R.id.bjy_base_setting_room_id_textview).view();
        roomIdTextView.setText(context.getResources().getString(R.string.bjy_base_setting_class_id, presenter.getRoomId()));
        $.<TextView>id(R.id.bjy_base_setting_copy_room_id)
                .view()
                .setOnClickListener(v -> {
                    ClickTrackAspect.onViewClicked(v);
                    // Copies the room id as plain text labelled roomId to the system clipboard.
                    // clipboardManager is obtained in onCreateContentView.
                    ClipData clipData = ClipData.newPlainText("roomId", String.valueOf(presenter.getRoomId()));
                    clipboardManager.setPrimaryClip(clipData);
                    showToastMessage(context.getResources().getString(R.string.bjy_base_setting_copy_class_id));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        // The camera pane opens by default. lastSelectedView is still null on this first call,
        // which is why the show methods check for null before resetting the previous tab.
        showCameraContainer($navigation.id(R.id.bjy_base_setting_type_camera).view());
        lastSelectedView = $navigation.<TextView>id(R.id.bjy_base_setting_type_camera).view();

        // Hiding the other tab when the handwriting board is disabled also hides the music mode
        // switch, which lives in the same pane.
        if (!presenter.getPartnerConfig().liveEnableUseHandWritingBoard) {
            $navigation.id(R.id.bjy_base_setting_type_other).visibility(View.GONE);
        }

        // Each tab click first swaps the pane and then records the tab as lastSelectedView, so the
        // next switch knows which tab to un-highlight.
        $navigation.id(R.id.bjy_base_setting_type_camera)
                .clicked(v -> {
                    ClickTrackAspect.onViewClicked(v);
                    showCameraContainer(v);
                    lastSelectedView = $navigation.<TextView>id(R.id.bjy_base_setting_type_camera).view();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        $navigation.id(R.id.bjy_base_setting_type_mic)
                .clicked(v -> {
                    ClickTrackAspect.onViewClicked(v);
                    showMicContainer(v);
                    lastSelectedView = $navigation.<TextView>id(R.id.bjy_base_setting_type_mic).view();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        $navigation.id(R.id.bjy_base_setting_type_room_control)
                .clicked(v -> {
                    ClickTrackAspect.onViewClicked(v);
                    showRoomControlContainer(v);
                    lastSelectedView = $navigation.<TextView>id(R.id.bjy_base_setting_type_room_control).view();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        $navigation.id(R.id.bjy_base_setting_type_ppt)
                .clicked(v -> {
                    ClickTrackAspect.onViewClicked(v);
                    showPPTContainer(v);
                    lastSelectedView = $navigation.<TextView>id(R.id.bjy_base_setting_type_ppt).view();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        $navigation.id(R.id.bjy_base_setting_type_beauty)
                .clicked(v -> {
                    ClickTrackAspect.onViewClicked(v);
                    showBeautyContainer(v);
                    lastSelectedView = $navigation.<TextView>id(R.id.bjy_base_setting_type_beauty).view();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        $navigation.id(R.id.bjy_base_setting_type_other)
                .clicked(v -> {
                    ClickTrackAspect.onViewClicked(v);
                    showOtherContainer(v);
                    lastSelectedView = $navigation.<TextView>id(R.id.bjy_base_setting_type_other).view();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        updateBeautyVisible();

        // In NewSmallGroup rooms the mic tab is always hidden. The room control tab is kept only
        // for teachers or assistants, or when the partner config enables hiding other students'
        // video.
        if (presenter.getLiveRoom().getRoomInfo().roomType == LPConstants.LPRoomType.NewSmallGroup) {
            $navigation.id(R.id.bjy_base_setting_type_mic).visibility(View.GONE);

            if (!(presenter.getLiveRoom().isTeacherOrAssistant() || presenter.getLiveRoom().getPartnerConfig().enableHideOtherStudentVideo)) {
                $navigation.id(R.id.bjy_base_setting_type_room_control).visibility(View.GONE);
            }
        }
    }

    public void setMusicModeChangeListener(MusicModeChangeListener musicModeChangeListener) {
        this.musicModeChangeListener = musicModeChangeListener;
    }

    /**
     * 构造时在 initView 之前调用，供子类初始化数据
     */
    public abstract void initChildData();

    /**
     * 获取presenter，子类不同
     */
    public abstract BaseSettingContract.BaseSettingPresenter initPresenter();

    /**
     * 初始化摄像头界面
     */
    public abstract void initCameraContainer();

    /**
     * 初始化MIC界面
     */
    public abstract void initMicContainer();

    /**
     * 初始化房间控制界面
     */
    public abstract void initRoomControlContainer();

    /**
     * 初始化PPT界面
     */
    public abstract void initPPTContainer();

    /**
     * Shows or hides the three music mode views as one group; callers pass View.VISIBLE or
     * View.GONE.
     */
    private void setMusicModeVisible(int visible) {
        $other.id(R.id.bjy_base_setting_music_mode_text).visibility(visible);
        $other.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(visible);
        $other.id(R.id.bjy_base_setting_music_mode_switch).visibility(visible);
    }

    /**
     * Shows or hides the four handwriting board views (title, device name, check mark, connect
     * button) as one group.
     */
    private void setWritingBoardVisible(int visible) {
        $other.id(R.id.bjy_base_setting_bluetooth_text).visibility(visible);
        $other.id(R.id.bjy_base_setting_connected_device_tv).visibility(visible);
        $other.id(R.id.bjy_base_setting_connected_checkbox).visibility(visible);
        $other.id(R.id.bjy_base_setting_connect_tv).visibility(visible);
    }

    /**
     * Every show method follows the same steps. It paints its tab white, restores the theme text
     * colour of the previous tab if that is a different view, clears the shared container,
     * inflates its pane layout there, and only then calls the pane init, which reads the new
     * wrapper. Clicking the current tab again rebuilds its pane from scratch.
     */
    private void showBeautyContainer(View v) {
        $navigation.<TextView>id(R.id.bjy_base_setting_type_beauty).view().setTextColor(Color.WHITE);
        if (lastSelectedView != null && lastSelectedView != v) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_beauty).view().setSelected(true);
        settingContainer.removeAllViews();
        // $beauty must be reassigned before initBeautyContainer, because that method looks up
        // every view through it.
        $beauty = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_beauty, settingContainer));
        initBeautyContainer();
    }

    private void showCameraContainer(View v) {
        $navigation.<TextView>id(R.id.bjy_base_setting_type_camera).view().setTextColor(Color.WHITE);
        if (lastSelectedView != null && lastSelectedView != v) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_camera).view().setSelected(true);
        settingContainer.removeAllViews();
        $camera = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_camera, settingContainer));
        initCameraContainer();
    }

    private void showMicContainer(View v) {
        $navigation.<TextView>id(R.id.bjy_base_setting_type_mic).view().setTextColor(Color.WHITE);

        if (lastSelectedView != null && lastSelectedView != v) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }

        $navigation.id(R.id.bjy_base_setting_type_mic).view().setSelected(true);
        settingContainer.removeAllViews();
        $mic = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_mic, settingContainer));
        initMicContainer();
    }

    private void showOtherContainer(View v) {
        $navigation.<TextView>id(R.id.bjy_base_setting_type_other).view().setTextColor(Color.WHITE);
        // lastSelectedView is dereferenced here without a null check; initView assigns it before
        // any tab click can reach this method.
        if (lastSelectedView != v) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_other).view().setSelected(true);
        settingContainer.removeAllViews();
        $other = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_other, settingContainer));
        initOtherContainer();
    }

    private void showPPTContainer(View v) {
        $navigation.<TextView>id(R.id.bjy_base_setting_type_ppt).view().setTextColor(Color.WHITE);
        if (lastSelectedView != null && lastSelectedView != v) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_ppt).view().setSelected(true);
        settingContainer.removeAllViews();
        $ppt = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_ppt, settingContainer));
        initPPTContainer();
    }

    private void showRoomControlContainer(View v) {
        $navigation.<TextView>id(R.id.bjy_base_setting_type_room_control).view().setTextColor(Color.WHITE);
        if (lastSelectedView != null && lastSelectedView != v) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_room_control).view().setSelected(true);
        settingContainer.removeAllViews();
        $roomControl = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_room_control, settingContainer));
        initRoomControlContainer();
    }


    /**
     * Holds only the most recent timer started by checkClickable, so that onDestroy can dispose
     * it.
     */
    private Disposable disposableOfTimer;
    /**
     * Per-key click flags: true means the action behind that key may run now.
     */
    private final Map<String, AtomicBoolean> clickableWithKey = new ConcurrentHashMap<>();

    /**
     * Throttles an action per key. The first call for a key creates a true flag, flips it to
     * false, starts a two second timer that flips it back, and returns true. Calls within those
     * two seconds show the key string itself as a toast and return false; for example, calls at 0
     * s, 1 s and 2.5 s return true, false and true. The key therefore doubles as the message shown
     * to the user.
     */
    public boolean checkClickable(String key) {
        if (!clickableWithKey.containsKey(key)) {
            clickableWithKey.put(key, new AtomicBoolean(true));
        }
        AtomicBoolean canClick = clickableWithKey.get(key);
        if (canClick != null && canClick.get()) {
            canClick.set(false);
            // The one-element array lets the timer callback dispose its own subscription, which is
            // only known after subscribe returns.
            final Disposable[] timer = new Disposable[1];
            timer[0] = Observable.timer(2, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        canClick.set(true);
                        RxUtils.dispose(timer[0]);
                    });
            disposableOfTimer = timer[0];
            return true;
        }
        showToastMessage(key);
        return false;
    }

    /**
     * 隐藏全体镜像功能
     */
    public void hideMirrorMenu() {
        // Writes through $roomControl, so the room control pane must have been shown at least
        // once; before that, $roomControl is null.
        $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_text).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_text).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).visibility(View.GONE);
    }

    /**
     * Previous mirror model, compared with the next one in onMirrorModeChange. It starts as a
     * default-constructed model and is replaced only by non-null updates.
     */
    private LPMirrorModeModel lastMirrorModeModel = new LPMirrorModeModel();

    @Override
    public void onMirrorModeChange(LPMirrorModeModel lpMirrorModeModel, Set<String> horizontalSet, Set<String> verticalSet) {
        // Not a whole-class mirror, or no model at all. A null model re-enables both open buttons
        // and clears their selection. A non-null model re-enables the vertical open button when
        // the horizontal mode equals the previous model's, and the horizontal open button when the
        // vertical mode does.
        if (lpMirrorModeModel == null || !lpMirrorModeModel.isToAll) {
            if (lpMirrorModeModel == null) {
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(false);

                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(false);
            } else {
                if (lpMirrorModeModel.horizonMirrorMode == lastMirrorModeModel.horizonMirrorMode) {
                    $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true);
                }

                if (lpMirrorModeModel.verticalMirrorMode == lastMirrorModeModel.verticalMirrorMode) {
                    $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true);
                }
            }

            // A close button stays usable only while its set of individually mirrored users is
            // non-empty.
            $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(!horizontalSet.isEmpty());
            $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(!verticalSet.isEmpty());

        } else {
            // Whole-class mirror. For each axis, mode 1 selects and disables the open button and
            // enables close; any other value selects and disables close and enables open, so
            // exactly one button of each pair can be clicked.
            if (lpMirrorModeModel.horizonMirrorMode == 1) {
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(false);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(true);

                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).setSelected(false);
            } else {
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(false);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).setSelected(true);

                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(false);
            }

            if (lpMirrorModeModel.verticalMirrorMode == 1) {
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(false);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(true);

                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).setSelected(false);
            } else {
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(false);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).setSelected(true);

                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(false);
            }
        }

        if (lpMirrorModeModel != null) {
            lastMirrorModeModel = lpMirrorModeModel;
        }
    }

    /**
     * Acts only when a drag ends. The level sent is progress divided by max (progress 70 of 100
     * gives 0.7), and the value read back from the presenter becomes the shared last beauty level.
     */
    class OnBeautySeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        @SensorsDataInstrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            ClickTrackAspect.onSeekBarTouchStopped(seekBar);
            presenter.setBeautyLevel(seekBar.getProgress() * 1.0f / seekBar.getMax());
            lastBeautyLevel = presenter.getBeautyLevel();
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    }

    /**
     * Same flow as the beauty listener, but for whiteness and lastWhitenessLevel.
     */
    class OnWhitenessSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        @SensorsDataInstrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            ClickTrackAspect.onSeekBarTouchStopped(seekBar);
            presenter.setWhitenessLevel(seekBar.getProgress() * 1.0f / seekBar.getMax());
            lastWhitenessLevel = presenter.getWhitenessLevel();
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    }

    /**
     * Turns both sliders and both icons on or off together. The icons switch between their on and
     * off drawables through the selected state, and a transparent thumb hides the slider knob
     * while it is disabled.
     */
    private void updateBeautyStatus(boolean isSwitchHaveOpen) {
        whitenessIcon.setSelected(isSwitchHaveOpen);
        beautyIcon.setSelected(isSwitchHaveOpen);
        beautySeekbar.setEnabled(isSwitchHaveOpen);
        whitenessSeekbar.setEnabled(isSwitchHaveOpen);
        if (isSwitchHaveOpen) {
            beautySeekbar.setThumb(DrawableUtil.getDrawable(context, R.drawable.bjy_base_seekbar_thumb));
            whitenessSeekbar.setThumb(DrawableUtil.getDrawable(context, R.drawable.bjy_base_seekbar_thumb));
        } else {
            beautySeekbar.setThumb(new ColorDrawable(Color.TRANSPARENT));
            whitenessSeekbar.setThumb(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    protected QueryPlus $beauty;
    protected SettingSwitch beautySwitch;
    AppCompatImageView beautyIcon, whitenessIcon;
    AppCompatSeekBar beautySeekbar, whitenessSeekbar;

    /**
     * Rebuilds the beauty pane on every visit. Slider positions come from the shared last levels
     * times 100 (0.5 gives progress 50), and those levels are pushed to the presenter again when
     * beauty is enabled. Without attached video the switch is forced off and disabled.
     */
    public void initBeautyContainer() {
        $beauty.clearRefCache();
        beautySwitch = $beauty.<SettingSwitch>id(R.id.bjy_base_setting_beauty_switch).view();
        beautyIcon = $beauty.<AppCompatImageView>id(R.id.bjy_base_setting_beauty_icon).view();
        StateListDrawable beautyIconDrawable = new StateListDrawableBuilder()
                .normal(DrawableUtil.getDrawable(context, R.drawable.bjy_base_vector_beauty_off))
                .selected(DrawableUtil.getDrawable(context, R.drawable.bjy_base_vector_beauty_on))
                .build();
        beautyIcon.setImageDrawable(beautyIconDrawable);
        whitenessIcon = $beauty.<AppCompatImageView>id(R.id.bjy_base_setting_whiteness_icon).view();
        StateListDrawable whitenessIconDrawable = new StateListDrawableBuilder()
                .normal(DrawableUtil.getDrawable(context, R.drawable.bjy_base_vector_whiteness_off))
                .selected(DrawableUtil.getDrawable(context, R.drawable.bjy_base_vector_whiteness_on))
                .build();
        whitenessIcon.setImageDrawable(whitenessIconDrawable);
        beautySeekbar = $beauty.<AppCompatSeekBar>id(R.id.bjy_base_setting_beauty_seekbar).view();
        beautySeekbar.setThumb(DrawableUtil.getDrawable(context, R.drawable.bjy_base_seekbar_thumb));
        beautySeekbar.setOnSeekBarChangeListener(new OnBeautySeekBarChangeListener());
        whitenessSeekbar = $beauty.<AppCompatSeekBar>id(R.id.bjy_base_setting_whiteness_seekbar).view();
        // The whiteness thumb is not set here; updateBeautyStatus runs in every branch below and
        // sets both thumbs.
        whitenessSeekbar.setOnSeekBarChangeListener(new OnWhitenessSeekBarChangeListener());

        if (presenter.isVideoAttached()) {
            beautySwitch.setEnabled(true);
            if (presenter.enableBeauty()) {
                beautySwitch.setCheckedStatus(true);
                beautySeekbar.setProgress((int) (lastBeautyLevel * 100));
                presenter.setBeautyLevel(lastBeautyLevel);
                whitenessSeekbar.setProgress((int) (lastWhitenessLevel * 100));
                presenter.setWhitenessLevel(lastWhitenessLevel);
                updateBeautyStatus(true);
            } else {
                beautySwitch.setCheckedStatus(false);
                updateBeautyStatus(false);
            }
        } else {
            beautySwitch.setCheckedStatus(false);
            beautySwitch.setEnabled(false);
            updateBeautyStatus(false);
        }

        // Position 0 means on, and restores the last levels into the sliders and the presenter.
        // Any other position zeroes the sliders and the presenter but leaves the shared last
        // levels untouched, so turning beauty back on returns to the earlier values. The new state
        // is also written to the partner config through setEnableBeauty.
        beautySwitch.setOnCheckedChangeListener((view, position) -> {
            if (position == 0) {
                beautySeekbar.setProgress((int) (lastBeautyLevel * 100));
                presenter.setBeautyLevel(lastBeautyLevel);
                whitenessSeekbar.setProgress((int) (lastWhitenessLevel * 100));
                presenter.setWhitenessLevel(lastWhitenessLevel);
            } else {
                beautySeekbar.setProgress(0);
                whitenessSeekbar.setProgress(0);
                presenter.setBeautyLevel(0);
                presenter.setWhitenessLevel(0);
            }
            updateBeautyStatus(position == 0);
            setEnableBeauty(position == 0);
        });
    }


    /**
     * Fills the other pane: first the handwriting board block when the partner config allows it,
     * then the music mode switch.
     */
    public void initOtherContainer() {
        $other.clearRefCache();
        if (presenter.getPartnerConfig().liveEnableUseHandWritingBoard) {
            setWritingBoardVisible(View.VISIBLE);
            // Only the first recent device is shown. With no connected device its name is greyed
            // and the check mark is hidden; an empty list hides the device row entirely.
            List<LPBleDevice> lpBleDeviceList = presenter.getRecentBleDevices();
            if (!lpBleDeviceList.isEmpty()) {
                $other.id(R.id.bjy_base_setting_connected_device_tv).text(lpBleDeviceList.get(0).name);
                if (presenter.getConnectedDevice() == null) {
                    $other.id(R.id.bjy_base_setting_connected_device_tv).textColor(R.color.base_live_bluetooth_gray);
                    $other.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE);
                } else {
                    $other.<TextView>id(R.id.bjy_base_setting_connected_device_tv)
                            .setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                    context, R.attr.base_theme_window_main_text_color));
                    $other.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.VISIBLE);
                }
            } else {
                $other.id(R.id.bjy_base_setting_connected_device_tv).visibility(View.GONE);
                $other.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE);
            }
            $other.id(R.id.bjy_base_setting_connect_tv).view().setSelected(true);
            $other.id(R.id.bjy_base_setting_connect_tv).enable(true);
            $other.id(R.id.bjy_base_setting_connect_tv).clicked(v -> {
                ClickTrackAspect.onViewClicked(v);
                presenter.showBleDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            setWritingBoardVisible(View.GONE);
        }
        //是否开启音乐模式
        $other.id(R.id.bjy_base_setting_music_mode_switch).enable(presenter.isClassStart());
        // The whole music group is made visible and the debug label is then hidden again, leaving
        // only the title and the switch.
        setMusicModeVisible(View.VISIBLE);
        $other.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(View.GONE);
        ((SettingSwitch) $other.id(R.id.bjy_base_setting_music_mode_switch).view()).setCheckedStatus(presenter.isMusicModeOn());
        ((SettingSwitch) $other.id(R.id.bjy_base_setting_music_mode_switch).view()).setOnCheckedChangeListener((view, position) -> {
            // Position 0 means on. A callback reporting the state the presenter already has is
            // ignored, so only a real change toggles music mode. A throttled change is undone by
            // resetting the switch to the presenter's current state. musicModeChangeListener is
            // called without a null check, so it must be set through setMusicModeChangeListener
            // before the user can toggle.
            if (presenter.isMusicModeOn() && position == 0) {
                return;
            }
            if (!presenter.isMusicModeOn() && position == 1) {
                return;
            }
            if (checkClickable(context.getString(R.string.bjy_base_frequent_music_mode))) {
                presenter.changeMusicMode(!presenter.isMusicModeOn());
                musicModeChangeListener.onMusicModeChange(presenter.isMusicModeOn());
            } else {
                ((SettingSwitch) $other.id(R.id.bjy_base_setting_music_mode_switch).view()).setCheckedStatus(presenter.isMusicModeOn(), false);
            }
        });
    }


    @Override
    public void setEnableBeauty(boolean isOpen) {
        // Writes straight into the live room's partner config instead of keeping a local copy.
        presenter.getLiveRoom().getPartnerConfig().enableBeauty = isOpen;
    }

    @Override
    public void onCreateContentView(Context context) {
        // Inflates the shared layout into clContentContainer, gets the clipboard service used by
        // the copy button, and asks the subclass for its presenter through initPresenter.
        LayoutInflater.from(context).inflate(R.layout.uibase_setting_fragment, clContentContainer);
        allowTouch = false;
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        presenter = initPresenter();
    }

    public void setPresenter(BaseSettingContract.BaseSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the most recent throttle timer and drops all per-key flags.
        RxUtils.dispose(disposableOfTimer);
        clickableWithKey.clear();
    }

    private void updateBeautyVisible() {
        // The beauty tab is shown only when getWebrtcType() returns 3 or more.
        if (presenter.getWebrtcType() >= 3) {
            $navigation.id(R.id.bjy_base_setting_type_beauty).visible();
        } else {
            $navigation.id(R.id.bjy_base_setting_type_beauty).gone();
        }
    }

    public interface MusicModeChangeListener {
        /**
         * 音乐模式状态改变回调
         *
         * @param isOpen true-开启，false-关闭
         */
        void onMusicModeChange(boolean isOpen);
    }

    @Override
    public void setWhichCameraEnable(boolean isEnable) {
        // $camera is set during construction when the camera pane opens; after tab switches it
        // refers to the latest camera inflation.
        $camera.id(R.id.bjy_base_setting_camera_orientation_switch).enable(isEnable);
    }
}
