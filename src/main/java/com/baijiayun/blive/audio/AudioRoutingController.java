/*
 * Keeps an Android device's audio output on the wired headset, Bluetooth SCO, earpiece or
 * loudspeaker as devices come and go, by driving AudioManager's speakerphone and SCO switches.
 * initialize must run first: it takes the AudioManager, starts a private HandlerThread whose
 * handler carries most routing work, reads the initial wired and Bluetooth state, registers a
 * broadcast receiver for SCO, adapter, headset-profile and headset-plug intents, and enters the
 * START state. Intents and sendEvent become handler messages of an event code plus one int, which
 * AudioRouteEventHandler hands to the current state object (start, stop or error); each state
 * either switches the route or falls back to the shared bookkeeping in ControllerBaseState. The
 * states and the receiver all read and write the outer controller's fields, chiefly
 * isWireHeadsetOn, isBluetoothConnect, mUserRoute and curAudioChannelMode. Route changes reach the
 * host through notifyAudioRoutingChanged, which drops repeats.
 */
package com.baijiayun.blive.audio;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

/**
 * The context is held through a WeakReference, so the controller does not keep it alive, and every
 * use has to cope with it having been collected.
 */
public class AudioRoutingController {

  private final static String TAG = "AudioRoute";
  /**
   * Internal SCO bookkeeping values kept in mBtScoState; BT_SCO_STATE_CONNECTED is also what the
   * receiver passes as the EVT_BT_SCO argument on connect, while a disconnect is passed as
   * AudioManager.SCO_AUDIO_STATE_DISCONNECTED, so the start state compares against both sets of
   * constants.
   */
  private final static int BT_SCO_STATE_CONNECTING = 0;
  private final static int BT_SCO_STATE_CONNECTED = 1;
  private final static int BT_SCO_STATE_DISCONNECTING = 2;
  private final static int BT_SCO_STATE_DISCONNECTED = 3;

  /**
   * Only stores the context and listener; nothing is usable until initialize succeeds, because the
   * handler, receiver and state object are created there.
   */
  public AudioRoutingController(Context context, AudioRouteEvents eventListener) {
    mContext = new WeakReference<>(context);
    this.eventListener = eventListener;
  }


  /**
   * This enum defines the current state of the controller.
   */
  public enum CONTROL_STATE {
    /**
     * START and STOP select their own state objects in changeState; ERROR and DEFAULT both lead to
     * the error state, and DEFAULT is only the base-class value that every concrete state
     * overrides.
     */
    START,
    STOP,
    ERROR,
    DEFAULT,
  }

  /**
   * Records which switchTo method ran last, so SCO connect events and regained audio focus can
   * reapply the same output.
   */
  public enum AudioChannelMode {
    MODE_HEADSET,
    MODE_EARPHONE,
    MODE_LOUDSPEAKER,
    MODE_BLUETOOTH,
    MODE_OFF
  }

  /**
   * Written by the four switchTo methods; the initial loudspeaker value is what a focus regain
   * reapplies if no switch has run yet.
   */
  private AudioChannelMode curAudioChannelMode = AudioChannelMode.MODE_LOUDSPEAKER;


  /**
   * AudioRoute defines the audio output routing of current endpoint.
   */
  public enum AudioRoute {
    /**
     * The int values are what EVT_HEADSET, EVT_USB, CMD_SET_DEFAULT_ROUTING and similar events
     * carry as their argument, and fromInt maps them back, so each value must stay unique.
     */
    UNKNOWN(-1, "UNKNOWN"),
    HEADSET(0, "HEADSET"), // headset phone
    EARPIECE(1, "EARPIECE"),  // In-build earpiece
    HEADSET_ONLY(2, "HEADSET_ONLY"),  // headset phone
    SPEAKERPHONE(3, "SPEAKERPHONE"),
    LOUDSPEAKER(4, "LOUDSPEAKER"),
    HEADSET_BLUETOOTH(5, "HEADSET_BLUETOOTH"),
    USB_DEVICE(6, "USB_DEVICE"),
    HDMI(7, "HDMI"),
    USB_HEADSET(8, "USB_HEADSET"),
    AUX_DIGITAL(9, "AUX_DIGITAL");

    private final String name;
    private final int value;

    AudioRoute(int value, String name) {
      this.value = value;
      this.name = name;
    }

    /**
     * Linear search over values(); any int with no match, such as -2 or 10, yields UNKNOWN instead
     * of throwing, and -1 yields UNKNOWN by its own value.
     */
    public static AudioRoute fromInt(int v) {
      for (AudioRoute r : AudioRoute.values()) {
        if (r.value == v) {
          return r;
        }
      }
      return UNKNOWN;
    }

    public int getValue() {
      return this.value;
    }

    public String getName() {
      return this.name;
    }

    @NonNull
    @Override
    public String toString() {
      return this.name;
    }
  }


  /**
   * Keyed by the raw AudioRoute values; 7 and 9 have no case and read "Unknown", while -1 reads
   * "Default".
   */
  public static String getAudioRouteDesc(int iRoute) {
    switch (iRoute) {
      case -1:
        return "Default";

      case 0:
        return "Headset";

      case 1:
        return "Earpiece";

      case 2:
        return "HeadsetOnly";

      case 3:
        return "Speakerphone";

      case 4:
        return "Loudspeaker";

      case 5:
        return "HeadsetBluetooth";

      case 6:
        return "USBDevice";

      case 8:
        return "USB_HEADSET";

      default:
        return "Unknown";
    }
  }

  public enum AudioRouteLogLevel {
    INFO,
    DEBUG,
    WARNING,
    ERROR,
  }


  /**
   * Host callbacks: updateAudioMode is called before each output switch, isAutoRequestAudioFocus
   * decides whether permanent focus loss resets speaker and SCO, and onAudioRouteLog receives
   * every log line.
   */
  public interface AudioRouteEvents {

    boolean isAutoRequestAudioFocus();

    void updateAudioMode();

    void onAudioRouteLog(AudioRouteLogLevel level, String message);
  }

  /**
   * Called only when the route differs from the last one reported; see notifyAudioRoutingChanged.
   */
  public interface AudioRouteStateCallback {
    void onAudioRouteChanged(AudioRoute newRoute);
  }

  /**
   * Device-presence source: initialize asks it for wired and Bluetooth headsets, and the receiver
   * asks again on each SCO connect or disconnect.
   */
  public interface AudioDeviceInventory {
    void dispose();

    void initialize();

    boolean isDeviceAvaliable(AudioRoute route);

    void setAudioDeviceChangeCallback(AudioDeviceChangedCallback callback);
  }

  /**
   * The implementation installed on the inventory here is AudioDeviceChangedCallbackImpl.
   */
  public interface AudioDeviceChangedCallback {
    void onAudioDeviceChanged(boolean plugged, AudioRoute device);

    void onAudioDeviceEvent(int event);

    void onLog(AudioRouteLogLevel level, String message);
  }

  /**
   * Bit values matched against the int that getDevicesForStream returns in getCurrSystemRouting;
   * since that is a plain switch, only a value with exactly one of these bits maps to a route,
   * e.g. 0x2 gives SPEAKERPHONE but 0x6 (speaker plus wired headset) gives UNKNOWN.
   */
  public static final int DEVICE_OUT_EARPIECE = 0x1;
  public static final int DEVICE_OUT_SPEAKER = 0x2;
  public static final int DEVICE_OUT_WIRED_HEADSET = 0x4;
  public static final int DEVICE_OUT_WIRED_HEADPHONE = 0x8;
  public static final int DEVICE_OUT_BLUETOOTH_A2DP = 0x80;
  public static final int DEVICE_OUT_BLUETOOTH_A2DP_HEADPHONES = 0x100;
  public static final int DEVICE_OUT_BLUETOOTH_A2DP_SPEAKER = 0x200;
  public static final int DEVICE_OUT_AUX_DIGITAL = 0x400;
  public static final int DEVICE_OUT_USB_DEVICE = 0x4000;
  public static final int DEVICE_OUT_USB_HEADSET = 0x4000000;


