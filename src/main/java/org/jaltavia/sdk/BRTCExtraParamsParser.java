/*
 * Turns a JSON configuration string into one shared set of audio, video, app, global and
 * field-trial settings, which the rest of the SDK reads back through plain getters.
 * parseExtraParams checks the text and hands it to parseInternal, which sends each top-level key
 * to a section parser. Each section parser overwrites only the fields whose keys are present and
 * records a ChangedFieldInfo of section and key for each one. After a pass, the collected changes
 * go to the registered listener and are then cleared. All state lives in one lazily created
 * instance, so values from earlier calls persist until a later JSON overrides them.
 */
package org.jaltavia.sdk;

import com.baijiayun.Size;
import com.baijiayun.bjyutils.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaltavia.sdk.utils.HandlerManager;
import org.jaltavia.sdk.utils.ParamsChecker;

/**
 * Holds settings as mutable fields; nothing here is thread-confined except what parseExtraParams
 * asks HandlerManager to check before parsing.
 */
public class BRTCExtraParamsParser {
  private static final String TAG = "BRTCExtraParamsParser";

  /**
   * Single shared instance, created on first getInstance call and never replaced afterwards.
   */
  private static BRTCExtraParamsParser parserInstance;

  /**
   * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
   * the second test inside the class lock stops two racing first callers from each building their
   * own parser.
   */
  public static BRTCExtraParamsParser getInstance() {
    if (parserInstance == null) {
      synchronized (BRTCExtraParamsParser.class) {
        if (parserInstance == null) {
          parserInstance = new BRTCExtraParamsParser();
        }
      }
    }
    return parserInstance;
  }


  /**
   * Last accepted input text, replaced only after a whole parse succeeds; reset() puts it back to
   * "".
   */
  private String extraParams = "";

  // 音频配置
  private boolean enableAec;
  private boolean enableNs;
  private boolean enableAgc;
  private boolean enableDelayAgnostic;
  private boolean enableBuiltInAec;
  private boolean enableBuiltInNs;
  private boolean enableBuiltInAgc;
  private boolean enableAgc2;
  private int agc2GainDb;
  private boolean enableHighPassFilter;
  private boolean enableDumpAec;
  private boolean enablePrecreateAudioRecord;

  /**
   * The device-model lists only ever grow: each parse appends to what earlier parses left, so
   * sending the same model twice stores it twice.
   */
  private final List<String> forceBuiltInAecList = new ArrayList<>();
  private final List<String> delayAgnoticDeviceBlackList = new ArrayList<>();
  private final List<String> specialAudioSourcelList = new ArrayList<>();

  /**
   * Both volumes stay at the int default 0 until the matching audio key arrives; no range check is
   * applied to the parsed number.
   */
  private int defaultMicVolume;
  private int defaultSpeakerVolume;

  // Field Trial.
  private Map<String, String> fieldTrialsMap = new HashMap<>();

  // 视频配置
  private int localMirrorMode;
  private int encodeMirrorMode;
  private int videoCodecNameCode;
  /**
   * Filled from "android_hardware_encode_blacklist" and, like the other lists, never cleared by
   * this class.
   */
  private List<String> videoHardwareEncoderBlackList = new ArrayList<>();

  /**
   * One entry per element of the global "hw_dec_limit" array, appended on every parse that carries
   * that key.
   */
  private final List<HardwareDecoderLimitInfo> hardwareDecoderLimitInfoList = new ArrayList<>();

  /**
   * Both camera values are set only from sub-keys of "camera_enum_type"; cameraType stays null
   * until a "type" string is given.
   */
  private String cameraType;
  private boolean cameraToTexture;

  /**
   * 限制硬解功能使用的分辨率大小
   */
  private Size videoHardwareDecoderSizeLimit;

  public String getCameraType() {
    return cameraType;
  }

  public boolean isCameraToTexture() {
    return cameraToTexture;
  }

