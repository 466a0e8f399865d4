/*
 * Collects a person's name and ID number and, in mode "1", also a phone number and a province/city
 * pair chosen from a popup, then passes them to HomeDataPresenter. initView finds the views and
 * wires the listeners. initData reads the intent extras, shows or hides fields by mode, and builds
 * the province and city adapters. The region popup asks the presenter for cities, which come back
 * through showCityList. Tapping submit checks the ID and calls submitInfo; when the
 * onSubmitRequested callback arrives, submitForm sends the full map with loadLessonData, and
 * onSubmitSuccess closes the screen.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.IdCardUtils;
import app.util5.RegexUtils;
import app.util.ToastUtils;

import app.log2.Logger;

import app.classroom.presenter.HomeDataPresenter;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.dialog.AgreementDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.CityAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ProvinceAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ProvinceBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.AgreementView;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

/**
 * Routed screen that acts as the AgreementView for its presenter and handles its own submit-button
 * clicks.
 */
@Route(path = "/weldemex/classroom/agreement")
public class ClassroomAgreementActivity extends BaseToolbarActivity<HomeDataPresenter> implements AgreementView, View.OnClickListener {

    /**
     * Rebuilt with fresh content on each tap of the region field; the city click handler dismisses
     * it.
     */
    public PopupWindow regionPopup;
    public RecyclerView provinceList;
    public RecyclerView cityList;
    public TextView submitButton;
    /**
     * Mode read from the "isReadInsuranceProtocol" extra: "1" needs all four fields, while "2" and
     * "3" need only name and ID. It must be non-null, because initData switches on it and
     * isFormFilled calls equals on it.
     */
    public String readInsuranceProtocol;
    public EditText nameInput;
    public EditText phoneInput;
    public EditText idNumberInput;
    public View phoneView;
    public ImageView downArrow;
    public EditText regionInput;
    public View regionView;
    /**
     * Passed through unchanged as "setProtocol" in submitForm; insuranceParam is passed the same
     * way as "setInsurance".
     */
    public String protocolParam;
    public String insuranceParam;
    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;
    /**
     * City id of the last city tapped, sent as "testCity"; it stays null until a city is chosen.
     */
    public String selectedCity;
    /**
     * Province index captured when a city is chosen. Later taps on a province row move the
     * adapter's selection but do not change the submitted province.
     */
    private int selectedProvincePosition;
    public TextView tipsView;
    public View iconView;



    /**
     * Sent to loadLessonData together with the form map.
     */
    public String classroomId;

