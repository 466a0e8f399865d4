/*
 * Shows one listener's profile page. Two presenter queries fill it: the profile query, which the
 * callbacks store in teacherInfoBean, and a paged comment query that appends to the list. The
 * profile query runs on each resume, after a collection change and on event type 25; the comment
 * query runs from onResume and from the "more" arrow. currentPage is shared by onResume, the arrow
 * click and the comment callback. Click handlers that need the profile return early until it has
 * loaded. A toolbar fades in as the page scrolls.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import app.util5.UserPrefs;
import app.util.DensityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import app.util.ToastUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.weldemex.commonlib.view.ESNoHScrollView;
import app.nps.LoadingDialog;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import model.DialogData;
import com.ralronex.wujiaxinli.module.dialog.TeacherShareDialog;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.listener.adapter.EvaluateListAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;
import com.ralronex.wujiaxinli.module.listener.contract.ListenerIntroductionDetailContact;
import com.ralronex.wujiaxinli.module.listener.presenter.ListenerIntroductionDetailPresenter;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import event.EventMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 倾听者详情
 */
public class ListenerIntroductionDetailActivity extends BaseToolbarActivity<ListenerIntroductionDetailPresenter> implements View.OnClickListener, ESNoHScrollView.OnScrollChangedListener, ListenerIntroductionDetailContact.IListenerIntroductionDetailView {

    /**
     * Page size sent as the limit string on every comment query, together with currentPage.
     */
    private static final int PAGE_LIMIT = 3;
    private ImageView backImageView;
    private Toolbar toolbar;
    private ImageView headImg;
    private ImageView toolbarHeadImg;
    private TextView nickNameTv;
    private TextView toolBarNicknameTv;
    private TextView registerTimeTv;
    private TagFlowLayout tagFlowLayout; // 所属事务
    private TextView personalSignatureTv; // 个人签名
    private TextView personalIntroductionTv; // 个人介绍
    private TextView listenerInfoTv;
    private TextView serverTimeTv;
    private TextView serverPeopleCountTv;
    private TextView serverPercentageTv;
    private ImageView commentMoreImg;
    private View mEvaluateLayout;
    private ImageView iv_bg1;
    private View talkView;
    private TextView talkBtn;
    private RecyclerView recyclerView;
    private EvaluateListAdapter commentAdapter;
    /**
     * Backing list handed to EvaluateListAdapter; later pages are appended through the adapter's
     * addData rather than by replacing the list.
     */
    private List<TeacherCommentResponse.TeacherComment> commentList = new ArrayList<>();
    /**
     * Read from the "teacherId" extra in initData and passed unchanged to every profile and
     * comment query; it is null if the extra is absent.
     */
    private String teacherId;
    private String type = "";
    private View ll_collection_container;
    private ImageView iv_collection;
    private TextView tv_collection;
    /**
     * Profile from the most recent successful query; it stays null until then, which is why the
     * click handlers check it first.
     */
    private TeacherInfoBean teacherInfoBean;

