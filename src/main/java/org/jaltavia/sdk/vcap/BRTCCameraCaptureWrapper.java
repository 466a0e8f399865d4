/*
 * Wraps camera capture for the SDK's video pipeline: it picks a camera API, chooses a device,
 * creates the capturer and forwards its events to one optional listener. init() must run once the
 * base class has its surface texture helper and video source ready; it builds the capturer, or a
 * fake one when camera permission is missing, connects it to the proxy capture observer and adds a
 * GPU image processor to the beauty manager and the default processor chain. While the capturer is
 * created, the selected device's formats are deduplicated, sorted by area and turned into a size
 * list, which startCapture uses to snap a requested resolution to a supported one. The enumerator,
 * capturer, facing and selected device name are shared between the setup code, the switch handler
 * and the camera events handler, and the handlers update them from their callbacks.
 */
package org.jaltavia.sdk.vcap;

import android.content.Context;

import com.baijiayun.Camera1Enumerator;
import com.baijiayun.Camera2Enumerator;
import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.CameraEnumerationAndroid.CaptureFormat;
import com.baijiayun.CameraEnumerator;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.Logging;
import com.baijiayun.Size;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VloudFakeCameraCapturer;
import com.baijiayun.bjyutils.log.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;
import org.jaltavia.webrtc.sdk.video.GPUImageProcessor;

public class BRTCCameraCaptureWrapper extends BRTCVideoCapturerWrapper {

    private static final String TAG = "CameraCaptureWrapper";
    /**
     * Formats of the selected device only, refilled on each capturer creation; after deduplication
     * and sorting, cameraSize holds one entry per element here, in the same order.
     */
    private List<CaptureFormat> cameraFormatList = new ArrayList<>();
    private List<Size> cameraSize = new ArrayList<>();
    private CameraEnumerator cameraEnumerator;
    private CameraVideoCapturer cameraCapturer;
    /**
     * Last resolution and frame rate passed to the capturer; restartCapture reuses them, so before
     * any startCapture call it restarts at 640x360 and 30 fps.
     */
    private Size captureSize = new Size(640, 360);
    private int captureFps = 30;
    /**
     * Set to FRONT by init(), so a value given to setCameraFacing before init() is overwritten;
     * the switch handler updates it after a successful switch.
     */
    private CameraFacing cameraFacing;
    /**
     * An empty string means no preference, so selection falls through to the facing search.
     */
    private String preferredCameraId = "";
    /**
     * Optional API choice ("camera1" or "camera2", compared ignoring case) with the texture flag;
     * both are read only when no enumerator exists yet.
     */
    private String cameraEnumType;
    private boolean cameraToTexture;
    private GPUImageProcessor gpuImageProcessor;

    /**
     * The numeric id, 0 for FRONT and 1 for BACK, is exposed through getId(); toString() gives the
     * upper-case name used in the log lines.
     */
    public enum CameraFacing {
        FRONT(0, "FRONT"),
        BACK(1, "BACK");

        private int id;
        private String type;

        CameraFacing(int id, String type) {
            this.id = id;
            this.type = type;
        }

        public int getId() {
            return id;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    public interface CameraCapturerEventListener {

        void onCameraOpening(String camera);
        void onFirstFrameAvailable();
        void onCameraOpened(String camera);
        void onCameraError(String errorMessage);
        void onCameraDisconnected();
        void onCameraFreezed(String errorMessage);
        void onCameraClosed();

        void onCameraSwitchDone(boolean front);
        void onCameraSwitchError(String errorMessage);
    }

    protected CameraCapturerEventListener cameraCapturerEventListener;

    public void setCameraCapturerEventListener(CameraCapturerEventListener listener) {
        this.cameraCapturerEventListener = listener;
    }

    /**
     * Name of the device in use; set by selection, by onCameraOpened and by a finished switch.
     * switchCameraWithId compares against it to skip a switch to the same device.
     */
    private String selectedCameraName = "";

    /**
     * Shared by both switch methods; on success it records the new facing and device name before
     * telling the listener, so enableTorch and switchCameraWithId see the new camera.
     */
    private final CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
        @Override
        public void onCameraSwitchDone(String cameraName, boolean b) {
            LogUtil.i(TAG, "onCameraSwitchDone: " + cameraName + ", isFrontCamera: " + b);
            cameraFacing =  b? CameraFacing.FRONT : CameraFacing.BACK;
            selectedCameraName = cameraName;
            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraSwitchDone(b);
            }
        }

