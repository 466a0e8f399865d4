/*
 * Shows a developer options screen: a two-column list of option entries loaded through an
 * activity-scoped DevViewModel, where tapping an entry runs a test action chosen by the entry's
 * type string. initView must run before initData, because initData uses the title view, refresh
 * layout, adapter and ViewModel that initView assigns. initData puts the app version and the
 * logged-in user in the title, logs IM SDK conversation data, and observes the options LiveData,
 * which feeds both the first load and every pull-to-refresh. A tapped entry navigates through
 * ARouter routes, starts activities, shows dialogs, calls the Tencent IM SDK, or posts a page name
 * to the shared fragmentPage LiveData so another observer can switch pages. initView also sets a
 * pay result callback that onDestroy pairs with a reset, and registers a launcher shortcut to
 * DevActivity.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.module.dev.adapter.DevAdapter;
import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;
import com.ralronex.wujiaxinli.module.dev.bean.FragmentPageBean;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.FreshManDialog;
import com.ralronex.wujiaxinli.module.dialog.LevelTaskDialog;
import com.ralronex.wujiaxinli.module.dialog.MineChangeStatuesDialog;
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialog;
import com.ralronex.wujiaxinli.module.dialog.ServicePriceNoticeDialog;
import com.ralronex.wujiaxinli.module.dialog.TeacherRecommendDialog;
import com.ralronex.wujiaxinli.module.dialog.TeacherShareDialog;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.homemine.MainMineFragmentV2;
import com.ralronex.wujiaxinli.module.listener.dialog.ListenerTimeLineChooseFragment;
import com.ralronex.wujiaxinli.module.listener.dialog.SpecialTelephoneLineTipsFragment;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import permission.FloatWindowPermission;

import java.util.ArrayList;
import java.util.List;

import app.devtools.DevViewModel;
import app.endpoint.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

import model.CallRecord;

import app.util5.DialogFactory;
import app.util5.DisplayUtils2;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import app.pay.PayManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.PayCallback;

/**
 * Fragment whose fields are public and filled in initView, then read by initData and by the item
 * click handler, so they are null until initView has run.
 */
public class DevFragment extends NewBaseFragment {
    /**
     * Used both as the log tag and as the fragment-manager tag for several dialogs shown below.
     */
    private static final String tag = "DevFragment";


    /**
     * Sets an empty Bundle as arguments; nothing in this fragment reads any argument, so the
     * factory only differs from the constructor in that getArguments is non-null.
     */
    public static DevFragment newInstance() {
        Bundle args = new Bundle();
        DevFragment fragment = new DevFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public DevAdapter adapter;

    /**
     * Assigned in initView from the activity's ViewModelProvider, so every fragment of the same
     * activity that asks for DevViewModel gets this same instance.
     */
    public DevViewModel viewModel;
    /**
     * Loaded once in initData and later changed in place by the create_profile_page action, so
     * those changes stay on this object.
     */
    public UserBean user;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here would add it twice.
        return inflater.inflate(R.layout.fragment_dev, container, false);
    }

    @Override
    public void initData() {
        // Reads the stored user; the title and the create_profile_page action both work from this
        // object.
        user = UserPrefs.loadUser(getContext());
        // Formats the version-title string resource with the app version name as its argument.
        String oldTitle = getResources().getString(R.string.dev_option_version_title,
                DisplayUtils2.getVersionName(getContext()));
        // Clears the icon on the user held in this fragment before toString is called, so the icon
        // value is left out of the text put in the title.
        user.setUserIcon(null);
        // The title becomes the formatted version line, a newline, a fixed label and the user's
        // toString text.
        String userStr = "\n当前登录用户:" + user.toString();
        titleView.setText(oldTitle + userStr);

        // Asks the IM SDK for conversations starting at sequence 0, at most 100, so a user with
        // more than 100 conversations only has the first page logged; the result is only written
        // to the log.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Each conversation ID is logged on its own line, then the whole result and list
                // are logged once more.
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                for (V2TIMConversation conversation : conversationList) {
                    Log.e(tag, "v2coversation @@" + conversation.getConversationID());
                }
                Log.e(tag, "getConversationList onSuccess=" + v2TIMConversationResult.toString() + "  @@@" + conversationList.toString());
            }

