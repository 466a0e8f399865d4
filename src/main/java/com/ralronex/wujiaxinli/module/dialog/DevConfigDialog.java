/*
 * Lets a user switch a stored environment flag (0, 1 or 2) through three radio buttons, behind a
 * text-entry check. onDialogReady reads the validatePassword argument and the saved flag from the
 * config preferences file. It then shows either the radio group, when isPasswordValid passes, or
 * the text field. Typing the matching text stores a success time and opens the network switch
 * route. Picking a radio saves the flag to the preferences and UserPrefs and, when restartEnabled,
 * relaunches the app and kills the current process.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import app.util5.UserPrefs;

/**
 * 开发配置弹窗
 */

public class DevConfigDialog extends BaseDialogFragment {
    /**
     * When false, choosing an environment only saves it and closes the dialog, without
     * relaunching.
     */
    public boolean restartEnabled = true;

    public boolean validatePassword;
    public AppCompatEditText passwordInput;
    public View checkContainer;
    public RadioGroup environmentGroup;
    /**
     * Saved flag: 0 for official users, 1 for test users, 2 for all users, as mapped to the radio
     * ids below.
     */
    public int selectedEnvironment;

    public TextWatcher passwordWatcher;
    public SearchHistoryPrefs prefs;

    public static DevConfigDialog newInstance(boolean validatePassword) {
        Bundle args = new Bundle();
        args.putBoolean("validatePassword", validatePassword);
        DevConfigDialog dialog = new DevConfigDialog();
        dialog.setArguments(args);
        return dialog;

    }

    /**
     * Opens the config-file preferences once and reuses them; onDialogReady calls this before any
     * read, and the watcher and radio listener rely on it.
     */
    private void ensurePrefs() {
        if (prefs == null) {
            prefs = SearchHistoryPrefs.getInstance(getContext()).useFile(SearchHistoryPrefs.configFileName);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_dev_config;
    }

    @Override
    public void onDialogReady() {
        Bundle args = getArguments();
        if (args != null) {
            validatePassword = args.getBoolean("validatePassword");
        }
        ensurePrefs();
        // Defaults to 0 when nothing has been saved.
        selectedEnvironment = prefs.getInt(PrefKeys.testFlagStatusKey, 0);

        if (isPasswordValid()) {
            passwordInput.setVisibility(View.GONE);
            checkContainer.setVisibility(View.VISIBLE);
        } else {
            passwordInput.setVisibility(View.VISIBLE);
            checkContainer.setVisibility(View.GONE);
        }

        int checkedRadio = R.id.rb_official_users;
        // Any value other than 1 or 2 checks the official-users radio.
        switch (selectedEnvironment) {
            case 1:
                checkedRadio = R.id.rb_test_users;
                break;
            case 2:
                checkedRadio = R.id.rb_all_users;
                break;
            case 0:
            default:
                checkedRadio = R.id.rb_official_users;
                break;
        }
        // Checked before the listener is attached, so restoring the saved value does not save it
        // again, close the dialog or restart the app.
        environmentGroup.check(checkedRadio);

        setupGroupListener();

    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public float getWidthRatio() {
        return 1;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public int getYOffset() {
        return -100;
    }

    @Override
    public void initView(View rootView) {
        checkContainer = rootView.findViewById(R.id.cl_check);
        environmentGroup = rootView.findViewById(R.id.rg);
        passwordInput = rootView.findViewById(R.id.et_pwd);
        passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) return;
                // The input is trimmed and compared ignoring case, so surrounding spaces and
                // letter case do not matter.
                if ("DEV_CONFIG_PASSWORD".equalsIgnoreCase(editable.toString().trim())) {
                    // The stored time lets isPasswordValid skip the text field for the next five
                    // minutes.
                    prefs.putLong2(PrefKeys.lastTestFlagPwdSuccessTimeKey, System.currentTimeMillis());
                    passwordInput.setVisibility(View.GONE);
                    showKeyboard(false);
                    ARouter.getInstance().build("/wujia/main/mine/dev/switchnetwork").navigation(activity);
                    dismissAllowingStateLoss();

                }
            }
        };
        passwordInput.addTextChangedListener(passwordWatcher);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (passwordWatcher != null) {
            // Detaches the watcher on view teardown so it is no longer held by the field.
            passwordInput.removeTextChangedListener(passwordWatcher);
            passwordWatcher = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Raises the keyboard only when the text field is showing, that is, when the check has not
        // passed.
        if (passwordInput.getVisibility() == View.VISIBLE) {
            showKeyboard(true);
        }
    }

    public final void setupGroupListener() {
        environmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ClickTrackAspect.onCheckedChanged(group, checkedId);
                // Stays -1 for an unknown id, in which case nothing is saved, closed or restarted.
                int envValue = -1;
                if (checkedId == R.id.rb_official_users) {
                    envValue = 0;
                } else if (checkedId == R.id.rb_test_users) {
                    envValue = 1;
                } else if (checkedId == R.id.rb_all_users) {
                    envValue = 2;
                }

                if (envValue != -1) {
                    prefs.putInt3(PrefKeys.testFlagStatusKey, envValue);
                    UserPrefs.setCachedConfigValue(envValue);
                    dismissAllowingStateLoss();

                    if (restartEnabled) {
                        // Starts the launcher activity in a new task and then kills this process,
                        // so the app returns from a fresh start that reads the new flag.
                        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    public void setRestartEnabled(boolean restartEnabled) {
        this.restartEnabled = restartEnabled;
    }

    // 无需校验，或上次校验成功未超过 5 分钟时返回 true
    public final boolean isPasswordValid() {
        long now = System.currentTimeMillis();
        // A missing time defaults to now, which gives a difference of 0 and so requires the check.
        // For example, a success 3 minutes ago gives 180000 ms, under the 300000 ms limit, and
        // passes.
        long lastSuccess = prefs.getLong(PrefKeys.lastTestFlagPwdSuccessTimeKey, now);
        if (validatePassword) {
            long diff = now - lastSuccess;
            if (diff == 0 || diff >= 5 * 60 * 1000L) {
                return false;
            }
        }
        return true;
    }

    public final void showKeyboard(final boolean showSoftInput) {
        // Runs 200 ms later on the field's message queue. Showing the keyboard requests focus
        // first; hiding it uses the field's window token.
        passwordInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) passwordInput.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    if (showSoftInput) {
                        passwordInput.requestFocus();
                        manager.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
                    } else {
                        // Hiding closes the keyboard for the field's window, whatever its current
                        // state.
                        manager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                    }
                }
            }
        }, 200);
    }
}