    private void initListener() {
        submitButton.setOnClickListener(this);
        // Each of the four text watchers re-evaluates isFormFilled after every edit, so the submit
        // button is enabled exactly while every field the mode requires is non-empty.
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitButton.setEnabled(isFormFilled());
            }


        });

        idNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitButton.setEnabled(isFormFilled());

            }
        });
        idNumberInput.setOnFocusChangeListener(this::onIdNumberFocusChange);
        // On blur this only warns when the phone text fails RegexUtils.isValidPhone; it does not
        // block submission, since onClick checks only the ID.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ClickTrackAspect.trackFocusChange(v, hasFocus);

                if (!hasFocus) {
                    boolean isPhoneNumber = RegexUtils.isValidPhone(phoneInput.getText().toString());
                    if (!isPhoneNumber) {
                        ToastUtils.showLongToast(context, getResources().getString(R.string.mobile_format_error));
                    }
                }
            }
        });
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitButton.setEnabled(isFormFilled());

            }
        });

        // Also fires when the city click handler sets this field's text, which is how picking a
        // city can enable submit.
        regionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitButton.setEnabled(isFormFilled());

            }
        });

        // Opens the two-column picker, with provinces in the left list and the selected province's
        // cities in the right list.
        regionInput.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideKeyboard();
                (presenter).loadCityList(provinceAdapter.getSelectedPosition() == 0 ? "1" : String.valueOf((provinceAdapter.getSelectedPosition() + 1)));
                // A new content view and popup are built on every tap, but the same adapters are
                // reattached, so their data and selection carry over.
                View contentView = getLayoutInflater().inflate(R.layout.popup_region, null);

                provinceList = contentView.findViewById(R.id.recycler_left);
                cityList = contentView.findViewById(R.id.recycler_right);

                provinceList.setLayoutManager(new LinearLayoutManager(activity));
                provinceList.setAdapter(provinceAdapter);
                // Dims the window to 0.6 while the popup is shown; the dismiss listener below sets
                // it back to 1.0.
                setWindowAlpha(activity, 0.6f);

                cityList.setLayoutManager(new LinearLayoutManager(activity));
                cityList.setAdapter(cityAdapter);


                regionPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                regionPopup.setContentView(contentView);
                // A non-null background together with outside-touchable lets a tap outside the
                // popup dismiss it.
                regionPopup.setBackgroundDrawable(new BitmapDrawable());
                regionPopup.setOutsideTouchable(true);
                regionPopup.setFocusable(true);
                regionPopup.showAtLocation(regionInput, Gravity.BOTTOM, 0, 0);

                regionPopup.setOnDismissListener(() -> setWindowAlpha(activity, 1.0f));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces the right-hand list with the cities returned for the last requested province.
     */
    @Override
    public void showCityList(List<CityBean> bean) {
        cityAdapter.setNewData(bean);
    }

    @Override
    public HomeDataPresenter createPresenter() {
        return new HomeDataPresenter(this);
    }


    /**
     * Changes the alpha attribute of the whole activity window; 1.0 is fully opaque.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom_agreement;
    }

    @Override
    public void initData() {
        // All four extras are read as strings. The mode extra is required by the switch below,
        // which throws NullPointerException on a null string.
        readInsuranceProtocol = getIntent().getStringExtra("isReadInsuranceProtocol");
        protocolParam = getIntent().getStringExtra("setProtocol");
        insuranceParam = getIntent().getStringExtra("setInsurance");
        classroomId = getIntent().getStringExtra("classroomId");
        switch (readInsuranceProtocol) {
            case "1":
                // Mode "1" shows the phone and region inputs plus their arrow and divider views.
                phoneInput.setVisibility(View.VISIBLE);
                regionInput.setVisibility(View.VISIBLE);
                downArrow.setVisibility(View.VISIBLE);
                phoneView.setVisibility(View.VISIBLE);
                regionView.setVisibility(View.VISIBLE);
                break;

            case "2":
            case "3":
                phoneInput.setVisibility(View.GONE);
                regionInput.setVisibility(View.GONE);
                downArrow.setVisibility(View.GONE);
                phoneView.setVisibility(View.GONE);
                regionView.setVisibility(View.GONE);
                // Tips and icon stay visible for "2" and are hidden for "3". Any other mode leaves
                // the layout as inflated.
                tipsView.setVisibility("3".equalsIgnoreCase(readInsuranceProtocol) ? View.GONE : View.VISIBLE);
                iconView.setVisibility("3".equalsIgnoreCase(readInsuranceProtocol) ? View.GONE : View.VISIBLE);
                break;

            default:
                break;
        }

        //省份城市数据写死！！！
        String data = "{cityList : {\"city\":[{\"id\":\"1\",\"name\":\"北京\"},{\"id\":\"2\",\"name\":\"天津市\"},{\"id\":\"3\",\"name\":\"河北\"},{\"id\":\"4\",\"name\":\"山西\"},{\"id\":\"5\",\"name\":\"内蒙古\"},{\"id\":\"6\",\"name\":\"辽宁\"},{\"id\":\"7\",\"name\":\"吉林\"},{\"id\":\"8\",\"name\":\"黑龙江\"},{\"id\":\"9\",\"name\":\"上海市\"},{\"id\":\"10\",\"name\":\"江苏\"},{\"id\":\"11\",\"name\":\"浙江\"},{\"id\":\"12\",\"name\":\"安徽\"},{\"id\":\"13\",\"name\":\"福建\"},{\"id\":\"14\",\"name\":\"江西\"},{\"id\":\"15\",\"name\":\"山东\"},{\"id\":\"16\",\"name\":\"河南\"},{\"id\":\"17\",\"name\":\"湖北\"},{\"id\":\"18\",\"name\":\"湖南\"},{\"id\":\"19\",\"name\":\"广东\"},{\"id\":\"20\",\"name\":\"广西\"},{\"id\":\"21\",\"name\":\"海南\"},{\"id\":\"22\",\"name\":\"重庆\"},{\"id\":\"23\",\"name\":\"四川\"},{\"id\":\"24\",\"name\":\"贵州\"},{\"id\":\"25\",\"name\":\"云南\"},{\"id\":\"26\",\"name\":\"西藏\"},{\"id\":\"27\",\"name\":\"陕西\"},{\"id\":\"28\",\"name\":\"甘肃\"},{\"id\":\"29\",\"name\":\"青海\"},{\"id\":\"30\",\"name\":\"宁夏\"},{\"id\":\"31\",\"name\":\"新疆\"},{\"id\":\"32\",\"name\":\"台湾\"},{\"id\":\"33\",\"name\":\"香港\"},{\"id\":\"34\",\"name\":\"澳门\"}]}}";
        // The literal holds 34 entries with ids "1" to "34" in list order, so the entry at index i
        // has id i+1, which the region-field click handler relies on. Gson's lenient parsing
        // accepts the unquoted outer key.
        ProvinceBean mProvinceCity = new Gson().fromJson(data, ProvinceBean.class);//省份城市
        provinceAdapter = new ProvinceAdapter(0, mProvinceCity.getCityList().getCity());
        // City data starts empty and is filled by showCityList once a province is requested.
        cityAdapter = new CityAdapter(0, null);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                (presenter).loadCityList(mProvinceCity.getCityList().getCity().get(position).getId());
                provinceAdapter.setSelectedPosition(position);
                ToastUtils.showLongToast(activity, mProvinceCity.getCityList().getCity().get(position).getName());
            }
        });
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (regionPopup.isShowing()) {
                    regionPopup.dismiss();
                }
                selectedCity = cityAdapter.getData().get(position).getCityId();
                selectedProvincePosition = provinceAdapter.getSelectedPosition();
                // The region text is the selected province name, a space, then the city name. It
                // is for display only: submitForm uses selectedProvincePosition and selectedCity
                // instead.
                regionInput.setText(provinceAdapter.getData().get(provinceAdapter.getSelectedPosition()).getName() + " " + cityAdapter.getData().get(position).getCity());
            }
        });

    }

    @Override
    public void initView() {
        // initData sets visibility on these views, so it needs them to be found first.
        submitButton = findViewById(R.id.tv_submit);
        regionInput = findViewById(R.id.et_region);
        nameInput = findViewById(R.id.et_name);
        phoneInput = findViewById(R.id.et_phone);
        idNumberInput = findViewById(R.id.et_number);
        downArrow = findViewById(R.id.iv_down_gray);
        phoneView = findViewById(R.id.view_phone);
        regionView = findViewById(R.id.view_region);
        tipsView = findViewById(R.id.tv_tips);
        iconView = findViewById(R.id.iv_icon);
        initListener();
    }

    @Override
    public void onSubmitSuccess(JsonObject data) {
        // Closes whatever AgreementDialog is current, then finishes this activity; the response
        // data is not read.
        AgreementDialog.dismissCurrent();
        finish();
    }

    @Override
    public void showReuploadHint(String data) {
        // Shows a fixed toast and ignores the passed data.
        ToastUtils.showLongToast(this, "请确认手机号、身份证号准确后重新上传");
    }

    /**
     * View callback that runs submitForm.
     */
    @Override
    public void onSubmitRequested() {
        submitForm();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);

        // Only the submit button is handled; any other view just reaches the tracking call at the
        // end.
        if (v.getId() == R.id.tv_submit) {
            hideKeyboard();
            try {
                // An isIdCard result of false or an unparseable number stops the submission.
                if (!IdCardUtils.isIdCard(idNumberInput.getText().toString())) {
                    ToastUtils.showLongToast(activity, "身份证号码不合法");
                    // Each early return calls trackViewOnClick itself, because the call at the end
                    // of the method would be skipped.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } catch (ParseException e) {
                // A ParseException is treated like an invalid number: it is logged, a toast is
                // shown, and submission stops.
                Logger.logWarning("ClassroomAgreementActivity", "校验身份证号码失败", e);
                ToastUtils.showLongToast(activity, "身份证号码不合法");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // This request carries only name and ID in every mode; phone and region are sent only
            // by submitForm.
            HashMap<String, String> param = new HashMap<>();
            param.put("truename", nameInput.getText().toString());
            param.put("idcard", idNumberInput.getText().toString());
            if (presenter != null) {
                presenter.submitInfo(param);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the map for the mode. For "1" it holds name, ID, phone, province id, city id and both
     * pass-through flags; for "2" and "3" it holds name, ID and the flags. Any other mode sends an
     * empty map along with the classroom id.
     */
    public final void submitForm() {
        HashMap<String, String> param = new HashMap<>();
        switch (readInsuranceProtocol) {
            case "1":
                param.put("truename", nameInput.getText().toString());
                param.put("mobile", phoneInput.getText().toString());
                param.put("idcard", idNumberInput.getText().toString());
                // Uses the province id recorded when the city was chosen, matching the province
                // shown in the region text.
                param.put("testPlace", provinceAdapter.getData().get(selectedProvincePosition).getId());
                param.put("testCity", selectedCity);
                param.put("setInsurance", insuranceParam);
                param.put("setProtocol", protocolParam);
                break;
            case "2":
            case "3":
                param.put("truename", nameInput.getText().toString());
                param.put("idcard", idNumberInput.getText().toString());
                param.put("setInsurance", insuranceParam);
                param.put("setProtocol", protocolParam);
                break;
        }
        (presenter).loadLessonData(classroomId, param);
    }

    /**
     * peekDecorView returns null if the window's decor has not been created yet, and then there is
     * no keyboard to hide.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getWindow().peekDecorView();

        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // 检查是否所有EditText都已填写
    public final boolean isFormFilled() {
        // Only "2" and "3" skip phone and region; "1" and any other value require all four fields.
        // Example: in mode "1" with name, phone and ID filled but region empty, this returns
        // false.
        if (readInsuranceProtocol.equals("2") || readInsuranceProtocol.equals("3")) {
            return nameInput.getText().length() != 0 && idNumberInput.getText().length() != 0;
        } else {
            return nameInput.getText().length() != 0 && phoneInput.getText().length() != 0
                    && idNumberInput.getText().length() != 0 && regionInput.getText().length() != 0;

        }
    }

    /**
     * Blur check for the ID field. Unlike onClick, a ParseException here is only logged, with no
     * toast.
     */
    public final void onIdNumberFocusChange(View v, boolean hasFocus) {
        ClickTrackAspect.trackFocusChange(v, hasFocus);

        if (!hasFocus) {
            try {
                if (!IdCardUtils.isIdCard(idNumberInput.getText().toString())) {
                    ToastUtils.showLongToast(activity, "身份证号码不合法");
                }
            } catch (ParseException e) {
                Logger.logWarning("ClassroomAgreementActivity", "校验身份证号码失败", e);
            }
        }
    }

}
