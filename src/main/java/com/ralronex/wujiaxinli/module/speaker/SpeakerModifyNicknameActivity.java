/*
 * Lets the user edit their nickname: the field is prefilled from the locally stored nickname,
 * limited to 9 characters, and focused with the soft keyboard shortly after the view is built. The
 * save button sends the text to the server through UserApi, and only on success is the cached
 * UserBean updated and the screen closed. The clear button just empties the field. Each request's
 * Disposable goes into the shared CompositeDisposable so onDestroy can cancel anything still in
 * flight.
 */
package com.ralronex.wujiaxinli.module.speaker;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.user.UserApi;
import app.http.ApiException;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.DisplayUtils2;
import app.util.ToastUtils;
import app.util5.UserPrefs;

@Route(path = "/wujia/speaker/modify/nickname")
public class SpeakerModifyNicknameActivity extends BaseToolbarActivity implements View.OnClickListener {
    public View statusBarView;
    public View saveView;
    /**
     * Holds the subscription of each nickname request; created in initData and cleared in
     * onDestroy.
     */
    public CompositeDisposable presenter;
    public View clearView;
    public EditText nicknameEdit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_speaker_modify_text;
    }

    @Override
    public void initData() {
        presenter = new CompositeDisposable();
    }

    @Override
    public void initView() {
        // Read before the views are bound so the field opens showing the current nickname rather
        // than empty.
        String userNickname = UserPrefs.getUserString(this, UserPrefs.nicknameKey);
        setToolbarTitle("修改昵称");
        statusBarView = findViewById(R.id.view_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = DisplayUtils2.StatusBarUtils.getStatusBarHeight(this);
        statusBarView.setBackgroundColor(getColor(R.color.transparent));
        View advisoryBtn = findViewById(R.id.toolbar_advisory);
        nicknameEdit = findViewById(R.id.speaker_edit_text);
        nicknameEdit.setText(userNickname);
        // LengthFilter(9) still decides what is accepted; the override only adds a toast. The
        // warning is based on the whole source plus the existing text, so with 8 characters
        // present, typing one more gives 1 + 8 = 9 and the toast shows even though that character
        // is kept.
        nicknameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence filter = super.filter(source, start, end, dest, dstart, dend);
                int length1 = source.length() + dest.length();
                if (length1 >= 9) {
                    ToastUtils.showShortToast(SpeakerModifyNicknameActivity.this, "昵称最多可输入9个字符");
                }
                return filter;
            }
        }});
        clearView = findViewById(R.id.speaker_edit_clear);
        clearView.setOnClickListener(this);
        saveView = findViewById(R.id.speaker_edit_text_save);
        saveView.setOnClickListener(this);
        //延迟弹出
        nicknameEdit.postDelayed(() -> showKeyboard(), 300);
    }
    /**
     * Runs from the delayed post in initView, after the field exists. It requests focus and puts
     * the cursor after the prefilled nickname before asking the InputMethodManager to show the
     * keyboard, so typing appends to the current text.
     */
    public final void showKeyboard() {
        nicknameEdit.requestFocus();
        nicknameEdit.setSelection(nicknameEdit.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(nicknameEdit, 0);
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        // Views are matched by identity against the stored fields; the tracking calls before and
        // after run for every click, matched or not.
        if (v.equals(clearView)) {
            nicknameEdit.getText().clear();
        } else if (v.equals(saveView)) {
            final String newNickname = nicknameEdit.getText().toString();
            // modify nickname
            submitNickname(newNickname);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * An empty string stops here with a prompt and no request. Otherwise the first argument of
     * editIconAndNickname is null and only the nickname is passed.
     */
    public final void submitNickname(final String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShortToast(context, "请输入昵称");
            return;
        }
        UserApi authApi = new UserApi();
        CommonSubscriber<BaseEntity> subscriber = new CommonSubscriber<BaseEntity>() {

            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShortToast(SpeakerModifyNicknameActivity.this.context, e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity response) {
                ToastUtils.showShortToast(context, "修改成功");
                // The local user record is changed only after the server accepts the new name, so
                // a failed request leaves the stored nickname as it was.
                UserBean userBean = UserPrefs.loadUser(context);
                userBean.setUserNickname(nickname);
                UserPrefs.saveUser(context, userBean);
                finish();
            }
        };
        // The network call runs on the IO scheduler and the callbacks run on the main thread,
        // because they show toasts and finish the activity.
        authApi.editIconAndNickname(null, nickname)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(SpeakerModifyNicknameActivity::onRequestTerminated)
                .subscribe(subscriber);
    }
    public final void addDisposable(Disposable disposable) {
        presenter.add(disposable);
    }

    public static void onRequestTerminated() throws Exception {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onDestroy runs before initData has created the
        // container; clear() cancels pending requests so no callback reaches a destroyed activity.
        if (presenter != null) presenter.clear();
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
    }
}
