/*
 * Holds every setting of the auth page as a private field with its default and a getter that
 * returns it as stored. The only way to get an instance is Builder.create, which calls the private
 * constructor, so each new config starts with all the defaults written here. A page reading it
 * checks each size or offset against UNSET, each nullable object against null, and resolves colour
 * fields as resource ids rather than colour values.
 */
package cc.linkedme.linkaccount;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import java.util.List;

import cc.linkedme.linkaccount.callback.PrivacyClickListener;
import cc.linkedme.linkaccount.config.ViewClickHolder;

/**
 * The look of the kit's auth page (LoginAuthActivity): what it shows and where, its colours
 * (colour resources), texts, pictures (drawables or drawable names) and the app's own click
 * handlers. A size or offset left at UNSET takes the page's default. Made by the Builder.
 */
public class AuthUIConfig {
    /**
     * Integer.MIN_VALUE is not a size or offset any layout uses, so it can mark a value as not set
     * without clashing with 0 or with a negative offset a caller might really want.
     */
    public static final int UNSET = Integer.MIN_VALUE;

    /**
     * Both app privacy arrays start null, so a reader must treat null as no app links before
     * indexing either of them.
     */
    private PrivacyClickListener[] appPrivacyClickerList = null;
    private String[] appPrivacyList = null;
    /**
     * Null until set, so by default there is no app handler for the first or second app privacy
     * link.
     */
    private PrivacyClickListener appPrivacyOneClicker = null;
    private PrivacyClickListener appPrivacyTwoClicker = null;
    /**
     * Colours are stored as R.color resource ids, not ARGB values, so a reader resolves them
     * through the app's resources before painting.
     */
    private int backgroundColor = R.color.linkaccount_background_color;
    /**
     * Each picture can come as a Drawable or as a drawable name; the background has neither by
     * default, while logo, back arrow and login button start with a name and a null Drawable.
     */
    private Drawable backgroundImgDrawable = null;
    private String backgroundImgPath = null;
    private int baseColor = R.color.linkaccount_base_color;
    private String checkboxDrawable = "linkaccount_checkbox";
    /**
     * Separator text; secondDecorator and thirdDecorator default to the same string, while
     * fourthDecorator defaults to null.
     */
    private String commonDecorator = "、";
    /**
     * Views the app adds to the page together with their click handlers; null means none.
     */
    private List<ViewClickHolder> customViewList = null;
    /**
     * A fraction from 0 to 1 as the platform's window dim amount takes it; 0.5 dims halfway.
     */
    private float dialogDimAmount = 0.5f;
    private int dialogGravity = Gravity.CENTER;
    private int dialogHeight = UNSET;
    private int dialogOffsetX = UNSET;
    private int dialogOffsetY = UNSET;
    private int dialogWidth = UNSET;
    private String firstDecorator = "登录即同意";
    private String fourthDecorator = null;
    /**
     * Null means no app-supplied loading view; disableLoadingView is a separate flag, false by
     * default.
     */
    private View loadingView = null;
    private Drawable logBtnBackgroundDrawable = null;
    private String logBtnBackgroundPath = "linkaccount_login_btn";
    private int logBtnHeight = UNSET;
    private int logBtnOffsetBottomY = UNSET;
    private int logBtnOffsetRightX = UNSET;
    /**
     * Each element has four offsets, X and Y plus RightX and BottomY, and each starts UNSET, so a
     * reader can tell which of them the app gave.
     */
    private int logBtnOffsetX = UNSET;
    private int logBtnOffsetY = UNSET;
    private String logBtnText = "本机号码一键登录";
    private int logBtnTextColor = R.color.linkaccount_log_btn_text_color;
    private int logBtnTextSize = UNSET;
    private int logBtnWidth = UNSET;
    /**
     * Null means the app has not put its own listener on the login button; switchClicker works the
     * same way for the switch text.
     */
    private View.OnClickListener loginClicker = null;
    private int logoHeight = UNSET;
    private Drawable logoImgDrawable = null;
    private String logoImgPath = "linkaccount_logo";
    private int logoOffsetBottomY = UNSET;
    private int logoOffsetRightX = UNSET;
    private int logoOffsetX = UNSET;
    private int logoOffsetY = UNSET;
    /**
     * Padding above and below the logo, UNSET until set and kept apart from the logo's offsets.
     */
    private int logoPaddingBottom = UNSET;
    private int logoPaddingTop = UNSET;
    private int logoWidth = UNSET;
    private int navBackHeight = UNSET;
    private Drawable navBackImgDrawable = null;
    private String navBackImgPath = "linkaccount_back";
    private int navBackOffsetBottomY = UNSET;
    private int navBackOffsetRightX = UNSET;
    private int navBackOffsetX = UNSET;
    private int navBackOffsetY = UNSET;
    private int navBackWidth = UNSET;
    private int navColor = R.color.linkaccount_nav_color;
    private String navText = "一键登录";
    private int navTextColor = R.color.linkaccount_nav_text_color;
    /**
     * The only size with a numeric default instead of UNSET, so a reader passing every size
     * through an UNSET check still gets 17 here.
     */
    private int navTextSize = 17;
    /**
     * Boxed Integer so that null can mean not set; any int, including 0, would otherwise be a real
     * colour value.
     */
    private Integer navigationBarColor = null;
    private Integer navigationBarDividerColor = null;
    private int numberColor = R.color.linkaccount_number_color;
    private int numberHeight = UNSET;
    private int numberOffsetBottomY = UNSET;
    private int numberOffsetRightX = UNSET;
    private int numberOffsetX = UNSET;
    private int numberOffsetY = UNSET;
    private int numberSize = UNSET;
    private int numberWidth = UNSET;
    private PrivacyClickListener operatorPrivacyClicker = null;
    private int privacyColor = R.color.linkaccount_privacy_color;
    private int privacyOffsetBottomY = UNSET;
    private int privacyOffsetRightX = UNSET;
    private int privacyOffsetX = UNSET;
    private int privacyOffsetY = UNSET;
    /**
     * The names default to empty strings while their urls default to null, so a reader must test
     * the two kinds differently.
     */
    private String privacyOneName = "";
    private String privacyOneUrl = null;
    private int privacyTextSize = UNSET;
    private String privacyTwoName = "";
    private String privacyTwoUrl = null;
    private String secondDecorator = "、";
    private int sloganOffsetBottomY = UNSET;
    private int sloganOffsetRightX = UNSET;
    private int sloganOffsetX = UNSET;
    private int sloganOffsetY = UNSET;
    private Integer sloganPaintFlags = null;
    private int sloganSize = UNSET;
    private int sloganTextColor = R.color.linkaccount_slogan_text_color;
    private int statusBarColor = R.color.linkaccount_status_bar_color;
    private View.OnClickListener switchClicker = null;
    private int switchOffsetBottomY = UNSET;
    private int switchOffsetRightX = UNSET;
    private int switchOffsetX = UNSET;
    private int switchOffsetY = UNSET;
    private String switchText = "其他方式登录";
    private int switchTextColor = R.color.linkaccount_switch_text_color;
    private int switchTextSize = UNSET;
    private String thirdDecorator = "、";
    /**
     * Toast duration and offsets default to 0; gravity and margins are boxed and null until set,
     * so only they can express not set.
     */
    private int toastDuration = 0;
    private Integer toastGravity = null;
    private Float toastHorizontalMargin = null;
    private Float toastVerticalMargin = null;
    private int toastXOffset = 0;
    private int toastYOffset = 0;
    private String uncheckToastText = "请先同意条款";
    /**
     * Every flag starts false and the Builder sets none of them, so each instance reports false
     * from every is-getter.
     */
    private boolean checkboxCenter = false;
    private boolean checkboxChecked = false;
    private boolean checkboxHidden = false;
    private boolean dialog = false;
    private boolean disableLoadingView = false;
    private boolean logoHidden = false;
    private boolean navBackHidden = false;
    private boolean navHidden = false;
    private boolean navTransparent = false;
    private boolean privacyGravityLeft = false;
    private boolean showByApp = false;
    private boolean statusBarLight = false;
    private boolean switchHidden = false;

