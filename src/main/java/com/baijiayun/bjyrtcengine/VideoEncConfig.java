/*
 * Keeps the video profiles a subclass supports and the one currently chosen for encoding. The
 * constructor has the subclass fill the list, sorts it by ascending pixel count and takes the
 * smallest profile as the default. Selection and lookup search that sorted list and fall back to
 * its first entry. updateVideoPropByName edits entries in place, so a selected profile sees the
 * change.
 */
package com.baijiayun.bjyrtcengine;

import com.baijiayun.bjyutils.log.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class VideoEncConfig {
    private static final String TAG = "VideoEncConfig";

    protected List<VideoBaseProps> lstVideoProps = new ArrayList<VideoBaseProps>();
    protected VideoBaseProps selectedProp;
    public static final int MIN_FRAME_RATE = 5;

    public VideoEncConfig() {
        // Runs before any subclass constructor body or field initializer, so the subclass can only
        // use state that is set by then. At least one entry must be added, or get(0) below throws
        // IndexOutOfBoundsException.
        initSupportedVideoPropList();
        Collections.sort(lstVideoProps);
        printSupportedVideoProps();

        selectedProp = lstVideoProps.get(0);
        if ( selectedProp == null ) {
            selectedProp = new VideoBaseProps(
                    new VideoBaseProps.VideoResolution(320, 240), 15, 100);
        }
    }

    public abstract void initSupportedVideoPropList();

    public void printSupportedVideoProps() {
        LogUtil.i(TAG, "Supported video configuration: ");
        for (VideoBaseProps prop : lstVideoProps) {
            LogUtil.i(TAG, prop.toString());
        }
    }

    public boolean selectVideoByResolution(int width, int height) {
        boolean bRet = false;
        for (VideoBaseProps props : lstVideoProps) {
            if ( props.resolution.width == width && props.resolution.height == height ) {
                selectedProp = props;
                bRet = true;
                break;
            }
        }

        if ( !bRet ) {
            // Relies on ascending order: it keeps the last profile whose area fits and stops at
            // the first larger one. For example, with profiles 320x240, 640x480 and 1280x720, a
            // request for 800x600 (480000 pixels) selects 640x480.
            int nPixels = width * height;
            for (VideoBaseProps props : lstVideoProps) {
                if ( props.resolution.pixels <= nPixels ) {
                    selectedProp = props;
                    bRet = true;
                } else {
                    break;
                }
            }
        }

        // Reached when the request is smaller than every profile, so the smallest profile is
        // chosen. The method reports true in every case.
        if ( !bRet ) {
            selectedProp = lstVideoProps.get(0);
        }

        return true;
    }

    public void updateVideoPropByName(int width, int height, int bitRate, int frameRate, int interval) {
        for (VideoBaseProps props : lstVideoProps) {
            if ( props.resolution.width == width && props.resolution.height == height ) {
                // A zero or negative bit rate keeps the old value. The frame rate is raised to at
                // least MIN_FRAME_RATE, so 0 becomes 5. Only the first exact size match is
                // changed.
                props.bitRate = bitRate <= 0 ? props.bitRate : bitRate;
                props.frameRate = Math.max(frameRate, MIN_FRAME_RATE);
                props.updateProps();

                StringBuilder sb = new StringBuilder();
                sb.append("Video param updated: ").append(props);
                LogUtil.i(TAG, sb.toString());
                break;
            }
        }
    }

    public VideoBaseProps getSelectedVideoProp() {
        return selectedProp;
    }

    public VideoBaseProps getVideoProp(int w, int h) {
        VideoBaseProps prop = null;
        for (VideoBaseProps props : lstVideoProps) {
            if ( props.resolution.width == w && props.resolution.height == h ) {
                prop = props;
                break;
            }
        }

        // Without an exact size match, the smallest profile is returned, as in the constructor.
        if ( prop == null ) {
            prop = lstVideoProps.get(0);
        }

        return prop;
    }
}
