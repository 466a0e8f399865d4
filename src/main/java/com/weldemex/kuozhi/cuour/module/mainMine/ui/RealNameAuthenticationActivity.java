/*
 * Lets the learner pick a document type and enter the name and number, then passes them to
 * AuthViewModel and shows its state and messages. initData creates viewModel, which showState,
 * showTypePicker and submit all use. The views found in initView must exist before showState
 * writes into them. selectedType links the parts: showState and the wheel set it, and submit
 * refuses to send until it is 0 or more.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.authentication.AuthViewModel;
import app.util.ToastUtils;
import tracking.ClickTrackAspect;

/**
 * Real-name certification: the document type picked on the wheel (the types the server lists), the
 * name and number on it, sent for review; the bar shows the state the server keeps (its status).
 */
@Route(path = "/weldemex/realname_authentication")
public class RealNameAuthenticationActivity extends BaseToolbarActivity implements View.OnClickListener {

    public AuthViewModel viewModel;
    public TextView typeText;
    public EditText nameEdit;
    public EditText numberEdit;
    public SeekBar statusBar;
    /** The picked document type (a key of the server's type list); -1 before one is picked. */
    public int selectedType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.kt_activity_real_name_authentication;
    }

    @Override
    public void initView() {
        updateTitle(getString(R.string.real_name_authentication));
        typeText = findViewById(R.id.tv_auth_type);
        nameEdit = findViewById(R.id.et_auth_name);
        numberEdit = findViewById(R.id.et_auth_number);
        statusBar = findViewById(R.id.sb_auth_status);
        // Disabled so the user cannot drag it; submit never reads it.
        statusBar.setEnabled(false);
        findViewById(R.id.ll_auth_type).setOnClickListener(this);
        findViewById(R.id.btn_auth_submit).setOnClickListener(this);
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // With this activity as owner, updates are delivered only while it is started and the
        // observer is dropped when it is destroyed.
        viewModel.getAuthState().observe(this, this::showState);
        viewModel.getMessage().observe(this, message -> ToastUtils.showShortToast(this, message));
        viewModel.loadTypes();
    }

    public final void showState(AuthState state) {
        if (state == null) {
            return;
        }
        // If the map has no name for this type, selectedType and the label stay as they were, so
        // submit still asks for a type when none was picked.
        String typeName = viewModel.getTypeMap().get(state.getType());
        if (typeName != null) {
            selectedType = state.getType();
            typeText.setText(typeName);
        }
        // Empty server values do not blank what the user has typed.
        if (!TextUtils.isEmpty(state.getName())) {
            nameEdit.setText(state.getName());
        }
        if (!TextUtils.isEmpty(state.getNumber())) {
            numberEdit.setText(state.getNumber());
        }
        statusBar.setProgress(state.getStatus());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tracking calls bracket the dispatch: beforeClick runs first, and trackViewOnClick
        // runs after either branch, or after neither.
        ClickTrackAspect.beforeClick(v);
        if (v.getId() == R.id.ll_auth_type) {
            showTypePicker();
        } else if (v.getId() == R.id.btn_auth_submit) {
            submit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** The wheel lists the server's type names in its order, starting at the picked one. */
    public final void showTypePicker() {
        Map<Integer, String> typeMap = viewModel.getTypeMap();
        if (typeMap.isEmpty()) {
            ToastUtils.showShortToast(this, getString(R.string.auth_types_empty));
            return;
        }
        // keys and names are paired by position, so both must come from the same map and its
        // iteration order.
        List<Integer> keys = new ArrayList<>(typeMap.keySet());
        List<String> names = new ArrayList<>(typeMap.values());
        // indexOf gives -1 when nothing is picked, and this is clamped to 0, so the wheel opens on
        // the first name; with keys [1, 2, 3] and selectedType 3 it opens at index 2.
        int index = Math.max(0, keys.indexOf(selectedType));
        new WheelPickerDialog(this, index, names, picked -> {
            if (picked == null || picked.isEmpty()) {
                return;
            }
            // The picked name is mapped back by its first position in names, so if two types share
            // a name the first key wins.
            selectedType = keys.get(names.indexOf(picked.get(0)));
            typeText.setText(picked.get(0));
        }).show();
    }

    public final void submit() {
        String name = nameEdit.getText().toString().trim();
        String number = numberEdit.getText().toString().trim();
        // Checks run in order and only the first failure shows a toast; a name of only spaces is
        // empty after trim and triggers the name prompt.
        if (selectedType < 0) {
            ToastUtils.showShortToast(this, getString(R.string.auth_choose_type));
        } else if (name.isEmpty()) {
            ToastUtils.showShortToast(this, getString(R.string.auth_input_name));
        } else if (number.isEmpty()) {
            ToastUtils.showShortToast(this, getString(R.string.auth_input_number));
        } else {
            viewModel.submitAuth(selectedType, name, number);
        }
    }
}
