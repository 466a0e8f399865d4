/*
 * Edits the user's nickname. As the user types, a text watcher strips every character outside
 * Latin letters, digits and the basic CJK range, and it enables the submit button only for
 * non-empty text. On submit the 1–8 character rule is checked and the text goes through the
 * ContentRiskChecker singleton. Only a PASS verdict sends it to the presenter with the session
 * token. onUpdateSuccess writes the new name back into UserSession, posts event 37 and closes the
 * screen, and onDestroy clears the checker's callback.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import contract.MineInfoView;
import event.EventMessage;
import app.filter.LengthLimitFilter;
import presenter.ProfilePresenter;
import risk.ContentRiskChecker;
import app.session.UserSession;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;
import app.nps.LoadingDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.business.shumei.bean.ShuMeiResponseBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

@Route(path = "/weldemex/mine_info/revise_nickname")
public class ReviseNicknameActivity extends BaseToolbarActivity<ProfilePresenter> implements View.OnClickListener, MineInfoView {

    private EditText nicknameEdit;
    private Button reviseButton;

    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revise_nickname;
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.user_nickname));
        nicknameEdit = findViewById(R.id.et_nickname);
        reviseButton = findViewById(R.id.btn_revise);
        loadingDialog = LoadingDialog.create(activity);

        reviseButton.setOnClickListener(this);
        // Input is capped by LengthLimitFilter with a limit of 18. The submit check in onClick
        // separately limits the text to 8 characters.
        nicknameEdit.setFilters(new InputFilter[]{new LengthLimitFilter(18)});
        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Replacing the text runs this watcher again, and the second pass finds nothing to
                // strip, so the equality check ends the recursion. Typing "ab c!" leaves "abc".
                // The cursor moves to the end because setText resets it.
                String resultString = filterNickname(nicknameEdit.getText().toString());
                if (!nicknameEdit.getText().toString().equals(resultString)) {
                    nicknameEdit.setText(resultString);
                    nicknameEdit.setSelection(resultString.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text has a width of at least 1, so the button is enabled exactly
                // when the field is not empty.
                if (getNicknameLength(nicknameEdit.getText().toString()) >= 1) {
                    reviseButton.setEnabled(true);
                } else {
                    reviseButton.setEnabled(false);
                }
            }
        });
        // Filling in the current nickname runs the watcher, so the stored name is filtered and the
        // button state is set before the user types. A current user must exist, since getNickname
        // is called on it directly.
        nicknameEdit.setText(UserSession.INSTANCE.getCurrentUser().getNickname());
        nicknameEdit.setSelection(nicknameEdit.getText().length());
    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        if (view.getId() == R.id.btn_revise) {
            // These limits count Java chars, not the widths from getNicknameLength. Nine Chinese
            // characters are rejected just like nine letters.
            if(nicknameEdit.getText().toString().length() > 8) {
                ToastUtils.showLongToast(this, "昵称字数不符合要求");
            } else if (nicknameEdit.getText().toString().length() < 1) {
                ToastUtils.showLongToast(this, "你还没有填写昵称");
            } else {
                ContentRiskChecker checker = ContentRiskChecker.getInstance();
                // 昵称先做风险检测，通过后再提交修改
                checker.check(nicknameEdit.getText().toString(), 0);

                // A verdict other than PASS posts event 371 and closes the screen without updating
                // anything.
                checker.setCallback(new ContentRiskChecker.RiskCheckCallback() {
                    @Override
                    public void onResult(ShuMeiResponseBean result) {
                        // Only response code 1100 is acted on; other codes and onError show a
                        // message and leave the screen open.
                        if(result.getCode().equals(1100)) {
                            if(result.getRiskLevel().equals("PASS")) {
                                updateNickname();
                            } else {
                                EventBus.getDefault().post(new EventMessage<>(371));
                                finish();
                            }
                        } else {
                            ToastUtils.showLongToast(context, "昵称检测失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showLongToast(context, "昵称检测失败，请稍后重试");
                    }
                });
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading(String msg) {
        super.hideLoading(msg);
        loadingDialog.dismiss();
    }

    /**
     * 过滤昵称，保留中文、英文、数字
     *
     * @param nickname 输入的昵称
     * @return 过滤后的昵称
     * @throws PatternSyntaxException 如果正则表达式语法错误
     */
    public static String filterNickname(String nickname) throws PatternSyntaxException {
        // Deletes every character outside A–Z, a–z, 0–9 and U+4E00–U+9FA5. For example, "Tom_猫 1!"
        // becomes "Tom猫1".
        String regEx = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
        Pattern pattern = Pattern.compile(regEx);
        return pattern.matcher(nickname).replaceAll("").trim();
    }

    /**
     * 计算单个字符的宽度
     *
     * @param c 源字符
     * @return 1表示半角英文字符，2表示全角中文字符
     */
    private int getCharWidth(char c) {
        // getBytes() uses the default charset, which is UTF-8 on Android. An ASCII character takes
        // 1 byte and a CJK character takes 3, giving widths 1 and 2.
        return String.valueOf(c).getBytes().length > 2 ? 2 : 1;
    }

    /**
     * 按全角/半角混合的方式计算文本长度
     */
    private int getNicknameLength(String nickname) {
        // Null or empty input gives 0. For example, "ab猫" gives 1 + 1 + 2 = 4.
        if(TextUtils.isEmpty(nickname)) {
            return 0;
        }
        int length = 0;
        for (char c : nickname.toCharArray()) {
            length += getCharWidth(c);
        }
        return length;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showLongToast(context, msg);
    }

    private void updateNickname() {
        // The session token is sent together with the field text as it reads when the risk check
        // passes.
        String user = UserSession.INSTANCE.getToken();
        String nickname = nicknameEdit.getText().toString();
        presenter.updateNickname(user, nickname);
    }

    @Override
    public void onUpdateSuccess(BaseEntity<UserBean> result) {
        ToastUtils.showLongToast(context, getString(R.string.update_success));
        UserSession session = UserSession.INSTANCE;
        UserBean user = session.getCurrentUser();
        // With no current user the session is left as it is, but the success event is still posted
        // and the screen still closes.
        if(user != null) {
            // The name stored locally is the one returned in the response, not the text typed.
            user.setNickname(result.getData().getNickname());
            session.updateUser(user);
        }
        EventBus.getDefault().post(new EventMessage<>(37));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The checker is a shared singleton that holds this callback, which refers to this
        // activity. Clearing it stops a late result from running on a destroyed screen.
        ContentRiskChecker.getInstance().setCallback(null);
        super.onDestroy();
    }
}