  public static final int DEVICE_EVT_BT_OFF = 0;
  public static final int DEVICE_EVT_BT_RECONNECT = 1;


  /**
   * Commands share the message code space with the EVT codes below, so all codes must differ; they
   * arrive through sendEvent with arg as the value, e.g. CMD_FORCE_TO_SPEAKER with arg 1 turns
   * speakerphone on while in the stop state.
   */
  public static final int CMD_SET_DEFAULT_ROUTING = 10;
  public static final int CMD_FORCE_TO_SPEAKER = 11;
  public static final int CMD_MUTE_VIDEO_LOCAL = 12;
  public static final int CMD_MUTE_VIDEO_REMOTES = 13;
  public static final int CMD_MUTE_VIDEO_ALL = 14;
  public static final int CMD_START_BT_SCO = 15;
  public static final int CMD_FORCE_TO_A2DP = 16;

  /**
   * Message codes consumed by the state objects' onEvent; each arrives with a single int argument
   * in msg.arg1.
   */
  private static final int EVT_HEADSET = 1;
  private static final int EVT_BT_HEADSET = 2;
  private static final int EVT_BT_HEADSET_RECONNECT = 23;
  private static final int EVT_BT_SCO = 3;
  private static final int EVT_USB = 4;
  private static final int EVT_USB_HEADSET = 5;
  private static final int EVT_HDMI = 6;
  private static final int EVT_BLUETOOTH_STATE_CHANGE = 7;

  private static final int EVT_BLUETOOTH_CONNECT_STATE_CHANGE = 8;
  private static final int EVT_BLUETOOTH_HEADSET_STATE_CHANGE = 9;

  /**
   * Public codes the host sends through sendEvent; the base state stores the channel profile and
   * engine role, and the phone-state code sets mPhoneInCall when its argument is positive.
   */
  public static final int EVT_CHANNEL_PROFILE = 20;
  public static final int EVT_ENGINE_ROLE_CHANGED = 21;
  public static final int EVT_PHONE_STATE_CHANGED = 22;

  public static final int AUDIO_DEVICE_EVENT_FALLBACK_TO_A2DP = 4;

  /**
   * State entered by stopMonitoring; construction and reset both stop SCO, and while stopped only
   * CMD_FORCE_TO_SPEAKER touches routing, with every other event going to the base bookkeeping.
   */
  public class ControllerStopState extends ControllerBaseState {
    public ControllerStopState() {
      super();
      reportLog(AudioRouteLogLevel.INFO, "Monitor stopped");
      // Runs from the constructor as well as from reset, because changeState builds the state on
      // first use instead of calling reset.
      resetImpl();
    }

    @Override
    public CONTROL_STATE getState() {
      return CONTROL_STATE.STOP;
    }

    @Override
    public void reset() {
      reportLog(AudioRouteLogLevel.INFO, "Monitor stop state, reset");
      resetImpl();
    }

    private void resetImpl() {
      AudioManager audioManager = getAudioManager();
      // Checks both the own flag and AudioManager's SCO flag, so SCO reported as on is stopped
      // even when mIsBTScoStarted is false; stopBtSco then also updates mBtScoState.
      if (mIsBTScoStarted || (audioManager != null && audioManager.isBluetoothScoOn())) {
        mIsBTScoStarted = false;
        stopBtSco();
      }
    }

    @Override
    public void onEvent(int evt, int arg) {
      reportLog(AudioRouteLogLevel.DEBUG, "StopState: onEvent: " + evtAsString(evt) + ", info: " + arg);
      try {
        // arg 1 turns speakerphone on and any other value turns it off; the route read back from
        // AudioManager is then reported, and the event is not passed to the base class.
        if (evt == CMD_FORCE_TO_SPEAKER) {
          AudioManager audioManager = getAudioManager();
          if (audioManager != null) {
            audioManager.setSpeakerphoneOn(arg == 1);
            notifyAudioRoutingChanged(queryCurrentAudioRouting());
          }
          return;
        }
        super.onEvent(evt, arg);
      } catch (Exception ex) {
        reportLog(AudioRouteLogLevel.ERROR, "onEvent: Exception " + ex);
      }
    }
  }

  /**
   * Returned by changeState for ERROR or DEFAULT; it has no routing behaviour of its own, so
   * events only update the base bookkeeping and reset re-runs resetAudioRouting.
   */
  public class ControllerErrorState extends ControllerBaseState {

    private ControllerErrorState() {
      super();
    }

    @Override
    public CONTROL_STATE getState() {
      return CONTROL_STATE.ERROR;
    }

  }


  /**
   * Active state after initialize and startMonitoring; it reacts to Bluetooth, wired, USB/HDMI,
   * SCO and phone events by calling the switchTo methods and passes the rest to the base class.
   */
  public class ControllerStartState extends ControllerBaseState {
    public ControllerStartState() {
      super();
      // Runs before the log so the logged default is the one resetImpl may have filled in.
      resetImpl();
      reportLog(AudioRouteLogLevel.INFO, "Monitor start: default routing: " + String.valueOf(mDefaultRouting));
    }

    @Override
    public CONTROL_STATE getState() {
      return CONTROL_STATE.START;
    }

    @Override
    public void reset() {
      resetImpl();
      reportLog(AudioRouteLogLevel.INFO, "Monitor reset: default routing: " + String.valueOf(mDefaultRouting));
    }

    private void resetImpl() {
      // Only fills the default when it is UNKNOWN, e.g. after CMD_SET_DEFAULT_ROUTING with -1:
      // channel profile 1 gives SPEAKERPHONE, any other profile, including the initial -1, gives
      // EARPIECE.
      if (mDefaultRouting == AudioRoute.UNKNOWN) {
        mDefaultRouting = (mChannelProfile == 1) ?
            AudioRoute.SPEAKERPHONE : AudioRoute.EARPIECE;
      }
      // The actual switch ignores the default: cached wired headset first, then cached Bluetooth,
      // else loudspeaker.
      resetAudioRouting();
    }

