/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/**
 * The room's settings from the provider's back office. The stand-in room has the settings' plain
 * defaults: features on unless they need a service this process lacks.
 */
public class LPPartnerConfig extends LPDataModel {
    public String productCustomRename = "";
    public boolean liveEnableUseHandWritingBoard = true;
    public LPSmallCourseLogo smallCourseLogo = new LPSmallCourseLogo();
    public String productSpeakBtnText = "";
    /** The room's own word for an assistant (empty: the default word). */
    public String customizeAssistantLabel = "";
    /** The room's own word for a teacher (empty: the default word). */
    public String customizeTeacherLabel = "";
    public String toolboxOpenUrlTemplateWebpage = "";
    public String progressTextColor = "#FFFFFF";
    public String progressBarColor = "#1795FF";
    public boolean enableShowNewTipsClassEnd = true;
    public boolean enableHideOtherStudentVideo;
    /** 1: students may draw only while speaking. */
    public int liveDisableGrantStudentBrush;
    public boolean support720p = true;
    public float[] liveCustomWebpageSize = {0.5f, 0.5f};
    public float[] liveCustomWebpagePosition = {0.25f, 0.25f};
    public float[] liveCustomWebpageSizePortrait = {1f, 0.5f};
    public float[] liveCustomWebpagePositionPortrait = {0f, 0.5f};
    public boolean enableVideoPreviewBeforeClass;
    /** 1: teachers see the homework students hand in, in the courseware window. */
    public int enableUseHomeWork;
    public boolean enableSwitchMirrorMode = true;
    public boolean enableStudentOperateWebpage = true;
    public boolean enableProductLinkClickDataReport;
    public boolean enableOpenWebPageWithIframe;
    public boolean enableLiveSellrecommendProductPopup;
    public boolean enableLiveSellInteractionLike = true;
    public boolean enableBeauty;
    public int documentMaxSize = 100;
    /** 1: animated courseware is off in this room. */
    public int PPTAnimationDisable;

    /** The brand pictures of the loading page. */
    public static class LPSmallCourseLogo extends LPDataModel {
        public String loadingCustomIconUrl = "";
        public String loadingBgUrl = "";
    }
}
