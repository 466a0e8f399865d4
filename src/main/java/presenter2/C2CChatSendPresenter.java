/*
 * saveChatInfo is the entry point. Text goes straight to sendTextMessage. Image and audio files
 * are first uploaded to object storage with credentials fetched for each upload, and the first
 * returned link is sent as the content. Every network call runs on the io scheduler and reports
 * back on the main thread, showing a toast when it fails. conversation must be set before any
 * send, and teacherInfoLoader is told about incoming messages and refused sends.
 */
package presenter2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.presenter.C2CChatPresenterWrapper;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.File;
import java.util.List;

import app.AppConfig;
import app.chat.ChatViewModel;
import app.http.ApiException;
import app.repository2.ChatRecordRepository;
import app.upload.OssUploader;
import app.util5.FileSizeUtils;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import archives.api.ArchivesRepository;

import listener.ChatEventListener;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import subscriber2.CommonSubscriber;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Chat presenter that checks blacklist, message type and send permission before sending; image and
 * audio files go to object storage and their result is sent as the message content. It is the send
 * presenter of ChatActivityV2; its saveChatInfo replaces the wrapper's whole.
 */
public class C2CChatSendPresenter extends C2CChatPresenterWrapper {

    /**
     * Supplies the blacklist state, target user id and record type, and is asked to reload records
     * after a send succeeds; saveChatInfo does nothing while it is null.
     */
    public ChatViewModel conversation;

    /**
     * Optional listener; every use is null-checked, so leaving it unset only skips the
     * notifications.
     */
    public ChatEventListener teacherInfoLoader;

    public void setConversation(ChatViewModel conversation) {
        this.conversation = conversation;
    }

    public void setTeacherInfoLoader(ChatEventListener teacherInfoLoader) {
        this.teacherInfoLoader = teacherInfoLoader;
    }