    @Override
    public void onEvent(int evt, int arg) {
      reportLog(AudioRouteLogLevel.DEBUG, "StartState: onEvent: " + evtAsString(evt) + ", info: " + arg);
      switch (evt) {
        // Same effect as in the base class; only the stored default changes and no output switch
        // happens here.
        case CMD_SET_DEFAULT_ROUTING:
          mDefaultRouting = AudioRoute.fromInt(arg);
          reportLog(AudioRouteLogLevel.INFO, "User set default routing to:" + String.valueOf(mDefaultRouting));
          break;
        // Consumed with no effect while started, unlike the stop state where it toggles
        // speakerphone.
        case CMD_FORCE_TO_SPEAKER:
          break;

        // Only the adapter turning off acts here; other adapter states wait for the profile
        // connection events.
        case EVT_BLUETOOTH_STATE_CHANGE:
          if (arg == BluetoothAdapter.STATE_OFF) {
            switchRouteAfterBluetoothDisconnected();
          }
          break;
        // Adapter connection and headset-profile changes both land here; a connected argument
        // records Bluetooth as present and starts SCO, while any other value, connecting and
        // disconnecting included, is treated as disconnected and falls back through
        // switchRouteAfterBluetoothDisconnected.
        case EVT_BLUETOOTH_CONNECT_STATE_CHANGE:
        case EVT_BLUETOOTH_HEADSET_STATE_CHANGE:
          if (arg == BluetoothProfile.STATE_CONNECTED || arg == BluetoothProfile.STATE_CONNECTED) {
            isBluetoothConnect = true;
            switchToBluetoothMode();
          } else {
            isBluetoothConnect = false;
            switchRouteAfterBluetoothDisconnected();
          }
          break;

        // The base class is not called, so mPhoneInCall is set here; ringing or off-hook
        // (non-zero) blocks the SCO handling below, and returning to idle re-runs
        // resetAudioRouting.
        case EVT_PHONE_STATE_CHANGED:
          reportLog(AudioRouteLogLevel.INFO, "phone state changed: " + arg);
          mPhoneInCall = (arg > 0);
          if (arg == TelephonyManager.CALL_STATE_IDLE) {
            resetAudioRouting();
          }
          break;


        // Consumed without effect while started, so mIsBTHeadsetPlugged is not updated from these
        // events in this state.
        case EVT_BT_HEADSET_RECONNECT:
        case EVT_BT_HEADSET:
          break;

        // The base bookkeeping is skipped here; switchToHeadsetMode returns early when
        // AudioManager reports no wired headset, so an unplug arriving on this code switches
        // nothing.
        case EVT_HEADSET:
          switchToHeadsetMode();
          break;
        case EVT_ENGINE_ROLE_CHANGED:
          break;
        case EVT_USB:
        case EVT_USB_HEADSET:
        case EVT_HDMI:
          // An argument of USB_DEVICE (6) or HDMI (7) leaves the route alone; any other value,
          // such as -1, re-runs resetAudioRouting.
          if (AudioRoute.USB_DEVICE.getValue() != arg && AudioRoute.HDMI.getValue() != arg) {
            resetAudioRouting();
          }
          break;
        case EVT_BT_SCO:
          // Records CONNECTED for argument 1 and DISCONNECTING for anything else, including the
          // disconnected argument; during a call nothing is switched.
          mBtScoState = arg == BT_SCO_STATE_CONNECTED ? BT_SCO_STATE_CONNECTED : BT_SCO_STATE_DISCONNECTING;
          if (mPhoneInCall) {
            return;
          }
          // On SCO connect the last chosen mode is reapplied, so an earpiece or loudspeaker choice
          // stops SCO again, and only MODE_BLUETOOTH keeps it.
          if (arg == BT_SCO_STATE_CONNECTED) {
            reportLog(AudioRouteLogLevel.INFO, "bluetooth sco connected");
            if (curAudioChannelMode == AudioChannelMode.MODE_BLUETOOTH) {
              switchToBluetoothMode();
            } else if (curAudioChannelMode == AudioChannelMode.MODE_EARPHONE) {
              switchToEarpieceMode();
            } else if (curAudioChannelMode == AudioChannelMode.MODE_HEADSET) {
              switchToHeadsetMode();
            } else {
              switchToLoudSpeakerMode();
            }
          } else if (arg == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            reportLog(AudioRouteLogLevel.INFO, "bluetooth sco disconnected");
            if ((isBluetoothConnect) && (curAudioChannelMode == AudioChannelMode.MODE_BLUETOOTH)) {
              switchToBluetoothMode();
            }
          }
          break;

        default:
          super.onEvent(evt, arg);
          break;
      }
    }

    //蓝牙断开后，切换到对应的模式
    private void switchRouteAfterBluetoothDisconnected() {
      // Order of choice: AudioManager's live wired-headset state, then an explicit EARPIECE user
      // route, otherwise loudspeaker; the cached isWireHeadsetOn flag is not consulted here.
      AudioManager audioManager = getAudioManager();
      if (audioManager != null && audioManager.isWiredHeadsetOn()) {
        reportLog(AudioRouteLogLevel.DEBUG, "蓝牙BluetoothAdapter.STATE_OFF  关闭蓝牙的开关，使用有线耳机输出");
        switchToHeadsetMode();
      } else if (mUserRoute == AudioRoute.EARPIECE) {
        switchToEarpieceMode();
      } else {
        reportLog(AudioRouteLogLevel.DEBUG, "蓝牙BluetoothAdapter.STATE_OFF  关闭蓝牙的开关，使用外放输出");
        switchToLoudSpeakerMode();
      }
    }
  }

  /**
   * setState swaps the controller's mState through changeState, and onEvent keeps the flags the
   * concrete states read; the private constructor keeps all subclasses inside this class.
   */
  public abstract class ControllerBaseState implements ControllerState {

    private ControllerBaseState() {
    }

    @Override
    public void setState(CONTROL_STATE newState) {
      // A same-state request is dropped, so the first startMonitoring after initialize, which
      // already entered START, causes no second reset.
      if (newState == getState()) {
        return;
      }
      mState = changeState(newState);
    }

    @Override
    public CONTROL_STATE getState() {
      return CONTROL_STATE.DEFAULT;
    }

    @Override
    public void reset() {
      resetAudioRouting();
    }

    @Override
    public void onEvent(int evt, int arg) {
      switch (evt) {
        case EVT_CHANNEL_PROFILE:
          mChannelProfile = arg;
          break;
        case EVT_ENGINE_ROLE_CHANGED:
          mEngineRole = arg;
          break;

        case EVT_HEADSET: {
          // A non-negative argument is taken as the plugged headset's route value and reported
          // directly, e.g. 0 gives HEADSET; a negative one marks unplugged and reports whatever
          // AudioManager now shows.
          mHeadsetType = AudioRoute.fromInt(arg);
          mIsWiredHeadsetPlugged = arg >= 0;

          AudioRoute r = mIsWiredHeadsetPlugged ? AudioRoute.fromInt(arg) : queryCurrentAudioRouting();
          notifyAudioRoutingChanged(r);
        }
        break;

        case EVT_BT_HEADSET: {
          // Only 1 means plugged; any other value is unplugged and re-queries the system route.
          mIsBTHeadsetPlugged = arg == 1;
          AudioRoute r = mIsBTHeadsetPlugged ? AudioRoute.HEADSET_BLUETOOTH : queryCurrentAudioRouting();
          notifyAudioRoutingChanged(r);
        }
        break;

        case EVT_USB:
        case EVT_USB_HEADSET:
        case EVT_HDMI: {
          // USB_DEVICE (6) and HDMI (7) are reported as themselves; anything else reports the
          // queried route.
          AudioRoute r = ((arg == AudioRoute.USB_DEVICE.getValue())
              || (arg == AudioRoute.HDMI.getValue()))
              ? AudioRoute.fromInt(arg) : queryCurrentAudioRouting();
          notifyAudioRoutingChanged(r);
        }
        break;

        case EVT_PHONE_STATE_CHANGED:
          mPhoneInCall = (arg > 0);
          break;

        case CMD_MUTE_VIDEO_LOCAL:
          mMuteLocal = arg > 0;
          break;
        case CMD_MUTE_VIDEO_REMOTES:
          mMuteRemotes = arg > 0;
          break;
        case CMD_MUTE_VIDEO_ALL:
          mVideoDisabled = arg > 0;
          break;

        case CMD_SET_DEFAULT_ROUTING:
          mDefaultRouting = AudioRoute.fromInt(arg);
          reportLog(AudioRouteLogLevel.INFO, "User set default routing to:" + String.valueOf(mDefaultRouting));
          break;


        case CMD_FORCE_TO_A2DP:
          // arg 1 stores A2DP and any other value HFP, as the log line shows.
          mForceUseA2dp = (arg == 1);
          reportLog(AudioRouteLogLevel.WARNING, "bluetooth protocol to: " + (mForceUseA2dp ? "a2dp" : "hfp"));
          break;

        default:
          // Unknown codes are logged at warning level, not rejected.
          reportLog(AudioRouteLogLevel.WARNING, "Unexpected event: " + evtAsString(evt));
          break;
      }
    }

  }

  /**
   * Returns true if either the legacy BLUETOOTH or the BLUETOOTH_CONNECT permission is granted;
   * one of the two is enough.
   */
  private boolean checkBluetoothPermission(Context context) {
    boolean isPermissionNeedsVerify = false;
    int bluetoothPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH);
    if (bluetoothPermission == PackageManager.PERMISSION_GRANTED) {
      isPermissionNeedsVerify = true;
    }
    int bluetoothConnectPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
    if (bluetoothConnectPermission == PackageManager.PERMISSION_GRANTED) {
      isPermissionNeedsVerify = true;
    }

