/*
 * Shows a list of recommended listeners to a logged-in user. The list comes from
 * SettingsRepository.loadTeachers, called with a page index plus the teacher id and type read from
 * the launching intent. initView reads those extras, builds the list with a HomeTeacherAdapter and
 * wires the clicks, and initData starts the first load. Each successful response replaces the
 * whole list and sets the page state. A tap on the refresh container runs the same load again, and
 * a tap on a row opens a chat for that teacher through AppRouter.
 */
package com.ralronex.wujiaxinli.module.our;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeTeacherAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.http.ApiException;
import app.util5.AppRouter;
import app.util.DensityUtil;
import app.util.ToastUtils;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsRepository;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;

@Route(path = "/wujia/mine/recommendlistener")
@PageNeedLogin
public class RecommendListenerActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * onClick acts only on this view's id, so tapping this container is the way to reload the
     * list.
     */
    public LinearLayout refreshContainer;
    public RecyclerView recyclerView;
    public HomeTeacherAdapter adapter;
    public List<TeacherInfoBean> teachers;
    /**
     * Both values come from the intent extras "id" and "type"; type falls back to 0 when the extra
     * is missing, and id stays null.
     */
    public String teacherId;
    public int listenerType;

    /**
     * Sent with each request and incremented after every successful response, even one without
     * data, so a refresh asks for the next index: the first load sends 0 and a refresh after it
     * sends 1.
     */
    public int pageIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_listener;
    }

    @Override
    public void initData() {
        loadRecommendList();
    }

    @Override
    public void initView() {
        initIntentArgs();
        setToolbarTitle("推荐倾听者");
        refreshContainer = findViewById(R.id.ll_refresh_container);
        refreshContainer.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv);
        // the base makes the page-state layout on first use; it starts hidden (4)
        showPageState(4);
        // statusLayout exists only after the showPageState call above, so this line has to stay
        // below it.
        statusLayout.scaleLoading(0.75F);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // teachers may still be null here; rows arrive later when showTeachers calls setNewData.
        adapter = new HomeTeacherAdapter(teachers);
        recyclerView.setAdapter(adapter);

        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Adds a 15 dp transparent vertical gap between teacher cards.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(this, 15.0F), getColor(R.color.transparent)));

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void initIntentArgs() {
        if (getIntent() != null) {
            teacherId = getIntent().getStringExtra("id");
            listenerType = getIntent().getIntExtra("type", 0);
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, so the
     * callbacks below can touch views.
     */
    public final void loadRecommendList() {
        SettingsRepository repository = new SettingsRepository();
        repository.loadTeachers(pageIndex, teacherId, listenerType).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<List<TeacherInfoBean>>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // On failure the page state goes to 1 and the server's error message is
                        // toasted; rows already shown stay in place.
                        showPageState(1);
                        ToastUtils.showShortToast(mContext, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<TeacherInfoBean>> response) {
                        pageIndex++;
                        // A null body or null data leaves the list and page state as they are,
                        // although pageIndex has already moved on.
                        if (response == null || response.getData() == null)
                            return;

                        showTeachers(response.getData());
                    }
                });
    }

    /**
     * Stores the list and gives it to the adapter as its whole new data set, replacing earlier
     * rows. A non-empty list sets state 4, while an empty or null list sets 3; state 3 is also
     * used when the adapter does not exist yet.
     */
    public final void showTeachers(List<TeacherInfoBean> teachers) {
        this.teachers = teachers;
        if (adapter != null) {
            adapter.setNewData(teachers);
            showPageState(teachers != null && teachers.size() > 0 ? 4 : 3);
        } else {
            showPageState(3);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row through the activity's adapter field rather than the lambda's parameter,
        // and passes that TeacherInfoBean to AppRouter.
        AppRouter.openChatFromCard(mContext, this.adapter.getItem(position));
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The two tracking calls wrap the handler, so the click is recorded whether or not the id
        // matches.
        ClickTrackAspect.onViewClick(v);
        if (v.getId() == R.id.ll_refresh_container) {
            loadRecommendList();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
