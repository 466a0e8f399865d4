/*
 * Declares what a capture backend offers: setup from parameters and a video core, open, close,
 * release, front/back switching, flash and autofocus support checks, flash toggling, and
 * releaseCamera.
 */
package com.gensee.camera;

import com.gensee.videoparam.IVideoCoreInterface;

public interface ICamera {
    /**
     * 设置摄像头相关参数
     */
    void setParams(Object param, IVideoCoreInterface core);

    /**
     * 打开摄像头
     */
    void open();

    /**
     * 关闭摄像头
     */
    void close();

    /**
     * 释放摄像头
     */
    void release();

    /**
     * 切换前后摄像头
     */
    void doCameraSwitch();

    /**
     * 判断是否支持闪光灯
     */
    boolean isSupportFlashOnOrOff();

    /**
     * 切换闪光灯电源
     */
    void switchFlashOnOrOff(boolean enable);

    /**
     * 判断是否支持自动对焦
     */
    boolean isSupportFocusAuto();

    /**
     * 释放摄像头资源
     */
    void releaseCamera();
}
