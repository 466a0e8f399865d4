/*
 * Gives settings pages a fixed lifecycle and one place to reach the live room. onCreateView
 * inflates the page's layout and wraps it in $; onViewCreated then calls init(); onDestroyView
 * calls dispose() before dropping the click timers and keys. Every room getter and command goes
 * through the RouterViewModel passed to setRouterViewModel, so that must be set before any of them
 * runs. Most methods forward a read or a request to the room's recorder, speak queue or chat view
 * model.
 */
package com.baijiayun.liveuibase.widgets.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPPartnerConfig;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the settings window's pages: inflates getLayoutId() into a query ($), then init(); and
 * the room's state and commands the pages read and send, through the room the window's router
 * holds.
 */
public abstract class BaseSettingFragment extends Fragment {
    /**
     * Assigned in onCreateView; subclasses can use it from init() onward.
     */
    protected QueryPlus $;
    private RouterViewModel routerViewModel;
    /**
     * One flag per action key; true means the next checkClickable call with that key gets through.
     */
    private final Map<String, AtomicBoolean> clickableWithKey = new ConcurrentHashMap<>();
    /**
     * Holds the 2-second re-enable timers so onDestroyView can cancel any that are still pending.
     */
    private final CompositeDisposable timers = new CompositeDisposable();

    public abstract int getLayoutId();

    public abstract void dispose();

    public void init(@Nullable Bundle savedInstanceState) {
    }

    public void setRouterViewModel(RouterViewModel routerViewModel) {
        this.routerViewModel = routerViewModel;
    }