    /**
     * Works in two steps: it fetches storage credentials for the logged-in user, then builds an
     * uploader from them. The result reaches uploadCallback, not the caller; if the credential
     * request fails, only a toast is shown and uploadCallback is never called.
     */
    public final void uploadOssFile(String filePath, boolean isImgType, OssUploader.UploadCallback uploadCallback) {

        ArchivesRepository archivesRepository = new ArchivesRepository();
        // The numeric user id is turned into a string by concatenating it with an empty string.
        archivesRepository.getOssData("" +  UserPrefs.loadUser(AppConfig.getContext()).getUserId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<OssData>>() {
            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<OssData> baseEntity) {
                OssUploader ossUploader = new OssUploader(baseEntity.getData());
                ossUploader.setCallback(uploadCallback);
                // Any call with isImgType false is treated as audio; no other file kind is
                // handled.
                if (isImgType) {
                    ossUploader.uploadImage(new File(filePath));
                } else {
                    ossUploader.uploadAudio(new File(filePath));
                }
            }
        });
    }

    /**
     * Applies the same permission rule as saveChatInfo, but with no message: it acts only when a
     * conversation is set, sending is not allowed and the chat type is "0".
     */
    public void handleCannotSendMessage() {
        if (conversation != null && !isCanSendMessage && "0".equalsIgnoreCase(chatType)) {

            if (getInputViewListener() != null) {
                getInputViewListener().onClearInputViewFocus();
            }

            if (teacherInfoLoader != null) {
                teacherInfoLoader.onCannotSendMessage();
            }
        }
    }

    @Override
    public void onRecvNewMessage(TUIMessageBean message) {
        // The wrapper's own handling runs before the listener hears about the message.
        super.onRecvNewMessage(message);

        if (teacherInfoLoader != null) {
            teacherInfoLoader.onNewMessage(message);
        }
    }

    /**
     * The checks run in order (blacklist, element type, send permission), and the first one that
     * fails ends the call. callback is reached only through a successful sendTextMessage.
     */
    @Override
    public void saveChatInfo(TUIMessageBean message, final IUIKitCallback<Object> callback) {
        if(conversation != null){

            if (conversation.isBlacklisted()) {

                ToastUtils.showShortToast(AppConfig.getContext(), "对方已被拉黑，无法发送消息或拨打电话");
                return;
            }

            // As used below, 1 is text, 3 is an image with an image element and 4 is audio with a
            // sound element; anything else is rejected next.
            int MsgElemType = message.getV2TIMMessage().getElemType();

            if ((1 != MsgElemType) && (4 != MsgElemType) && (3 != MsgElemType)) {
                ToastUtils.showShortToast(AppConfig.getContext(), "暂不支持发送此类消息！");
                return;
            }

            // The block applies only to chat type "0"; other chat types get through even when
            // isCanSendMessage is false.
            if (!this.isCanSendMessage && "0".equalsIgnoreCase(chatType)) {

                if (getInputViewListener() != null) {
                    getInputViewListener().onClearInputViewFocus();
                }

                if (teacherInfoLoader != null) {
                    teacherInfoLoader.onCannotSendMessage();
                }

                return;
            } else if (message.getV2TIMMessage() != null && 1 != message.getV2TIMMessage().getElemType()) {
                // path stays empty when the message lacks its sound or image element, and an empty
                // path skips the upload without any toast.
                String path;
                // curType becomes the messageType sent to the server. For example, type 3 gives
                // "1", so uploadOssFile gets isImgType true and calls uploadImage; type 4 gives
                // "2" and takes the audio path.
                String curType = "0";
                if (4 == message.getV2TIMMessage().getElemType()) {
                    path = message.getV2TIMMessage() != null && message.getV2TIMMessage()
                            .getSoundElem() != null ? message.getV2TIMMessage()
                            .getSoundElem()
                            .getPath() : "";
                    //上传音频到OSS，得到链接后再发送消息
                    curType = "2";
                } else if (3 == message.getV2TIMMessage().getElemType()) {
                    path = message.getV2TIMMessage() != null && message.getV2TIMMessage()
                            .getImageElem() != null ? message.getV2TIMMessage()
                            .getImageElem()
                            .getPath() : "";
                    curType = "1";
                } else {
                    path = "";
                }

                if(!TextUtils.isEmpty(path)) {
                    // A file over the limit gets only a toast and is never sent.
                    final boolean isWithin10Mb = FileSizeUtils.isWithin10Mb(new File(path));
                    if (isWithin10Mb) {
                        // 文件不超过10M，正常上传
                        final String curType1 = curType;
                        // curType is reassigned above, so it is copied to the final curType1
                        // before the lambda captures it.
                        uploadOssFile(path, "1".equals(curType),
                                files -> handleUploadResult(curType1, callback, files));
                    } else {
                        ToastUtils.showShortToast(AppConfig.getContext(), AppConfig.getContext().getString(
                                R.string.img_upload_size_can_not_over_10mb));
                    }
                }

                // Media messages always return here, so only type 1 reaches the text send below,
                // with the text element's string as the content and type "0".
                return;
            }

            // 文字消息
            sendTextMessage(message.getV2TIMMessage().getTextElem().getText(), "0", callback);
        }
    }

    /**
     * Only the first entry of files becomes the content, and messageType passes through unchanged;
     * an empty or null list sends nothing.
     */
    public final void handleUploadResult(String messageType, IUIKitCallback callback, List files) {
        if (files == null || files.size() == 0) {
            // Runs on the upload callback's thread, which may have no Looper; the toast needs one,
            // so it is posted to the main thread.
            new Handler(Looper.getMainLooper()).post(
                    () -> ToastUtils.showShortToast(AppConfig.getContext(), "oss上传失败"));
            return;
        }

        //文件列表非空
        sendTextMessage((String) files.get(0), messageType, callback);
    }

    /**
     * 发送消息请求
     *
     * @param content     消息内容
     * @param messageType 消息类型 0，文字 1，图片 2，语音
     */
    public final void sendTextMessage(String content, String messageType, final IUIKitCallback<Object> callback) {
        // conversation is dereferenced without a check, so it must be non-null; its targetUserId
        // and recordType are the request's first two arguments.
        String sysOrderCode = conversation.targetUserId;
        String recordType = conversation.recordType;
        ChatRecordRepository chatRecordRepository = new ChatRecordRepository();
        chatRecordRepository.sendChatMessage(sysOrderCode, recordType, content, messageType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // callback is notified only on success; a failed request shows a toast and
                        // leaves callback uncalled.
                        callback.onSuccess(baseEntity);

                        // conversation is null-checked again here before the records reload.
                        if(C2CChatSendPresenter.this.conversation != null) {
                            C2CChatSendPresenter.this.conversation.loadChatRecord();
                        }
                    }
                });

    }

}