            @Override
            public void onError(int i, String s) {
                // The error code and description are joined with no separator, so code 6014 with
                // text "x" is logged as 6014x.
                Log.e(tag, "getConversationList onError=" + i+s);
            }
        });

        // Fetches up to 20 one-to-one messages with this user ID; a null last message makes the
        // SDK start from the newest message. The success callback does nothing with the list, so
        // only failures show up, in the log.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("beta_00257", 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> msgList) {

            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "fail, " + code + ", " + desc);
            }
        });

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed; since the ViewModel belongs to the activity, a list already loaded earlier is
        // handed to this observer as soon as it is active.
        viewModel.options.observe(this, new Observer<List<DevOptionItemBean>>() {
            @Override
            public void onChanged(List<DevOptionItemBean> beans) {
                // A null or empty list leaves the adapter's current data as it is instead of
                // clearing it.
                if (beans != null && beans.size() > 0) {
                    adapter.setNewData(beans);
                }
                // Ends the refresh animation on every update, empty or not, so a pull-to-refresh
                // never stays spinning after a result arrives.
                refreshLayout.finishRefresh();

            }
        });
        // Called after the observer is registered, so the list it produces reaches the adapter
        // through onChanged above.
        viewModel.loadOptions();

    }

    @RequiresApi
    @Override
    public void initView(View view) {
        titleView = (TextView) findView(R.id.tv_title);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        // A GridLayoutManager is a LinearLayoutManager subclass; with span count 2 and vertical
        // orientation the options are laid out in two columns that scroll downward.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; items arrive only through the options observer set up
        // in initData.
        adapter = new DevAdapter();
        recyclerView.setAdapter(adapter);

        // The ViewModel is scoped to the activity, not the fragment. It is shared with whatever
        // else in the activity reads fragmentPage, and it survives this fragment being recreated.
        viewModel = ViewModelProviders.of(getActivity()).get(DevViewModel.class);

        // 为SmartRefreshLayout设置监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the options; the new list and the end of the refresh
                // animation both come through the observer in initData.
                viewModel.loadOptions();
            }
        });

        // Registers this fragment's callback on the PayManager singleton; it only logs the result
        // code and message, and onDestroy calls reset on the same singleton.
        PayManager.getInstance().setPayCallback(new PayCallback() {
            @Override
            public void onResult(String orderNo, String resultCode, String resultMsg) {
                Log.e(tag, "resultCode=" + resultCode + " resultInfo=" + resultMsg);
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the LiveData's current list rather than the adapter,
                // which stays in the same order because each non-empty update is passed straight
                // to setNewData.
                if (viewModel.options.getValue() != null && viewModel.options.getValue().size() > 0) {
                    DevOptionItemBean itemBean = viewModel.options.getValue().get(position);
                    if (itemBean != null) {
                        String type = itemBean.getmType();
                        // Dispatch on the option's type string; a type that matches no case does
                        // nothing.
                        switch (type) {
                            case "page_meditation_index":
                                // ARouter looks up the activity registered for this path and
                                // starts it from the fragment's context.
                                ARouter.getInstance().build("/wujia/meditationindex").navigation(DevFragment.this.mContext);
                                break;
                            case "page_meditation_detail":
                                ARouter.getInstance().build("/wujia/meditationdetail").navigation(DevFragment.this.mContext);
                                break;
                            case "page_subject_choose":
                                ARouter.getInstance().build("/wujia/subjectchoose").navigation(DevFragment.this.mContext);
                                break;
                            case "open_teacher_c2c_chat_page":
                                // Opens the chat route with a fixed id passed as the "id" string
                                // extra.
                                ARouter.getInstance().build("/wujia/chat").withString("id", "804631").navigation(DevFragment.this.mContext);
                                break;
                            case "dialog_set_service_price":
                                // The dialog is built by key from DialogFactory; its confirm and
                                // cancel only show a toast naming which button was pressed.
                                BaseDialogFragment dialogFragment = DialogFactory.createDialogByKey("set_service_price", getContext());
                                dialogFragment.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        ToastUtils.showShortToast(getContext(), "confirm");
                                    }

                                    @Override
                                    public void cancel() {
                                        ToastUtils.showShortToast(getContext(), "cancel");
                                    }
                                });
                                // Shown on the activity's fragment manager with the same key used
                                // as the fragment tag.
                                dialogFragment.show(getActivity().getSupportFragmentManager(), "set_service_price");
                                break;
                            case "dialog_set_service_price_notice":
                                ServicePriceNoticeDialog dialog = ServicePriceNoticeDialog.newInstance();
                                // This dialog uses the listener type of a different
                                // BaseDialogFragment from commonlib.view.dialog, which has its own
                                // onCancel and onConfirm methods, not the ConfirmListener used by
                                // the other dialogs.
                                dialog.setListener(new com.weldemex.commonlib.view.dialog.BaseDialogFragment.DialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        ToastUtils.showShortToast(getContext(), "onCancelClick");
                                    }

                                    @Override
                                    public void onConfirm() {
                                        ToastUtils.showShortToast(getContext(), "onSureClick");
                                    }
                                });
                                // Tagged with the dialog class's simple name.
                                dialog.show(getActivity().getSupportFragmentManager(), ServicePriceNoticeDialog.class.getSimpleName());
                                break;
                            case "open_c2c_chat_page":
                                // Conversation IDs for one-to-one chats in this SDK are the user
                                // ID with a "c2c_" prefix, so this looks up the conversation with
                                // beta_00257.
                                V2TIMManager.getConversationManager().getConversation("c2c_beta_00257", new V2TIMValueCallback<V2TIMConversation>() {
                                    @Override
                                    public void onSuccess(V2TIMConversation v2TIMConversation) {
                                        Log.i("imsdk", "success");
                                        // The chat screen is only opened after the conversation
                                        // lookup succeeds, because its avatar URL comes from the
                                        // returned conversation; on error only a log line is
                                        // written and nothing opens.
                                        Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
                                        // chatType marks this as a one-to-one chat, and chatId is
                                        // the bare user ID without the "c2c_" prefix used in the
                                        // lookup.
                                        intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
                                        intent.putExtra("chatId", "beta_00257");
                                        intent.putExtra("chatName", "测试");
                                        // currentTimeMillis gives the wall-clock time of the
                                        // moment the chat screen is opened.
                                        intent.putExtra("draftTime", System.currentTimeMillis());
                                        intent.putExtra("faceUrl", v2TIMConversation.getFaceUrl());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        Log.i("imsdk", "failure, code:" + i + ", desc:" + s);
                                    }
                                });
                                break;
                            case "send_c2c_msg":
                                String content = "单聊文本消息";
                                // Sends a fixed text message to the same test user; the outcome,
                                // success or failure with code and description, is only logged.
                                V2TIMManager.getInstance().sendC2CTextMessage(content, "beta_00257", new V2TIMValueCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                        Log.e(tag, "发送消息成功：" + v2TIMMessage.toString());
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        Log.e(tag, "发送消息失败：" + "code=" + i +" desc=" + s);
                                    }
                                });
                                break;
                            case "page_order_submit":
                                // Same as the chat route pattern: a fixed id is passed as the "id"
                                // string extra to the order submit page.
                                ARouter.getInstance().build("/wujia/ordersubmit").withString("id", "805437").navigation(DevFragment.this.mContext);
                                break;
                            case "page_current_application_permission":
                                // Hands off to the permission helper to open the settings screen
                                // for the float window permission.
                                FloatWindowPermission.openPermissionSettings(DevFragment.this.mContext);
                                break;
                            case "view_toast_test":
                                ToastUtils.showShortToast(DevFragment.this.mContext, "toast test");
                                break;
                            case "page_start_rejump":
                                // Gets the app's own launcher intent from the package manager, so
                                // the app restarts from its normal entry activity.
                                Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(
                                        getContext().getPackageName());
                                // NEW_TASK together with CLEAR_TASK removes every activity of the
                                // existing task before the launcher activity starts, giving a cold
                                // start of the UI.
                                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // Builds the extra as nested JSON; the resulting string is
                                // {"entity":{"eventType":1,"messageType":36}}, stored under the
                                // "ext" key.
                                JSONObject vivoPushJson = new JSONObject();
                                JSONObject entityJson = new JSONObject();
                                try {
                                    entityJson.put("eventType", 1);
                                    entityJson.put("messageType", 36);
                                    vivoPushJson.put("entity", entityJson);
                                    launchIntent.putExtra("ext", vivoPushJson.toString());
                                    // startActivity sits inside the try, so the restart happens
                                    // only if every put succeeded.
                                    startActivity(launchIntent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;

                            // postValue hands the value to the main thread asynchronously. The
                            // page switch itself is done by whoever observes fragmentPage on the
                            // shared ViewModel.
                            case "open_home_main_v2":
                                // viewModel is assigned in initView before this listener exists,
                                // so this check only matters if the field is cleared later.
                                if (viewModel != null) {
                                    // The page is named by the fragment's simple class name, so an
                                    // observer of fragmentPage has to match on that exact string.
                                    viewModel.fragmentPage.postValue(new FragmentPageBean(MainHomeFragmentV3.class.getSimpleName()));
                                }
                                break;
                            case "page_video_detail":
                                ToastUtils.showShortToast(DevFragment.this.getContext(), getString(R.string.coming_soon));
                                break;
                            case "page_video_list":
                                // Builds the permission dialog for the "open_float_window" key;
                                // both buttons simply dismiss it.
                                BaseDialogFragment commonDialog = DialogFactory.createPermissionDialog("open_float_window", getContext());
                                commonDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        // dismissAllowingStateLoss is used so closing the dialog
                                        // does not throw if the activity has already saved its
                                        // state.
                                        commonDialog.dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void cancel() {
                                        commonDialog.dismissAllowingStateLoss();
                                    }
                                });
                                // Tagged with CommonDialog's simple name whatever class the
                                // factory returned.
                                commonDialog.show(getActivity().getSupportFragmentManager(), CommonDialog.class.getSimpleName());
                                break;
                            case "page_vip":
                                ARouter.getInstance().build("/wujia/mine/vip").navigation(DevFragment.this.mContext);
                                break;
                            case "page_vip_pass_data":
                                // Same VIP route as above, with an extra int "data_ext" set to 0.
                                ARouter.getInstance().build("/wujia/mine/vip").withInt("data_ext", 0).navigation(DevFragment.this.mContext);
                                break;
                            case "page_main_mine_page":
                                if (viewModel != null) {
                                    // Posts the mine page's simple class name, for the
                                    // fragmentPage observer to match.
                                    viewModel.fragmentPage.postValue(new FragmentPageBean(MainMineFragmentV2.class.getSimpleName()));
                                }
                                break;

                            case "page_bjy_video_play":
                                // Reuses the meditation index route with an int "data" extra of 2.
                                ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 2).navigation(DevFragment.this.mContext);
                                break;
                            case "open_crop_page":
                                if (viewModel != null) {
                                    // Posts the crop fragment's simple class name, switching pages
                                    // the same way as the other fragmentPage cases.
                                    viewModel.fragmentPage.postValue(new FragmentPageBean(PhotoCropFragment.class.getSimpleName()));
                                }
                                break;
                            case "page_gallery":
                                // A one-item list with start index 0 opens the gallery on its only
                                // image.
                                ArrayList<String> list = new ArrayList<>();
                                list.add("https://scpic.chinaz.net/files/default/imgs/2022-08-17/8d747db1efe95813.jpg");
                                // 测试单张图片场景
                                GalleryActivity.launchWithList(getContext(), list, 0);
                                break;
                            case "dialog_share_teacher":
                                // Fills only nickname, address and signature on the teacher info;
                                // every other field stays at its default before the dialog is
                                // built from it.
                                PopInfoBean info = new PopInfoBean();
                                TeacherInfoBean teacherInfoBean = new TeacherInfoBean();
                                teacherInfoBean.setUserNickname("測試");
                                teacherInfoBean.setUserAddress("test");
                                teacherInfoBean.setUserAutograph("签名");
                                info.setTeacherInfo(teacherInfoBean);
                                TeacherRecommendDialog recommendDialog = TeacherRecommendDialog.newInstance(info);
                                recommendDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        recommendDialog.dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void cancel() {
                                        recommendDialog.dismissAllowingStateLoss();
                                    }
                                });
                                // Shown on the activity's fragment manager under the literal tag
                                // "tag".
                                recommendDialog.show(getActivity().getSupportFragmentManager(), "tag");
                                break;
                            case "member_level":
                                ARouter.getInstance().build("/wujia/mine/memberlevel").navigation(DevFragment.this.mContext);
                                break;

                            case "view_wx_mix_text_img_share":
                                // Both arguments are null; both listener buttons only dismiss the
                                // dialog.
                                TeacherShareDialog shareDialog = TeacherShareDialog.newInstance(null, null);
                                shareDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        shareDialog.dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void cancel() {
                                        shareDialog.dismissAllowingStateLoss();
                                    }
                                });
                                shareDialog.show(getActivity().getSupportFragmentManager(), "");
                                break;
                            case "page_evaluation_h5":

                                // The web view page is given an address on a local network host
                                // (the app.backend setting, when set), so it only loads where that
                                // host can be reached.
                                String evaluationHost = ApiUrls.localBackend() != null ? ApiUrls.localBackend() : "http://10.31.6.15:8082";
                                // The final URL is the chosen host followed by
                                // "/evaluation.html#/evaluation", passed as the "url" string extra
                                // to the JS web view route.
                                ARouter.getInstance().build("/wujia/jswebview").withString("url", evaluationHost + "/evaluation.html#/evaluation").navigation(DevFragment.this.getContext());
                                break;
                            case "page_js_web_view":
                                // Loads a page bundled in the app's assets instead of a network
                                // address.
                                ARouter.getInstance().build("/wujia/jswebview").withString("url", "file:///android_asset/test.html").navigation(DevFragment.this.getContext());
                                break;
                            case "create_profile_page":
                                // Forces isPutRecord to 1 on the held user, so the next check
                                // depends only on the user type: userType 0 shows nothing, any
                                // other value opens the archive creation page.
                                user.setIsPutRecord(1);
                                if (user != null && user.getUserType() != 0 && user.getIsPutRecord() == 1) {
                                    // Passes the user's ID as the int "teacherId" extra and true
                                    // as the boolean "formLogin" extra, navigating from the host
                                    // activity.
                                    ARouter.getInstance().build("/wujia/module/createArchives").withInt("teacherId",
                                            user.getUserId()).withBoolean("formLogin", true).navigation(getActivity());
                                }
                                break;
                            case "page_switch_network_environment":
                                // Navigates using the base class's activity field rather than
                                // mContext.
                                ARouter.getInstance().build("/wujia/main/mine/dev/switchnetwork").navigation(DevFragment.this.activity);
                                break;
                            case "page_income_setting":
                                ARouter.getInstance().build("/wujia/mine/incomesetting").navigation(DevFragment.this.mContext);
                                break;
                            case "page_recommend_listener":
                                ARouter.getInstance().build("/wujia/mine/recommendlistener").navigation(DevFragment.this.mContext);
                                break;
                            case "page_work_board":
                                ARouter.getInstance().build("/wujia/mine/brilalor").navigation(DevFragment.this.mContext);
                                break;
                            // Both option types fall through to the same exercise route.
                            case "supervision_record_exercise":
                            case "my_exercise":
                                ARouter.getInstance().build("/wujia/mine/exercise").navigation(DevFragment.this.mContext);
                                break;
                            case "dialog_mine_statues_change":
                                // The int argument 1 is passed to the dialog factory method as is.
                                BaseDialogFragment mshareDialog = MineChangeStatuesDialog.newInstance(1);
                                // Both listener methods are empty, so confirming or cancelling
                                // runs no code in this fragment.
                                mshareDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                                    @Override
                                    public void confirm() {
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                                // Uses the fragment's tag constant as the dialog tag.
                                mshareDialog.show(getActivity().getSupportFragmentManager(), tag);
                                break;
                            case "page_permission_request":
                                if (viewModel != null) {
                                    viewModel.fragmentPage.postValue(new FragmentPageBean(PermissionRequestFragment.class.getSimpleName()));
                                }
                                break;

                            case "dialog_fresh_man":
                                FreshManDialog freshManDialog = FreshManDialog.newInstance(null);
                                freshManDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        freshManDialog.dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void cancel() {
                                        freshManDialog.dismissAllowingStateLoss();
                                    }
                                });
                                // Shown on the child fragment manager, so this dialog belongs to
                                // this fragment and is removed along with it, unlike the dialogs
                                // shown on the activity's manager.
                                freshManDialog.show(getChildFragmentManager(), FreshManDialog.class.getSimpleName());
                                break;
                            case "level_task_dialog":
                                // Shown with no listener and an empty tag.
                                LevelTaskDialog.newInstance().show(getChildFragmentManager(), "");
                                break;
                            case "dialog_push_open":
                                // Both buttons only dismiss the dialog; it is shown on the
                                // activity's fragment manager with an empty tag.
                                PushOpenDialog mfreshManDialog = PushOpenDialog.newInstance();
                                mfreshManDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        mfreshManDialog.dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void cancel() {
                                        mfreshManDialog.dismissAllowingStateLoss();
                                    }
                                });
                                mfreshManDialog.show(getActivity().getSupportFragmentManager(), "");
                                break;
                            case "dialog_coupon_selection":
                                // This option only shows a fixed toast and opens nothing.
                                ToastUtils.showShortToast(getContext(), "暂时屏蔽");
                                break;
                            case "dialog_special_phone_line":

                                // Built from a freshly constructed CallRecord with no fields set.
                                SpecialTelephoneLineTipsFragment tipsFragment = SpecialTelephoneLineTipsFragment.newInstance(new CallRecord());
                                tipsFragment.show(getChildFragmentManager(), tag);
                                break;

                            case "time_choose_dialog":

                                // The factory is given null and the fragment is shown as a child
                                // dialog under the fragment's tag constant.
                                ListenerTimeLineChooseFragment chooseFragment = ListenerTimeLineChooseFragment.newInstance(null);
                                chooseFragment.show(getChildFragmentManager(), tag);
                                break;
                        }
                    }
                }
            }
        });

        // Called at the end of initView, so the shortcut is registered each time the view is set
        // up.
        initShortcuts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls reset on the PayManager singleton whose callback initView set, tying that
        // registration to this fragment's lifetime.
        PayManager.getInstance().reset();
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public final void initShortcuts() {
        // ShortcutManager only exists from API 25 (N_MR1), so older devices return here without
        // touching it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        // Looked up through the context each call instead of being kept in a field.
        ShortcutManager shortcutManager = getContext().getSystemService(ShortcutManager.class);
        List<ShortcutInfo> shortcutInfoList = new ArrayList<>();

        // The fixed ID "shortcut_dev" means each call updates the same shortcut instead of adding
        // another.
        ShortcutInfo infoDev = new ShortcutInfo.Builder(getContext(), "shortcut_dev")
                .setShortLabel(getString(R.string.dev_page))
                .setIcon(Icon.createWithResource(getContext(), com.ralronex.baselib.R.mipmap.ic_launcher))
                .setIntent(new Intent(Intent.ACTION_MAIN, null, getContext(), DevActivity.class))
                .build();
        // The launcher entry opens DevActivity with ACTION_MAIN, using the dev-page string as
        // label and the base library's launcher icon.
        shortcutInfoList.add(infoDev);
        // setDynamicShortcuts replaces all of the app's dynamic shortcuts with this list, so
        // afterwards the dev shortcut is the only dynamic one.
        shortcutManager.setDynamicShortcuts(shortcutInfoList);
    }


}
