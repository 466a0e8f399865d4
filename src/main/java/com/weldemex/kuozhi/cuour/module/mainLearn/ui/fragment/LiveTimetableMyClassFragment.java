/*
 * Shows the user's classrooms in a list that can be registered as one page of an
 * ESAutoHeightViewPager. A load comes from afterViewCreated, refresh or event types 60 and 74, all
 * calling presenter.loadClassInfo. A non-empty reply in showClassInfoList replaces classList and
 * then calls loadClassroomInfo. showJson merges each class's study-report id and read flag into
 * classList and posts event 61 or 62 from is_all_read. Child-view taps are throttled and blocked
 * for expired classes, then routed by pre-study status and stage to classroom detail or web pages.
 * The report button either opens the study briefing page or requests a classroom link, which
 * showCourseLink opens.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.endpoint.ApiUrls;
import app.login.ClickThrottle;
import app.presenter.ClassroomPresenter;
import app.session.UserSession;
import app.util.DensityUtil;
import app.util.ToastUtils;
import app.view.CourseLinkView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESAutoHeightViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.MyClassRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLinkBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import event.EventMessage;

import decoration.DividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class LiveTimetableMyClassFragment extends BaseToolbarFragment<ClassroomPresenter> implements CourseLinkView {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public MyClassRecyAdapter adapter;
    /**
     * Pager and page position are both set by setPageView. Here pageIndex is the page's position
     * in the pager, not a list page number.
     */
    public ESAutoHeightViewPager pageView;
    /**
     * Shared between the adapter and showJson. showClassInfoList replaces the whole list instance
     * rather than editing it.
     */
    public ArrayList<ClassInfoBean> classList = new ArrayList<>();
    public int pageIndex = 0;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_learn, container, false);
        // The view is registered with the pager only if setPageView was called before the view is
        // created.
        if (pageView != null) {
            pageView.addPageView(view, pageIndex);
        }
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        // Draws a 1 dp divider, converted to pixels for the device, between rows.
        recyclerView.addItemDecoration(
                new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, DensityUtil.dipToPx(context, 1.0F), getResources().getColor(R.color.es_divider))
        );
        adapter = new MyClassRecyAdapter(R.layout.item_learn_myclass, classList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that do not pass ClickThrottle are dropped, so a quick double tap cannot
                // open the same route twice.
                if (!ClickThrottle.getInstance().passesThrottle()) {
                    return;
                }
                ClassInfoBean classInfoBean = (ClassInfoBean) adapter.getItem(position);
                // Only the exact string "0" counts as expired; a null or other value goes on to
                // routing.
                if ("0".equals(classInfoBean.getIsEffective())) {
                    ToastUtils.showLongToast(activity, "班级已过期");
                    return;
                }

                int id = view.getId();
                if (id == R.id.item_view) {
                    // A missing pre-study record shows a please-wait toast and does nothing else.
                    if (classInfoBean.getMbaPreStudy() == null) {
                        ToastUtils.showLongToast(activity, "请稍等...");
                        return;
                    }
                    // "option" and "none" open the classroom detail page, "force" routes by stage,
                    // and any other status does nothing.
                    switch (classInfoBean.getMbaPreStudy().getMbaPrestudyStatus()) {
                        case "option":
                        case "none":
                            ARouter.getInstance()
                                    .build("/weldemex/classroom/detail/new")
                                    .withInt("id", classInfoBean.getId())
                                    .navigation(activity);
                            break;
                        case "force":
                            switch (classInfoBean.getMbaPreStudy().getStage()) {
                                case "plan":
                                    String urlPlan = String.format("getPlan.html?classroomId=%s&token=%s", classInfoBean.getId(), UserSession.INSTANCE.getToken());
                                    ARouter.getInstance()
                                            .build("/weldemex/classroom/detail/new")
                                            .withInt("id", classInfoBean.getId())
                                            .navigation(activity);
                                    break;
                                // The ability and test stages open the study web view with a
                                // relative page resolved by ApiUrls.lessonUrl. Example: classroom
                                // 12 gives "abilityRead.html?classroomId=12&token=" followed by
                                // the session token.
                                case "ability":
                                    String urlAbility = String.format("abilityRead.html?classroomId=%s&token=%s", classInfoBean.getId(), UserSession.INSTANCE.getToken());

                                    ARouter.getInstance()
                                            .build("/weldemex/webview/mba_study")
                                            .withString("url", ApiUrls.lessonUrl(urlAbility))
                                            .withInt("classRoomId", classInfoBean.getId())
                                            .navigation();
                                    break;
                                case "test":
                                    String urlTest = String.format("goschoolTest.html?classroomId=%s&token=%s", classInfoBean.getId(), UserSession.INSTANCE.getToken());

                                    ARouter.getInstance()
                                            .build("/weldemex/webview/mba_study")
                                            .withString("url", ApiUrls.lessonUrl(urlTest))
                                            .withInt("classRoomId", classInfoBean.getId())
                                            .navigation();
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                } else if (id == R.id.tv_open_topic) {
                    // As in the item_view branch, the user is told to wait while pre-study info
                    // is still loading.
                    if (classInfoBean.getMbaPreStudy() == null) {
                        ToastUtils.showLongToast(activity, "请稍等...");
                        return;
                    }
                    // Same routing as the item_view branch, except that "option" and "none" also
                    // pass page 2 to the classroom detail route.
                    switch (classInfoBean.getMbaPreStudy().getMbaPrestudyStatus()) {
                        case "option":
                        case "none":
                            ARouter.getInstance()
                                    .build("/weldemex/classroom/detail/new")
                                    .withInt("id", classInfoBean.getId())
                                    .withInt("page", 2)
                                    .navigation(activity);
                            break;
                        case "force":
                            switch (classInfoBean.getMbaPreStudy().getStage()) {
                                case "plan":
                                    String urlPlan = String.format("getPlan.html?classroomId=%s&token=%s", classInfoBean.getId(), UserSession.INSTANCE.getToken());
                                    ARouter.getInstance()
                                            .build("/weldemex/classroom/detail/new")
                                            .withInt("id", classInfoBean.getId())
                                            .navigation(activity);
                                    break;
                                case "ability":
                                    String urlAbility = String.format("abilityRead.html?classroomId=%s&token=%s", classInfoBean.getId(), UserSession.INSTANCE.getToken());

                                    ARouter.getInstance()
                                            .build("/weldemex/webview/mba_study")
                                            .withString("url", ApiUrls.lessonUrl(urlAbility))
                                            .withInt("classRoomId", classInfoBean.getId())
                                            .navigation();
                                    break;
                                case "test":
                                    String urlTest = String.format("goschoolTest.html?classroomId=%s&token=%s", classInfoBean.getId(), UserSession.INSTANCE.getToken());

                                    ARouter.getInstance()
                                            .build("/weldemex/webview/mba_study")
                                            .withString("url", ApiUrls.lessonUrl(urlTest))
                                            .withInt("classRoomId", classInfoBean.getId())
                                            .navigation();
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                } else if (id == R.id.tv_learn_report) {
                    // The button's own label picks the action: the study-briefing label opens the
                    // briefing page, and any other label requests a classroom link.
                    if ("学习简报".equals((String) ((TextView) view).getText())) {
                        UserSession application = UserSession.INSTANCE;
                        // Example: user 5 and classroom 12 give
                        // "/studyBriefing.html?uid=5&token=…&cid=12", which is then prefixed with
                        // ApiUrls.wordUrl().
                        String url = String.format("/studyBriefing.html?uid=%s&token=%s&cid=%s", application.getUserIdString(), application.getToken(), classInfoBean.getId());
                        url = ApiUrls.wordUrl() + url;
                        ARouter.getInstance()
                                .build("/weldemex/webview/study")
                                .withString("title", "学习简报")
                                .withString("url", url)
                                .navigation(getContext());
                    } else {
                        // The link comes back through showCourseLink, which opens it in a web
                        // view.
                        presenter.loadClassroomLink(String.valueOf(classInfoBean.getId()));
                    }
                }
            }
        });
    }

    /**
     * Call before the view is created, so createView can register this page with the pager.
     */
    public void setPageView(ESAutoHeightViewPager pageView, int pageIndex) {
        this.pageView = pageView;
        this.pageIndex = pageIndex;
    }

    @Override
    public ClassroomPresenter createPresenter() {
        return new ClassroomPresenter(this);
    }

    /**
     * Public entry for reloading the class list from outside this fragment.
     */
    public void refresh () {
        refreshClassInfo();
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        refreshClassInfo();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        switch (message.getType()) {
            // Both event types trigger the same full reload.
            case 60:
            case 74:
                refreshClassInfo();
                break;
        }
    }

    @Override
    public void showClassInfoList(BaseEntity<ClassInfoBean> beans) {
        // getData() must be non-null here. An empty reply keeps any rows already shown and shows
        // the empty state only when the adapter has none.
        if (beans.getData().getClassrooms().size() > 0) {
            classList = beans.getData().getClassrooms();
            adapter.setNewData(classList);
            emptyLayout.hide();
            // Requested after classList is replaced, so showJson merges report data into the
            // current list.
            presenter.loadClassroomInfo(UserSession.INSTANCE.getUserIdString());
        } else if (adapter.getItemCount() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    @Override
    public void showJson(JsonObject jsonObject) {
        // Stops when data or study_reports is missing; classList is left unchanged.
        if (jsonObject.get("data") == null || jsonObject.get("data").getAsJsonObject().get("study_reports") == null) {
            return;
        }
        JsonElement je = jsonObject.get("data").getAsJsonObject().get("study_reports");
        // Only the object form of study_reports is handled; any other JSON type leaves the list as
        // it is.
        if (je instanceof JsonObject) {
            JsonObject obj = je.getAsJsonObject();
            if (classList == null) {
                return;
            }
            for (int i = 0; i < classList.size(); i++) {
                ClassInfoBean bean = classList.get(i);
                // Reports are keyed by classroom id as a string, so id 12 looks up "12". A class
                // with no entry gets report id 0 and read flag 0.
                JsonElement data = obj.get(String.valueOf(bean.getId()));
                if (data != null) {
                    JsonObject object = data.getAsJsonObject();
                    bean.setStudyReportId(object.get("study_report_id").getAsInt());
                    bean.setIsRead(object.get("is_read").getAsInt());
                } else {
                    bean.setStudyReportId(0);
                    bean.setIsRead(0);
                }
            }
            // Set again so the adapter redraws rows with the merged report fields.
            adapter.setNewData(classList);
            // An is_all_read of 0 posts event 61 and any other value posts 62; when the field is
            // missing, nothing is posted.
            if (jsonObject.get("data").getAsJsonObject().get("is_all_read") != null) {
                if (jsonObject.get("data").getAsJsonObject().get("is_all_read").getAsInt() == 0) {
                    EventBus.getDefault().post(new EventMessage<>(61));
                } else {
                    EventBus.getDefault().post(new EventMessage<>(62));
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    public final void refreshClassInfo () {
        // Skipped while the presenter does not yet exist, so a refresh call made too early loads
        // nothing.
        if (presenter != null) {
            presenter.loadClassInfo();
        }
    }

    @Override
    public void showCourseLink(BaseEntity<CourseLinkBean> beans) {
        // With no link data, nothing opens.
        if (beans.getData() == null) {
            return;
        }
        ARouter.getInstance()
                .build("/weldemex/webview")
                .withString("url", beans.getData().getPlayUrl())
                .navigation(context);
    }

    @Override
    public void showEmpty() {
        ARouter.getInstance()
                .build("/weldemex/learn/mylearn")
                .navigation(activity);
    }

    @Override
    public void showToast(String msg) {
        // The error state is shown only when the list has no rows; loaded rows stay visible, and
        // msg is not displayed.
        if (adapter.getItemCount() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }
}