    /**
     * Private, so Builder.create is the only way to get an instance.
     */
    private AuthUIConfig() {
    }

    /**
     * Returns the stored array itself, not a copy; it is null unless set.
     */
    public PrivacyClickListener[] getAppPrivacyClickerList() {
        return appPrivacyClickerList;
    }

    public String[] getAppPrivacyList() {
        return appPrivacyList;
    }

    public PrivacyClickListener getAppPrivacyOneClicker() {
        return appPrivacyOneClicker;
    }

    public PrivacyClickListener getAppPrivacyTwoClicker() {
        return appPrivacyTwoClicker;
    }

    /**
     * A resource id from R.color, as with every colour getter that does not return a boxed type.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public Drawable getBackgroundImgDrawable() {
        return backgroundImgDrawable;
    }

    public String getBackgroundImgPath() {
        return backgroundImgPath;
    }

    public int getBaseColor() {
        return baseColor;
    }

    public String getCheckboxDrawable() {
        return checkboxDrawable;
    }

    public String getCommonDecorator() {
        return commonDecorator;
    }

    /**
     * Returns the stored list itself; null until set, so a reader checks it before iterating.
     */
    public List<ViewClickHolder> getCustomViewList() {
        return customViewList;
    }

    public float getDialogDimAmount() {
        return dialogDimAmount;
    }

