/*
 * Lets a user create or edit their personal profile: avatar, nickname, area, birth year, sex,
 * education, marriage status, skilled fields, signature and introduction. On start it loads the
 * user's current profile and the skilled-field tag tree over RxJava, and fillUserInfo copies that
 * profile into the widgets. Radio listeners and picker callbacks write each choice into the shared
 * userBean, while avatarUrl and subjectList hold the new avatar and the tag selection.
 * submitProfile validates every field, builds an UpdateProfileRequestBean from userBean, the text
 * fields and the selected tags, and posts it. A picked avatar is size-checked, compressed if
 * needed, and uploaded before its URL is kept in avatarUrl.
 */
package com.ralronex.wujiaxinli.module.archives;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.archives.adapter.SelectedSkilledFieldAdapter;
import com.ralronex.wujiaxinli.module.archives.bean.DictionaryInfoResponse;
import com.ralronex.wujiaxinli.module.archives.bean.SkilledFieldResponse;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileRequestBean;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileResponse;
import com.ralronex.wujiaxinli.module.dialog.AvatarReviewDialog;
import com.ralronex.wujiaxinli.module.dialog.SkilledFiledDialogV2;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import archives.api.ArchivesRepository;

import compress.FeatureSwitch;
import compress.ImageCompressor;

import env.AppEnvironment;

import app.nps.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import app.http.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.PickMediaUtil;

import event.EventMessage;

import picker.OnItemPickedListener;
import picker.PickerDialogs;
import picker.PickerOptions;

import io.reactivex.schedulers.Schedulers;

import app.repository2.ServiceRepository;

import subscriber2.CommonSubscriber;

import date.DateFormatter;

import tracking.ClickTrackAspect;

import app.upload.OssUploader;

import app.util5.FileSizeUtils;
import app.util5.ImageLoader;
import app.util5.LifecycleUtils;
import app.util5.RapidCallGuard;
import app.util.ToastUtils;
import app.util5.UserPrefs;

/**
 * Registered as an ARouter destination, so other screens open it by route path and pass teacherId,
 * the from-login flag and the first-create flag as intent extras.
 */
@Route(path = "/wujia/module/createArchives")
public class CreateArchivesActivity extends BaseToolbarActivity implements View.OnClickListener {

    public View toolbarBackView;
    public View errorPageContainer;
    public ConstraintLayout avatarLayout;
    /**
     * Read from the intent in initData, defaulting to 0, and sent as the id in the audit user-info
     * request.
     */
    public int teacherId;
    public View rootView;
    public SelectedSkilledFieldAdapter selectedSkilledFieldAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Holds every RxJava subscription started here, added through the doOnSubscribe hooks, so that
     * onDestroy can dispose them all at once and no late callback touches views of a destroyed
     * activity.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public ImageView avatarImg;
    public EditText nickNameEdit;
    public RadioButton maleRadio, femaleRadio;
    /**
     * Stays null until the area dictionary is first loaded; after that the cached names are
     * reused, and a click on the area row fetches again only while this is still null.
     */
    public List<String> dictionaryNames = null;
    public TextView areaTv, birthYearTv;
    public RadioGroup sexRadioGroup;
    public RadioGroup marriageRadioGroup;
    public RadioGroup educationRadioGroup;
    public EditText signEdit, introductionEdit;
    public TextView introductionLengthHint;
    // 个人信息
    public UserBean userBean = new UserBean();
    public LoadingDialog uploadDialog;
    public List<SkilledFieldResponse> skilledFields = new ArrayList<>();
    public RecyclerView selectedSkilledFieldRecyclerView;
    public TextView nicknameStatusTv;
    /**
     * Set only after an avatar upload succeeds. submitProfile sends it as the new icon when it is
     * non-empty and requires it in the from-login case.
     */
    public String avatarUrl;