    private ImageView iv_toolbar_share;
    private TextView tv_edit;
    private LoadingDialog loadDialog;
    /**
     * 1-based number of the next comment page to request; only onQueryTeacherCommentSuccess
     * advances it.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listener_introduction_detail;
    }

    @Override
    protected void initView() {
        backImageView = (ImageView) findViewById(R.id.iv_toolbar_back);
        registerTimeTv = (TextView) findViewById(R.id.tv_listener_register_time);
        iv_bg1 = (ImageView) findViewById(R.id.iv_bg1);
        mEvaluateLayout = findViewById(R.id.listener_layout_evaluate);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        headImg = (ImageView) findViewById(R.id.headImg);
        toolbarHeadImg = (ImageView) findViewById(R.id.toolbarHeadImg);
        nickNameTv = (TextView) findViewById(R.id.nickNameTv);
        toolBarNicknameTv = (TextView) findViewById(R.id.toolBarNicknameTv);
        iv_toolbar_share = (ImageView) findViewById(R.id.iv_toolbar_share);
        findViewById(R.id.headImg).setOnClickListener(this);
        iv_toolbar_share.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        commentMoreImg = (ImageView) findViewById(R.id.iv_evaluate_more);
        commentMoreImg.setOnClickListener(this);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.view_flow_layout);
        personalSignatureTv = (TextView) findViewById(R.id.personalSignatureTv);
        personalIntroductionTv = findViewById(R.id.tv_introduction_text);
        listenerInfoTv = (TextView) findViewById(R.id.tv_listener_sex);
        serverTimeTv = findViewById(R.id.tv_server_time);
        serverPeopleCountTv = findViewById(R.id.tv_server_people);
        serverPercentageTv = findViewById(R.id.tv_server_percentage);
        ll_collection_container = findViewById(R.id.ll_collection_container);
        iv_collection = (ImageView) findViewById(R.id.iv_collection);
        tv_collection = (TextView) findViewById(R.id.tv_collection);
        ll_collection_container.setOnClickListener(this);
        loadDialog = LoadingDialog.create(mActivity);


        // The comment list fills from commentList through the adapter; the first page arrives from
        // the query started in onResume.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new EvaluateListAdapter(commentList);
        recyclerView.setAdapter(commentAdapter);
        // With nested scrolling off, the list scrolls together with the outer ESNoHScrollView
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // With the immersion bar, content is drawn under the status bar, so the toolbar gets that
        // height as top padding and on top of its 45dp. At density 3 with a 72px status bar, the
        // height is 135 + 72 = 207px.
        int statusHeight = ImmersionBar.getStatusBarHeight(mActivity);
        toolbar.setPadding(0, statusHeight, 0, 0);
        toolbar.getLayoutParams().height = DensityUtil.dip2px(mContext, 45) + statusHeight;
        // The toolbar starts fully transparent; onScrollChanged sets its visibility and alpha
        // later.
        toolbar.setAlpha(0);

        // The back and share buttons sit outside the toolbar, so each one is pushed below the
        // status bar by its own margin.
        ConstraintLayout.LayoutParams backImageViewLp = (ConstraintLayout.LayoutParams) backImageView.getLayoutParams();
        backImageViewLp.setMargins(0, statusHeight, 0, 0);
        backImageView.setLayoutParams(backImageViewLp);

        ConstraintLayout.LayoutParams rightImageViewLp = (ConstraintLayout.LayoutParams) iv_toolbar_share.getLayoutParams();
        rightImageViewLp.setMargins(0, statusHeight, 0, 0);
        iv_toolbar_share.setLayoutParams(rightImageViewLp);

        talkView = findViewById(R.id.layout_talk);
        talkBtn = (TextView) findViewById(R.id.talk_btn);
        talkView.setOnClickListener(this);

        View topBgView = findViewById(R.id.topBgView);
        ConstraintLayout.LayoutParams topBgViewLp = (ConstraintLayout.LayoutParams) topBgView.getLayoutParams();
        // The status bar height is added to the margin already in the layout rather than replacing
        // it, so the designed spacing is kept.
        topBgViewLp.topMargin += statusHeight;
        topBgView.setLayoutParams(topBgViewLp);

        // This local variable shadows the field but looks up the same view id, so the field refers
        // to the same shifted view.
        View iv_bg1 = findViewById(R.id.iv_bg1);
        ConstraintLayout.LayoutParams ivBg1Lp = (ConstraintLayout.LayoutParams) iv_bg1.getLayoutParams();
        ivBg1Lp.topMargin += statusHeight;
        iv_bg1.setLayoutParams(ivBg1Lp);

        ESNoHScrollView scrollView = findViewById(R.id.scroll_view);
        // Every scroll change calls onScrollChanged, which drives the toolbar fade.
        scrollView.setOnScollChangedListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // type is overwritten with the extra's value and becomes null if the extra is missing.
        type = intent.getStringExtra("type");
        teacherId = getIntent().getStringExtra("teacherId");
    }

    /**
     * The profile query runs on every resume, so data edited on another screen is shown on return.
     * Comments are queried on resume only until the first page has loaded. The loading dialog is
     * dismissed by whichever callback finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.queryTeacherInfo(teacherId);
        // The first comment page is requested here; later pages are requested through the "more"
        // arrow.
        if (currentPage == 1) {
            mPresenter.queryTeacherComment(teacherId, String.valueOf(currentPage), String.valueOf(PAGE_LIMIT));
        }
        loadDialog.show();
    }

    @Override
    public void onReceiveMessage(EventMessage messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Type 25 re-queries only the profile; the comment list and currentPage are left as they
        // are.
        if (messageEvent.getType() == 25) {
            mPresenter.queryTeacherInfo(teacherId);
        }
    }

    @Override
    protected ListenerIntroductionDetailPresenter createPresenter() {
        return new ListenerIntroductionDetailPresenter(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Only the navigation bar colour is set here; the status bar offset is handled in
        // initView.
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Profile-dependent actions return silently until
        // onQueryTeacherInfoSuccess has stored the profile.
        switch (v.getId()) {
            case R.id.headImg:
                if (teacherInfoBean == null) {
                    return;
                }
                GalleryActivity.launchSingle(this, teacherInfoBean.getUserIcon(), 0);
                break;
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.iv_evaluate_more:
                // Requests page currentPage, which the previous success already advanced. After
                // the first page loads, this asks for page 2 with limit 3.
                mPresenter.queryTeacherComment(teacherId, String.valueOf(currentPage), String.valueOf(PAGE_LIMIT));
                break;
            case R.id.layout_talk:
                // 跳转聊天
                if (teacherInfoBean == null) {
                    return;
                }
                // The detail screen closes before the chat page opens, so going back from chat
                // does not return here.
                finish();
                ActivityJumpUtils.jumpChatPage(mContext, teacherInfoBean);
                break;
            case R.id.ll_collection_container:
                if (teacherInfoBean == null) {
                    return;
                }
                // Without a login token, the login route opens with isStartMainActivity set to
                // false, and no collection request is sent.
                if (!UserPrefs.hasLoginToken(this)) {
                    ARouter.getInstance().build("/ralronex/wujia/login")
                            .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                            .withBoolean("isStartMainActivity", false)
                            .navigation(mContext);
                    return;
                }
                if (mPresenter != null) {
                    // Sends the opposite of the current status: a status of "1" (compared ignoring
                    // case) sends "0", and any other value, including null, sends "1". The user
                    // type and id are sent as strings.
                    mPresenter.editCollectionInfo(String.valueOf(teacherInfoBean.getUserType()),
                            "1".equalsIgnoreCase(teacherInfoBean.getCollectionStatus()) ? "0" : "1"
                            , String.valueOf(teacherInfoBean.getId()));
                }
                break;
            case R.id.tv_edit:
                if (teacherInfoBean == null) {
                    return;
                }
                // Opens the archive editor with the profile id as an int extra; the edit button is
                // visible only on the user's own page.
                ARouter.getInstance().build("/wujia/module/createArchives")
                        .withInt("teacherId", teacherInfoBean.getId())
                        .navigation(mContext);
                break;
            case R.id.iv_toolbar_share:
                if (teacherInfoBean != null) {
                    // A fresh dialog is built on each tap. Both cancel and confirm only dismiss
                    // it, and dismissAllowingStateLoss lets that happen even after the activity
                    // state is saved.
                    DialogData mDialogParam = new DialogData();
                    mDialogParam.setType("teacher_share_pop");
                    TeacherShareDialog shareDialog = TeacherShareDialog.newInstance(mDialogParam, teacherInfoBean);
                    shareDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                        @Override
                        public void cancel() {
                            shareDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void confirm() {
                            shareDialog.dismissAllowingStateLoss();
                        }
                    });
                    shareDialog.show(getSupportFragmentManager(), "teacher_share_pop");
                }
                break;
        }
    }

    @Override
    public void onScrollChanged(ESNoHScrollView scrollView, int x, int y, int oldx, int oldy) {

        // Between 45dp and 85dp of scroll, alpha rises linearly. At density 2, start is 90px and
        // end is 170px, so y = 130 gives (130 - 90) / 80 = 0.5. The division by float f keeps the
        // fraction.
        int start = DensityUtil.dip2px(mContext, 45);
        int end = DensityUtil.dip2px(mContext, 85);

        if (y <= start) {
            // At or above the top band the toolbar is only hidden; its alpha keeps its last value
            // until the scroll passes start again.
            toolbar.setVisibility(View.INVISIBLE);
        }

        if (y > start && y < end) {
            toolbar.setVisibility(View.VISIBLE);
            float f = (end - start);
            float alpha = (y - start) / f;
            toolbar.setAlpha(alpha);
        }

        if (y >= end) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setAlpha(1);
        }
    }

    private void setCollectionChecked(boolean isChecked) {
        // The views are updated only when ActivityUtil.validContext accepts this activity.
        if (ActivityUtil.validContext(this)) {
            iv_collection.setImageResource(isChecked ? R.drawable.img_collection_checked : R.drawable.img_collection_normal);
            tv_collection.setText(getString(isChecked ? R.string.collected : R.string.collect));
        }
    }

    @Override
    public void onQueryTeacherInfoSuccess(TeacherInfoBean teacherInfoBean) {
        // This stores the profile that the click handlers and the collection toggle read.
        this.teacherInfoBean = teacherInfoBean;
        UserBean userBean = UserPrefs.loadUser(mContext);
        // The logged-in user's id is compared with the profile id. On the user's own page, the
        // edit button shows and the talk bar and background image are hidden.
        if (userBean != null && userBean.getUserId() == this.teacherInfoBean.getId()) {// 自己的详情页
            iv_bg1.setVisibility(View.GONE);
            tv_edit.setVisibility(View.VISIBLE);
            talkView.setVisibility(View.GONE);
        } else {
            iv_bg1.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
            // For another user's page, the talk bar shows for logged-in user types 0 and 1 and is
            // hidden when no user is stored or the type is anything else.
            if (userBean != null && userBean.getUserType() == 0) {// 寻者
                talkView.setVisibility(View.VISIBLE);
            } else if (userBean != null && userBean.getUserType() == 1) {// 师者
                if (teacherInfoBean.getUserType() == 2) {// 倾听者
                    talkView.setVisibility(View.VISIBLE);
                } else {
                    talkView.setVisibility(View.VISIBLE);
                }
            } else {
                talkView.setVisibility(View.GONE);
            }
        }
        // Share shows only for profile user type 1. INVISIBLE keeps its layout space, so the
        // toolbar layout does not shift.
        iv_toolbar_share.setVisibility(teacherInfoBean.getUserType() != 1 ? View.INVISIBLE : View.VISIBLE);
        ShowImageUtils.showRoundImageView(mContext, R.mipmap.test_recommend_list, teacherInfoBean.getUserIcon(), headImg);
        ShowImageUtils.showRoundImageView(mContext, R.mipmap.test_recommend_list, teacherInfoBean.getUserIcon(), toolbarHeadImg);
        nickNameTv.setText(teacherInfoBean.getUserNickname());
        toolBarNicknameTv.setText(teacherInfoBean.getUserNickname());
        registerTimeTv.setText("注册时间:" + DateUtil.convertStrTime(teacherInfoBean.getRegTime()) + "  ID:" + teacherInfoBean.getId());
        personalSignatureTv.setText(teacherInfoBean.getUserAutograph());
        personalIntroductionTv.setText(teacherInfoBean.getUserIntroduction());
        serverPeopleCountTv.setText(String.valueOf(teacherInfoBean.getServiceCount()));
        serverPercentageTv.setText(String.valueOf(teacherInfoBean.getServiceEvaluate()));
        String sex;
        String degree;
        String wedlock;
        // "30" remains the age when the birthday is not an integer string; Integer.parseInt throws
        // NumberFormatException on null as well.
        String age = "30";
        if (teacherInfoBean.getUserSex() == 0) {
            sex = "男";
        } else {
            sex = "女";
        }
        // Education codes 2, 1 and 0 get their own labels, and any other code falls to the last
        // label.
        if (teacherInfoBean.getUserEducation() == 2) {
            degree = "(博士)";
        } else if (teacherInfoBean.getUserEducation() == 1) {
            degree = "(研究生)";
        } else if (teacherInfoBean.getUserEducation() == 0) {
            degree = "(本科)";
        } else {
            degree = "(大专)";
        }
        // TextUtils.equals accepts null, so a null marriage value reaches the final branch instead
        // of throwing.
        if (TextUtils.equals(teacherInfoBean.getUserMarriage(), "0")) {
            wedlock = "(未婚)";
        } else if (TextUtils.equals(teacherInfoBean.getUserMarriage(), "1")) {
            wedlock = "(已婚)";
        } else {
            wedlock = "(已婚已育)";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // The birthday field is read as a year number, and the age is the current calendar
            // year minus it.
            age = String.valueOf(year - Integer.parseInt(teacherInfoBean.getUserBirthday()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        listenerInfoTv.setText(sex + "  " + age + "  " + teacherInfoBean.getUserAddress() + "  " + degree + "  " + wedlock);
        serverTimeTv.setText(String.valueOf(teacherInfoBean.getServiceTime()));
        final List<String> filedList = teacherInfoBean.getTeacherFiled();
        // Each tag inflates adapter_item_filed. An empty string hides its TextView, but the item
        // view is still added to the flow layout.
        TagAdapter<String> flowTagLayoutAdapter = new TagAdapter<String>(teacherInfoBean.getTeacherFiled()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = LayoutInflater.from(ListenerIntroductionDetailActivity.this.mContext).inflate(R.layout.adapter_item_filed, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_tag);
                textView.setText(filedList.get(position));
                if (TextUtils.isEmpty(s)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
                return inflate;
            }
        };
        tagFlowLayout.setAdapter(flowTagLayoutAdapter);
        // The collection icon and label follow the status in the fresh profile, which also
        // refreshes them after a toggle.
        setCollectionChecked("1".equalsIgnoreCase(this.teacherInfoBean.getCollectionStatus()));
        // The dialog is dismissed here even if the comment query is still running.
        loadDialog.dismiss();
    }

    @Override
    public void onQueryTeacherInfoError(String errorMessage) {
        ToastUtils.showShortToast(mContext, errorMessage);
        loadDialog.dismiss();
    }

    @Override
    public void onQueryTeacherCommentSuccess(TeacherCommentResponse result) {
        List<TeacherCommentResponse.TeacherComment> records = result.getRecords();
        // The evaluation section becomes visible only when the first page has at least one record;
        // it is never hidden here.
        if (currentPage == 1 && records != null && !records.isEmpty()) {
            mEvaluateLayout.setVisibility(View.VISIBLE);
        }
        // The page counter advances on every successful response, even an empty one, so the next
        // "more" tap requests the following page.
        currentPage++;
        // Records are appended, so repeated pages accumulate in the list.
        commentAdapter.addData(records);
        // The arrow hides once the adapter holds at least the total count. With a total of 7 and a
        // limit of 3, counts of 3 and 6 keep it visible, and 7 hides it.
        if (commentAdapter.getItemCount() >= result.getTotal()) {
            commentMoreImg.setVisibility(View.GONE);
        } else {
            commentMoreImg.setVisibility(View.VISIBLE);
        }
        loadDialog.dismiss();
    }

    @Override
    public void onQueryTeacherCommentError(String errorMessage) {
        // currentPage is not advanced on error, so tapping "more" again retries the same page.
        ToastUtils.showShortToast(mContext, errorMessage);
        loadDialog.dismiss();
    }

    @Override
    public void onEditCollectionInfoSuccess(String successMessage) {
        if (this.teacherInfoBean != null) {
            // The profile's user type is posted through EventModel so other screens observing the
            // collection change can react; the profile is then re-queried to update the icon.
            EventModel.getInstance().isUserCollectionStatuesChange.postValue(teacherInfoBean.getUserType());
        }
        ToastUtils.showShortToast(this, successMessage);
        if (mPresenter != null) {
            mPresenter.queryTeacherInfo(teacherId);
        }
    }

    @Override
    public void onEditCollectionInfoError(String errorMessage) {
        // Only a toast is shown; the icon and label keep their previous state because the profile
        // is not re-queried.
        ToastUtils.showShortToast(this, errorMessage);
    }

    @Override
    public void showLoadingDialog(String content) {
        // Presenter-driven show; the content string is ignored and the same dialog from initView
        // is reused.
        loadDialog.show();
    }

    @Override
    public void dismissLoadingDialog(String content) {
        // Presenter-driven dismiss, on the same dialog that onResume and the query callbacks use.
        loadDialog.dismiss();
    }

    @Override
    public void setPageStatues(int pageStatue) {
    }
}