    return isPermissionNeedsVerify;
  }

  /**
   * Seeds isBluetoothConnect once in initialize: the adapter's connection state is read by
   * reflection, and when connected, bonded devices are scanned for one that is connected and is
   * either an audio/video device or comes with a connected headset or A2DP profile. A denied
   * permission or any exception, including a null adapter, yields false.
   */
  private boolean checkBluetoothConnectState() {
    if (!checkBluetoothPermission(mContext.get())) {
      reportLog(AudioRouteLogLevel.WARNING, "Missing BLUETOOTH_CONNECT permission");
      return false;
    }
    reportLog(AudioRouteLogLevel.INFO, "checkBluetoothConnectState()");
    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    boolean isBluetoothConnect = false;
    try {
      // Looked up with getDeclaredMethod and setAccessible, so it is reached whether or not it is
      // public on the running platform.
      Method getConnectionState = BluetoothAdapter.class.getDeclaredMethod("getConnectionState");
      getConnectionState.setAccessible(true);
      int state = (int) getConnectionState.invoke(mBluetoothAdapter);
      reportLog(AudioRouteLogLevel.INFO, "bluetooth state: " + state);
      if (state == BluetoothAdapter.STATE_CONNECTED) {
        reportLog(AudioRouteLogLevel.INFO, "BluetoothAdapter.STATE_CONNECTED");
        Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
        reportLog(AudioRouteLogLevel.INFO, "devices:" + devices.size());
        for (BluetoothDevice device : devices) {
          String deviceName = device.getName();
          Method getBluetoothClass = BluetoothDevice.class.getDeclaredMethod("getBluetoothClass");
          getBluetoothClass.setAccessible(true);
          BluetoothClass bcClass = (BluetoothClass) getBluetoothClass.invoke(device);
          int deviceClass = bcClass.getDeviceClass();
          int majorDeviceClass = bcClass.getMajorDeviceClass();

          Method checkConnected = BluetoothDevice.class.getDeclaredMethod("isConnected");
          checkConnected.setAccessible(true);
          boolean deviceConnected = (boolean) checkConnected.invoke(device);

          int profileConnected = 0;
          reportLog(AudioRouteLogLevel.INFO, "Found bluetooth device : " + deviceName + ", device class : " + deviceClass
              + ", major device class : " + majorDeviceClass + ", connected: " + deviceConnected);
          // Profile state is asked of the adapter, not of this device, so any connected headset or
          // A2DP profile counts for every connected bonded device.
          if (deviceConnected) {
            if (mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
              reportLog(AudioRouteLogLevel.INFO, "BluetoothProfile.HEADSET connected");
              profileConnected = 1;
            } else if (mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED) {
              reportLog(AudioRouteLogLevel.INFO, "BluetoothProfile.A2DP connected");
              profileConnected = 1;
            }
          }
          // Once true the flag stays true; later devices are still logged.
          if (isBluetoothConnect == false && (deviceConnected && (majorDeviceClass == BluetoothClass.Device.Major.AUDIO_VIDEO || profileConnected != 0))) {
            isBluetoothConnect = true;
          }
        }
      }
    } catch (Exception e) {
      reportLog(AudioRouteLogLevel.ERROR, "checkBluetoothConnectState() error: " + e.getMessage());
      e.printStackTrace();
    }
    return isBluetoothConnect;
  }

  /**
   * Base interface for the state of AudioRoutingController.
   */
  public interface ControllerState {

    CONTROL_STATE getState();

    void reset();

    void onEvent(int evt, int arg);

    void setState(CONTROL_STATE newState);
  }

  /**
   * Keeps at most one instance per state: first use constructs it, whose constructor does the
   * reset work, and later use calls reset; anything other than STOP or START, ERROR and DEFAULT
   * alike, gets the error state.
   */
  private ControllerState changeState(CONTROL_STATE newState) {
    if (newState == CONTROL_STATE.STOP) {
      if (mStopState == null) {
        mStopState = new ControllerStopState();
      } else {
        mStopState.reset();
      }
      return mStopState;
    }
    if (newState == CONTROL_STATE.START) {
      if (mStartState == null) {
        mStartState = new ControllerStartState();
      } else {
        mStartState.reset();
      }
      return mStartState;
    }
    if (mErrorState == null) {
      mErrorState = new ControllerErrorState();
    } else {
      mErrorState.reset();
    }
    return mErrorState;
  }


  /**
   * Every use must allow get() to return null once the context is collected.
   */
  private final WeakReference<Context> mContext;
  private AudioRouteStateCallback routeStateCallback;

  private AudioDeviceInventory mAudioDeviceInventory;

  /**
   * Null until initialize; handleMessage and the posted setState calls skip while it is null.
   */
  private ControllerState mState;
  private ControllerStopState mStopState;
  private ControllerStartState mStartState;
  private ControllerErrorState mErrorState;

  private boolean mDisposed;


  //所有的Audio路由操作，需要通过这个Handler转发，保证Routing更新的顺序
  private AudioRouteEventHandler mEventHandler;
  AudioManagerScoStateReceiver mScoStateReceiver;
  private boolean mMuteLocal;
  private boolean mMuteRemotes;
  private boolean mVideoDisabled = true;
  private boolean mForceUseA2dp;


  /**
   * -1 until EVT_CHANNEL_PROFILE arrives; only value 1 makes the start state default to
   * SPEAKERPHONE.
   */
  private int mChannelProfile = -1;
  private int mEngineRole = -1;
  /**
   * Holds one of the BT_SCO_STATE_ values; written by initialize, EVT_BT_SCO and stopBtSco, and
   * read for logging.
   */
  private int mBtScoState = BT_SCO_STATE_DISCONNECTED;
  private boolean mIsBTHeadsetPlugged;

  private boolean mIsBTScoStarted;
  /**
   * Seeded by checkBluetoothConnectState and then driven by the Bluetooth connection events;
   * resetAudioRouting, the headset-unplug path and focus regain use it to pick Bluetooth.
   */
  private boolean isBluetoothConnect = false;
  /**
   * Seeded from AudioManager in initialize and afterwards changed only by the receiver's
   * headset-plug runnable; it ranks above Bluetooth in resetAudioRouting.
   */
  private boolean isWireHeadsetOn = false;

  private boolean mPhoneInCall;
  private boolean mIsWiredHeadsetPlugged = false;
  private AudioRoute mHeadsetType = AudioRoute.UNKNOWN;

  /**
   * Set by setAudioRoute and startMonitoring; the unplug and Bluetooth-off fallbacks check it for
   * EARPIECE.
   */
  private AudioRoute mUserRoute = AudioRoute.UNKNOWN;
  /**
   * Last route passed to the callback; notifyAudioRoutingChanged compares against it to drop
   * repeats.
   */
  private AudioRoute mActualRoute = AudioRoute.UNKNOWN;
  /**
   * Only consulted by startMonitoring when no headset is plugged, and replaced in the start state
   * when it is UNKNOWN.
   */
  private AudioRoute mDefaultRouting = AudioRoute.SPEAKERPHONE;


  private int mDefaultSystemRouting = -1;


  /**
   * sendEvent refuses events unless this equals AUDIOFOCUS_GAIN, so after a transient gain no
   * device event is delivered until full gain is set.
   */
  private int audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
  /**
   * Set at the end of a successful initialize and cleared by dispose; startMonitoring and
   * stopMonitoring do nothing while it is false.
   */
  private boolean isInit;

  /**
   * Only gives the handler thread a varying name, from "AudioRoute_0" to "AudioRoute_999".
   */
  private final Random random = new Random();
  private AudioRouteEvents eventListener;
  /**
   * Set by initialize; before that getAudioManager asks the context on each call without caching.
   */
  private AudioManager audioManager;

  /**
   * Returns current AudioManager instance.
   */
  private AudioManager getAudioManager() {
    // Prefers the instance given to initialize; with no instance and a collected context it
    // returns null, and the switch methods then do nothing.
    if (audioManager != null) {
      return audioManager;
    }
    if (mContext != null) {
      Context context = mContext.get();
      return context != null ? (AudioManager) context.getSystemService(Context.AUDIO_SERVICE) : null;
    }
    return null;
  }

  private void reportLog(AudioRouteLogLevel level, String appendedLog) {
    if (eventListener != null) {
      eventListener.onAudioRouteLog(level, appendedLog);
    }
  }

  /**
   * The switch methods call this before touching speakerphone or SCO, so the host can adjust the
   * audio mode first.
   */
  private void updateAudioMode() {
    if (eventListener != null) {
      eventListener.updateAudioMode();
    }
  }

  /**
   * Routes to the wired headset or bluetooth when connected, otherwise to the loudspeaker.
   */
  private void resetAudioRouting() {
    // Decides from the cached flags, not AudioManager: a plugged wired headset wins over connected
    // Bluetooth, and if the wired flag is stale switchToHeadsetMode returns without switching.
    if (isWireHeadsetOn) {
      switchToHeadsetMode();
      return;
    }

    if (isBluetoothConnect) {
      switchToBluetoothMode();
      return;
    }
    switchToLoudSpeakerMode();
  }

  /**
   * Used on permanent focus loss: the host updates the audio mode, then speakerphone and SCO are
   * dropped without recording a channel mode, so curAudioChannelMode still holds the mode to
   * reapply when focus returns.
   */
  private void resetMode() {
    AudioManager audioManager = getAudioManager();
    if (audioManager != null) {
      updateAudioMode();
      reportLog(AudioRouteLogLevel.INFO, "stop bluetooth and set speakerphoneon false");
      audioManager.setSpeakerphoneOn(false);
      audioManager.stopBluetoothSco();
      audioManager.setBluetoothScoOn(false);
    }
  }


  /**
   * Turns system broadcasts into handler work: SCO and Bluetooth intents go through sendEvent and
   * are therefore dropped unless audio focus is fully gained, while headset plug is posted
   * straight to the handler and skips that focus check.
   */
  public class AudioManagerScoStateReceiver extends BroadcastReceiver {

    /**
     * Lets dispose unregister only once.
     */
    private boolean isRegistered = false;

    private AudioManagerScoStateReceiver() {
    }

    public boolean getRegistered() {
      return isRegistered;
    }

    public void setRegistered(boolean enable) {
      isRegistered = enable;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      final String action = intent.getAction();
      AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "BT AudioManagerScoStateReceiver onReceive action : " + action);
      if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {

        // -99 marks an absent extra; it matches no SCO constant, so such an intent only produces a
        // log line.
        final int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -99);
        final int prevState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE, -99);

        AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "BT ACTION_SCO_AUDIO_STATE_UPDATED prev " + prevState
                + '[' + scoStateToString(prevState) + "], " + state + '[' + scoStateToString(state) + ']');

        if (state == AudioManager.SCO_AUDIO_STATE_ERROR) {
          AudioRoutingController.this.reportLog(AudioRouteLogLevel.ERROR, "Bluetooth SCO state error!");
          return;
        }
        if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
          AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "Bluetooth SCO state disconnected");
          // Refreshes the Bluetooth headset flag from the inventory before queuing the event; this
          // write happens on the broadcast thread, not the handler thread.
          AudioRoutingController.this.mIsBTHeadsetPlugged = AudioRoutingController.this.mAudioDeviceInventory.isDeviceAvaliable(AudioRoute.HEADSET_BLUETOOTH);
          AudioRoutingController.this.sendEvent(EVT_BT_SCO, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
          return;
        }
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
          AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "Bluetooth SCO state connected");
          AudioRoutingController.this.mIsBTHeadsetPlugged = AudioRoutingController.this.mAudioDeviceInventory.isDeviceAvaliable(AudioRoute.HEADSET_BLUETOOTH);
          // Connect carries BT_SCO_STATE_CONNECTED while disconnect carries AudioManager's
          // constant; the start state compares against exactly these two.
          AudioRoutingController.this.sendEvent(EVT_BT_SCO, BT_SCO_STATE_CONNECTED);
          return;
        }
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
          // Connecting is only logged; routing changes when connected arrives.
          AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "Bluetooth SCO state connecting...");
          return;
        }
      } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
        // -1 marks an absent extra; the start state only acts on STATE_OFF.
        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
        AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "Bluetooth state change, state : " + state);
        AudioRoutingController.this.sendEvent(AudioRoutingController.EVT_BLUETOOTH_STATE_CHANGE, state);
      } else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
        // The -1 default lands in the start state's disconnected branch, the same as a real
        // disconnect.
        AudioRoutingController.this.sendEvent(AudioRoutingController.EVT_BLUETOOTH_CONNECT_STATE_CHANGE, state);
      } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
        final int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
        AudioRoutingController.this.sendEvent(AudioRoutingController.EVT_BLUETOOTH_HEADSET_STATE_CHANGE, state);
      } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
        // The plug extra is 0 for unplugged and 1 for plugged; any other value, including the -1
        // default, does nothing.
        final int state = intent.getIntExtra("state", -1);
        // Posted directly so it runs on the handler thread in order with other routing work;
        // isWireHeadsetOn is only changed inside this runnable.
        AudioRoutingController.this.mEventHandler.post(() -> {
          if (state == 0) {
            //拔出耳机后，判断是否有蓝牙连接,若有，则切到蓝牙耳机输出。否则，根据用户设置的路由切换
            AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "有线耳机拔掉");
            AudioRoutingController.this.isWireHeadsetOn = false;
            if (AudioRoutingController.this.isBluetoothConnect) {
              //蓝牙耳机连接着，走蓝牙耳机输出
              AudioRoutingController.this.switchToBluetoothMode();
            } else {
              //蓝牙耳机没连接，依据当前输出模式调整
              if (AudioRoutingController.this.mUserRoute == AudioRoute.EARPIECE) {
                AudioRoutingController.this.switchToEarpieceMode();
              } else {
                AudioRoutingController.this.switchToLoudSpeakerMode();
              }
            }
          } else if (state == 1) {
            //插入有线耳机时，
            //1 应用在外放状态，要转到有线耳机输出
            //2.如果是耳机状态，插入耳机的时候，不做调整
            if (AudioRoutingController.this.isWireHeadsetOn) {
              AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "有线耳机已经插入，不做调整");
            } else {
              AudioRoutingController.this.reportLog(AudioRouteLogLevel.INFO, "有线耳机插入");
              AudioRoutingController.this.isWireHeadsetOn = true;
              AudioRoutingController.this.switchToHeadsetMode();
            }
          }
        });

      }
    }

    /**
     * Log helper; the -99 absent-extra default prints SCO_UNKNOWN.
     */
    private String scoStateToString(int state) {
      switch (state) {
        case AudioManager.SCO_AUDIO_STATE_ERROR:
          return "SCO_ERROR";
        case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
          return "SCO_DISCONNECTED";
        case AudioManager.SCO_AUDIO_STATE_CONNECTING:
          return "SCO_CONNECTING";
        case AudioManager.SCO_AUDIO_STATE_CONNECTED:
          return "SCO_CONNECTED";
        default:
          return "SCO_UNKNOWN";
      }
    }

  }

  /**
   * Exceptions from stopBluetoothSco are printed and swallowed so callers continue.
   */
  private void doStopBTSco(AudioManager audioManager) {
    reportLog(AudioRouteLogLevel.INFO, "doStopBTSco " + Build.VERSION.SDK_INT + " sco on: " + audioManager.isBluetoothScoOn());
    try {
      audioManager.stopBluetoothSco();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Marks SCO as DISCONNECTED when AudioManager already reports it off, otherwise DISCONNECTING,
   * then stops it; with no AudioManager nothing changes.
   */
  private void stopBtSco() {
    final AudioManager audioManager = getAudioManager();
    if (audioManager != null) {
      final int prevMode = audioManager.getMode();
      reportLog(AudioRouteLogLevel.INFO, "try to stopping bt sco " + prevMode + '[' + modeAsString(prevMode)
          + "] " + mBtScoState + '[' + btStateAsString(mBtScoState) + "] sco on: " + audioManager.isBluetoothScoOn());
      if (!audioManager.isBluetoothScoOn()) {
        mBtScoState = BT_SCO_STATE_DISCONNECTED;
      } else {
        mBtScoState = BT_SCO_STATE_DISCONNECTING;
      }
      doStopBTSco(audioManager);
    }
  }

  /**
   * Maps only earpiece, speaker, wired and SCO device types; A2DP, USB and the rest become
   * UNKNOWN.
   */
  private AudioRoute audioDeviceToAudioRoute(int nDeviceType) {
    switch (nDeviceType) {
      case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
        return AudioRoute.EARPIECE;

      case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
        return AudioRoute.SPEAKERPHONE;

      case AudioDeviceInfo.TYPE_WIRED_HEADSET:
      case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
        return AudioRoute.HEADSET;

      case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
        return AudioRoute.HEADSET_BLUETOOTH;

      default:
        return AudioRoute.UNKNOWN;
    }
  }


  /**
   * Calls AudioManager.getDevicesForStream for the music stream through reflection; if that call
   * fails route stays 0, matching no case, so UNKNOWN is returned, and a combined bitmask also
   * yields UNKNOWN.
   */
  private AudioRoute getCurrSystemRouting() {
    AudioManager audioManager = getAudioManager();
    int route = 0;
    try {
      Class audioServiceClass = AudioManager.class;
      Method method = audioServiceClass.getMethod("getDevicesForStream", Integer.TYPE);
      route = ((Integer) method.invoke(audioManager, AudioManager.STREAM_MUSIC)).intValue();
      reportLog(AudioRouteLogLevel.INFO, "System playout device: " + route);
    } catch (Exception e) {
      reportLog(AudioRouteLogLevel.ERROR, "Error while getDevicesForStream: " + e);
    }
    switch (route) {
      case AudioRoutingController.DEVICE_OUT_WIRED_HEADSET:
        return AudioRoute.HEADSET;
      case AudioRoutingController.DEVICE_OUT_WIRED_HEADPHONE:
        return AudioRoute.HEADSET_ONLY;
      case AudioRoutingController.DEVICE_OUT_SPEAKER:
        return AudioRoute.SPEAKERPHONE;
      case AudioRoutingController.DEVICE_OUT_BLUETOOTH_A2DP:
      case AudioRoutingController.DEVICE_OUT_BLUETOOTH_A2DP_HEADPHONES:
      case AudioRoutingController.DEVICE_OUT_BLUETOOTH_A2DP_SPEAKER:
        return AudioRoute.HEADSET_BLUETOOTH;
      case AudioRoutingController.DEVICE_OUT_USB_HEADSET:
      case AudioRoutingController.DEVICE_OUT_USB_DEVICE:
        return AudioRoute.USB_DEVICE;
      case AudioRoutingController.DEVICE_OUT_AUX_DIGITAL:
        return AudioRoute.AUX_DIGITAL;
      default:
        return AudioRoute.UNKNOWN;
    }
  }

  /**
   * Handler for the Audio routing events.
   */
  public class AudioRouteEventHandler extends Handler {

    /**
     * Bound to the controller's private HandlerThread looper, so state callbacks run there one at
     * a time.
     */
    public AudioRouteEventHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      // Only what and arg1 are read; sendEvent puts 0 in arg2.
      if (mState != null) {
        mState.onEvent(msg.what, msg.arg1);
      }
    }
  }

  public class AudioDeviceChangedCallbackImpl implements AudioDeviceChangedCallback {

    private AudioDeviceChangedCallbackImpl() {
    }

    @Override
    public void onAudioDeviceEvent(int event) {

    }

    @Override
    public void onAudioDeviceChanged(boolean plugged, AudioRoute device) {

    }

    /**
     * Forwards the inventory's log messages into the controller's own log.
     */
    @Override
    public void onLog(AudioRouteLogLevel level, String message) {
      AudioRoutingController.this.reportLog(level, message);
    }
  }

  public void setAudioRouteStateCallback(AudioRouteStateCallback audioRouteStateCallback) {
    this.routeStateCallback = audioRouteStateCallback;
  }

  public AudioRoute getUserRoute() {
    return mUserRoute;
  }


  /**
   * UNKNOWN until a route different from UNKNOWN has been reported.
   */
  public AudioRoute getActualRoute() {
    return mActualRoute;
  }

  private void switchToEarpieceMode() {
    // Earpiece output comes from recording the mode, letting the host set the audio mode, then
    // turning both speakerphone and SCO off.
    reportLog(AudioRouteLogLevel.INFO, "switchToEarpieceMode, SDK_INT : " + Build.VERSION.SDK_INT);

    AudioManager audioManager = getAudioManager();
    if (audioManager != null) {
      //Ensure that audio routing operations like enabling speakerPhone must be performed
      //  only after the audio mode is set to AudioManager.MODE_IN_COMMUNICATION
      curAudioChannelMode = AudioChannelMode.MODE_EARPHONE;
      updateAudioMode();

      reportLog(AudioRouteLogLevel.INFO, "switchToEarpieceMode api < 31");
      audioManager.setSpeakerphoneOn(false);
      audioManager.stopBluetoothSco();
      audioManager.setBluetoothScoOn(false);
    }
  }

  private void switchToLoudSpeakerMode() {
    // SCO is stopped before speakerphone is enabled.
    reportLog(AudioRouteLogLevel.INFO, "switchToLoudSpeakerMode, SDK_INT : " + Build.VERSION.SDK_INT);
    AudioManager audioManager = getAudioManager();
    if (audioManager != null) {
      curAudioChannelMode = AudioChannelMode.MODE_LOUDSPEAKER;
      updateAudioMode();

      reportLog(AudioRouteLogLevel.INFO, "switchToLoudSpeakerMode api < 31");
      audioManager.stopBluetoothSco();
      audioManager.setBluetoothScoOn(false);
      audioManager.setSpeakerphoneOn(true);
    }
  }

  private void switchToHeadsetMode() {
    // Unlike the other switches this one checks AudioManager first and returns before recording
    // the mode when no wired headset is on, so curAudioChannelMode keeps its previous value.
    reportLog(AudioRouteLogLevel.INFO, "switchToHeadsetMode, SDK_INT : " + Build.VERSION.SDK_INT);
    AudioManager audioManager = getAudioManager();
    if (audioManager != null) {
      //确保当前是有线耳机
      if (!audioManager.isWiredHeadsetOn()) {
        reportLog(AudioRouteLogLevel.ERROR, "当前没有接入有线耳机");
        return;
      }
      curAudioChannelMode = AudioChannelMode.MODE_HEADSET;
      updateAudioMode();

      reportLog(AudioRouteLogLevel.INFO, "switchToHeadsetMode api < 31");
      audioManager.setSpeakerphoneOn(false);
      audioManager.stopBluetoothSco();
      audioManager.setBluetoothScoOn(false);
    }
  }

  private void switchToBluetoothMode() {
    // Does not check isBluetoothConnect; the mode is recorded before SCO is started, so it stays
    // MODE_BLUETOOTH even if startBluetoothSco throws and only the log shows it.
    reportLog(AudioRouteLogLevel.INFO, "switchToBluetoothMode, SDK_INT : " + Build.VERSION.SDK_INT);
    AudioManager audioManager = getAudioManager();
    if (audioManager != null) {

      curAudioChannelMode = AudioChannelMode.MODE_BLUETOOTH;
      updateAudioMode();

      reportLog(AudioRouteLogLevel.INFO, "switchToBluetoothMode api < 31");
      try {
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
      } catch (Exception e) {
        reportLog(AudioRouteLogLevel.ERROR, "switchToBluetoothMode exception : " + e.getMessage());
      }
    }
  }

  private void notifyAudioRoutingChanged(AudioRoute newRoute) {
    // Runs on whichever thread calls it; after dispose nothing is reported, and a route equal to
    // the last reported one is dropped, so an UNKNOWN before any real route is dropped too.
    reportLog(AudioRouteLogLevel.INFO, "Enter notifyAudioRoutingChanged: [" + newRoute + ']');
    if (mDisposed) {
      reportLog(AudioRouteLogLevel.WARNING, "notifyAudioRoutingChanged returned cause of disposed");
      return;
    }
    if (newRoute == mActualRoute) {
      reportLog(AudioRouteLogLevel.WARNING, "notifyAudioRoutingChanged: has notified, no need again");
      return;
    }
    mActualRoute = newRoute;
    if (routeStateCallback != null) {
      routeStateCallback.onAudioRouteChanged(newRoute);
    }
  }

  /**
   * Order settles ties: speakerphone beats Bluetooth (SCO or A2DP), which beats wired; otherwise
   * the system route is kept only for AUX_DIGITAL or USB_DEVICE and everything else, UNKNOWN
   * included, is reported as EARPIECE. E.g. a wired headset with speakerphone on reports
   * SPEAKERPHONE.
   */
  public AudioRoute queryCurrentAudioRouting() {
    AudioManager audioManager = getAudioManager();
    if (audioManager == null) {
      return AudioRoute.UNKNOWN;
    }
    try {
      if (audioManager.isSpeakerphoneOn()) {
        return AudioRoute.SPEAKERPHONE;
      }
      if (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
        return AudioRoute.HEADSET_BLUETOOTH;
      }
      if (audioManager.isWiredHeadsetOn()) {
        return AudioRoute.HEADSET;
      }
      AudioRoute route = getCurrSystemRouting();
      return (route == AudioRoute.AUX_DIGITAL ||
          route == AudioRoute.USB_DEVICE) ? route :
          AudioRoute.EARPIECE;
    } catch (Exception ex) {
      reportLog(AudioRouteLogLevel.ERROR, "fatal error @queryCurrentAudioRouting: " + ex);
      return AudioRoute.UNKNOWN;
    }
  }

  /**
   * Does nothing before a user route exists; otherwise reapplies it only when the last reported
   * route differs, through setAudioRoute's posted switch.
   */
  public void setToUserRoute() {
    if (mUserRoute == AudioRoute.UNKNOWN) {
      return;
    }
    if (mActualRoute != mUserRoute) {
      reportLog(AudioRouteLogLevel.INFO, "Set current route (" + mActualRoute + ") to user route (" + mUserRoute + ')');
      setAudioRoute(mUserRoute);
    }
  }

  /**
   * Stores the request at once but switches later on the handler thread, so it needs the handler
   * from initialize; USB_DEVICE, HDMI, AUX_DIGITAL, USB_HEADSET and UNKNOWN are stored but post no
   * switch.
   */
  public void setAudioRoute(AudioRoute audioRoute) {

    mUserRoute = audioRoute;
    reportLog(AudioRouteLogLevel.DEBUG, "setAudioRoute: " + mUserRoute);

    if (audioRoute.ordinal() == AudioRoute.HEADSET.ordinal() ||
        audioRoute.ordinal() == AudioRoute.HEADSET_ONLY.ordinal()) {
      mEventHandler.post(this::switchToHeadsetMode);
    } else if (audioRoute.ordinal() == AudioRoute.EARPIECE.ordinal()) {
      mEventHandler.post(this::switchToEarpieceMode);
    } else if (audioRoute.ordinal() == AudioRoute.LOUDSPEAKER.ordinal() ||
        audioRoute.ordinal() == AudioRoute.SPEAKERPHONE.ordinal()) {
      mEventHandler.post(this::switchToLoudSpeakerMode);
    } else if (audioRoute.ordinal() == AudioRoute.HEADSET_BLUETOOTH.ordinal()) {
      mEventHandler.post(this::switchToBluetoothMode);
    }
  }

  /**
   * Any value other than AUDIOFOCUS_GAIN also makes sendEvent drop events; transient-loss and
   * ducking values only do that, since neither branch below handles them.
   */
  public void setAudioFocusState(int audioFocusState) {
    reportLog(AudioRouteLogLevel.INFO, "set audio focus state : " + audioFocusState);
    this.audioFocusState = audioFocusState;
    // On regained focus the last chosen channel mode is applied again, through the handler once
    // it exists.
    if (audioFocusState == AudioManager.AUDIOFOCUS_GAIN ||
        audioFocusState == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
      Runnable reapply = () -> {
        // Bluetooth is reapplied only while still connected; MODE_BLUETOOTH without a connection
        // reapplies nothing.
        if (isBluetoothConnect && curAudioChannelMode == AudioChannelMode.MODE_BLUETOOTH) {
          switchToBluetoothMode();
        } else {
          if (curAudioChannelMode == AudioChannelMode.MODE_HEADSET) {
            switchToHeadsetMode();
          } else if (curAudioChannelMode == AudioChannelMode.MODE_LOUDSPEAKER) {
            switchToLoudSpeakerMode();
          } else if (curAudioChannelMode == AudioChannelMode.MODE_EARPHONE) {
            switchToEarpieceMode();
          }
        }
      };
      if (mEventHandler != null) {
        mEventHandler.post(reapply);
      } else {
        reapply.run();
      }
    } else if (audioFocusState == AudioManager.AUDIOFOCUS_LOSS) {
      // Speaker and SCO are dropped on permanent loss only when the host requests focus itself.
      if (eventListener != null && eventListener.isAutoRequestAudioFocus()) {
        reportLog(AudioRouteLogLevel.INFO, "audio focus loss, reset audio mode");
        resetMode();
      }
    }
  }

  /**
   * Log helper; codes without a case print as "evt" plus the number.
   */
  private String evtAsString(int evt) {
    switch (evt) {
      case EVT_HEADSET:
        return "EVT_HEADSET";
      case EVT_BT_HEADSET:
        return "EVT_BT_HEADSET";
      case EVT_BT_HEADSET_RECONNECT:
        return "EVT_BT_HEADSET_RECONNECT";
      case EVT_BT_SCO:
        return "EVT_BT_SCO";
      case EVT_USB:
        return "EVT_USB";
      case CMD_SET_DEFAULT_ROUTING:
        return "CMD_SET_DEFAULT_ROUTING";
      case CMD_FORCE_TO_SPEAKER:
        return "CMD_FORCE_TO_SPEAKER";
      case CMD_MUTE_VIDEO_ALL:
        return "CMD_MUTE_VIDEO_REMOTES";
      case CMD_FORCE_TO_A2DP:
        return "CMD_FORCE_TO_A2DP";
      case EVT_CHANNEL_PROFILE:
        return "EVT_CHANNEL_PROFILE";
      case EVT_PHONE_STATE_CHANGED:
        return "EVT_PHONE_STATE_CHANGED";
      default:
        return "evt " + evt;
    }
  }

  private String btStateAsString(int state) {
    switch (state) {
      case BT_SCO_STATE_CONNECTING:
        return "SCO_CONNECTING";
      case BT_SCO_STATE_CONNECTED:
        return "SCO_CONNECTED";
      case BT_SCO_STATE_DISCONNECTING:
        return "SCO_DISCONNECTING";
      case BT_SCO_STATE_DISCONNECTED:
        return "SCO_DISCONNECTED";
      default:
        return "Unknown " + state;
    }
  }

  private String modeAsString(int mode) {
    switch (mode) {
      case AudioManager.MODE_NORMAL:
        return "MODE_NORMAL";
      case AudioManager.MODE_RINGTONE:
        return "MODE_RINGTONE";
      case AudioManager.MODE_IN_CALL:
        return "MODE_IN_CALL";
      case AudioManager.MODE_IN_COMMUNICATION:
        return "MODE_IN_COMMUNICATION";
      default:
        return "Unknown " + mode;
    }
  }


  /**
   * Returns 0 on success and -1 when the context was collected or am is null, in which case
   * nothing is started. Order matters: the handler exists before the receiver is registered so
   * plug intents can be posted, and the cached wired and Bluetooth flags are read before entering
   * START applies them.
   */
  public int initialize(AudioManager am) {
    reportLog(AudioRouteLogLevel.INFO, "AudioRoutingController.initialize...");

    Context ctx = mContext.get();
    if (ctx == null) {
      reportLog(AudioRouteLogLevel.ERROR, "context has been GCed");
      return -1;
    }
    if (am == null) {
      reportLog(AudioRouteLogLevel.ERROR, "Initialized with null AudioManager");
      return -1;
    }
    audioManager = am;

    // dispose quits this thread's looper.
    HandlerThread thread = new HandlerThread("AudioRoute_" + random.nextInt(1000));
    thread.start();
    mEventHandler = new AudioRouteEventHandler(thread.getLooper());

    mAudioDeviceInventory = new AudioDeviceInventoryMorHigher(ctx);
    mAudioDeviceInventory.setAudioDeviceChangeCallback(new AudioDeviceChangedCallbackImpl());
    mAudioDeviceInventory.initialize();

    //内置或者有线耳机的初始化
    if (mAudioDeviceInventory.isDeviceAvaliable(AudioRoute.HEADSET)) {
      // HEADSET is checked before HEADSET_ONLY, so it wins when both are reported; with neither,
      // the flag stays false and the type stays UNKNOWN.
      mIsWiredHeadsetPlugged = true;
      mHeadsetType = AudioRoute.HEADSET;
    } else if (mAudioDeviceInventory.isDeviceAvaliable(AudioRoute.HEADSET_ONLY)) {
      mIsWiredHeadsetPlugged = true;
      mHeadsetType = AudioRoute.HEADSET_ONLY;
    }
    reportLog(AudioRouteLogLevel.INFO, "Headset setup: Plugged = " + mIsWiredHeadsetPlugged + " mHeadsetType " + mHeadsetType);

    //蓝牙的初始化
    mIsBTHeadsetPlugged = mAudioDeviceInventory.isDeviceAvaliable(AudioRoute.HEADSET_BLUETOOTH);
    reportLog(AudioRouteLogLevel.INFO, "BT Headset setup: Plugged = " + mIsBTHeadsetPlugged);

    // Seeded from AudioManager, so a session already using SCO starts as connected.
    mBtScoState = am.isBluetoothScoOn() ? BT_SCO_STATE_CONNECTED : BT_SCO_STATE_DISCONNECTED;
    reportLog(AudioRouteLogLevel.INFO, "initial Bluetooth SCO state " + (mBtScoState == BT_SCO_STATE_CONNECTED ? " enable " : " disable"));

    //蓝牙状态初始化
    isBluetoothConnect = checkBluetoothConnectState();
    //耳机状态初始化
    isWireHeadsetOn = am.isWiredHeadsetOn();

    // Registered without a handler, so onReceive runs on the main thread.
    mScoStateReceiver = new AudioManagerScoStateReceiver();
    IntentFilter eventFilter = new IntentFilter();
    eventFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
    eventFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
    eventFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    eventFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
    eventFilter.addAction(Intent.ACTION_HEADSET_PLUG);
    ctx.registerReceiver(mScoStateReceiver, eventFilter);
    mScoStateReceiver.setRegistered(true);

    mDisposed = false;
    // Runs on the caller's thread and applies resetAudioRouting at once, e.g. with both a wired
    // headset and Bluetooth present the output goes to the headset.
    mState = changeState(CONTROL_STATE.START);

    reportLog(AudioRouteLogLevel.INFO, "bluetooth connect : " + (isBluetoothConnect ? "Yes" : "No") +
        ", wired headset connect : " + (isWireHeadsetOn ? "Yes" : "No"));

    reportLog(AudioRouteLogLevel.INFO, "AudioRoutingController.initialize done");
    isInit = true;

    return 0;
  }

  public void dispose() {
    // Only the first call after a successful initialize acts; mDisposed is set first so later
    // route notifications are suppressed.
    if (!mDisposed && isInit) {
      isInit = false;
      mDisposed = true;
      setAudioRoute(mUserRoute);
      if (mAudioDeviceInventory != null) {
        mAudioDeviceInventory.dispose();
      }
      // The receiver is unregistered only if the context is still alive, but the flag is cleared
      // either way.
      if (mScoStateReceiver != null && mScoStateReceiver.getRegistered()) {
        Context context = mContext.get();
        if (context != null) {
          context.unregisterReceiver(mScoStateReceiver);
        }
        mScoStateReceiver.setRegistered(false);
      }

      // Once the looper quits, messages still queued or sent later are not handled.
      mEventHandler.getLooper().quit();

      reportLog(AudioRouteLogLevel.DEBUG, "dispose");
    }
  }

  public void sendEvent(int evt, int arg) {

    // Events are dropped, not queued, without full AUDIOFOCUS_GAIN or before initialize has
    // created the handler; evt becomes what and arg becomes arg1.
    if (audioFocusState != AudioManager.AUDIOFOCUS_GAIN) {
      reportLog(AudioRouteLogLevel.WARNING, "sendEvent: audio focus is lost, need not change route!");
      return;
    }

    reportLog(AudioRouteLogLevel.DEBUG, "sendEvent: [" + evt + "], extra arg: " + arg);
    if (mEventHandler != null) {
      Message msg = mEventHandler.obtainMessage(evt, arg, 0);
      mEventHandler.sendMessage(msg);
    }
  }


  public void startMonitoring() {
    reportLog(AudioRouteLogLevel.DEBUG, "startMonitoring, current user route: " + mUserRoute + ", actual route: " + mActualRoute);
    if (!isInit) {
      return;
    }
    // The START transition is posted, but mUserRoute is set right away on the caller's thread:
    // Bluetooth headset first, then the wired headset type, else the stored default; the route is
    // only recorded, and setToUserRoute or setAudioRoute applies it.
    mEventHandler.post(() -> {
      if (mState != null) {
        mState.setState(CONTROL_STATE.START);
      }
    });

    if (mIsBTHeadsetPlugged) {
      mUserRoute = AudioRoute.HEADSET_BLUETOOTH;
    } else if (mIsWiredHeadsetPlugged) {
      mUserRoute = mHeadsetType;
    } else {
      mUserRoute = mDefaultRouting;
    }
  }

  public void stopMonitoring() {
    reportLog(AudioRouteLogLevel.DEBUG, "stopMonitoring, current user route: " + mUserRoute + ", actual route: " + mActualRoute);
    if (!isInit) {
      return;
    }
    // Entering STOP stops SCO if it is on; route fields are left as they are.
    mEventHandler.post(() -> {
      if (mState != null) {
        mState.setState(CONTROL_STATE.STOP);
      }
    });
  }


  public int getAudioFocusState() {
    return audioFocusState;
  }

  public boolean isInited() {
    return isInit;
  }

  /**
   * Runs on the caller's thread and reports directly, bypassing the handler and the focus check; a
   * device type outside the mapping gives UNKNOWN, reported whenever the last route differed.
   */
  public void processAudioTrackRouteNotify(AudioDeviceInfo audioDeviceInfo) {
    AudioRoute route = audioDeviceToAudioRoute(audioDeviceInfo.getType());
    reportLog(AudioRouteLogLevel.INFO, "processAudioTrackRouteNotify: " + route);
    notifyAudioRoutingChanged(route);
  }
}
