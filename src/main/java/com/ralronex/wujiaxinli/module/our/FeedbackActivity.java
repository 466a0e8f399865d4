/*
 * Collects a feedback type, a message, a contact and up to four uploaded images, and submits them
 * as one feedback request. initView builds the image strip with a trailing add tile and sets up
 * the listeners. initData then fills the type list from the server. Picking an image first fetches
 * storage credentials for the current user, then uploads the file and inserts the returned path
 * before the add tile. addImage and removeImage keep the add tile last and cap the strip at four
 * images. On submit the checked fields and the joined image paths go to the server, and the screen
 * closes on success.
 */
package com.ralronex.wujiaxinli.module.our;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.PickMediaUtil;
import app.http.ApiException;
import app.upload.OssUploader;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import archives.api.ArchivesRepository;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.view.FeedbackTypeLayoutManager;
import com.ralronex.wujiaxinli.module.our.adapter.FeedbackImageAdapter;
import com.ralronex.wujiaxinli.module.our.adapter.FeedbackTypeAdapter;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackImage;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackRequestBean;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import settings.SettingsRepository;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import log.TraceLogger;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/wujia/mine/feedback")
public class FeedbackActivity extends BaseToolbarActivity implements
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Its live character count is shown in countTv on every edit.
     */
    public EditText feedbackContentEditText;
    public EditText contactEditText;
    public TextView countTv;
    public RecyclerView feedbackTypeRcView;

    public RecyclerView imageRcView;
    public FeedbackTypeAdapter feedbackTypeAdapter;
    public FeedbackImageAdapter feedbackImageAdapter;

    public PickMediaUtil mediaUtil;
    /**
     * Name of the selected feedback type; it stays null until the user taps a type, and
     * submitFeedback refuses to send while it is null.
     */
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        SettingsRepository repository=new SettingsRepository();
        repository.loadFeedbackTypes()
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
               .subscribe(new CommonSubscriber<BaseEntity<List<FeedbackTypeResponse>>>() {
                   @Override
                   public void onFailure(ApiException e) {
                       ToastUtils.showShortToast(context,e.getErrorMessage());
                   }

                   @Override
                   public void onSuccess(BaseEntity<List<FeedbackTypeResponse>> t) {
                       feedbackTypeAdapter.addData(t.getData());
                   }
               });

    }

    @Override
    public void initView() {
        setToolbarTitle("意见反馈");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        countTv=findViewById(R.id.countTv);
        feedbackContentEditText=findViewById(R.id.feedbackContentEdittext);
        contactEditText=findViewById(R.id.contactEdittext);
        findViewById(R.id.commitTv).setOnClickListener(this);
        feedbackTypeRcView=findViewById(R.id.feedbackTypeRcView);
        imageRcView=findViewById(R.id.imageRcview);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRcView.setLayoutManager(layoutManager);
        // The strip starts with a single add tile (showAdd true); addImage and removeImage rely on
        // that tile being the last item whenever it is present.
        feedbackImageAdapter=new FeedbackImageAdapter(new ArrayList<>());
        FeedbackImage feedbackImage=new FeedbackImage();
        feedbackImage.setShowAdd(true);
        feedbackImageAdapter.addData(feedbackImage);
        feedbackImageAdapter.setOnItemChildClickListener(this);
        imageRcView.setAdapter(feedbackImageAdapter);
        feedbackTypeAdapter=new FeedbackTypeAdapter(new ArrayList<>());
        LinearLayoutManager typebager=new LinearLayoutManager(context);
        typebager.setOrientation(LinearLayoutManager.HORIZONTAL);
        FeedbackTypeLayoutManager typelayoutMgr=new FeedbackTypeLayoutManager();
        typelayoutMgr.setAutoMeasureEnabled(true);
        feedbackTypeRcView.setLayoutManager(typelayoutMgr);
        feedbackTypeRcView.setAdapter(feedbackTypeAdapter);
        feedbackTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped type's name and marks only that row as selected, then redraws
                // every row so the previous highlight is cleared.
                type=feedbackTypeAdapter.getData().get(position).getName();
                for(int i=0;i<feedbackTypeAdapter.getData().size();i++){
                    feedbackTypeAdapter.getData().get(i).setSelected(i==position);
                }
                feedbackTypeAdapter.notifyDataSetChanged();
            }
        });
        feedbackContentEditText=(EditText)findViewById(R.id.feedbackContentEdittext);
        feedbackContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only displays the length against 400; nothing here stops input
                // beyond that.
                countTv.setText(s.toString().length()+"/400");
            }
        });
        mediaUtil=new PickMediaUtil();
        // onImagePicked is called with the picker's result; only the first URI is used.
        mediaUtil.register(this,this::onImagePicked);

    }

    /**
     * Checks run in a fixed order (type, trimmed content, trimmed contact), and the first failing
     * one shows its toast and returns. A message made only of spaces therefore counts as empty.
     */
    private void submitFeedback(){

        String contant=feedbackContentEditText.getText().toString().trim();
        String contact=contactEditText.getText().toString().trim();
        if(type==null){
            ToastUtils.showShortToast(context,"请选择反馈类型");
            return;
        }
        if(contant.length()==0){
            ToastUtils.showShortToast(context,"反馈内容不能为空");
            return;
        }
        if(contact.length()==0){
            ToastUtils.showShortToast(context,"请输入联系方式");
            return;
        }
        String userId = String.valueOf(UserPrefs.loadUser(context).getUserId());
        FeedbackRequestBean requestBean = new FeedbackRequestBean();
        requestBean.setOpinion(contant);
        requestBean.setType(type);
        requestBean.setContact(contact);
        // joinImagePaths returns "" when only the add tile is present, in which case the image
        // field is left unset on the request.
        String images = joinImagePaths();
        if (images.length() > 0) {
            requestBean.setImage(images);
        }
        SettingsRepository repository = new SettingsRepository();
        repository.submitFeedback(userId,requestBean)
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
                }).subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(context,e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity t) {
                        ToastUtils.showShortToast(context,"提交成功");
                        // The activity closes only after the server confirms; on failure it stays
                        // open with its input intact.
                        FeedbackActivity.this.finish();
                    }
                });

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // commitTv is the only view that registers this listener, so other ids fall through to the
        // tracking call.
        if(v.getId()==R.id.commitTv){
            submitFeedback();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.image){
            // A tap on the image area of an uploaded picture does nothing; only the add tile opens
            // the picker.
            if(feedbackImageAdapter.getData().get(position).isShowAdd()){
                mediaUtil.pickPicture();
            }
        }else if(view.getId()==R.id.deleteImg){
            removeImage(position);
        }
    }
    /**
     * Returns null to satisfy the Kotlin callback's Unit type.
     */
    private Unit onImagePicked(List uris) {
        Uri uri = (Uri) uris.get(0);

        File file = PickMediaUtil.Companion.getFileFromUri(this, uri);
        uploadImage(file.getAbsolutePath());

        return null;
    }
    /**
     * Runs two steps in order. It first fetches storage credentials for the current user, then
     * starts the upload from the success callback. If fetching the credentials fails, only a toast
     * is shown and the picked file is not uploaded.
     */
    private void uploadImage(String imagePath) {
        ArchivesRepository repository = new ArchivesRepository();
        String userId = "" + UserPrefs.loadUser(context).getUserId();
        repository.getOssData(userId)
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
                .subscribe(new CommonSubscriber<BaseEntity<OssData>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(context,e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<OssData> t) {
                        OssUploader uploader = new OssUploader(t.getData());
                        uploader.setCallback(new OssUploader.UploadCallback() {
                            @Override
                            public void onUploaded(List<String> paths) {
                                if (paths == null || paths.size() == 0) {
                                    runOnUiThread(() -> onUploadFailed());
                                    return;
                                }
                                runOnUiThread(() -> onImagesReady(paths));
                            }

                            public final void onImagesReady(List<String> paths) {
                                TraceLogger.info(paths);
                                // Only the first returned path is added, matching the single file
                                // passed to uploadImage.
                                addImage(paths.get(0));
                            }

                            public final void onUploadFailed() {
                                ToastUtils.showShortToast(FeedbackActivity.this, "上传失败");
                            }
                        });

                        uploader.uploadImage(new File(imagePath));
                    }
                });
    }
    /**
     * Inserts the new image just before the last item, the add tile. When that makes five items,
     * index 4 is the add tile and is dropped. Example: three images plus the tile, then adding one
     * gives images at 0–3 and the tile at 4; the tile is removed, leaving four images and no way
     * to add more.
     */
    public final void addImage(String path){
            FeedbackImage feedbackImage=new FeedbackImage();
            feedbackImage.setShowAdd(false);
            feedbackImage.setImagepath(path);
        List<FeedbackImage> list=feedbackImageAdapter.getData();
        list.add(list.size()-1,feedbackImage);
        if(list.size()>4){
            list.remove(4);//超过4项时移除末尾的添加图标
        }
        feedbackImageAdapter.notifyDataSetChanged();
    }
    /**
     * After removing an item, an add tile is appended again if fewer than four items remain and
     * the last one is an image. Example: with four images and no tile, deleting one leaves three
     * images, so the tile returns as the fourth item.
     */
    public final void removeImage(int pos){
        List<FeedbackImage> list=feedbackImageAdapter.getData();
        list.remove(pos);
        if(list.size()<4&&!list.get(list.size()-1).isShowAdd()){//不足4个，并且末尾没有添加图标
            FeedbackImage feedbackImage=new FeedbackImage();
            feedbackImage.setShowAdd(true);
            list.add(feedbackImage);
        }
        feedbackImageAdapter.notifyDataSetChanged();
    }
    /**
     * Joins the image paths in display order with ";" and skips the add tile. Example: paths a and
     * b plus the tile give "a;b".
     */
    public final String joinImagePaths() {
        StringBuilder builder = new StringBuilder();
        for (FeedbackImage imageItem : feedbackImageAdapter.getData()) {
            if (imageItem.isShowAdd()) {
                //此处过滤添加图标
                continue;
            }
            if (builder.length() > 0) {
                builder.append(";");
            }
            builder.append(imageItem.getImagepath());
        }
        return builder.toString();
    }



    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .transparentStatusBar() //透明状态栏
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white) //导航栏颜色
                .addTag("default")
                .init();
    }
}