  public Size getVideoHardwareDecoderSizeLimit() {
    return videoHardwareDecoderSizeLimit;
  }

  // 是否自动设置小流比例
  private boolean autoSetSmallStreamRatio;

  // 应用配置
  private String comments;

  private final List<ChangedFieldInfo> changeFields = new ArrayList<>();

  /**
   * Native log is off with level 1 unless a "native_log" object supplies "enable" or "level"; each
   * sub-key is applied on its own.
   */
  private boolean enableNativeLog = false;

  private int nativeLogLevel = 1;

  // 全局配置
  private boolean showDebugPanel;

  // 全局配置
  private boolean showDebugPanelwithLandscape;

  public boolean isShowDebugPanelwithLandscape() {
    return showDebugPanelwithLandscape;
  }

  /**
   * Built-in endpoints act as defaults; "sdk_domain", "api_url" and "api_url_backup" in the global
   * section replace them for the rest of the instance's life.
   */
  private String errorReportUrl = "https://report.rtc-vendor.example/sdkreport";

  private String apiUrl = "https://api.rtc-vendor.example";
  private String apiUrlBackup = "https://api-backup.rtc-vendor.example";

  private boolean silence;
  private boolean ignoreSSL;
  /**
   * Starts as NORMAL and changes only through the numeric "room_type" key, which is used as an
   * index into the enum.
   */
  private BRTCDef.BRTCRoomType roomType = BRTCDef.BRTCRoomType.NORMAL;

  public BRTCDef.BRTCRoomType getRoomType() {
    return roomType;
  }

  /**
   * Raw JSON text of the "proxies" array, kept next to the parsed proxyInfoList built from the
   * same array.
   */
  private String proxies;

  private int vtTimeout;

  private int vtMaxRetryCount;

  private boolean useCustomBkColorForVideoView;

  private boolean useLegacyAudioTrack;

  /**
   * Appended per "proxies" element on every parse; earlier entries are kept.
   */
  private final List<ProxyInfo> proxyInfoList = new ArrayList<>();

  public boolean getSilence() {
    return silence;
  }

  /**
   * Drops pending change records without touching any parsed value, for callers that read
   * getChangeFields themselves when no listener is set.
   */
  public void resetChangeFields() {
    changeFields.clear();
  }

  public String getProxies() {
    return proxies;
  }

  public List<ProxyInfo> getProxyInfoList() {
    return proxyInfoList;
  }

  /**
   * Returns the live internal list, so a caller sees later additions and clears made by
   * parseInternal or resetChangeFields.
   */
  public List<ChangedFieldInfo> getChangeFields() {
    return changeFields;
  }

  public boolean isEnableNativeLog() {
    return enableNativeLog;
  }

  public int getNativeLogLevel() {
    return nativeLogLevel;
  }

  public boolean isShowDebugPanel() {
    return showDebugPanel;
  }

  public String getErrorReportUrl() {
    return errorReportUrl;
  }

  public boolean isAutoSetSmallStreamRatio() {
    return autoSetSmallStreamRatio;
  }

  public String getApiUrl() {
    return apiUrl;
  }

  public String getApiUrlBackup() {
    return apiUrlBackup;
  }

  public String getComments() {
    return comments;
  }

  public String getExtraParams() {
    return extraParams;
  }

  public boolean isEnableAec() {
    return enableAec;
  }

  public boolean isEnableNs() {
    return enableNs;
  }

  public boolean isEnableAgc() {
    return enableAgc;
  }

  public boolean isEnableDelayAgnostic() {
    return enableDelayAgnostic;
  }

  public boolean isEnableBuiltInAec() {
    return enableBuiltInAec;
  }

  public boolean isEnableBuiltInNs() {
    return enableBuiltInNs;
  }

  public boolean isEnableBuiltInAgc() {
    return enableBuiltInAgc;
  }

  public boolean isEnableAgc2() {
    return enableAgc2;
  }