        @Override
        public void onCameraSwitchError(String errorMessage) {
            if (cameraCapturerEventListener != null) {
                cameraCapturerEventListener.onCameraSwitchError(errorMessage);
            }
        }
    };

    public BRTCCameraCaptureWrapper(Context context) {
        super(context, false);
    }

    /**
     * Must be called before init() to have any effect, because the choice is used only while
     * cameraEnumerator is still null.
     */
    public void setCameraEnumerator(String type, boolean toTexture) {
        this.cameraEnumType = type;
        this.cameraToTexture = toTexture;
    }

    /**
     * Returns true at once when a real capturer already exists; a fake capturer does not count, so
     * it is replaced once permission has been granted.
     */
    private boolean createCameraCapturer() {
        if (cameraCapturer != null && !(cameraCapturer instanceof VloudFakeCameraCapturer)) {
            return true;
        }

        if (!BRTCUtils.hasCameraPermission(context)) {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.ERROR, BRTCCoreLogModuleTag.LM_VDM,
                    "Failed to create camera capture because insufficient permissions");
            return false;
        }

        // An empty or null type skips the preselection; an unknown type leaves the enumerator
        // null, and the default creation below then picks Camera2 or Camera1.
        if (cameraEnumType != null && !cameraEnumType.equals("")) {
            if (!preCreateCameraEnumerator()) {
                LogUtil.w(TAG, "Prepare selection camera: "+ cameraEnumType +"(toTexture: "+cameraToTexture+") is not support, Use the default creation method");
            }
        }
        // The enumerator may have been created by the preselection above, in which case
        // createCameraEnumerator only reports that it exists.
        if (createCameraEnumerator()) {
            if (cameraEnumerator.getDeviceNames().length == 0) {
                LogUtil.e(TAG, "Failed to create camera capture because not found any camera device name");
                return false;
            }
        }

        if (cameraEnumerator == null) {
            LogUtil.w(TAG, "Failed to create camera capture because CameraEnumerator is null object");
            return false;
        }

        LogUtil.i(TAG, "Create camera capture with facing " + cameraFacing.toString());
        String[] devNameArray = cameraEnumerator.getDeviceNames();
        for (int tmpIndex = 0; tmpIndex < devNameArray.length; ++ tmpIndex) {
            LogUtil.i(TAG, "Found camera device name: " + devNameArray[tmpIndex]);
        }

        // The device list is matched ignoring case, but the stored name is the preferred id
        // exactly as it was given.
        if (!preferredCameraId.isEmpty()) {
            for (String devName : devNameArray) {
                if (devName.compareToIgnoreCase(preferredCameraId) ==  0) {
                    selectedCameraName = preferredCameraId;
                    break;
                }
            }
        }

        // A name left over from an earlier selection, open or switch is not cleared here, so it
        // skips both the preferred-id and the facing search.
        if (selectedCameraName.isEmpty()) {
            LogUtil.i(TAG, "Create camera capture with facing " + cameraFacing.toString());
            // Takes the first device whose facing matches; e.g. with devices "0" (back) and "1"
            // (front) and facing FRONT, "1" is selected.
            for (String devName : devNameArray) {
                if (cameraFacing == CameraFacing.FRONT) {
                    if (cameraEnumerator.isFrontFacing(devName)) {
                        selectedCameraName = devName;
                        break;
                    }
                } else if (cameraFacing == CameraFacing.BACK) {
                    if (cameraEnumerator.isBackFacing(devName)) {
                        selectedCameraName = devName;
                        break;
                    }
                }
            }
        }