    public RouterViewModel getRouterViewModel() {
        return routerViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        $ = QueryPlus.with(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the layout is inflated and $ is set, so init() can look up views through $.
        init(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // dispose() runs first, so the subclass releases its resources before the base clears its
        // own state and the view goes.
        dispose();
        timers.clear();
        // Clearing the keys together with the timers means the next view starts with every action
        // clickable, even one whose timer was cancelled.
        clickableWithKey.clear();
        super.onDestroyView();
    }

    private LiveRoom room() {
        // Throws NullPointerException if setRouterViewModel has not been called.
        return routerViewModel.getLiveRoom();
    }

    public boolean isPortrait() {
        return DisplayUtils.isPortrait(requireContext());
    }

    public void showToastMessage(String message) {
        if (message != null && getContext() != null) ToastCompat.showToastCenter(getContext(), message, 0);
    }

    /**
     * Lets an action through once per key every 2 seconds; a refused one shows the key as a toast.
     */
    public boolean checkClickable(String key) {
        AtomicBoolean canClick = clickableWithKey.get(key);
        if (canClick == null) {
            canClick = new AtomicBoolean(true);
            clickableWithKey.put(key, canClick);
        }
        // compareAndSet lets only one caller flip the flag from true to false. The timer runs off
        // the main thread and sets it back, which is why the flag is atomic. For example, calls at
        // 0 s and 1 s with the same key return true then false, and a call at 2.5 s returns true
        // again.
        if (canClick.compareAndSet(true, false)) {
            AtomicBoolean flag = canClick;
            timers.add(Observable.timer(2, TimeUnit.SECONDS).subscribe(t -> flag.set(true)));
            return true;
        }
        showToastMessage(key);
        return false;
    }

    public LPPartnerConfig getPartnerConfig() {
        return room().getPartnerConfig();
    }

    public LPConstants.LPRoomType getRoomType() {
        return room().getRoomInfo().roomType;
    }

    public LPConstants.TemplateType getTemplateType() {
        return room().getTemplateType();
    }

    public int getWebrtcType() {
        return room().getRoomInfo().webRTCType;
    }

    public boolean isClassStart() {
        return room().isClassStarted();
    }

    public boolean isTeacherOrAssistant() {
        return room().isTeacherOrAssistant();
    }

    /** A student whose request to speak was accepted. */
    public boolean isStudentSpeakApply() {
        Integer status = routerViewModel.getSpeakApplyStatus().getValue();
        // The value is null until the router's speak-apply state gets one, and null reads as
        // false.
        return status != null && status == 2;
    }

    public boolean isVideoAttached() {
        return room().getRecorder().isVideoAttached();
    }

    public boolean isAudioAttached() {
        return room().getRecorder().isAudioAttached();
    }

    /** The camera shows another user's picture (this user was replaced on stage). */
    public boolean isReplaceCamera() {
        return room().getSpeakQueueVM().isReplacedUser();
    }

    public LPConstants.LPResolutionType getVideoDefinition() {
        return room().getRecorder().getVideoDefinition();
    }

    /** Sets the camera's resolution; the error says why it can't be had. */
    @Nullable
    public LPError setCaptureVideoDefinition(LPConstants.LPResolutionType definition) {
        LPConstants.LPResolutionType max = room().getRecorder().getMaxVideoDefinition();
        // Resolutions are compared by their enum order. Asking for one later in LPResolutionType
        // than the recorder's maximum returns an error and leaves the capture resolution
        // unchanged; a null result means the resolution was set.
        if (definition.ordinal() > max.ordinal()) {
            return new LPError(LPError.CODE_ERROR_INVALID_PARAMS, getString(com.baijiayun.liveuibase.R.string.bjy_base_setting_definition_unsupported));
        }
        room().getRecorder().setCaptureVideoDefinition(definition);
        return null;
    }

    public float getBeautyLevel() {
        return room().getRecorder().getBeautyLevel();
    }

    public void setBeautyLevel(float level) {
        room().getRecorder().setBeautyLevel(level);
    }

    public float getWhitenessLevel() {
        return room().getRecorder().getWhitenessLevel();
    }

    public void setWhitenessLevel(float level) {
        room().getRecorder().setWhitenessLevel(level);
    }

    public boolean lastEnableBeauty() {
        return getPartnerConfig().enableBeauty;
    }

    public void setEnableBeauty(boolean enable) {
        getPartnerConfig().enableBeauty = enable;
    }

    public boolean isMusicModeOn() {
        return room().getRecorder().isMusicModeOn();
    }

    public void changeMusicMode(boolean on) {
        room().getRecorder().changeMusicMode(on);
    }

    /** Whether students may not turn the courseware's pages themselves. */
    public boolean getStudentSwitchPPTState() {
        return room().isForbidStudentSwitchPPT();
    }

    /** Position 0 of the switch lets students turn pages, 1 forbids it. */
    public void switchChangePPTEnable(int index) {
        // Any position other than 0 forbids page turning.
        room().requestForbidStudentSwitchPPT(index != 0);
    }

    public void setRemarksEnable(boolean enable) {
        routerViewModel.getPpt().setRemarksEnable(enable);
    }

    public boolean getForbidRaiseHandStatus() {
        return room().getForbidRaiseHandStatus();
    }

    public void switchForbidRaiseHand() {
        // Toggles by reading the current status and requesting its opposite.
        room().requestForbidRaiseHand(!room().getForbidRaiseHandStatus());
    }

    /** Whether the whole room may not chat. */
    public boolean getForbidStatus() {
        return room().getChatVM().isChatForbidden();
    }

    /** Bans or lets the whole room chat again; false when this user may not. */
    public boolean switchForbidStatus() {
        // Only a teacher or assistant gets a request sent; for anyone else nothing changes, and
        // false tells the page.
        if (!room().isTeacherOrAssistant()) return false;
        room().getChatVM().requestForbidAllChat(!room().getChatVM().isChatForbidden());
        return true;
    }

    public boolean getForbidAllAudioStatus() {
        return room().getForbidAllAudioStatus();
    }

    public void switchForbidAllAudio(boolean forbid) {
        room().requestForbidAllAudio(forbid);
    }

    public Set<String> getHorizontalMirrorModeSet() {
        return room().getSpeakQueueVM().getHorizontalMirrorModeSet();
    }

    public Set<String> getVerticalMirrorModeSet() {
        return room().getSpeakQueueVM().getVerticalMirrorModeSet();
    }

    public void switchAllHorizonMirrorMode(boolean on) {
        // Both mirror switches use one request. This one sends its state as 1 or 0 in the first
        // argument and -1 in the second; the vertical switch does the reverse.
        room().getSpeakQueueVM().requestMirrorModeAllChange(on ? 1 : 0, -1);
    }

    public void switchAllVerticalMirrorMode(boolean on) {
        room().getSpeakQueueVM().requestMirrorModeAllChange(-1, on ? 1 : 0);
    }

    /** The smart-pen devices: the recent ones and those found nearby. */
    public void showBleDialog() {
        // The smart-pen module is set up with the context before its recent devices are read, and
        // the dialog gets the room so it can follow the scan.
        room().getZxybvm().initZXYB(requireContext());
        new BluetoothDeviceDialog(room()).setData(room().getZxybvm().getRecentBleDevices())
                .show(getParentFragmentManager(), "BluetoothDeviceDialog");
    }
}