  public int getAgc2GainDb() {
    return agc2GainDb;
  }

  public boolean isEnableHighPassFilter() {
    return enableHighPassFilter;
  }

  public boolean isEnableDumpAec() {
    return enableDumpAec;
  }

  public List<String> getForceBuiltInAecList() {
    return forceBuiltInAecList;
  }

  public List<String> getDelayAgnoticDeviceBlackList() {
    return delayAgnoticDeviceBlackList;
  }

  public List<String> getSpecialAudioSourcelList() {
    return specialAudioSourcelList;
  }

  public boolean isEnablePrecreateAudioRecord() {
    return enablePrecreateAudioRecord;
  }

  public int getDefaultMicVolume() {
    return defaultMicVolume;
  }

  public int getDefaultSpeakerVolume() {
    return defaultSpeakerVolume;
  }

  public int getLocalMirrorMode() {
    return localMirrorMode;
  }

  public int getEncodeMirrorMode() {
    return encodeMirrorMode;
  }

  public int getVideoCodecNameCode() {
    return videoCodecNameCode;
  }

  public boolean isIgnoreSSL() {
    return ignoreSSL;
  }

  public List<String> getVideoHardwareEncoderBlackList() {
    return videoHardwareEncoderBlackList;
  }

  public List<HardwareDecoderLimitInfo> getHardwareDecoderLimitInfoList() {
    return hardwareDecoderLimitInfoList;
  }

  public int getVtTimeout() {
    return vtTimeout;
  }

  public int getVtMaxRetryCount() {
    return vtMaxRetryCount;
  }

  public boolean isUseCustomBkColorForVideoView() {
    return useCustomBkColorForVideoView;
  }

  public boolean isUseLegacyAudioTrack() {
    return useLegacyAudioTrack;
  }

  public Map<String, String> getFieldTrialsMap() {
    return fieldTrialsMap;
  }

  /**
   * One record per applied key: blockName is the top-level section and fieldName the key inside
   * it; for field trials both are "brtc.field.trials", and for "api" both are "api".
   */
  public static class ChangedFieldInfo {
    public final String blockName;
    public final String fieldName;

    public ChangedFieldInfo(String blockName, String fieldName) {
      this.blockName = blockName;
      this.fieldName = fieldName;
    }
  }

  /**
   * Optional; while it is null, change records pile up across parses instead of being delivered
   * and cleared.
   */
  private ExtraParamsChangedEventListener changedEventListener;

  public void setExtraParamsChangedEventListener(ExtraParamsChangedEventListener changedEventListener) {
    this.changedEventListener = changedEventListener;
  }

  /**
   * Gets the same list object the parser owns, which is cleared right after the callback returns,
   * so a listener that keeps the records must copy them first.
   */
  public interface ExtraParamsChangedEventListener {
    void extraParamsChanged(List<ChangedFieldInfo> changedFields);
  }

  /**
   * A non-string "comments" value makes getAsString throw, which aborts the whole parse through
   * parseExtraParams' catch.
   */
  private void parseAppConfig(JsonElement appConfig) {
    JsonObject appConfigObject = appConfig.getAsJsonObject();
    if (appConfigObject.has("comments")) {
      comments = appConfigObject.get("comments").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.app.config", "comments"));
    }
  }

  /**
   * Each key is independent: a missing key leaves its earlier value, and a wrongly typed value
   * throws and stops the remaining keys in this and later sections.
   */
  private void parseAudioConfig(JsonElement audioConfig) {
    JsonObject audioConfigObject = audioConfig.getAsJsonObject();
    if (audioConfigObject.has("aec")) {
      enableAec = audioConfigObject.get("aec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "aec"));
    }

    if (audioConfigObject.has("ns")) {
      enableNs = audioConfigObject.get("ns").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "ns"));
    }

    if (audioConfigObject.has("agc")) {
      enableAgc = audioConfigObject.get("agc").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc"));
    }

