/*
 * Renders a one-tap phone-number login screen whose every view is built in code from the shared
 * AuthUIConfig returned by LinkAccount.getInstance(). onCreate reads the masked number and
 * operator type from the launching intent, and buildLayout then assembles the header, logo,
 * number, slogan, login button, switch link, privacy text and progress overlay. The screen talks
 * to the rest of the SDK only through local broadcasts: it sends result codes on MAIN_ACTION and
 * listens on LOGIN_ACTION for close, stop-loading and refresh commands. buildLayout can run again
 * on a configuration change or a refresh broadcast, so the container fields are reused and cleared
 * rather than recreated.
 */
package cc.linkedme.linkaccount;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cc.linkedme.linkaccount.callback.PrivacyClickListener;
import cc.linkedme.linkaccount.config.ViewClickHolder;
import cc.linkedme.linkaccount.token.PrivacyDialog;
import cc.linkedme.linkaccount.util.Logger;
import cc.linkedme.linkaccount.util.NetworkUtils;
import cc.linkedme.linkaccount.v4.content.ContextCompat;
import cc.linkedme.linkaccount.v4.content.LocalBroadcastManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.List;

public class LoginAuthActivity extends Activity {
    /**
     * Number shown in the number TextView; it is re-read from the "mobile" extra on every
     * applyIntentConfig call, and an empty value makes that method broadcast code 40204 and
     * finish.
     */
    public String mobileNumber;
    public RelativeLayout rootLayout;
    public RelativeLayout progressLayout;
    public ScrollView scrollView;
    public RelativeLayout contentLayout;
    public BroadcastReceiver resultReceiver;
    /**
     * Carrier name, agreement title and agreement URL start with the same values that operatorType
     * 2 selects; an operator type other than 1, 2 or 3 leaves whatever values were set last.
     */
    public String carrierName = "中国联通";
    public String agreementTitle = "联通统一认证服务条款";
    public String agreementUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
    /**
     * Used both as a zero margin or padding and as the Toast.LENGTH_SHORT duration value.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Default sizes in dp or sp, applied when the matching config value is UNSET_VALUE; the
     * number, slogan, button-text and switch-text defaults are scaled by 0.75 in landscape.
     */
    public static final int NUMBER_SIZE_DEFAULT = 22;
    public static final int BUTTON_HEIGHT_DEFAULT = 48;
    public static final int BUTTON_TEXT_SIZE_DEFAULT = 16;
    public static final int SLOGAN_TEXT_SIZE_DEFAULT = 12;
    public static final int SWITCH_TEXT_SIZE_DEFAULT = 14;
    public static final int PRIVACY_TEXT_SIZE_DEFAULT = 11;
    public static final int BACK_OFFSET_DEFAULT = 12;
    /**
     * Sentinel for "not configured" shared with AuthUIConfig getters; applyLayoutMargins tests the
     * same value through the literal Integer.MIN_VALUE.
     */
    public static final int UNSET_VALUE = Integer.MIN_VALUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar mode is set before the layout is built; buildLayout later calls
        // setStatusBarColor, which clears the translucent-status flag that setSystemUiLightMode
        // adds.
        AuthUIConfig config = LinkAccount.getInstance().getAuthUiConfig();
        boolean isStatusBarLight = config.isStatusBarLight();
        setSystemUiLightMode(isStatusBarLight);
        Intent intent = this.getIntent();
        this.applyIntentConfig(intent);