        if (selectedCameraName.isEmpty()) {
            LogUtil.w(TAG, "Not found camera device name by facing(" + cameraFacing.toString() + "), use the first one");
            // Safe to index because an empty device list returned false above.
            selectedCameraName = devNameArray[0];
        }

        LogUtil.i(TAG, "Select camera (" + selectedCameraName + "), facing: " + cameraFacing.toString());
        // Every callback is forwarded to the listener when one is set; error, disconnect and close
        // also drop the enumerator, so the next creation builds a new one and getCameraNames
        // returns an empty array until then.
        cameraCapturer = cameraEnumerator.createCapturer(selectedCameraName, new CameraVideoCapturer.CameraEventsHandler() {
            @Override
            public void onCameraError(String errorMessage) {
                cameraEnumerator = null;
                if (cameraCapturerEventListener != null) {
                    cameraCapturerEventListener.onCameraError(errorMessage);
                }
            }

            @Override
            public void onCameraDisconnected() {
                cameraEnumerator = null;
                if (cameraCapturerEventListener != null) {
                    cameraCapturerEventListener.onCameraDisconnected();
                }
            }

            @Override
            public void onCameraFreezed(String errorMessage) {
                if (cameraCapturerEventListener != null) {
                    cameraCapturerEventListener.onCameraFreezed(errorMessage);
                }
            }

            @Override
            public void onCameraOpening(String cameraName) {
                if (cameraCapturerEventListener != null) {
                    cameraCapturerEventListener.onCameraOpening(cameraName);
                }
            }

            @Override
            public void onFirstFrameAvailable() {
                if (cameraCapturerEventListener != null) {
                    cameraCapturerEventListener.onFirstFrameAvailable();
                }
            }

            @Override
            public void onCameraOpened(String cameraName) {
                LogUtil.i(TAG, "Camera opened: " + cameraName);
                selectedCameraName = cameraName;
                if (cameraCapturerEventListener != null) {
                    cameraCapturerEventListener.onCameraOpened(cameraName);
                }
            }

            @Override
            public void onCameraClosed() {
                cameraEnumerator = null;
                if (cameraCapturerEventListener != null) {
                    cameraCapturerEventListener.onCameraClosed();
                }
            }
        });
        // The format and size lists belong to this instance and are cleared first, so they hold
        // only the selected camera's entries.
        cameraFormatList.clear();
        cameraSize.clear();
        for (CaptureFormat cameraF : cameraEnumerator.getSupportedFormats(selectedCameraName)) {
            cameraFormatList.add(cameraF);
        }
        // Order matters: duplicates are removed and the list sorted before the sizes are derived,
        // so cameraSize follows the cleaned, ascending format order.
        removeRepeatFormat();
        sortCaptureFormat();
        formatCameraSize();

