/*
 * Static helpers for the RTC SDK, with no shared state between them: a type check on video views,
 * a mapping from the SDK rotation enum to degrees, even-sized box fitting, a half-scale rotated
 * bitmap copy, a fixed version string and a JSON listing of AVC codecs. Only the rotation mapping
 * needs a Context. It reads the device's auto-rotate setting and display rotation through Utils on
 * every call.
 */
package org.jaltavia.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.baijiayun.Size;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.webrtc.sdk.util.Utils;

public class BRTCUtility {

    /**
     * Returns true only for BRTCAdaptCanvas instances. A null view fails the instanceof test and
     * yields false.
     */
    public static boolean checkVideoViewType(BRTCVideoView videoView) {
        if (!(videoView instanceof BRTCAdaptCanvas)) {
            return false;
        }
        return true;
    }

    /**
     * With auto-rotate on, 90 and 270 collapse to 0, and 180 becomes 270 or 90, where remote and
     * local pick opposite values for the same display rotation. With it off, 90 and 270 pass
     * through, and 180 becomes 90 (remote) or 270 (local) only when the display rotation equals 1;
     * otherwise it stays 180. Example: a local view with auto-rotate on and display rotation 0
     * gives 90. A null rotation makes the switch throw NullPointerException.
     */
    public static int convertBRTCVideoRotationToInt(Context context, boolean isRemote, BRTCDef.BRTCVideoRotation rotation) {
        boolean isAutoRotateOpen = Utils.isAutoRotateOn(context);
        int screenOrientation = Utils.getDisplayRotation(context);
        // Stays 0 for any enum constant the switch does not list.
        int rotationInt = 0;
        switch (rotation) {
            case BRTCVideoRotation_0:
                rotationInt = 0;
                break;
            case BRTCVideoRotation_90:
                if (isAutoRotateOpen) {
                    rotationInt = 0;
                } else {
                    rotationInt = 90;
                }
                break;
            case BRTCVideoRotation_180:
                if (isAutoRotateOpen) {
                    if (isRemote) {
                        if (screenOrientation == 0) {
                            rotationInt = 270;
                        } else {
                            rotationInt = 90;
                        }
                    } else {
                        if (screenOrientation != 0) {
                            rotationInt = 270;
                        } else {
                            rotationInt = 90;
                        }
                    }
                } else {
                    if (screenOrientation == 1) {
                        if (isRemote) {
                            rotationInt = 90;
                        } else {
                            rotationInt = 270;
                        }
                    } else {
                        rotationInt = 180;
                    }
                }
                break;
            case BRTCVideoRotation_270:
                if (isAutoRotateOpen) {
                    rotationInt = 0;
                } else {
                    rotationInt = 270;
                }
                break;
        }
        return rotationInt;
    }

    /**
     * Rounds an odd value up to the next even one, so 7 becomes 8. Negative odd inputs come back
     * unchanged because -3 % 2 is -1, not 1.
     */
    public static int filterOddValue(int src) {
        return src % 2 == 1 ? src + 1 : src;
    }

    /**
     * Writes the fitted size into dst and returns that same object, so the caller's dst is
     * overwritten. Its incoming width and height act as the bounding box, and both output sides
     * are passed through filterOddValue.
     */
    public static Size matchSizeRatio(Size src, Size dst) {
        int outputWidth = src.width;
        int outputHeight = src.height;
        double radio = (double) outputWidth / outputHeight;

        // Landscape example: src 1280x720 into dst 640x480 has a ratio of about 1.78 and maxWidth
        // 640, so the else branch computes height (int)(640/1.78) = 360 and dst becomes 640x360.
        if (radio > 1) {
            // maxWidth is at most dst.width; when the source is narrower the first branch below
            // caps the output at the source size, otherwise landscape sources take the else branch.
            int maxWidth = Math.min(dst.width, outputWidth);
            if (maxWidth < dst.width) {
                int maxHeight = Math.min((int) (maxWidth / radio), Math.min(dst.height, src.height));
                dst.setSize(filterOddValue(maxWidth), filterOddValue(maxHeight));
            } else {
                int maxHeight = (int) (dst.width / radio);
                dst.setSize(filterOddValue(dst.width), filterOddValue(maxHeight));
            }
        } else {
            // Portrait or square sources cap the short side by dst.height and derive the width
            // from the ratio. Example: src 720x1280 into 640x480 gives min_target 720, maxShort
            // 480 and width (int)(480*0.5625) = 270, so dst becomes 270x480.
            int min_target = Math.min(outputWidth, outputHeight);
            int maxShort = Math.min(dst.height, min_target);
            int maxWidth = Math.min((int) (maxShort * radio), Math.min(dst.width, src.width));
            dst.setSize(filterOddValue(maxWidth), filterOddValue(maxShort));
        }
        return dst;
    }

    /**
     * Returns a new filtered bitmap at half size, turned 90 degrees so width and height swap; a
     * 1280x720 input yields 360x640.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap) {//设置矩阵旋转图片的角度
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);
        matrix.postRotate(90f);
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix, true);
    }

    public static String getSdkVersion() {
        return "3.2.12";
    }

    /**
     * Gathers every regular codec that lists "video/avc" (compared case-insensitively) into
     * {"video_avc":[...]}. Each entry holds the codec name, its max instances, its color formats
     * in hex and, on Android 10 or later, its software and hardware flags. Returns an empty string
     * when no such codec exists.
     */
    public static String getAvcMediaCodecInfo() {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
        JsonObject rootJson = new JsonObject();
        JsonArray codecInfoArray = new JsonArray();
        for (MediaCodecInfo info : codecInfos) {
            if (info == null) {
                continue;
            }
            String[] supportedTypes = info.getSupportedTypes();
            for (String type : supportedTypes) {
                if (type.equalsIgnoreCase("video/avc")) {
                    JsonObject infoObject = new JsonObject();
                    infoObject.addProperty("name", info.getName());
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    if (capabilities != null) {
                        infoObject.addProperty("maxInstances", capabilities.getMaxSupportedInstances());

                        // Each format is followed by ", ", so the final string keeps a trailing
                        // separator.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < capabilities.colorFormats.length; i++) {
                            stringBuilder.append("0x").append(Integer.toHexString(capabilities.colorFormats[i])).append(", ");
                        }
                        infoObject.addProperty("colorFormats", stringBuilder.toString());
                    }

                    // isSoftwareOnly and isHardwareAccelerated exist only from API level 29, so
                    // older devices omit both keys.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        infoObject.addProperty("isSoftwareOnly", info.isSoftwareOnly());
                        infoObject.addProperty("isHardwareAccelerated", info.isHardwareAccelerated());
                    }
                    codecInfoArray.add(infoObject);
                }
            }
        }

        if (codecInfoArray.size() > 0) {
            rootJson.add("video_avc", codecInfoArray);
            Gson gson = new Gson();
            return gson.toJson(rootJson);
        }
        return "";
    }
}