    if (audioConfigObject.has("daaec")) {
      enableDelayAgnostic = audioConfigObject.get("daaec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "daaec"));
    }

    if (audioConfigObject.has("builtInaec")) {
      enableBuiltInAec = audioConfigObject.get("builtInaec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInaec"));
    }

    if (audioConfigObject.has("builtInns")) {
      enableBuiltInNs = audioConfigObject.get("builtInns").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInns"));
    }

    if (audioConfigObject.has("builtInagc")) {
      enableBuiltInAgc = audioConfigObject.get("builtInagc").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInagc"));
    }

    if (audioConfigObject.has("agc2")) {
      enableAgc2 = audioConfigObject.get("agc2").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc2"));
    }

    // Stored as given, e.g. 6 becomes agc2GainDb 6; whether agc2 is on is a separate key.
    if (audioConfigObject.has("agc2_gain_db")) {
      agc2GainDb = audioConfigObject.get("agc2_gain_db").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc2_gain_db"));
    }

    if (audioConfigObject.has("highpass_filter")) {
      enableHighPassFilter = audioConfigObject.get("highpass_filter").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "highpass_filter"));
    }

    if (audioConfigObject.has("aec_dump_enable")) {
      enableDumpAec = audioConfigObject.get("aec_dump_enable").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "aec_dump_enable"));
    }

    // Every element must be a string; each is appended in array order to forceBuiltInAecList.
    if (audioConfigObject.has("android_builtinaec_whitelist")) {
      JsonArray forceAecArray = audioConfigObject.getAsJsonArray("android_builtinaec_whitelist");
      for (JsonElement item : forceAecArray) {
        String modelName = item.getAsString();
        forceBuiltInAecList.add(modelName);
      }
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "android_builtinaec_whitelist"));
    }

    if (audioConfigObject.has("android_daaec_blacklist")) {
      JsonArray daaecArray = audioConfigObject.getAsJsonArray("android_daaec_blacklist");
      for (JsonElement item : daaecArray) {
        String modelName = item.getAsString();
        delayAgnoticDeviceBlackList.add(modelName);
      }
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "android_daaec_blacklist"));
    }

    if (audioConfigObject.has("android_audio_source_whitelist")) {
      JsonArray sourceArray = audioConfigObject.getAsJsonArray("android_audio_source_whitelist");
      for (JsonElement item : sourceArray) {
        String modelName = item.getAsString();
        specialAudioSourcelList.add(modelName);
      }
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "android_audio_source_whitelist"));
    }

    // Volumes are read as ints, so a fractional JSON number is truncated by Gson's getAsInt.
    if (audioConfigObject.has("sdk_default_microphone_volume")) {
      defaultMicVolume = audioConfigObject.get("sdk_default_microphone_volume").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "sdk_default_microphone_volume"));
    }

    if (audioConfigObject.has("sdk_default_speaker_volume")) {
      defaultSpeakerVolume = audioConfigObject.get("sdk_default_speaker_volume").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "sdk_default_speaker_volume"));
    }

    if (audioConfigObject.has("precreate_audiorecord")) {
      enablePrecreateAudioRecord = audioConfigObject.get("precreate_audiorecord").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "precreate_audiorecord"));
    }

    if (audioConfigObject.has("use_legacy_audio_track")) {
      useLegacyAudioTrack = audioConfigObject.get("use_legacy_audio_track").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "use_legacy_audio_track"));
    }
  }

  /**
   * Copies every key/value pair into fieldTrialsMap; a repeated key across parses overwrites the
   * earlier value, and keys are never removed.
   */
  private void parseFieldTrials(JsonElement fieldTrialsConfig) {
    JsonObject fieldTrialsConfigObject = fieldTrialsConfig.getAsJsonObject();
    for (Map.Entry<String, JsonElement> entry : fieldTrialsConfigObject.entrySet()) {
      String fieldTrialKey = entry.getKey();
      String fieldTrialValue = entry.getValue().getAsString();

      // Pairs with an empty key or value are skipped, e.g. {"A":""} adds nothing, while the
      // section is still reported as changed below.
      if (!fieldTrialKey.isEmpty() && !fieldTrialValue.isEmpty()) {
        fieldTrialsMap.put(fieldTrialKey, fieldTrialValue);
      }
    }

    // Reported once per section, whether or not any pair was actually stored.
    changeFields.add(new ChangedFieldInfo("brtc.field.trials", "brtc.field.trials"));
  }

  /**
   * Mirror and codec values are raw ints passed on unchanged; only the keys that are present are
   * applied.
   */
  private void parseVideoParams(JsonElement videoConfig) {
    JsonObject videoConfigObject = videoConfig.getAsJsonObject();
    if (videoConfigObject.has("local_mirror")) {
      localMirrorMode = videoConfigObject.get("local_mirror").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "local_mirror"));
    }

    if (videoConfigObject.has("enc_mirror")) {
      encodeMirrorMode = videoConfigObject.get("enc_mirror").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "enc_mirror"));
    }

    if (videoConfigObject.has("codec_name")) {
      videoCodecNameCode = videoConfigObject.get("codec_name").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "codec_name"));
    }

    if (videoConfigObject.has("android_hardware_encode_blacklist")) {
      JsonArray vtArray = videoConfigObject.getAsJsonArray("android_hardware_encode_blacklist");
      for (JsonElement item : vtArray) {
        String modelName = item.getAsString();
        videoHardwareEncoderBlackList.add(modelName);
      }
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "android_hardware_encode_blacklist"));
    }

    // Reported as changed even when the object has neither "type" nor "to_texture".
    if (videoConfigObject.has("camera_enum_type")) {
      JsonObject cameraObject = videoConfigObject.getAsJsonObject("camera_enum_type");
      if (cameraObject.has("type")) {
        cameraType = cameraObject.get("type").getAsString();
      }

      if (cameraObject.has("to_texture")) {
        cameraToTexture = cameraObject.get("to_texture").getAsBoolean();
      }

      changeFields.add(new ChangedFieldInfo("brtc.video.params", "camera_enum_type"));
    }

    // Merges into the existing Size instead of replacing it: after {width:1920,height:1080} then
    // {width:1280}, the limit is 1280x1080.
    if (videoConfigObject.has("video_hw_decoder_limit")) {
      JsonObject maxResolution = videoConfigObject.getAsJsonObject("video_hw_decoder_limit");
      // Created lazily at 0x0 so a first block carrying only one dimension leaves the other at 0.
      if (videoHardwareDecoderSizeLimit == null) {
        videoHardwareDecoderSizeLimit = new Size(0, 0);
      }
      if (maxResolution.has("width")) {
        videoHardwareDecoderSizeLimit.width = maxResolution.get("width").getAsInt();
      }
      if (maxResolution.has("height")) {
        videoHardwareDecoderSizeLimit.height = maxResolution.get("height").getAsInt();
      }
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "video_hw_decoder_limit"));
    }

    if (videoConfigObject.has("auto_set_smallstream_ratio")) {
      autoSetSmallStreamRatio = videoConfigObject.get("auto_set_smallstream_ratio").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "auto_set_smallstream_ratio"));
    }
  }

  private void parseGlobalConfig(JsonElement globalConfig) {
    JsonObject globalConfigObject = globalConfig.getAsJsonObject();
    if (globalConfigObject.has("native_log")) {
      JsonObject nativeLogObject = globalConfigObject.getAsJsonObject("native_log");
      if (nativeLogObject.has("enable")) {
        enableNativeLog = nativeLogObject.get("enable").getAsBoolean();
      }

      if (nativeLogObject.has("level")) {
        nativeLogLevel = nativeLogObject.get("level").getAsInt();
      }

      changeFields.add(new ChangedFieldInfo("brtc.global.config", "native_log"));
    }

    // The landscape flag is set to true whenever this key appears, even when the panel itself is
    // turned off with false.
    if (globalConfigObject.has("debug_debugging_information")) {
      showDebugPanel = globalConfigObject.get("debug_debugging_information").getAsBoolean();
      showDebugPanelwithLandscape = true;
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "debug_debugging_information"));
    }

    // Each array element must be an object; an element without "Codec" or "MaxCount" still adds an
    // entry with a null name or a count of 0.
    if (globalConfigObject.has("hw_dec_limit")) {
      JsonArray hwdJsonArray = globalConfigObject.getAsJsonArray("hw_dec_limit");
      for (JsonElement item : hwdJsonArray) {
        HardwareDecoderLimitInfo limitInfo = new HardwareDecoderLimitInfo();
        JsonObject hardwareDecoderObject = item.getAsJsonObject();
        if (hardwareDecoderObject.has("Codec")) {
          limitInfo.codecName = hardwareDecoderObject.get("Codec").getAsString();
        }
        if (hardwareDecoderObject.has("MaxCount")) {
          limitInfo.maxInstanceCount = hardwareDecoderObject.get("MaxCount").getAsInt();
        }

        hardwareDecoderLimitInfoList.add(limitInfo);
      }

      changeFields.add(new ChangedFieldInfo("brtc.global.config", "hw_dec_limit"));
    }

    if (globalConfigObject.has("sdk_domain")) {
      errorReportUrl = globalConfigObject.get("sdk_domain").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "sdk_domain"));
    }

    if (globalConfigObject.has("api_url")) {
      apiUrl = globalConfigObject.get("api_url").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "api_url"));
    }

    if (globalConfigObject.has("api_url_backup")) {
      apiUrlBackup = globalConfigObject.get("api_url_backup").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "api_url_backup"));
    }

    // The number is taken as an enum ordinal: 0 gives the first BRTCRoomType constant; a number
    // outside the enum's range throws, and parseExtraParams then returns false.
    if (globalConfigObject.has("room_type")) {
      int roomTypeValue = globalConfigObject.get("room_type").getAsInt();
      roomType = BRTCDef.BRTCRoomType.values()[roomTypeValue];
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "room_type"));
    }

    if (globalConfigObject.has("silence")) {
      silence = globalConfigObject.get("silence").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "silence"));
    }

    if (globalConfigObject.has("proxies")) {
      // keep the raw JSON text of the proxy array
      proxies = globalConfigObject.get("proxies").toString();
      // The same element is read again as an array, so a "proxies" value that is not an array
      // throws here after proxies has already been set.
      JsonArray proxyArray = globalConfigObject.getAsJsonArray("proxies");
      for (JsonElement item : proxyArray) {
        ProxyInfo proxyInfo = new ProxyInfo();
        JsonObject proxyInfoObject = item.getAsJsonObject();
        if (proxyInfoObject.has("dcurl")) {
          proxyInfo.dcurl = proxyInfoObject.get("dcurl").getAsString();
        }
        // A missing "delay" leaves 0, and missing strings stay null.
        if (proxyInfoObject.has("delay")) {
          proxyInfo.delay = proxyInfoObject.get("delay").getAsInt();
        }
        if (proxyInfoObject.has("location")) {
          proxyInfo.location = proxyInfoObject.get("location").getAsString();
        }
        if (proxyInfoObject.has("url")) {
          proxyInfo.url = proxyInfoObject.get("url").getAsString();
        }
        proxyInfoList.add(proxyInfo);
      }

      changeFields.add(new ChangedFieldInfo("brtc.global.config", "proxies"));
    }

    if (globalConfigObject.has("trust_all_ssl")) {
      ignoreSSL = globalConfigObject.get("trust_all_ssl").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "trust_all_ssl"));
    }

    if (globalConfigObject.has("vt_timeout")) {
      vtTimeout = globalConfigObject.get("vt_timeout").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "vt_timeout"));
    }

    if (globalConfigObject.has("vt_max_retry")) {
      vtMaxRetryCount = globalConfigObject.get("vt_max_retry").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "vt_max_retry"));
    }

    if (globalConfigObject.has("debug_view_back_color")) {
      useCustomBkColorForVideoView = globalConfigObject.get("debug_view_back_color").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "debug_view_back_color"));
    }
  }

  /**
   * Returns true once every top-level entry is handled; any Gson type or cast error propagates to
   * parseExtraParams instead of returning false.
   */
  private boolean parseInternal(String extraParams) {
    // A JSON array or primitive at the top level cannot become a JsonObject and fails here before
    // any field changes.
    JsonObject extraParamsObject = new Gson().fromJson(extraParams, JsonObject.class);

    for (Map.Entry<String, JsonElement> entry :
      extraParamsObject.entrySet()) {
      String key = entry.getKey();
      JsonElement jsonElement = entry.getValue();
      // Sections are handled in the object's key order, so fields from an earlier section are
      // already applied if a later one throws.
      switch (key) {
        // Stores the whole input text, not just this section, and records a change without reading
        // the section's value.
        case "api":
          this.extraParams = extraParams;
          changeFields.add(new ChangedFieldInfo("api", "api"));
          break;
        case "brtc.app.config":
          parseAppConfig(jsonElement);
          break;
        case "brtc.audio.config":
          parseAudioConfig(jsonElement);
          break;
        case "brtc.video.params":
          parseVideoParams(jsonElement);
          break;
        case "brtc.global.config":
          parseGlobalConfig(jsonElement);
          break;
        case "brtc.field.trials":
          parseFieldTrials(jsonElement);
          break;
        // Unknown sections are logged and skipped, leaving the rest of the input to be parsed.
        default:
          LogUtil.w(TAG, "Unknown extra params section: " + key);
          break;
      }
    }

    // Records are handed over only on a full pass; an exception skips this, leaving them queued
    // for the next successful parse.
    if (changedEventListener != null) {
      changedEventListener.extraParamsChanged(changeFields);
      // Clearing after delivery means the next parse reports only its own keys, e.g. one parse
      // with "aec" then one with "ns" each gets a single record.
      changeFields.clear();
    }

    return true;
  }

  /**
   * Returns false for text ParamsChecker rejects or for any exception during parsing; fields
   * applied before the failure keep their new values.
   */
  public boolean parseExtraParams(String extraParams) {
    // Called before validation, so it runs for every input, including ones that are later
    // rejected.
    HandlerManager.instance().checkIsOnApiTaskThread(false);
    // Rejected text returns false before parsing starts, so no field and no change record is
    // touched.
    if (!ParamsChecker.checkJSON(extraParams)) {
      return false;
    }

    // Stays false if parseInternal throws, which is the value returned after the catch logs the
    // message.
    boolean parseResult = false;

    try {
      parseResult = parseInternal(extraParams);
      // extraParams is replaced only after a pass that did not throw, so getExtraParams keeps the
      // last fully parsed text.
      if (parseResult) {
        this.extraParams = extraParams;
      }
    } catch (Exception e) {
      LogUtil.e(TAG, "parseExtraParams failed: " + e.getMessage());
    }

    return parseResult;
  }

  /**
   * Inner, non-static holder filled field by field from one "proxies" element; it is created only
   * by this parser.
   */
  public class ProxyInfo {
    public String dcurl;
    public int delay;
    public String location;
    public String url;
  }

  /**
   * One "hw_dec_limit" entry: codec name and instance count, left null and 0 when their keys are
   * absent.
   */
  public class HardwareDecoderLimitInfo {
    public String codecName;
    public int maxInstanceCount;
  }

  /**
   * Clears only the stored text and pending change records; every parsed setting, list and map
   * keeps its current contents.
   */
  public void reset() {
    extraParams = "";
    changeFields.clear();
  }

}