    /**
     * When true, the toolbar back arrow is hidden, back presses open a confirm dialog, an avatar
     * becomes mandatory, and a successful save resets the saved record flag.
     */
    public boolean fromLogin;
    public PickMediaUtil imagePicker;
    public boolean firstCreate;
    /**
     * The whole skilled-field tag tree with isSelect flags on the second-level entries. It is
     * replaced by the server list and later by the dialog's result, and submitProfile reads the
     * selected tag ids from it.
     */
    public List<SubjectBean> subjectList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_archives;
    }

    /**
     * Relies on initView having already run, because it uses toolbarBackView and loadingDialog,
     * which initView creates. It is also run again from the error page's refresh button.
     */
    @Override
    public void initData() {
        teacherId = getIntent().getIntExtra("teacherId", 0);
        fromLogin = getIntent().getBooleanExtra("formLogin", false);
        firstCreate = getIntent().getBooleanExtra("isFirstCreate", false);
        // Hiding the back arrow in the from-login flow leaves the system back key as the only way
        // out, and that goes through the confirm dialog in onBackPressed.
        toolbarBackView.setVisibility(fromLogin ? View.GONE : View.VISIBLE);
        loadUserInfo();

        // Fetches the tag tree in parallel with the user info. A null data payload leaves the
        // previous subjectList untouched, so the add-field dialog still gets a list.
        new ArchivesRepository().getSubjects()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addSubjectDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(CreateArchivesActivity::onSubjectLoadTerminated)
                .subscribe(new CommonSubscriber<BaseEntity<List<SubjectBean>>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        ToastUtils.showShortToast(CreateArchivesActivity.this, apiException.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<SubjectBean>> response) {
                        if (response.getData() != null) {
                            subjectList = response.getData();
                        }

                    }
                });
    }

    /**
     * Binds every view and listener. It must run before initData, because the loading dialog and
     * back view it creates are used there.
     */
    @Override
    public void initView() {
        loadingDialog = LoadingDialog.create(this);
        toolbarBackView = findViewById(R.id.iv_toolbar_back);
        toolbarBackView.setOnClickListener(this);
        errorPageContainer = findViewById(R.id.error_page_container);
        findViewById(R.id.refreshTv).setOnClickListener(this);
        findViewById(R.id.see_specification).setOnClickListener(this);
        // ADJUST_PAN pans the window so the focused text field stays visible above the keyboard,
        // instead of resizing the long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        findViewById(R.id.areaLyt).setOnClickListener(this);
        findViewById(R.id.birthYearLyt).setOnClickListener(this);
        findViewById(R.id.addSkilledFiledImg).setOnClickListener(this);
        findViewById(R.id.confirmTv).setOnClickListener(this);
        selectedSkilledFieldRecyclerView = findViewById(R.id.selectedSkilledFieldRcView);
        avatarLayout = findViewById(R.id.cl_avatar_img);
        nicknameStatusTv = findViewById(R.id.tv_nick_name_status);
        nicknameStatusTv.setOnClickListener(this);

        //初始化擅长领域
        List<String> data = new ArrayList<>();
        // Starts empty; fillUserInfo later appends the server's skilled fields, and the add-field
        // dialog replaces them. The grid shows three tags per row.
        selectedSkilledFieldAdapter = new SelectedSkilledFieldAdapter(data);

        selectedSkilledFieldRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        selectedSkilledFieldRecyclerView.setAdapter(selectedSkilledFieldAdapter);
        rootView = findViewById(R.id.rootView);
        avatarImg = findViewById(R.id.avatar_img);
        avatarImg.setOnClickListener(this);
        nickNameEdit = findViewById(R.id.nickNameEdittext);
        areaTv = findViewById(R.id.areaTv);
        birthYearTv = findViewById(R.id.birthYearTv);
        signEdit = findViewById(R.id.signEdittext);
        introductionEdit = findViewById(R.id.contentTv);
        introductionLengthHint = findViewById(R.id.introduction_length_hint);
        maleRadio = findViewById(R.id.maleRadio);
        educationRadioGroup = findViewById(R.id.educationRadioGroup);
        sexRadioGroup = findViewById(R.id.sexRadioGroup);
        marriageRadioGroup = findViewById(R.id.isMarryedRadioGroup);
        maleRadio = findViewById(R.id.maleRadio);
        femaleRadio = findViewById(R.id.femaleRadio);
        // Maps the checked button to the education code stored in userBean: junior college -1,
        // undergraduate 0, graduate 1, doctor 2. fillUserInfo uses the reverse mapping.
        educationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ClickTrackAspect.trackCheckedChanged(group, checkedId);
                // Tracking calls sit at both ends so the analytics hooks wrap the actual state
                // change.
                if (checkedId == R.id.juniorCollegeRadio) {
                    userBean.setUserEducation(-1);
                } else if (checkedId == R.id.undergraduateRadio) {
                    userBean.setUserEducation(0);
                } else if (checkedId == R.id.graduateRadio) {
                    userBean.setUserEducation(1);
                } else if (checkedId == R.id.doctorRadio) {
                    userBean.setUserEducation(2);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Sex is stored as 0 for male and 1 for female; fillUserInfo treats any non-zero value as
        // female.
        sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ClickTrackAspect.trackCheckedChanged(group, checkedId);
                if (checkedId == R.id.maleRadio) {
                    userBean.setUserSex(0);
                } else if (checkedId == R.id.femaleRadio) {
                    userBean.setUserSex(1);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Marriage status is stored as a numeric string: "0" unmarried, "1" married, "2" married
        // with children. submitProfile later parses it with Integer.parseInt, so only these digit
        // strings may reach userBean.
        marriageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ClickTrackAspect.trackCheckedChanged(group, checkedId);
                if (checkedId == R.id.marryedRadio) {
                    userBean.setUserMarriage("1");
                } else if (checkedId == R.id.unMarryedRadio) {
                    userBean.setUserMarriage("0");
                } else if (checkedId == R.id.marryedWithKidRadio) {
                    userBean.setUserMarriage("2");
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        introductionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 500, e.g. a 37-character introduction shows
                // "37/500". Only the count is displayed; nothing here limits the length.
                introductionLengthHint.setText(editable.length() + "/500");
            }
        });
        // uploadDialog is separate from loadingDialog, so compression progress and profile loading
        // can each show and dismiss their own spinner.
        uploadDialog = LoadingDialog.create(this);
        imagePicker = new PickMediaUtil();
        // The picker reports chosen images to handleAvatarSelected. It is registered here, during
        // view setup, before any click can request a pick.
        imagePicker.register(this, this::handleAvatarSelected);
    }

    /**
     * Outside the from-login flow, back behaves normally. Inside it, a non-cancelable dialog asks
     * whether to continue or to stop and close the screen.
     */
    @Override
    public void onBackPressed() {
        if (!fromLogin) {
            super.onBackPressed();
        } else {
            Dialog stopDialog = new Dialog(this, R.style.CommonDialogStyle);
            stopDialog.setCanceledOnTouchOutside(false);
            stopDialog.setContentView(R.layout.dialog_archives_stop);
            stopDialog.findViewById(R.id.dialog_archives_stop_continue).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    // The continue button dismisses only while the dialog is still showing and the
                    // activity is alive, so a dismiss never reaches a window that has already
                    // gone.
                    if (stopDialog != null && stopDialog.isShowing() && LifecycleUtils.isActivityAlive(CreateArchivesActivity.this)) {
                        stopDialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            stopDialog.findViewById(R.id.dialog_archives_stop_stop).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    stopDialog.dismiss();
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            stopDialog.show();
        }
    }

    /**
     * One click handler for all registered views, dispatching on the view id. Every exit path,
     * including the early returns, calls trackViewOnClick so each tracked click is closed.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        // Repeated taps within the guard's window are swallowed, so dialogs, pickers and submits
        // are not opened or sent twice.
        if (RapidCallGuard.getInstance().isRapidCall()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.areaLyt) {
            // The first tap on the area row loads the dictionary, and that load opens the picker
            // itself. Later taps open the picker straight from the cached names.
            if (dictionaryNames == null) {
                loadDictionaries();
            } else {
                showAreaPicker(dictionaryNames);
            }
        } else if (id == R.id.birthYearLyt) {
            PickerOptions pickerOptions = buildPickerBuilder(context)
                    .setTitle("选择出生年份")
                    .build();
            // Preselects the stored birthday, or else the year twenty before the current one; for
            // current year Y the picker opens at Y − 20.
            String birthday = "";
            if (userBean != null && !TextUtils.isEmpty(userBean.getUserBirthday())) {
                birthday = userBean.getUserBirthday();
            } else {
                birthday = (DateFormatter.currentYear() - 20) + "";
            }
            // The picked year is written to both userBean and the label, because submitProfile
            // validates the label but sends the bean value.
            PickerDialogs.showSinglePicker(this, birthday, buildBirthYearList(), pickerOptions, new OnItemPickedListener<String>() {
                @Override
                public void onItemPicked(int index, String displayText, String selectOption) {
                    userBean.setUserBirthday(displayText);
                    birthYearTv.setText(displayText);
                }
            });
        } else if (id == R.id.addSkilledFiledImg) {
            if (subjectList == null) {
                ToastUtils.showShortToast(this, "标签数据获取为空！");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // The dialog receives the full tree and returns it with updated isSelect flags. The
            // adapter is rebuilt from the second-level entries whose isSelect is 1.
            SkilledFiledDialogV2.show3(context, subjectList, new SkilledFiledDialogV2.SelectionCallback() {
                @Override
                public void onConfirm(List<SubjectBean> selectedNames) {

                    // Keeping the returned tree is what lets submitProfile gather the same
                    // selected tags as tag ids.
                    subjectList = selectedNames;
                    selectedSkilledFieldAdapter.getData().clear();
                    for (SubjectBean bean : selectedNames) {
                        if (bean.getTwoTagList() != null && bean.getTwoTagList().size() > 0) {
                            for (SubjectBean one : bean.getTwoTagList()) {
                                if (1 == one.getIsSelect()) {
                                    selectedSkilledFieldAdapter.getData().add(one.getTagName());
                                }
                            }
                        }
                    }

                    selectedSkilledFieldAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.confirmTv) {
            submitProfile();

        } else if (id == R.id.avatar_img) {
            // While the icon is under audit (iconAudit is 1) the avatar cannot be changed;
            // fillUserInfo shows avatarLayout in that same state.
            if (userBean != null && 1 == userBean.getIconAudit()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Both crop arguments are 750. The chosen image comes back through
            // handleAvatarSelected.
            imagePicker.requestPickPermissionForCrop(750, 750);
        } else if (id == R.id.refreshTv) {
            // Reruns the whole load, including intent extras, user info and subjects, after the
            // error page was shown.
            initData();
        } else if (id == R.id.iv_toolbar_back) {
            finish();

        } else if (id == R.id.see_specification) {
            ARouter.getInstance().build("/wujia/jswebview")
                    .withString("url", AppEnvironment.getH5Url("/psy-role/index.html"))
                    .withBoolean("show_title", false)
                    .navigation(this);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses only the first URI, so the list must hold at least one entry. It returns null as the
     * Kotlin Unit result the picker callback expects.
     */
    public final Unit handleAvatarSelected(List<? extends Uri> uriList) {
        File file = PickMediaUtil.Companion.getFileFromUri(this, uriList.get(0));
        compressAndUpload(file);
        return null;
    }

    /**
     * Disposing after super.onDestroy cancels any pending network or upload chain, so no result
     * callback updates views that are being torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * This method and the other add...Disposable methods serve as doOnSubscribe hooks; each adds
     * the new subscription to the shared disposables.
     */
    public final void addSubmitDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    public static void onSubmitTerminated() throws Exception {
    }

    /**
     * 提交档案信息接口
     */
    public final void submitProfile() {

        // In the from-login flow, an avatar upload is required when the user has no icon yet or
        // this is the first creation. Otherwise an existing icon is kept and the avatar is
        // optional.
        if (fromLogin) {
            if (TextUtils.isEmpty(userBean.getUserIcon()) || firstCreate) {
                if (TextUtils.isEmpty(avatarUrl)) {
                    ToastUtils.showShortToast(context, "请上传头像");
                    return;
                }
            }
        }

        // Validation runs in form order and stops at the first failure, showing one toast per
        // submit attempt.
        String nickName = nickNameEdit.getText().toString().trim();
        if (nickName.length() == 0) {
            ToastUtils.showShortToast(context, "请输入昵称");
            return;
        }

        if (TextUtils.isEmpty(areaTv.getText().toString())) {
            ToastUtils.showShortToast(context, "请选择地区");
            return;
        }

        //性别
        if (sexRadioGroup.getCheckedRadioButtonId() == -1) {
            // A group with no checked button returns -1, which means the user never chose and
            // fillUserInfo did not set one.
            ToastUtils.showShortToast(context, "请选择性别");
            return;
        }
        //学历
        if (educationRadioGroup.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShortToast(context, "请选择学历");
            return;
        }

        //婚姻状态
        if (marriageRadioGroup.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShortToast(context, "请选择婚育状态");
            return;

        }
        if (TextUtils.isEmpty(birthYearTv.getText().toString())) {
            ToastUtils.showShortToast(context, "请选择出生年份");
            return;
        }
        // Checks the displayed tags, while the ids sent below come from subjectList.
        if (selectedSkilledFieldAdapter.getData() == null || selectedSkilledFieldAdapter.getData().isEmpty()) {
            ToastUtils.showShortToast(context, "请选择擅长领域");
            return;
        }

        // Both texts are trimmed before checking, so spaces alone count as empty. A signature
        // needs at least 8 characters and an introduction at least 20; e.g. a 7-character
        // signature fails with the minimum-length toast.
        String sign = signEdit.getText().toString().trim();
        if (sign.length() <= 0) {
            ToastUtils.showShortToast(context, "请输入个性签名");
            return;
        } else if (sign.length() < 8) {
            ToastUtils.showShortToast(context, "个性签名不能少于8个字符");
            return;
        }

        String introduction = introductionEdit.getText().toString().trim();
        if (introduction.length() <= 0) {
            ToastUtils.showShortToast(context, "请输入个人简介");
            return;
        } else if (introduction.length() < 20) {
            ToastUtils.showShortToast(context, "个人简介不能少于20个字符");
            return;
        }

        // 设置请求bean
        UpdateProfileRequestBean updateProfileRequestBean = new UpdateProfileRequestBean();
        // The icon is set only when a new avatar was uploaded in this session, so an edit without
        // a new avatar leaves the icon field unset in the request.
        if (!TextUtils.isEmpty(avatarUrl)) {
            updateProfileRequestBean.setUserIcon(avatarUrl);
        }

        updateProfileRequestBean.setUserNickname(nickName);
        updateProfileRequestBean.setUserSex(userBean.getUserSex());
        updateProfileRequestBean.setUserAddress(userBean.getUserAddress());
        updateProfileRequestBean.setUserEducation(userBean.getUserEducation());
        // This parse depends on the marriage group check above, because only a checked button's
        // listener stores "0", "1" or "2" into userBean.
        updateProfileRequestBean.setUserMarriage(Integer.parseInt(userBean.getUserMarriage()));
        updateProfileRequestBean.setUserAutograph(sign);
        updateProfileRequestBean.setUserIntroduction(introduction);
        updateProfileRequestBean.setUserBirthday(userBean.getUserBirthday());
        List<Integer> tagIds = new ArrayList<>();
        if (!skilledFields.isEmpty()) {
        }
        // Collects the id of every second-level tag whose isSelect is 1, walking each top-level
        // subject's twoTagList and skipping null or empty lists.
        for (SubjectBean bean : subjectList) {
            if (bean.getTwoTagList() != null && bean.getTwoTagList().size() > 0) {
                for (SubjectBean one : bean.getTwoTagList()) {
                    if (1 == one.getIsSelect()) {
                        tagIds.add(one.getId());
                    }
                }
            }
        }

        updateProfileRequestBean.setTagIds(tagIds);

        // The user id comes from the locally saved user, not from teacherId.
        new ArchivesRepository().updateProfile(UserPrefs.loadUser(context).getUserId() + "", updateProfileRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addSubmitDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(CreateArchivesActivity::onSubmitTerminated)
                .subscribe(new CommonSubscriber<BaseEntity<UpdateProfileResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<UpdateProfileResponse> response) {
                        // Only the from-login flow resets the saved record flag to 0 and shows the
                        // created message; the edit flow shows the modified message.
                        if (fromLogin) {
                            UserPrefs.saveIsPutRecord(getApplicationContext(),0);
                            ToastUtils.showShortToast(context, "建档成功");
                        } else {
                            ToastUtils.showShortToast(context, "修改成功");
                        }
                        // Posts event code 10025 on every successful save, before this screen
                        // closes, so subscribers can refresh.
                        EventBus.getDefault().post(new EventMessage<>(10025));
                        // When the server reports isAudit 1, the review dialog is shown first and
                        // the RESULT_OK finish waits for its dismissal. Otherwise the screen
                        // closes at once.
                        if (LifecycleUtils.isActivityAlive(CreateArchivesActivity.this)
                                && response != null && response.getData() != null && 1 == response.getData().getIsAudit()) {
                            Dialog dialog = new AvatarReviewDialog(CreateArchivesActivity.this);
                            dialog.show();
                            dialog.setOnDismissListener(dialogInterface -> {
                                // 关闭弹窗之后关闭资料完善界面
                                setResult(Activity.RESULT_OK);
                                finish();
                            });
                        } else {
                            // 关闭页面
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    /**
     * Both helpers touch uploadDialog only while the activity is alive, because compression
     * callbacks can arrive after the screen has closed.
     */
    public final void showUploadLoading() {
        if (LifecycleUtils.isActivityAlive(this) && uploadDialog != null) {
            uploadDialog.show();
        }
    }

    public final void dismissUploadLoading() {
        if (LifecycleUtils.isActivityAlive(this) && uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    /**
     * 加载地区字典
     */
    public final void loadDictionaries() {
        // Fetches the area dictionary and, on success, caches its names in dictionaryNames and
        // opens the picker right away, so the first tap still ends in a picker.
        new ArchivesRepository()
                .getDictionaryInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDictionaryDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(CreateArchivesActivity::onDictionaryLoadTerminated)
                .subscribe(new CommonSubscriber<BaseEntity<List<DictionaryInfoResponse>>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<DictionaryInfoResponse>> response) {
                        dictionaryNames = new ArrayList<>();
                        for (DictionaryInfoResponse dictionaryInfoResponse : response.getData()) {
                            dictionaryNames.add(dictionaryInfoResponse.getDictionaryName());
                        }
                        showAreaPicker(dictionaryNames);
                    }
                });
    }

    public final void addDictionaryDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    public static void onDictionaryLoadTerminated() throws Exception {
    }

    /**
     * True only for a non-empty path without a case-insensitive .gif ending; e.g. "photo.GIF"
     * gives false and "a.jpg" gives true.
     */
    public static boolean isNotGif(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Applies size tiers: over 40 MB is rejected, up to 10 MB is uploaded as is, and anything
     * between goes through compression and is checked against 10 MB again.
     */
    public final void compressAndUpload(File file) {
        if (!FileSizeUtils.isWithin40Mb(file)) {
            ToastUtils.showShortToast(
                    getApplicationContext(),
                    getString(R.string.img_size_can_not_over_40mb)
            );
            return;
        }
        if (FileSizeUtils.isWithin10Mb(file)) {
            uploadAvatar(file.getAbsolutePath());
            return;
        }

        // ignoreBy gets 110 and the filter uses isNotGif. The listener shows uploadDialog while
        // compression runs.
        ImageCompressor.with(this)
                .load(file)
                .ignoreBy(110)
                .filter(CreateArchivesActivity::isNotGif)
                .setCompressListener(new FeatureSwitch() {
                    @Override
                    public void onStart() {
                        showUploadLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dismissUploadLoading();
                        // Returns without uploading if the activity died during compression, after
                        // the spinner has already been dismissed.
                        if (!LifecycleUtils.isActivityAlive(CreateArchivesActivity.this)) {
                            return;
                        }
                        // A compressed result still above 10 MB is refused with a toast instead of
                        // being uploaded.
                        if (FileSizeUtils.isWithin10Mb(file)) {
                            uploadAvatar(file.getAbsolutePath());
                        } else {
                            ToastUtils.showShortToast(
                                    getApplicationContext(),
                                    getString(R.string.img_upload_size_can_not_over_10mb)
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissUploadLoading();
                        ToastUtils.showShortToast(getApplicationContext(), "压缩失败：" + e.toString());
                    }
                })
                .launch();
    }

    /**
     * 上传头像
     */
    public final void uploadAvatar(final String path) {
        // Uploading takes two steps: first it fetches upload credentials for the current user,
        // then the OssUploader sends the file and reports the resulting URLs.
        new ArchivesRepository()
                .getOssData(UserPrefs.loadUser(context).getUserId() + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addUploadDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(CreateArchivesActivity::onUploadTerminated)
                .subscribe(new CommonSubscriber<BaseEntity<OssData>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<OssData> response) {
                        OssUploader uploader = new OssUploader(response.getData());
                        uploader.setCallback(list -> handleUploadResult(list));
                        uploader.uploadImage(new File(path));
                    }

                    // Switches to the UI thread before touching views or avatarUrl, whatever
                    // thread the uploader calls back on. A null or empty URL list counts as a
                    // failed upload.
                    public final void handleUploadResult(List<String> list) {
                        if (list == null || list.size() == 0) {
                            runOnUiThread(this::showUploadFailed);
                            return;
                        }
                        runOnUiThread(() -> applyAvatar(list));
                    }

                    // The first URL becomes avatarUrl, which submitProfile then sends, and it is
                    // loaded into the avatar view with the default image as placeholder.
                    private void applyAvatar(List<String> list) {
                        avatarUrl = list.get(0);
                        ImageLoader.loadImageWithPlaceholder(
                                context,
                                R.mipmap.ic_create_a_default_avart,
                                list.get(0),
                                avatarImg
                        );
                    }

                    private void showUploadFailed() {
                        ToastUtils.showShortToast(CreateArchivesActivity.this, "上传失败");
                    }
                });
    }

    public final void addSubjectDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    public static void onSubjectLoadTerminated() throws Exception {
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Sets the navigation bar to white; ImmersionBar applies this because isImmersionBarEnabled
     * returns true.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        // The spinner shown here is dismissed in both outcomes. On failure the error page with its
        // refresh button takes over the screen.
        loadingDialog.show();
        new ServiceRepository()
                .getAuditUserInfo(teacherId + "", "1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addUserInfoDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(CreateArchivesActivity::onUserInfoLoadTerminated)
                .subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        errorPageContainer.setVisibility(View.VISIBLE);
                        loadingDialog.dismiss();
                        ToastUtils.showShortToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<UserBean> response) {
                        // Replaces the placeholder bean with the server's profile, so any choices
                        // made before loading finished are overwritten by fillUserInfo.
                        userBean = response.getData();
                        fillUserInfo();
                        errorPageContainer.setVisibility(View.GONE);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 页面填充用户数据
     */
    public final void fillUserInfo() {
        // The response can arrive after the user has left, so nothing is written into views once
        // the activity is finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(userBean.getUserIcon())) {
            ImageLoader.loadImageWithPlaceholder(context, R.mipmap.ic_create_a_default_avart, userBean.getUserIcon(), avatarImg);
        } else {
            avatarImg.setImageResource(R.mipmap.icon_update_image);
        }

        nickNameEdit.setText(userBean.getUserNickname());
        // Appends to the adapter rather than replacing, so the server's fields join whatever the
        // adapter already holds.
        selectedSkilledFieldAdapter.addData(userBean.getTeacherFiled());

        // The audit markers for avatar and nickname show only when their audit value is 1.
        avatarLayout.setVisibility(1 == userBean.getIconAudit() ? View.VISIBLE : View.GONE);
        nicknameStatusTv.setVisibility(1 == userBean.getNicknameAudit() ? View.VISIBLE : View.GONE);

        if (userBean.getUserAddress() != null) {
            areaTv.setText(userBean.getUserAddress());
        }
        if (userBean.getUserBirthday() != null) {
            birthYearTv.setText(userBean.getUserBirthday());
        }

        // Both buttons are set explicitly. Checking one fires the sex listener, which writes the
        // same code back into userBean.
        maleRadio.setChecked(userBean.getUserSex() == 0);
        femaleRadio.setChecked(userBean.getUserSex() != 0);

        // Defaults to unmarried for null or unknown values. The check fires the marriage listener,
        // so userBean ends up holding a string that parses as an integer.
        int radioButtonId = R.id.unMarryedRadio;
        String married = userBean.getUserMarriage();
        if (TextUtils.equals(married, "1")) {
            radioButtonId = R.id.marryedRadio;
        } else if (TextUtils.equals(married, "2")) {
            radioButtonId = R.id.marryedWithKidRadio;
        }
        marriageRadioGroup.check(radioButtonId);

        // Reverses the listener's education mapping; any value other than 0, 1 or 2, including -1,
        // selects junior college.
        int educationId = userBean.getUserEducation();
        switch (educationId) {
            case 0:
                educationRadioGroup.check(R.id.undergraduateRadio);
                break;
            case 1:
                educationRadioGroup.check(R.id.graduateRadio);
                break;
            case 2:
                educationRadioGroup.check(R.id.doctorRadio);
                break;
            default:
                educationRadioGroup.check(R.id.juniorCollegeRadio);
                break;

        }

        if (userBean.getUserAutograph() != null) {
            signEdit.setText(userBean.getUserAutograph());
        }

        if (userBean.getUserIntroduction() != null) {
            introductionEdit.setText(userBean.getUserIntroduction());
        }
    }

    /**
     * 显示地址选择器
     */
    public final void showAreaPicker(List<String> list) {
        // Opens a single-column picker with no preselected item. The chosen name is written to
        // both the label and userAddress, which is what submitProfile sends.
        PickerOptions pickerOptions = buildPickerBuilder(context)
                .setTitle("选择地区")
                .build();
        PickerDialogs.showSinglePicker(this, null, list, pickerOptions, new OnItemPickedListener<String>() {
            @Override
            public void onItemPicked(int index, String displayText, String t) {
                areaTv.setText(displayText);
                userBean.setUserAddress(displayText);
            }
        });
    }

    public final void addUserInfoDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    public static void onUserInfoLoadTerminated() throws Exception {

    }


    public final void addUploadDisposable(Disposable d) throws Exception {
        disposables.add(d);
    }

    public static void onUploadTerminated() throws Exception {
    }

    /**
     * Builds year strings from 1923 up to and including the current year; for current year Y that
     * is Y − 1922 entries, oldest first.
     */
    public static List<String> buildBirthYearList() {
        List<String> optionItems = new ArrayList<>();
        for (int year = 1923; year < DateFormatter.currentYear() + 1; year++) {
            optionItems.add(String.valueOf(year));
        }
        return optionItems;
    }

    /**
     * Shared style for the area and birth-year pickers: seven visible rows, custom colors, and
     * sizes read from the picker library's dimension resources.
     */
    private PickerOptions.PickerStyleBuilder buildPickerBuilder(Context context) {
        return PickerOptions.createDefaultStyle(context)
                .setButtonColor(0xFF323C32)
                .setCancelColor(0x26D8D8D8)
                .setTextSize(this.context.getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.font_40px))
                .setVerticalPadding(this.context.getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.px13))
                .setVisibleItemCount(7)
                .setConfirmText("确定");
    }
}
