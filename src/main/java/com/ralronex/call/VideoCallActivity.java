package com.ralronex.call;

import com.hyphenate.easecallkit.ui.EaseVideoCallActivity;

/**
 * 视频通话界面
 */
public class VideoCallActivity extends EaseVideoCallActivity {

}