        return cameraCapturer != null;
    }

    /**
     * Without a preselected type, Camera2 is used when the device reports support, otherwise
     * Camera1 with texture output; an existing enumerator is kept unchanged.
     */
    private boolean createCameraEnumerator() {
        if (cameraEnumerator == null) {
            // 采集模块  --- 使用Camera  or Camera2 API
            if (Camera2Enumerator.isSupported(context)) {
                cameraEnumerator =  new Camera2Enumerator(context);
                LogUtil.i(TAG,"Use Camera2 API.");
            } else {
                cameraEnumerator =  new Camera1Enumerator(true);
                LogUtil.i(TAG, "Does not support Camera2 API, use Camera1 instead");
            }
        }
        return cameraEnumerator != null;
    }

    /**
     * Returns the instance's size list; each call appends one Size per format, so repeated calls
     * without clearing add repeated sizes.
     */
    private List<Size> formatCameraSize() {
        // Each Size copies only width and height; the frame-rate range of the format is logged but
        // not kept.
        if (cameraFormatList != null && cameraFormatList.isEmpty() == false) {
            for (int i = 0; i < cameraFormatList.size(); i++) {
                Size size = new Size(cameraFormatList.get(i).width, cameraFormatList.get(i).height);
                LogUtil.i(TAG, "Camera size: [" + size.width + "x" + size.height + ", fps range: ["
                        + cameraFormatList.get(i).framerate.min + "~" + cameraFormatList.get(i).framerate.max + "]");
                cameraSize.add(size);
            }
        }
        return cameraSize;
    }

    /**
     * With no known sizes the requested size is returned as given; otherwise the enumeration
     * helper picks the nearest supported entry from cameraSize.
     */
    private Size getClosestSizeByResolution(int width, int height) {
        if (cameraSize.isEmpty()) {
            return new Size(width, height);
        }
        return CameraEnumerationAndroid.getClosestSupportedSize(cameraSize, width, height);
    }

    /**
     * Camera1 honours the texture flag, while Camera2 is created without it; returns false when
     * the type names neither API.
     */
    private boolean preCreateCameraEnumerator() {
        if (cameraEnumerator == null) {
            if (cameraEnumType.equalsIgnoreCase("camera1")) {
                // 采集模块  --- 使用Camera1 API
                cameraEnumerator = new Camera1Enumerator(cameraToTexture);
                LogUtil.i(TAG,"PreSelection Use Camera1 API.(toTexture: " + cameraToTexture + ")");
            } else if (cameraEnumType.equalsIgnoreCase("camera2")) {
                // 采集模块  --- 使用Camera2 API
                cameraEnumerator =  new Camera2Enumerator(context);
                LogUtil.i(TAG,"PreSelection Use Camera2 API.");
            } else {
                LogUtil.i(TAG,"PreSelection Use " + cameraEnumType + " API is not support");
            }
        }
        return cameraEnumerator != null;
    }

    /**
     * Treats two formats as duplicates when their sizes match either directly or rotated, e.g.
     * 640x480 and 480x640; the earlier entry is kept and the later one removed.
     */
    private void removeRepeatFormat () {
        for (int i = 0; i < cameraFormatList.size(); i++) {
            int j = i + 1;
            while (j < cameraFormatList.size()) {
                if ((cameraFormatList.get(i).width == cameraFormatList.get(j).width && cameraFormatList.get(i).height == cameraFormatList.get(j).height)
                        || (cameraFormatList.get(i).width == cameraFormatList.get(j).height && cameraFormatList.get(i).height == cameraFormatList.get(j).width)) {
                    cameraFormatList.remove(j);
                    removeRepeatFormat();
                }
                j++;
            }

        }

    }

    /**
     * Swaps whenever an earlier entry has a larger pixel area, leaving the list in ascending area
     * order; e.g. [1280x720, 320x240, 640x480] becomes [320x240, 640x480, 1280x720]. Equal areas
     * keep their relative order only if never swapped past each other.
     */
    private void sortCaptureFormat() {
        CaptureFormat temp = null;
        for (int i = 0; i < cameraFormatList.size(); i++) {
            int j = i+1;
            while (j < cameraFormatList.size()) {
                if (cameraFormatList.get(i).width * cameraFormatList.get(i).height > cameraFormatList.get(j).width * cameraFormatList.get(j).height) {
                    temp = cameraFormatList.get(i);
                    cameraFormatList.set(i, cameraFormatList.get(j));
                    cameraFormatList.set(j, temp);
                }
                j++;
            }
        }
    }

    @Override
    public void createUniqueId() {
        // The id is built from this object's hash code, so each wrapper instance gets its own
        // capturer id.
        capturerUniqueId = "Camera" + hashCode();
    }

    @Override
    public void init() {
        super.init();

        // The facing is reset before the readiness check, so it becomes FRONT even when init()
        // returns early.
        cameraFacing = CameraFacing.FRONT;
        // Without a helper and a video source nothing is created, and no GPU processor is
        // registered either.
        if (surfaceTextureHelper == null || videoSource.get() == null) {
            Logging.e(TAG, "init() called before surfaceTextureHelper or videoSource is ready.");
            return;
        }
        // Missing permission installs a fake capturer so the rest of the class still has an object
        // to call; a fake or missing capturer is otherwise rebuilt through createCameraCapturer.
        if (!BRTCUtils.hasCameraPermission(context)) {
            cameraCapturer = new VloudFakeCameraCapturer();
        } else if (cameraCapturer == null || cameraCapturer instanceof VloudFakeCameraCapturer) {
            createCameraCapturer();
        }
        if (cameraCapturer != null) {
            // Frames are delivered to the proxy observer from the base class, which passes them
            // into the video pipeline.
            cameraCapturer.initialize(surfaceTextureHelper, context, proxyCaptureObserver);
        }

        // The processor runs on the surface texture helper's handler and is registered with both
        // the beauty manager and the default processor chain on each init() call.
        gpuImageProcessor = new GPUImageProcessor(surfaceTextureHelper.getHandler());
        BRTCCoreService.getBeautyManager().addObserver(gpuImageProcessor);
        defaultVideoProcessor.addProcessor(gpuImageProcessor);
    }


    @Override
    public void destroy() {
        // Order: capture is stopped, the capturer disposed, both references dropped, and only then
        // the base class torn down.
        LogUtil.i(TAG, "destroy CameraCaptureWrapper");
        stopCapture();
        if (cameraCapturer != null) {
            cameraCapturer.dispose();
        }
        cameraEnumerator = null;
        cameraCapturer = null;
        super.destroy();
    }

    /**
     * Uses the stored size and frame rate, so a restart keeps the last resolution chosen by
     * startCapture.
     */
    public void restartCapture() {
        try {
            if (cameraCapturer != null) {
                cameraCapturer.stopCapture();
                cameraCapturer.startCapture(captureSize.width, captureSize.height, captureFps);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "Restart capture failed: " + e.getMessage());
        }
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        // The snapped size and fps are stored even when no capturer exists, so a later
        // restartCapture uses them.
        captureSize = getClosestSizeByResolution(width, height);
        captureFps = fps;
        if (cameraCapturer != null) {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_VDM,
                    "Update closest camera capture resolution, " + "request(" + width + "x" + height
                            + "), closest(" + captureSize.width + "x" + captureSize.height + ")");
            cameraCapturer.startCapture(captureSize.width, captureSize.height, captureFps);
        }
    }

    @Override
    public void stopCapture() {
        if (cameraCapturer != null) {
            // Stopping pauses the capturer and keeps the reference; it is disposed in destroy().
            try {
                // stopCapture can be interrupted while waiting; the exception is logged and not
                // passed on.
                cameraCapturer.stopCapture();
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "Stop capture failed: " + e.getMessage());
            }
        }
    }

    /******************************* 支持接口 *******************************/

    /****************************************************
     * @Description 切换摄像头
     ****************************************************/
    public boolean switchCamera() {
        // Switches to the next camera known to the capturer; true only means the request was made,
        // and the outcome arrives through cameraSwitchHandler.
        if (cameraCapturer != null) {
            cameraCapturer.switchCamera(cameraSwitchHandler);
            return true;
        }
        return false;
    }

    /****************************************************
     * @Description 切换摄像头
     * @param cameraId 指定摄像头ID
     ****************************************************/
    public boolean switchCameraWithId(String cameraId) {
        LogUtil.i(TAG, "Want to switch camera from ["+ selectedCameraName +"] to [" + cameraId + "] for " + cameraCapturer);

        // Fails when no capturer exists or when the id equals the current device name ignoring
        // case, e.g. "1" against current "1".
        if (cameraCapturer == null || selectedCameraName.compareToIgnoreCase(cameraId) == 0) {
            LogUtil.w(TAG, "CameraCapture has not ready, or current select camera("+ selectedCameraName +") does not need to switch. [" + cameraId + "]");
            return false;
        }

        cameraCapturer.switchCamera(cameraSwitchHandler, cameraId);
        return true;
    }

    /****************************************************
     * @Description 摄像头是否支持闪光灯模式
     ****************************************************/
    public boolean isCameraTorchSupported() {
        // False whenever no capturer exists, without asking the device.
        return (cameraCapturer != null) && cameraCapturer.isCameraTorchSupported();
    }

    /****************************************************
     * @Description 开关摄像头闪光灯
     *            1。当前摄像头不支持闪光灯，返回false。
     *            2。当前为前置摄像头时，同样不支持闪光灯。
     * @param enable true 打开   false 关闭
     ****************************************************/
    public boolean enableTorch(boolean enable) {
        // Uses the facing recorded here rather than asking the device, so the torch is refused
        // whenever the facing is FRONT.
        if (cameraFacing != CameraFacing.FRONT && cameraCapturer != null) {
            return cameraCapturer.enableTorch(enable);
        }

        return false;
    }

    /****************************************************
     * @Description 判断摄像头是否支持变焦
     ****************************************************/
    public boolean isCameraZoomSupported() {
        return (cameraCapturer != null) && cameraCapturer.isCameraZoomSupported();
    }

    /****************************************************
     * @Description 获取最大放大倍数
     ****************************************************/
    public float getCameraZoomMaxRatio() {
        // Returns 0.0 when there is no capturer.
        return (cameraCapturer == null) ? 0.0f : cameraCapturer.getCameraZoomMaxRatio();
    }

    /****************************************************
     * @Description 设置摄像头放大倍数
     * @param ratio 缩放比例
     ****************************************************/
    public void setZoom(int ratio) {
        if (cameraCapturer != null) {
            // The ratio is passed through unchanged; its range is decided by the capturer.
            cameraCapturer.setZoom(ratio);
        }
    }

    /****************************************************
     * @Description 判断摄像头自动对焦是打开还是关闭
     ****************************************************/
    public boolean isCameraAutoFocusEnable() {
        return (cameraCapturer != null) && cameraCapturer.isAutoFocusEnable();
    }

    /****************************************************
     * @Description 开启自动对焦
     * @param enable true 开启  false 关闭
     ****************************************************/
    public int enableCameraAutoFocus(boolean enable) {
        // Returns 0 when no capturer exists; otherwise the capturer's own result is returned
        // unchanged.
        return cameraCapturer == null ? 0 : cameraCapturer.enableCameraAutoFocus(enable);
    }

    /****************************************************
     * @Description 设置预览对焦点
     * @param x 预览的X坐标
     * @param y 预览的Y坐标
     ****************************************************/
    public int setFocusPosition(int x, int y) {
        // Coordinates are passed through unchanged; 0 is returned when there is no capturer.
        return cameraCapturer == null ? 0 : cameraCapturer.setCameraFocusPosition(x, y);
    }

    /****************************************************
     * @Description 获取摄像头设备名称列表
     ****************************************************/
    public String[] getCameraNames() {
        // Lists the enumerator's devices directly, so the result can include devices other than
        // the selected one.
        if (cameraEnumerator != null) {
            return cameraEnumerator.getDeviceNames();
        }
        return new String[0];
    }

    public void setPreferredCameraId(String cameraId) {
        // Only read while a capturer is being created, so it affects the next creation and not the
        // running camera.
        this.preferredCameraId = cameraId;
    }

    /*****************************************************
     * @Description  获取前后摄像头
     ****************************************************/
    public CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    public void setCameraFacing(CameraFacing facing) {
        // Changes only the stored value; the running camera is not switched.
        this.cameraFacing = facing;
    }

    public void setForceOrientation(int orientation) {
        if (cameraCapturer != null) {
            // Ignored when no capturer exists.
            cameraCapturer.setForceOrientation(orientation);
        }
    }

    /*****************************************************
     * @Description  获取当前摄像头支持的格式
     ****************************************************/
    public List<CaptureFormat> getCameraSupportFormats(String deviceName) {
        // Asks the enumerator for any named device, independent of the cached list of the selected
        // camera; an empty name or missing enumerator gives an empty list.
        if (cameraEnumerator != null && !deviceName.isEmpty()) {
            return cameraEnumerator.getSupportedFormats(deviceName);
        }
        return Collections.emptyList();
    }

    public boolean isCameraFake() {
        return cameraCapturer instanceof VloudFakeCameraCapturer;
    }

}
