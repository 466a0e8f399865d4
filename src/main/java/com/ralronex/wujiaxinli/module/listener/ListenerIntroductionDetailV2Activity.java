/*
 * initData reads the intent extras, and each onResume fetches the profile again. showTeacherInfo
 * saves the profile in teacherInfoBean and fills the views from it. Clicks read that saved bean,
 * so they do nothing until the first load succeeds. A collection change is sent to the server,
 * announced through EventModel, and then shown by fetching the profile again rather than by
 * flipping the heart locally.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.Calendar;
import java.util.List;

import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import app.util5.AppRouter;
import app.util5.UserPrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * 倾听者详情 ("/wujia/listener/detailv2"): a listener's profile, opened by AppRouter with
 * "teacherId" (a string) and, from the pair-exercise callers, "is_pair_exercise" / "is_call_back".
 * The profile (/listener/getTeacherInfoV2) is read on every resume; the talk button starts the chat
 * (pair-exercise chat when the flag is set), the heart collects the listener, and on one's own page
 * the edit button opens the profile form instead of the talk button.
 */
@Route(path = "/wujia/listener/detailv2")
public class ListenerIntroductionDetailV2Activity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Passed as a string to getTeacherInfo; it is null when the extra is absent.
     */
    public String teacherId;
    public boolean isPairExercise;
    public boolean isCallBack;
    /**
     * Null until the first successful load; each later load replaces it.
     */
    public TeacherInfoBean teacherInfoBean;

    private ImageView headImg;
    private TextView nickNameTv;
    private TextView registerTimeTv;
    private TextView listenerInfoTv;
    private TextView personalSignatureTv;
    private TextView personalIntroductionTv;
    private TextView serverTimeTv;
    private TextView serverPeopleCountTv;
    private TextView serverPercentageTv;
    private TagFlowLayout tagFlowLayout;
    private ImageView iv_collection;
    private TextView tv_collection;
    private TextView tv_edit;
    private View talkView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listener_introduction_detail;
    }

    @Override
    protected void initView() {
        setToolbarTitle("倾听者详情");
        headImg = findViewById(R.id.headImg);
        nickNameTv = findViewById(R.id.nickNameTv);
        registerTimeTv = findViewById(R.id.tv_listener_register_time);
        listenerInfoTv = findViewById(R.id.tv_listener_sex);
        personalSignatureTv = findViewById(R.id.personalSignatureTv);
        personalIntroductionTv = findViewById(R.id.tv_introduction_text);
        serverTimeTv = findViewById(R.id.tv_server_time);
        serverPeopleCountTv = findViewById(R.id.tv_server_people);
        serverPercentageTv = findViewById(R.id.tv_server_percentage);
        tagFlowLayout = findViewById(R.id.view_flow_layout);
        iv_collection = findViewById(R.id.iv_collection);
        tv_collection = findViewById(R.id.tv_collection);
        tv_edit = findViewById(R.id.tv_edit);
        talkView = findViewById(R.id.layout_talk);
        tv_edit.setOnClickListener(this);
        talkView.setOnClickListener(this);
        findViewById(R.id.ll_collection_container).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        teacherId = intent.getStringExtra("teacherId");
        isPairExercise = intent.getBooleanExtra("is_pair_exercise", false);
        isCallBack = intent.getBooleanExtra("is_call_back", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means changes made on other pages, such as the edit form, show
        // when the user comes back.
        queryTeacherInfo();
    }

    public final void queryTeacherInfo() {
        new ServiceRepository().getTeacherInfo(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(mContext, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<TeacherInfoBean> entity) {
                        // A response without data leaves the page as it was; a failure only shows
                        // a toast.
                        if (entity.getData() != null) {
                            showTeacherInfo(entity.getData());
                        }
                    }
                });
    }

    public final void showTeacherInfo(TeacherInfoBean bean) {
        teacherInfoBean = bean;
        // The pair-exercise flag is copied onto the bean, so the bean handed to
        // AppRouter.startChat carries it.
        teacherInfoBean.setPareExercised(isPairExercise);
        // One's own page shows the edit button and hides the talk entry.
        boolean ownPage = UserPrefs.hasLoginToken(mContext)
                && bean.getId() == UserPrefs.getUserInt(mContext, UserPrefs.userIdKey);
        tv_edit.setVisibility(ownPage ? View.VISIBLE : View.GONE);
        talkView.setVisibility(ownPage ? View.GONE : View.VISIBLE);
        ShowImageUtils.showRoundImageView(mContext, R.mipmap.test_recommend_list, bean.getUserIcon(), headImg);
        nickNameTv.setText(bean.getUserNickname());
        // A null registration time prints as empty text. For example, id 12 gives "注册时间:  ID:12".
        registerTimeTv.setText("注册时间:" + (bean.getRegTime() == null ? "" : bean.getRegTime()) + "  ID:" + bean.getId());
        personalSignatureTv.setText(bean.getUserAutograph());
        personalIntroductionTv.setText(bean.getUserIntroduction());
        serverTimeTv.setText(String.valueOf(bean.getServiceTime()));
        serverPeopleCountTv.setText(String.valueOf(bean.getServiceCount()));
        serverPercentageTv.setText(String.valueOf(bean.getServiceEvaluate()));
        listenerInfoTv.setText(describe(bean));
        final List<String> fields = bean.getTeacherFiled();
        // A null field list leaves the tags as they were. Empty tag strings are hidden, not shown
        // as blank chips.
        if (fields != null) {
            tagFlowLayout.setAdapter(new TagAdapter<String>(fields) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View item = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_filed, parent, false);
                    TextView textView = item.findViewById(R.id.tv_tag);
                    textView.setText(s);
                    textView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                    return item;
                }
            });
        }
        // A status of "1", compared without case, shows the heart as collected; any other value,
        // null included, shows it as not collected.
        setCollectionChecked("1".equalsIgnoreCase(bean.getCollectionStatus()));
    }

    /**
     * "sex  age  address  (degree)  (marriage)": sex 0 is 男, else 女; education 2/1/0 is
     * 博士/研究生/本科, else 大专; marriage "0"/"1" is 未婚/已婚, else 已婚已育; the age is this year less
     * the birth year, 30 when the birthday is no plain year.
     */
    public static String describe(TeacherInfoBean bean) {
        String sex = bean.getUserSex() == 0 ? "男" : "女";
        String degree;
        if (bean.getUserEducation() == 2) {
            degree = "(博士)";
        } else if (bean.getUserEducation() == 1) {
            degree = "(研究生)";
        } else if (bean.getUserEducation() == 0) {
            degree = "(本科)";
        } else {
            degree = "(大专)";
        }
        String wedlock;
        if (TextUtils.equals(bean.getUserMarriage(), "0")) {
            wedlock = "(未婚)";
        } else if (TextUtils.equals(bean.getUserMarriage(), "1")) {
            wedlock = "(已婚)";
        } else {
            wedlock = "(已婚已育)";
        }
        String age = "30";
        try {
            // Only a birthday that is a plain integer is subtracted from the current year. Any
            // other text, or null, makes parseInt throw NumberFormatException, and the age stays
            // "30".
            age = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(bean.getUserBirthday()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return sex + "  " + age + "  " + bean.getUserAddress() + "  " + degree + "  " + wedlock;
    }

    /**
     * The icon and the label change together, so they always show the same state.
     */
    private void setCollectionChecked(boolean isChecked) {
        iv_collection.setImageResource(isChecked ? R.drawable.img_collection_checked : R.drawable.img_collection_normal);
        tv_collection.setText(isChecked ? R.string.collected : R.string.collect);
    }

    @Override
    public void onClick(View v) {
        // Clicks made before the profile arrives are ignored.
        if (teacherInfoBean == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.layout_talk) {
            // The chat opens in place of this page.
            finish();
            // Finishing first means going back from the chat skips this page.
            AppRouter.startChat(mContext, teacherInfoBean);
        } else if (id == R.id.tv_edit) {
            // The form gets the id as an int, while this page receives it as a string.
            ARouter.getInstance().build("/wujia/module/createArchives")
                    .withInt("teacherId", teacherInfoBean.getId())
                    .navigation(mContext);
        } else if (id == R.id.ll_collection_container) {
            if (!UserPrefs.hasLoginToken(mContext)) {
                // A visitor who is not logged in is sent to log in, and the collection does not
                // change.
                LoginManager.Companion.getInstance().login("collect", null, null);
                return;
            }
            editCollection();
        }
    }

    /** Toggles the collection: a status of "1" sends "0", anything else "1"; then reloads. */
    public final void editCollection() {
        // The request and its callbacks use the profile captured at click time, even if a resume
        // reload replaces teacherInfoBean in the meantime.
        final TeacherInfoBean bean = teacherInfoBean;
        new ServiceRepository().updateCollection(String.valueOf(bean.getUserType()),
                        "1".equalsIgnoreCase(bean.getCollectionStatus()) ? "0" : "1", String.valueOf(bean.getId()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(mContext, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // The user type is posted to the shared LiveData so other screens can
                        // refresh. The server's message is shown, and then the profile is fetched
                        // again to show the new status.
                        EventModel.getInstance().isUserCollectionStatuesChange.postValue(bean.getUserType());
                        ToastUtils.showShortToast(mContext, entity.getMessage());
                        queryTeacherInfo();
                    }
                });
    }
}