        // 注册广播
        resultReceiver = new BroadcastReceiver() {

            // Handles commands sent on LOGIN_ACTION: 40202 closes the screen, 40208 hides the
            // progress overlay and re-enables the login button after a login attempt, and 40218
            // reapplies the extras of the broadcast intent itself and rebuilds the whole layout.
            // Any other code, or a missing code (defaulting to -1), is ignored. Each action is
            // posted with runOnUiThread because it touches views or finishes the activity.
            @Override
            public void onReceive(Context context, final Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent != null) {
                    int code = intent.getIntExtra("code", -1);
                    switch (code) {
                        case 40202:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                            break;
                        case 40208:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.linkaccount_progress_view).setVisibility(View.GONE);
                                    findViewById(R.id.linkaccount_login_btn).setEnabled(true);
                                }
                            });
                            break;
                        case 40218:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.logInner("更新 Auth Activity");
                                    LoginAuthActivity.this.applyIntentConfig(intent);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
            }

        };
        // The receiver is registered with the application-context LocalBroadcastManager and
        // unregistered from that same manager in onDestroy, so the pair must stay in step.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cc.linkedme.linkaccount.LOGIN_ACTION");
        LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).registerReceiver(resultReceiver, filter);
    }

    /**
     * Reads the launch or refresh intent, picks the carrier texts for operatorType 1, 2 or 3,
     * decides landscape versus portrait and builds the layout. A null intent keeps the previous
     * number and carrier values.
     */
    private void applyIntentConfig(Intent intent) {
        boolean isLand = false;
        if (intent != null) {
            mobileNumber = intent.getStringExtra("mobile");
            int operatorType = intent.getIntExtra("operatorType", 0);
            if (operatorType == 1) {
                carrierName = "中国移动";
                agreementTitle = "中国移动认证服务条款";
                agreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
            } else if (operatorType == 2) {
                carrierName = "中国联通";
                agreementTitle = "联通统一认证服务条款";
                agreementUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
            } else if (operatorType == 3) {
                carrierName = "中国电信";
                agreementTitle = "天翼账号服务与隐私协议";
                agreementUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
            }
        }

        // An empty or null number tells the SDK with code 40204 on MAIN_ACTION and asks the
        // activity to finish.
        if (TextUtils.isEmpty(mobileNumber)) {
            Intent mIntent = new Intent();
            mIntent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
            mIntent.putExtra("code", 40204);
            LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(mIntent);
            finish();
        }

        // 判断横竖屏
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && this
                .getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            // With no landscape orientation requested, landscape is inferred from the current
            // display size; for example 2340 by 1080 pixels gives width greater than height, so
            // isLand becomes true.
            WindowManager mWindowManage = this.getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            mWindowManage.getDefaultDisplay().getMetrics(outMetrics);
            if (outMetrics.widthPixels > outMetrics.heightPixels) {
                isLand = true;
            }
        } else {
            // An explicit landscape or reverse-landscape request counts as landscape without
            // measuring the display.
            isLand = true;
        }
        buildLayout(isLand);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).
                unregisterReceiver(resultReceiver);
    }

    /**
     * Rebuilds the whole view tree for the new orientation when the activity receives the
     * configuration change itself instead of being recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            buildLayout(true);
        } else {
            buildLayout(false);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns the system status_bar_height dimension in pixels, or 0 in dialog mode or when the
     * resource is not found. Callers add it as a top offset because the window lays out fullscreen
     * under the status bar.
     */
    private int getStatusBarHeight() {
        int height = 0;
        AuthUIConfig config = LinkAccount.getInstance().getAuthUiConfig();
        if (!config.isDialog()) {
            int resId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            // 根据资源ID获取响应的尺寸值
            if (resId > 0) {
                height = getApplicationContext().getResources().getDimensionPixelSize(resId);
            }
        }
        return height;
    }

    /**
     * Shrinks a default size only in landscape; the int cast truncates, so 22 with ratio 0.75
     * gives 16 and 14 gives 10, while portrait returns the size unchanged.
     */
    private int scaleForOrientation(boolean isLand, int size, float ratio) {
        return isLand ? (int) (size * ratio) : size;
    }

    /**
     * Swaps UNSET_VALUE for the fallback before converting, so the fallback goes through the same
     * dp-to-pixel conversion as a configured value.
     */
    private int toPixelsOrDefault(Context context, int raw, int fallback) {
        int dp = raw == UNSET_VALUE ? fallback : raw;
        return NetworkUtils.dpToPx(context, dp);
    }

    /**
     * Resolves a login-button dimension. An unset value uses the base dp scaled for orientation,
     * or MATCH_PARENT when no base is given; -1 and -2 map to MATCH_PARENT and WRAP_CONTENT; any
     * other value is treated as dp. For example an unset height with base 48 in landscape gives
     * (int)(48 * 0.85) = 40 dp.
     */
    private int resolveButtonSize(Context context, int raw, int baseDp, boolean isLand, float ratio) {
        if (raw == UNSET_VALUE) {
            if (baseDp == UNSET_VALUE) {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }
            return NetworkUtils.dpToPx(context, scaleForOrientation(isLand, baseDp, ratio));
        }
        if (raw == -1) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (raw == -2) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return NetworkUtils.dpToPx(context, raw);
    }

    /**
     * In dialog mode, sizes and positions the window itself and dims what lies behind it; in
     * full-screen mode it returns without touching the window. Configured width, height and
     * offsets go into the window attributes as given, with no dp conversion.
     */
    private void applyDialogWindow() {
        AuthUIConfig config = LinkAccount.getInstance().getAuthUiConfig();
        if (!config.isDialog()) {
            return;
        }
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Defaults are 80% of the screen width and 70% of its height, truncated; a 1080 by 2340
        // screen gives an 864 by 1638 window.
        int defaultWidth = (int) (screenWidth * 0.8);
        int defaultHeight = (int) (screenHeight * 0.7);
        lp.width = config.getDialogWidth() != UNSET_VALUE ? config.getDialogWidth() : defaultWidth;
        lp.height = config.getDialogHeight() != UNSET_VALUE ? config.getDialogHeight() : defaultHeight;
        lp.x = config.getDialogOffsetX();
        lp.y = config.getDialogOffsetY();
        lp.gravity = config.getDialogGravity();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = config.getDialogDimAmount();
        window.setAttributes(lp);
    }

    /**
     * LAYOUT_FULLSCREEN lets content extend under the status bar, which is why the header and back
     * button are offset by getStatusBarHeight. The light flag asks for dark status bar icons over
     * a light background.
     */
    private void setSystemUiLightMode(boolean isLight) {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams
                .FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (isLight) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Builds the complete view tree from the current config and sets it as the content view. Every
     * call re-reads the config, so a refresh broadcast or orientation change picks up new
     * settings. Views are added to their parents before applyLayoutMargins runs, because that
     * method copies each view's existing layout params.
     */
    private void buildLayout(final boolean isLand) {
        applyDialogWindow();
        RelativeLayout.LayoutParams rootParams;
        final AuthUIConfig config = LinkAccount.getInstance().getAuthUiConfig();

        // 异常配置阻止器
        if (ContextCompat.getColor(this, config.getNumberColor()) ==
                ContextCompat.getColor(this, config.getBackgroundColor()) ||
                ContextCompat.getColor(this, config.getSloganTextColor()) ==
                        ContextCompat.getColor(this, config.getBackgroundColor()) ||
                ContextCompat.getColor(this, config.getPrivacyColor()) ==
                        ContextCompat.getColor(this, config.getBackgroundColor()) ||
                ContextCompat.getColor(this, config.getBaseColor()) ==
                        ContextCompat.getColor(this, config.getBackgroundColor())) {
            // 异常配置回调
            sendConfigErrorBroadcast();
            // When the number, slogan, privacy-link or base text color resolves to the same color
            // as the background, the screen reports code 40217 on MAIN_ACTION and asks the
            // activity to finish.
            finish();
        }
        // header
        if (rootLayout == null) {
            // The root, scroll, content and progress containers are kept in fields and emptied on
            // later calls, while every other view is created anew on each build.
            rootLayout = new RelativeLayout(this);
        } else {
            rootLayout.removeAllViews();
        }

        // Background precedence is a config drawable, then a drawable resource looked up by name
        // in the app package, then the background color.
        if (config.getBackgroundImgDrawable() != null) {
            rootLayout.setBackground(config.getBackgroundImgDrawable());
        } else if (!TextUtils.isEmpty(config.getBackgroundImgPath())) {
            int id = getResources().getIdentifier(config.getBackgroundImgPath(), "drawable", getPackageName());
            rootLayout.setBackgroundResource(id);
        } else {
            rootLayout.setBackgroundColor(ContextCompat.getColor(this, config.getBackgroundColor()));
        }
        rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置状态栏
        setStatusBarColor(config.getStatusBarColor());
        setNavigationBarColors(config);

        RelativeLayout headerLayout = new RelativeLayout(this);
        headerLayout.setId(R.id.linkaccount_toolbar_view);
        // The header is fixed at 48 dp and pushed down by the status bar height so it is not drawn
        // under the status bar in full-screen mode.
        int toolbarHeight = NetworkUtils.dpToPx(this, BUTTON_HEIGHT_DEFAULT);
        RelativeLayout.LayoutParams toolbarLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);
        toolbarLayoutParams.setMargins(ZERO_VALUE, getStatusBarHeight(), ZERO_VALUE, ZERO_VALUE);

        // A transparent header uses color 0 (fully transparent) instead of the configured
        // navigation color.
        headerLayout.setBackgroundColor(config.isNavTransparent() ? 0 : ContextCompat.getColor(this, config.getNavColor()));

        // title
        TextView titleView = new TextView(this);
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleView.setText(config.getNavText());
        titleView.setTextSize(config.getNavTextSize());
        titleView.setTextColor(ContextCompat.getColor(this, config.getNavTextColor()));
        // 返回按钮
        ImageView backLayout = new ImageView(this);
        // The back button size falls back to WRAP_CONTENT when unset; otherwise the configured
        // value is taken as dp.
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(config.getNavBackWidth() == UNSET_VALUE ? ViewGroup.LayoutParams.WRAP_CONTENT : NetworkUtils.dpToPx(this, config.getNavBackWidth()),
                config.getNavBackHeight() == UNSET_VALUE ? ViewGroup.LayoutParams.WRAP_CONTENT : NetworkUtils.dpToPx(this, config.getNavBackHeight()));

        if (config.getNavBackImgDrawable() != null) {
            backLayout.setImageDrawable(config.getNavBackImgDrawable());
        } else {
            String navBackImgPath = config.getNavBackImgPath();
            // Only the default back image name is swapped for the close image in dialog mode; a
            // custom image name is used unchanged.
            if (config.isDialog() && TextUtils.equals(navBackImgPath, "linkaccount_back")) {
                navBackImgPath = "linkaccount_close";
            }
            backLayout.setImageResource(getResources().getIdentifier(navBackImgPath, "drawable", getPackageName()));
        }

        backLayout.setVisibility(config.isNavBackHidden() ? View.GONE : View.VISIBLE);
        // Reports code 40203 on MAIN_ACTION before finishing, the same code that onBackPressed
        // sends, so both exits look alike to the SDK.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                LoginAuthActivity.this.sendBackPressedBroadcast();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headerLayout.addView(titleView, titleLayoutParams);
        // The back button is added to the root layout, not the header, so hiding the header leaves
        // its visibility to isNavBackHidden alone.
        headerLayout.setVisibility(config.isNavHidden() ? View.GONE : View.VISIBLE);

        // Content
        if (scrollView == null) {
            scrollView = new ScrollView(this);
            scrollView.setVerticalScrollBarEnabled(false);
        } else {
            scrollView.removeAllViews();
        }
        scrollView.setFillViewport(true);
        RelativeLayout.LayoutParams scrollViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        if (contentLayout == null) {
            contentLayout = new RelativeLayout(this);
        } else {
            contentLayout.removeAllViews();
        }

        // Logo
        RelativeLayout logoLayout = new RelativeLayout(this);
        logoLayout.setId(R.id.linkaccount_logo_view);
        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // An unset logo padding resolves to scaleForOrientation of 0, which is 0 in either
        // orientation.
        int logoPaddingTop = config.getLogoPaddingTop() == UNSET_VALUE ? scaleForOrientation(isLand, ZERO_VALUE, 0.5f) : config.getLogoPaddingTop();
        int logoPaddingBottom = config.getLogoPaddingBottom() == UNSET_VALUE ? scaleForOrientation(isLand, ZERO_VALUE, 0.5f) : config.getLogoPaddingBottom();
        logoLayout.setPadding(ZERO_VALUE, NetworkUtils.dpToPx(this, logoPaddingTop),
                ZERO_VALUE, NetworkUtils.dpToPx(this, logoPaddingBottom));
        ImageView logoImg = new ImageView(this);
        // A positive configured logo size is converted from dp; otherwise landscape uses a fixed
        // 60 dp and portrait wraps the image.
        int logoWidth = config.getLogoWidth() > 0 ? NetworkUtils.dpToPx(this, config.getLogoWidth()) :
                (isLand ? NetworkUtils.dpToPx(this, 60) : ViewGroup.LayoutParams.WRAP_CONTENT);
        int logoHeight = config.getLogoHeight() > 0 ? NetworkUtils.dpToPx(this, config.getLogoHeight())
                : (isLand ? NetworkUtils.dpToPx(this, 60) : ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams logoImgLayoutParams = new RelativeLayout.LayoutParams(logoWidth, logoHeight);
        if (config.getLogoImgDrawable() != null) {
            logoImg.setImageDrawable(config.getLogoImgDrawable());
        } else {
            logoImg.setImageResource(getResources().getIdentifier(config.getLogoImgPath(), "drawable", getPackageName()));
        }
        logoImg.setVisibility(config.isLogoHidden() ? View.GONE : View.VISIBLE);
        logoLayout.addView(logoImg, logoImgLayoutParams);


        // Phone
        RelativeLayout numberLayout = new RelativeLayout(this);
        numberLayout.setId(R.id.linkaccount_phone_view);
        RelativeLayout.LayoutParams numberLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView numberText = new TextView(this);
        int numberWidth = config.getNumberWidth() > 0 ? NetworkUtils.dpToPx(this, config.getNumberWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int numberHeight = config.getNumberHeight() > 0 ? NetworkUtils.dpToPx(this, config.getNumberHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams numberTextLayoutParams = new RelativeLayout.LayoutParams(numberWidth, numberHeight);
        numberText.setText(mobileNumber);
        numberText.setTextColor(ContextCompat.getColor(this, config.getNumberColor()));
        // An unset number size gives 22 in portrait and 16 in landscape.
        numberText.setTextSize(config.getNumberSize() == UNSET_VALUE ? scaleForOrientation(isLand, NUMBER_SIZE_DEFAULT, 0.75f) : config.getNumberSize());
        numberLayout.addView(numberText, numberTextLayoutParams);

        // slogan
        RelativeLayout sloganLayout = new RelativeLayout(this);
        sloganLayout.setId(R.id.linkaccount_slogan_view);
        RelativeLayout.LayoutParams sloganLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView sloganText = new TextView(this);
        RelativeLayout.LayoutParams sloganTextLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The slogan names the carrier chosen by applyIntentConfig, so a refresh with a new
        // operator type changes it on rebuild.
        sloganText.setText(String.format("%s提供认证服务", carrierName));
        sloganText.setTextColor(ContextCompat.getColor(this, config.getSloganTextColor()));
        sloganText.setTextSize(config.getSloganSize() == UNSET_VALUE ? scaleForOrientation(isLand, SLOGAN_TEXT_SIZE_DEFAULT, 0.75f) : config.getSloganSize());
        // Configured paint flags are ORed onto the TextView's existing flags rather than replacing
        // them.
        if (config.getSloganPaintFlags() != null) {
            sloganText.setPaintFlags(sloganText.getPaintFlags() | config.getSloganPaintFlags());
        }
        sloganLayout.addView(sloganText, sloganTextLayoutParams);

        // progress
        if (this.progressLayout == null) {
            progressLayout = new RelativeLayout(this);
        } else {
            progressLayout.removeAllViews();
        }
        // The overlay starts hidden; the login click shows it and a 40208 broadcast hides it again
        // by looking up this id.
        progressLayout.setId(R.id.linkaccount_progress_view);
        progressLayout.setVisibility(View.GONE);
        progressLayout.bringToFront();
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams progreeImageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progreeImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Without a custom loading view a tinted indeterminate ProgressBar is centered in the
        // overlay; a custom view is centered too and the overlay itself is centered in the content
        // layout.
        if (config.getLoadingView() == null) {
            ProgressBar progressBar = new ProgressBar(this);
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(this, (R.color.nav_bg))));
            progressLayout.addView(progressBar, progreeImageParams);
        } else {
            progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            View loadingView = config.getLoadingView();
            // A view can have only one parent, so a custom loading view left in the previous
            // layout is detached first; the cast expects that parent to be a RelativeLayout.
            if (loadingView.getParent() != null) {
                ((RelativeLayout) loadingView.getParent()).removeView(loadingView);
            }
            progressLayout.addView(loadingView, progreeImageParams);
        }

        // login
        final RelativeLayout loginLayout = new RelativeLayout(this);
        loginLayout.setId(R.id.linkaccount_login_view);
        RelativeLayout.LayoutParams loginLayoutParams;
        // Width has no base size, so an unset width fills the parent; height defaults to 48 dp,
        // scaled by 0.85 in landscape.
        int loginWidth = resolveButtonSize(this, config.getLogBtnWidth(), UNSET_VALUE, isLand, 1.0f);
        int loginHeight = resolveButtonSize(this, config.getLogBtnHeight(), BUTTON_HEIGHT_DEFAULT, isLand, 0.85f);
        loginLayoutParams = new RelativeLayout.LayoutParams(loginWidth, loginHeight);
        Button loginBtn = new Button(this);
        loginBtn.setId(R.id.linkaccount_login_btn);
        RelativeLayout.LayoutParams loginBtnParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        loginBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (config.getLogBtnBackgroundDrawable() != null) {
            loginBtn.setBackground(config.getLogBtnBackgroundDrawable());
        } else {
            loginBtn.setBackgroundResource(getResources().getIdentifier(config.getLogBtnBackgroundPath(), "drawable", getPackageName()));
        }
        loginBtn.setText(config.getLogBtnText());
        loginBtn.setTextSize(config.getLogBtnTextSize() == UNSET_VALUE ? scaleForOrientation(isLand, BUTTON_TEXT_SIZE_DEFAULT, 0.75f) : config.getLogBtnTextSize());
        loginBtn.setTextColor(ContextCompat.getColor(this, config.getLogBtnTextColor()));
        // A login tap first needs a ready SIM; without one it reports code 40216 and stops. With
        // the privacy box checked it disables the button, runs the app's login clicker, shows the
        // overlay unless disabled, and reports code 40206. Otherwise it shows a toast asking for
        // consent.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (!NetworkUtils.isSimReady(LoginAuthActivity.this)) {
                    LoginAuthActivity.this.sendDismissBroadcast();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                CheckBox privacyCheckBox = findViewById(R.id.linkaccount_privacy_checkbox);
                boolean isChecked = privacyCheckBox.isChecked();
                if (isChecked) {
                    // Disabling the button blocks repeated taps until a 40208 broadcast re-enables
                    // it.
                    loginBtn.setEnabled(false);

                    if (config.getLoginClicker() != null) {
                        config.getLoginClicker().onClick(v);
                    }

                    if (!config.isDisableLoadingView()) {
                        LoginAuthActivity.this.progressLayout.setVisibility(View.VISIBLE);
                    }

                    Intent mIntent = new Intent();
                    mIntent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                    mIntent.putExtra("code", 40206);
                    LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(mIntent);
                } else {
                    Toast toast = Toast.makeText(LinkAccount.getInstance().getApplicationContext(), "请先同意条款", ZERO_VALUE);
                    // A configured duration of 0 keeps Toast.LENGTH_SHORT; any other value becomes
                    // 1, which is Toast.LENGTH_LONG.
                    toast.setDuration(config.getToastDuration() == ZERO_VALUE ? ZERO_VALUE : 1);
                    if (config.getToastGravity() != null) {
                        toast.setGravity(config.getToastGravity(), config.getToastXOffset(), config.getToastYOffset());
                    }
                    // The vertical margin is applied only when a horizontal margin is configured.
                    if (config.getToastHorizontalMargin() != null) {
                        toast.setMargin(config.getToastHorizontalMargin(), config.getToastVerticalMargin());
                    }
                    // Replaces the default message passed to makeText with the configured
                    // unchecked-consent text.
                    toast.setText(config.getUncheckToastText());
                    toast.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        loginLayout.addView(loginBtn, loginBtnParams);

        // 切换按钮
        RelativeLayout otherLayout = new RelativeLayout(this);
        otherLayout.setId(R.id.linkaccount_other_view);
        RelativeLayout.LayoutParams otherLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView switchText = new TextView(this);
        RelativeLayout.LayoutParams switchTextLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        switchTextLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        switchText.setText(config.getSwitchText());
        switchText.setTextColor(ContextCompat.getColor(this, config.getSwitchTextColor()));
        // Runs the app's switch clicker with the TextView, reports code 40205 on MAIN_ACTION and
        // closes the screen.
        switchText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (config.getSwitchClicker() != null) {
                    config.getSwitchClicker().onClick(switchText);
                }
                Intent mIntent = new Intent();
                mIntent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                mIntent.putExtra("code", 40205);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(mIntent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // An unset switch text size gives 14 in portrait and 10 in landscape.
        switchText.setTextSize(config.getSwitchTextSize() == UNSET_VALUE ? scaleForOrientation(isLand, SWITCH_TEXT_SIZE_DEFAULT, 0.75f) : config.getSwitchTextSize());
        switchText.setVisibility(config.isSwitchHidden() ? View.GONE : View.VISIBLE);
        otherLayout.addView(switchText, switchTextLayoutParams);

        // privacy
        RelativeLayout privacyLayout = new RelativeLayout(this);
        privacyLayout.setId(R.id.linkaccount_privacy_view);
        RelativeLayout.LayoutParams privacyLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        CheckBox privacyCheckBox = new CheckBox(this);
        privacyCheckBox.setId(R.id.linkaccount_privacy_checkbox);
        // The checkbox image is a drawable resource looked up by name in the app package.
        int res = getResources().getIdentifier(config.getCheckboxDrawable(), "drawable", getPackageName());
        privacyCheckBox.setButtonDrawable(ContextCompat.getDrawable(LinkAccount.getInstance().
                getApplicationContext(), res));
        RelativeLayout.LayoutParams privacyCheckBoxLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The checkbox lines up with the top of the privacy text; when centering is configured it
        // also aligns with the bottom, which centers it against multi-line text.
        privacyCheckBoxLayoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.linkaccount_privacy_textview);
        if (config.isCheckboxCenter()) {
            privacyCheckBoxLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.linkaccount_privacy_textview);
        }
        // A hidden checkbox is forced to checked, so the login click's consent check always
        // passes.
        if (config.isCheckboxHidden()) {
            privacyCheckBox.setChecked(true);
            privacyCheckBox.setVisibility(View.GONE);
        } else {
            privacyCheckBox.setVisibility(View.VISIBLE);
            privacyCheckBox.setChecked(config.isCheckboxChecked());
        }

        TextView privacyText = new TextView(this);
        privacyText.setId(R.id.linkaccount_privacy_textview);
        // This early size is overwritten near the end of the build by the configured privacy size
        // or 11.
        privacyText.setTextSize(10.0f);
        privacyText.setGravity(Gravity.CENTER_HORIZONTAL);
        privacyText.setPadding(NetworkUtils.dpToPx(LoginAuthActivity.this, 2), ZERO_VALUE, ZERO_VALUE, ZERO_VALUE);
        RelativeLayout.LayoutParams privacyTextLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.linkaccount_privacy_checkbox);
        // The consent text is assembled as first decorator, carrier agreement, optional first and
        // second app agreements, the extra app agreement list, and the fourth decorator; the span
        // offsets below depend on exactly this order.
        String fistPrivacyName = "《" + agreementTitle + "》";
        String secondPrivacyName = "《" + config.getPrivacyOneName() + "》";
        String thirdPrivacyName = "《" + config.getPrivacyTwoName() + "》";
        String commonDecorator = config.getCommonDecorator();
        List<String> appPrivacyNameList = new ArrayList<>();
        // Each entry is split at its first '#': the part before becomes the displayed name,
        // prefixed with the common decorator and wrapped in book-title marks, so "Terms#u" shows
        // as the decorator plus "《Terms》".
        if (config.getAppPrivacyList() != null && config.getAppPrivacyList().length > 0) {
            for (String appPrivacy : config.getAppPrivacyList()) {
                String name = appPrivacy.substring(0, appPrivacy.indexOf("#"));
                name = commonDecorator + "《" + name + "》";
                appPrivacyNameList.add(name);
            }
        }

        List<String> appPrivacyUrlList = new ArrayList<>();
        if (config.getAppPrivacyList() != null && config.getAppPrivacyList().length > 0) {
            for (String appPrivacy : config.getAppPrivacyList()) {
                // The URL is everything after the first '#', kept in the same order as the names
                // so both lists share an index.
                String url = appPrivacy.substring(appPrivacy.indexOf("#") + 1);
                appPrivacyUrlList.add(url);
            }
        }

        String firstDecorator = config.getFirstDecorator();
        String secondDecorator = config.getSecondDecorator();
        String thirdDecorator = config.getThirdDecorator();
        String fourthDecorator = config.getFourthDecorator();

        StringBuilder appPrivacyName = new StringBuilder();
        if (appPrivacyNameList.size() > ZERO_VALUE) {
            for (String appName : appPrivacyNameList) {
                appPrivacyName.append(appName);
            }
        }

        // A name wrapped in the two marks is longer than 2 characters only when the name is
        // non-empty; an empty name drops the whole segment, decorator included.
        secondPrivacyName = secondPrivacyName.length() > 2 ? secondDecorator + secondPrivacyName : "";
        thirdPrivacyName = thirdPrivacyName.length() > 2 ? thirdDecorator + thirdPrivacyName : "";
        // An empty fourth decorator is replaced by a default sentence built around the app name
        // from NetworkUtils.getAppName.
        fourthDecorator = TextUtils.isEmpty(fourthDecorator) ? "并授权" + NetworkUtils.getAppName() + "获取本机号码" : fourthDecorator;

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(firstDecorator).append(fistPrivacyName).append(secondPrivacyName).append(thirdPrivacyName)
                .append(appPrivacyName).append(fourthDecorator);
        // When the app shows agreements itself and supplies an operator clicker, that clicker
        // alone handles the tap. Otherwise a non-empty agreement URL opens a PrivacyDialog styled
        // with the navigation colors and back image, and any operator clicker is notified
        // afterwards.
        ClickableSpan operatorPrivacySpan = new ClickableSpan() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (config.isShowByApp()) {
                    if (config.getOperatorPrivacyClicker() != null) {
                        config.getOperatorPrivacyClicker().onClick(widget, agreementUrl);
                    } else {
                        if (!TextUtils.isEmpty(agreementUrl)) {
                            new PrivacyDialog(LoginAuthActivity.this, agreementUrl, config.getNavColor(), config.getNavBackImgPath(),
                                    config.getNavBackImgDrawable(), config.getNavTextColor()).show();
                            if (config.getOperatorPrivacyClicker() != null) {
                                config.getOperatorPrivacyClicker().onClick(widget, agreementUrl);
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(agreementUrl)) {
                    new PrivacyDialog(LoginAuthActivity.this, agreementUrl, config.getNavColor(),
                            config.getNavBackImgPath(), config.getNavBackImgDrawable(), config.getNavTextColor()).show();
                    if (config.getOperatorPrivacyClicker() != null) {
                        config.getOperatorPrivacyClicker().onClick(widget, agreementUrl);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Link text takes the privacy color without an underline; each span below repeats this
            // styling.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginAuthActivity.this, config.getPrivacyColor()));
                ds.setUnderlineText(false);
            }
        };
        // An app clicker, when set, takes the tap with the first agreement URL; otherwise a
        // non-empty URL opens a PrivacyDialog. The second agreement span below follows the same
        // rule.
        ClickableSpan privacyOneSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (config.getAppPrivacyOneClicker() != null) {
                    config.getAppPrivacyOneClicker().onClick(widget, config.getPrivacyOneUrl());
                } else {
                    if (!TextUtils.isEmpty(config.getPrivacyOneUrl())) {
                        new PrivacyDialog(LoginAuthActivity.this, config.getPrivacyOneUrl(), config.getNavColor(),
                                config.getNavBackImgPath(), config.getNavBackImgDrawable(), config.getNavTextColor()).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginAuthActivity.this, config.getPrivacyColor()));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyTwoSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (config.getAppPrivacyTwoClicker() != null) {
                    config.getAppPrivacyTwoClicker().onClick(widget, config.getPrivacyTwoUrl());
                } else {
                    if (!TextUtils.isEmpty(config.getPrivacyTwoUrl())) {
                        new PrivacyDialog(LoginAuthActivity.this, config.getPrivacyTwoUrl(), config.getNavColor(),
                                config.getNavBackImgPath(), config.getNavBackImgDrawable(), config.getNavTextColor()).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginAuthActivity.this, config.getPrivacyColor()));
                ds.setUnderlineText(false);
            }

        };
        // One span per extra app agreement; the clicker at the same position in the config array
        // is used when present, and a shorter or missing array falls back to a PrivacyDialog for
        // that position's URL.
        List<ClickableSpan> appPrivacyClickerList = new ArrayList<>();
        for (int index = ZERO_VALUE; index < appPrivacyNameList.size(); index++) {
            final int finalIndex = index;
            appPrivacyClickerList.add(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    PrivacyClickListener appPrivacyClickListener = null;
                    if (config.getAppPrivacyClickerList() != null && config.getAppPrivacyClickerList().length > finalIndex) {
                        appPrivacyClickListener = config.getAppPrivacyClickerList()[finalIndex];
                    }
                    if (appPrivacyClickListener != null) {
                        appPrivacyClickListener.onClick(widget, appPrivacyUrlList.get(finalIndex));
                    } else {
                        if (!TextUtils.isEmpty(appPrivacyUrlList.get(finalIndex))) {
                            new PrivacyDialog(LoginAuthActivity.this, appPrivacyUrlList.get(finalIndex), config.getNavColor(),
                                    config.getNavBackImgPath(), config.getNavBackImgDrawable(), config.getNavTextColor()).show();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(LoginAuthActivity.this, config.getPrivacyColor()));
                    ds.setUnderlineText(false);
                }
            })
            ;
        }
        // Offsets cover only the bracketed names, leaving the decorators plain. Example: a
        // 4-character first decorator and a 10-character carrier name give 4 to 14; a 1-character
        // second decorator and the 7-character segment "decorator + 《name》" give 15 to 21.
        int startIndex = firstDecorator.length();
        int endIndex = startIndex + fistPrivacyName.length();
        int start2Index = endIndex + secondDecorator.length();
        // The end offsets advance by the full segment, decorator included, so an empty segment
        // leaves the next start equal to the previous end.
        int end2Index = endIndex + secondPrivacyName.length();
        int start3Index = end2Index + thirdDecorator.length();
        int end3Index = end2Index + thirdPrivacyName.length();

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, config.getPrivacyColor()));

        // Extra agreements begin where the second app agreement ends. Example: start 21, common
        // decorator of length 1 and entry length 8 give end 29, and the link covers 22 to 29.
        if (appPrivacyNameList.size() > ZERO_VALUE) {
            int start4 = end3Index;
            for (int i = 0; i < appPrivacyNameList.size(); i++) {
                // each name already carries the common decorator, which stays unlinked
                int end4 = start4 + appPrivacyNameList.get(i).length();
                start4 = start4 + commonDecorator.length();
                ssb.setSpan(appPrivacyClickerList.get(i), start4, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(colorSpan, start4, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start4 = end4;
            }
        }

        // Spans are set only for segments that were appended, so their offsets always lie inside
        // the built text.
        if (thirdPrivacyName.length() > 2) {
            ssb.setSpan(privacyTwoSpan, start3Index, end3Index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(colorSpan, start3Index, end3Index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (secondPrivacyName.length() > 2) {
            ssb.setSpan(privacyOneSpan, start2Index, end2Index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(colorSpan, start2Index, end2Index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.setSpan(operatorPrivacySpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(ssb);
        privacyText.setTextColor(ContextCompat.getColor(this, config.getBaseColor()));
        // A transparent highlight hides the tap flash on links, and LinkMovementMethod is required
        // for the ClickableSpans to receive taps.
        privacyText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(ssb);
        if (config.isPrivacyGravityLeft()) {
            privacyText.setGravity(Gravity.LEFT);
        }
        // The default privacy size of 11 does not change with orientation, unlike the other text
        // defaults.
        privacyText.setTextSize(config.getPrivacyTextSize() == UNSET_VALUE ? 11 : config.getPrivacyTextSize());

        privacyLayout.addView(privacyCheckBox, privacyCheckBoxLayoutParams);
        privacyLayout.addView(privacyText, privacyTextLayoutParams);

        // Children are added before their margins are applied, because applyLayoutMargins builds
        // new params from each view's current ones.
        contentLayout.addView(logoLayout, logoLayoutParams);
        contentLayout.addView(numberLayout, numberLayoutParams);
        contentLayout.addView(sloganLayout, sloganLayoutParams);
        contentLayout.addView(loginLayout, loginLayoutParams);
        contentLayout.addView(otherLayout, otherLayoutParams);
        contentLayout.addView(privacyLayout, privacyLayoutParams);
        // The width and height arguments are converted here, but the final size each view gets
        // comes from the params it was added with.
        this.applyLayoutMargins(this, logoLayout, toPixelsOrDefault(this, config.getLogoWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                toPixelsOrDefault(this, config.getLogBtnHeight(), ViewGroup.LayoutParams.WRAP_CONTENT),
                config.getLogoOffsetX(), config.getLogoOffsetY(), config.getLogoOffsetRightX(), config.getLogoOffsetBottomY());
        this.applyLayoutMargins(this, numberLayout, toPixelsOrDefault(this, config.getNumberWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                toPixelsOrDefault(this, config.getNumberHeight(), ViewGroup.LayoutParams.WRAP_CONTENT),
                config.getNumberOffsetX(), config.getNumberOffsetY(), config.getNumberOffsetRightX(), config.getNumberOffsetBottomY());
        this.applyLayoutMargins(this, sloganLayout, toPixelsOrDefault(this, UNSET_VALUE, ViewGroup.LayoutParams.WRAP_CONTENT),
                toPixelsOrDefault(this, UNSET_VALUE, ViewGroup.LayoutParams.WRAP_CONTENT),
                config.getSloganOffsetX(), config.getSloganOffsetY(), config.getSloganOffsetRightX(), config.getSloganOffsetBottomY());
        this.applyLayoutMargins(this, loginLayout, toPixelsOrDefault(this, config.getLogBtnWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                toPixelsOrDefault(this, config.getLogBtnHeight(), ViewGroup.LayoutParams.WRAP_CONTENT),
                config.getLogBtnOffsetX(), config.getLogBtnOffsetY(), config.getLogBtnOffsetRightX(), config.getLogBtnOffsetBottomY());
        this.applyLayoutMargins(this, otherLayout, toPixelsOrDefault(this, UNSET_VALUE, ViewGroup.LayoutParams.WRAP_CONTENT),
                toPixelsOrDefault(this, UNSET_VALUE, ViewGroup.LayoutParams.WRAP_CONTENT),
                config.getSwitchOffsetX(), config.getSwitchOffsetY(), config.getSwitchOffsetRightX(), config.getSwitchOffsetBottomY());
        // The privacy block is positioned only by its four offsets; unset offsets leave it
        // centered.
        this.applyLayoutMargins(this, privacyLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                config.getPrivacyOffsetX(), config.getPrivacyOffsetY(), config.getPrivacyOffsetRightX(), config.getPrivacyOffsetBottomY());

        // App-supplied views are re-parented into the content layout on each build; each click
        // runs the app's listener only when one was given.
        List<ViewClickHolder> customViewList = config.getCustomViewList();
        if (customViewList != null && customViewList.size() > 0) {
            for (int i = 0; i < customViewList.size(); i++) {
                ViewClickHolder cvh = customViewList.get(i);
                View v = cvh.getView();
                // A custom view still attached to the previous layout is detached first; the cast
                // expects that parent to be a RelativeLayout.
                if (v.getParent() != null) {
                    ((RelativeLayout) v.getParent()).removeView(v);
                }
                final View.OnClickListener clickListener = cvh.getClickListener();
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ClickTrackAspect.trackClick(view);
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                contentLayout.addView(v);
            }
        }
        // The overlay is added after all other content so it draws above the login button and
        // custom views.
        contentLayout.addView(progressLayout, progressParams);
        // With the default spinner, the overlay spans the login row's vertical extent so the
        // spinner sits over the button. Rules added to progressParams after addView still take
        // effect because the view holds this same params object.
        if (config.getLoadingView() == null) {
            progressParams.addRule(RelativeLayout.ALIGN_TOP, R.id.linkaccount_login_view);
            progressParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.linkaccount_login_view);
        }
        scrollView.addView(contentLayout);

        // The scroll view goes in first and the header and back button after it, so the header and
        // back button draw on top.
        rootLayout.addView(scrollView, scrollViewLayoutParams);
        rootLayout.addView(headerLayout, toolbarLayoutParams);
        rootLayout.addView(backLayout, backLayoutParams);
        // In dialog mode with no back-button offsets configured, the button goes 12 dp from the
        // top and right edges: offsetY set with offsetYB unset aligns it to the top, and offsetXR
        // set with offsetX unset aligns it to the right.
        if (config.isDialog() && config.getNavBackOffsetX() == UNSET_VALUE && config.getNavBackOffsetY() == UNSET_VALUE &&
                config.getNavBackOffsetRightX() == UNSET_VALUE && config.getNavBackOffsetBottomY() == UNSET_VALUE) {
            this.applyLayoutMargins(this, backLayout, toPixelsOrDefault(this, config.getNavBackWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                    toPixelsOrDefault(this, config.getNavBackWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                    UNSET_VALUE, BACK_OFFSET_DEFAULT, BACK_OFFSET_DEFAULT, UNSET_VALUE);
        } else {
            int navBackOffsetY = config.getNavBackOffsetY();
            // In full-screen mode a configured top offset is raised by the status bar height in
            // dp, matching the header's push below the status bar.
            if (!config.isDialog() && navBackOffsetY != UNSET_VALUE) {
                navBackOffsetY = navBackOffsetY + NetworkUtils.pxToDp(LoginAuthActivity.this, getStatusBarHeight());
            }
            this.applyLayoutMargins(this, backLayout, toPixelsOrDefault(this, config.getNavBackWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                    toPixelsOrDefault(this, config.getNavBackWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                    config.getNavBackOffsetX(), navBackOffsetY, config.getNavBackOffsetRightX(), config.getNavBackOffsetBottomY());
        }
        // The content starts below the header; the rule is added after addView but still applies
        // through the shared params object.
        scrollViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.linkaccount_toolbar_view);
        this.setContentView(rootLayout, rootParams);
    }

    // 设置状态栏颜色
    private void setStatusBarColor(int statusBarColor) {
        // Clears translucency so the solid color shows, and turns on system-bar background
        // drawing, which setStatusBarColor needs to take effect.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
    }

    /**
     * Each color applies only when configured; the divider color also needs API level 28 or
     * higher.
     */
    private void setNavigationBarColors(AuthUIConfig config) {
        Window window = this.getWindow();
        int apiVersion = Build.VERSION.SDK_INT;
        if (config.getNavigationBarColor() != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, config.getNavigationBarColor()));
        }
        if (config.getNavigationBarDividerColor() != null && apiVersion >= 28) {
            window.setNavigationBarDividerColor(ContextCompat.getColor(this, config.getNavigationBarDividerColor()));
        }
    }

    // 异常配置回调
    private void sendConfigErrorBroadcast() {
        // Sent on MAIN_ACTION with code 40217 when buildLayout finds a text color equal to the
        // background color.
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
        intent.putExtra("code", 40217);
        LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).
                sendBroadcast(intent);
    }

    /**
     * Sent on MAIN_ACTION with code 40216 when the login button is tapped while
     * NetworkUtils.isSimReady reports false.
     */
    private void sendDismissBroadcast() {
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
        intent.putExtra("code", 40216);
        LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).
                sendBroadcast(intent);
    }

    // 返回按钮
    private void sendBackPressedBroadcast() {
        // Sent on MAIN_ACTION with code 40203 from both the back button and the system back key.
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
        intent.putExtra("code", 40203);
        LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).
                sendBroadcast(intent);
    }


    /**
     * The superclass finishes the activity first; the broadcast then reports the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sendBackPressedBroadcast();
    }

    /**
     * Every touch goes to the touch tracker before normal dispatch, and the dispatch result is
     * returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Places a child of the content or root layout from four dp offsets, where UNSET_VALUE means
     * "not set" and becomes a zero margin. The set offsets pick the alignment: none centers the
     * view, one side anchors to that side, and both sides with equal margins center it. The view
     * must already have layout params.
     */
    public void applyLayoutMargins(Context context, View view, int width, int height, int offsetX, int offsetY, int offsetXR, int offsetYB) {

        int left = toPixelsOrDefault(context, offsetX, ZERO_VALUE);
        int top = toPixelsOrDefault(context, offsetY, ZERO_VALUE);
        // With the header hidden, content would start under the status bar, so every top margin is
        // raised by its height in pixels.
        top = top + (LinkAccount.getInstance().getAuthUiConfig().isNavHidden() ? this.getStatusBarHeight() : ZERO_VALUE);
        int right = toPixelsOrDefault(context, offsetXR, ZERO_VALUE);
        int bottom = toPixelsOrDefault(context, offsetYB, ZERO_VALUE);

        // Only the width and height of the existing params are carried over; rules and margins are
        // rebuilt below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());
        params.setMargins(left, top, right, bottom);

        // Vertical rule: no bottom offset means centered when the top is also unset, else
        // top-aligned. For example offsetY 20 and no bottom gives ALIGN_PARENT_TOP with a 20 dp
        // top margin.
        if (offsetYB == Integer.MIN_VALUE) {
            if (offsetY == Integer.MIN_VALUE) {
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
        } else {
            // With both vertical offsets set, equal pixel margins center the view and unequal ones
            // anchor it to the bottom. The top compared here already includes any status bar
            // height.
            if (offsetY != Integer.MIN_VALUE && top == bottom) {
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }

        // Horizontal rule: neither side set, or both set with equal margins, centers the view;
        // example offsetX 16 and offsetXR 16 centers it with 16 dp on each side.
        if (offsetX == Integer.MIN_VALUE && offsetXR == Integer.MIN_VALUE) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (offsetX != Integer.MIN_VALUE && offsetXR != Integer.MIN_VALUE &&
                left == right) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (offsetX != Integer.MIN_VALUE && offsetXR != Integer.MIN_VALUE) {
            // Both sides set but unequal, or only the left set, anchors to the left; only the
            // right set anchors to the right.
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (offsetX != Integer.MIN_VALUE && offsetXR == Integer.MIN_VALUE) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }


        view.setLayoutParams(params);
    }

    /**
     * Only forwards the new intent to the push tracker; its extras are not applied to the screen,
     * which is refreshed through the 40218 broadcast instead.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);}
}