    public int getDialogGravity() {
        return dialogGravity;
    }

    /**
     * UNSET here and in the other size and offset getters means the field was never given a value;
     * compare against AuthUIConfig.UNSET, not against a range.
     */
    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogOffsetX() {
        return dialogOffsetX;
    }

    public int getDialogOffsetY() {
        return dialogOffsetY;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public String getFirstDecorator() {
        return firstDecorator;
    }

    public String getFourthDecorator() {
        return fourthDecorator;
    }

    /**
     * Null unless given; the getters for View and listener fields never create a default.
     */
    public View getLoadingView() {
        return loadingView;
    }

    public Drawable getLogBtnBackgroundDrawable() {
        return logBtnBackgroundDrawable;
    }

    public String getLogBtnBackgroundPath() {
        return logBtnBackgroundPath;
    }

    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    public int getLogBtnOffsetBottomY() {
        return logBtnOffsetBottomY;
    }

    public int getLogBtnOffsetRightX() {
        return logBtnOffsetRightX;
    }

    public int getLogBtnOffsetX() {
        return logBtnOffsetX;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public int getLogBtnTextColor() {
        return logBtnTextColor;
    }

    public int getLogBtnTextSize() {
        return logBtnTextSize;
    }

    public int getLogBtnWidth() {
        return logBtnWidth;
    }

    public View.OnClickListener getLoginClicker() {
        return loginClicker;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public Drawable getLogoImgDrawable() {
        return logoImgDrawable;
    }

    public String getLogoImgPath() {
        return logoImgPath;
    }

    public int getLogoOffsetBottomY() {
        return logoOffsetBottomY;
    }

    public int getLogoOffsetRightX() {
        return logoOffsetRightX;
    }

    public int getLogoOffsetX() {
        return logoOffsetX;
    }

    public int getLogoOffsetY() {
        return logoOffsetY;
    }

    public int getLogoPaddingBottom() {
        return logoPaddingBottom;
    }

    public int getLogoPaddingTop() {
        return logoPaddingTop;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    public int getNavBackHeight() {
        return navBackHeight;
    }

    public Drawable getNavBackImgDrawable() {
        return navBackImgDrawable;
    }

    public String getNavBackImgPath() {
        return navBackImgPath;
    }

    public int getNavBackOffsetBottomY() {
        return navBackOffsetBottomY;
    }

    public int getNavBackOffsetRightX() {
        return navBackOffsetRightX;
    }

    public int getNavBackOffsetX() {
        return navBackOffsetX;
    }

    public int getNavBackOffsetY() {
        return navBackOffsetY;
    }

    public int getNavBackWidth() {
        return navBackWidth;
    }

    public int getNavColor() {
        return navColor;
    }

    public String getNavText() {
        return navText;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    /**
     * Null rather than a colour when not set; unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getNavigationBarColor() {
        return navigationBarColor;
    }

    public Integer getNavigationBarDividerColor() {
        return navigationBarDividerColor;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberHeight() {
        return numberHeight;
    }

    public int getNumberOffsetBottomY() {
        return numberOffsetBottomY;
    }

    public int getNumberOffsetRightX() {
        return numberOffsetRightX;
    }

    public int getNumberOffsetX() {
        return numberOffsetX;
    }

    public int getNumberOffsetY() {
        return numberOffsetY;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public int getNumberWidth() {
        return numberWidth;
    }

    public PrivacyClickListener getOperatorPrivacyClicker() {
        return operatorPrivacyClicker;
    }

    public int getPrivacyColor() {
        return privacyColor;
    }

    public int getPrivacyOffsetBottomY() {
        return privacyOffsetBottomY;
    }

    public int getPrivacyOffsetRightX() {
        return privacyOffsetRightX;
    }

    public int getPrivacyOffsetX() {
        return privacyOffsetX;
    }

    public int getPrivacyOffsetY() {
        return privacyOffsetY;
    }

    /**
     * Empty by default, so an isEmpty check, not a null check, tells whether a name was given.
     */
    public String getPrivacyOneName() {
        return privacyOneName;
    }

    public String getPrivacyOneUrl() {
        return privacyOneUrl;
    }

    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    public String getPrivacyTwoName() {
        return privacyTwoName;
    }

    public String getPrivacyTwoUrl() {
        return privacyTwoUrl;
    }

    public String getSecondDecorator() {
        return secondDecorator;
    }

    public int getSloganOffsetBottomY() {
        return sloganOffsetBottomY;
    }

    public int getSloganOffsetRightX() {
        return sloganOffsetRightX;
    }

    public int getSloganOffsetX() {
        return sloganOffsetX;
    }

    public int getSloganOffsetY() {
        return sloganOffsetY;
    }

    public Integer getSloganPaintFlags() {
        return sloganPaintFlags;
    }

    public int getSloganSize() {
        return sloganSize;
    }

    public int getSloganTextColor() {
        return sloganTextColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public View.OnClickListener getSwitchClicker() {
        return switchClicker;
    }

    public int getSwitchOffsetBottomY() {
        return switchOffsetBottomY;
    }

    public int getSwitchOffsetRightX() {
        return switchOffsetRightX;
    }

    public int getSwitchOffsetX() {
        return switchOffsetX;
    }

    public int getSwitchOffsetY() {
        return switchOffsetY;
    }

    public String getSwitchText() {
        return switchText;
    }

    public int getSwitchTextColor() {
        return switchTextColor;
    }

    public int getSwitchTextSize() {
        return switchTextSize;
    }

    public String getThirdDecorator() {
        return thirdDecorator;
    }

    /**
     * 0 by default; as a plain int it gives no way to tell an unset duration from a 0 set on
     * purpose.
     */
    public int getToastDuration() {
        return toastDuration;
    }

    public Integer getToastGravity() {
        return toastGravity;
    }

    public Float getToastHorizontalMargin() {
        return toastHorizontalMargin;
    }

    public Float getToastVerticalMargin() {
        return toastVerticalMargin;
    }

    /**
     * Plain int offsets with 0 as default, unlike the UNSET sizes and offsets of the page
     * elements.
     */
    public int getToastXOffset() {
        return toastXOffset;
    }

    public int getToastYOffset() {
        return toastYOffset;
    }

    public String getUncheckToastText() {
        return uncheckToastText;
    }

    public boolean isCheckboxCenter() {
        return checkboxCenter;
    }

    public boolean isCheckboxChecked() {
        return checkboxChecked;
    }

    public boolean isCheckboxHidden() {
        return checkboxHidden;
    }

    public boolean isDialog() {
        return dialog;
    }

    public boolean isDisableLoadingView() {
        return disableLoadingView;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public boolean isNavBackHidden() {
        return navBackHidden;
    }

    public boolean isNavHidden() {
        return navHidden;
    }

    public boolean isNavTransparent() {
        return navTransparent;
    }

    public boolean isPrivacyGravityLeft() {
        return privacyGravityLeft;
    }

    public boolean isShowByApp() {
        return showByApp;
    }

    public boolean isStatusBarLight() {
        return statusBarLight;
    }

    public boolean isSwitchHidden() {
        return switchHidden;
    }

    /**
     * Has only create, which takes no settings, so every built config holds the defaults above.
     */
    public static class Builder {
        /**
         * Returns a new instance on each call, so two calls never share one.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
