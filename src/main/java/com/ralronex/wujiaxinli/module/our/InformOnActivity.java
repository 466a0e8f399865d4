/*
 * Lets a logged-in user report a teacher. The user picks a complaint type, writes a reason of at
 * least five characters and may attach up to five images. The teacher id comes from the launch
 * intent, and the available complaint types are loaded from the server. On submit, the images are
 * compressed and uploaded one by one with freshly fetched storage credentials. The resulting file
 * names then go with the type and reason in a single complaint request. The latest upload or
 * report subscription is held in one field so onDestroy can cancel it. Success swaps the submit
 * button for a success panel whose close button finishes the screen.
 */
package com.ralronex.wujiaxinli.module.our;

import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.PickMediaUtil;
import app.nps.LoadingDialog;
import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.upload.OssUploader;
import app.util.DensityUtil;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import archives.api.ArchivesRepository;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.our.adapter.InformImageAdapter;
import com.ralronex.wujiaxinli.module.our.adapter.InformTypeAdapter;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import compress.ImageCompressor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@PageNeedLogin
@Route(path = "/wujia/mine/informon")
public class InformOnActivity extends BaseToolbarActivity {

    /**
     * Read from the launch intent in initView; it is null if the extra is missing.
     */
    public String teacherId;
    public RecyclerView informTypeRecycler;
    public EditText causeEditText;
    public InformTypeAdapter typeAdapter;
    public RecyclerView imagesRecycler;
    public InformImageAdapter imageAdapter;
    public TextView countTextView;
    public View submitButton;

    /**
     * Holds the subscription of the latest image upload or report request so onDestroy can cancel it.
     */
    public Disposable disposable;

    /**
     * Shown when validation passes, and dismissed when an upload fails or the report request
     * finishes.
     */
    public LoadingDialog progressDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inform_on;
    }

    private void readTeacherId() {
        if (getIntent() != null) {
            teacherId = getIntent().getStringExtra("teacherId");
        }
    }

    @Override
    public void initData() {
        ServiceRepository repository = new ServiceRepository();
        repository.getComplainTypes(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onRequestEnd())
                .subscribe(new CommonSubscriber<BaseEntity<List<ComplainType>>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                        InformOnActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<ComplainType>> t) {
                        typeAdapter.setNewData(t.getData());
                    }
                });
    }

    @Override
    public void initView() {
        progressDialog = LoadingDialog.create(this);

        readTeacherId();
        setToolbarTitle("举报");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        informTypeRecycler = findViewById(R.id.informTypeRecyclerView);
        typeAdapter = new InformTypeAdapter(new ArrayList<>());
        informTypeRecycler.setAdapter(typeAdapter);
        informTypeRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Lays items out as two columns using a 1-based position. Odd positions get a
                // right gap and even positions a left gap, so neighbours end up 15dp apart. Every
                // item after the first two also gets a top gap of twice the offset. Example:
                // adapter index 2 is position 3, so it is odd and beyond the first row, and gets a
                // right and a top offset.
                int position = parent.getChildAdapterPosition(view) + 1;
                boolean single = position % 2 == 1;
                int offset = DensityUtil.dp2px(InformOnActivity.this, 7.5f);
                if (single) {
                    outRect.right = offset;
                } else {
                    outRect.left = offset;
                }
                if (position > 2) {
                    outRect.top = offset * 2;
                }
            }
        });

        imagesRecycler = findViewById(R.id.imagesRecyclerView);
        imageAdapter = new InformImageAdapter(new ArrayList<>());
        imagesRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));

        countTextView = findViewById(R.id.countTv);
        causeEditText = findViewById(R.id.causeInput);
        causeEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                countTextView.setText(s.toString().length() + "/" + 400);
                updateSubmitState();
            }
        });
        // Picking a type re-runs the same enable check as typing does.
        typeAdapter.setTypeSelectListener(type -> onCauseTextChanged(type));

        submitButton = findViewById(R.id.submitBtn);
        // Kept disabled until updateSubmitState finds both a selected type and at least five
        // characters.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(view -> onSubmitClick(view));

        View btn = findViewById(R.id.success_close);
        btn.setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        ClickTrackAspect.trackClick(view);
        validateAndSubmit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        ClickTrackAspect.trackClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void validateAndSubmit() {
        // Unlike updateSubmitState, this check uses the trimmed text. So padding with spaces can
        // enable the button but still fail here with the minimum-length toast.
        String type = typeAdapter.getSelectedKey();
        String cause = causeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShortToast(context, "请选择您要举报的类型!");
            return;
        }

        if (cause.length() < 5) {
            ToastUtils.showShortToast(context, "请填写最少5个字的内容");
            return;
        }

        List<InformImageAdapter.ImageItem> data = imageAdapter.getData();
        // Drops the last entry, the add tile that onImagesPicked always inserts before, so only
        // picked images are uploaded.
        List<InformImageAdapter.ImageItem> images = data.subList(0, data.size() - 1);

        progressDialog.show();
        // The report is sent only after all images are uploaded, and the dialog stays visible
        // through both steps.
        uploadImages(images, new UploadCallback() {
            @Override
            public void onUploaded(List<String> paths) {
                submitReport(type, cause, paths);
            }

            @Override
            public void onFail(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(AppConfig.getContext(), msg);
            }
        });
    }

    public final void updateSubmitState() {
        // Uses the untrimmed length, so five spaces pass this check.
        if (causeEditText.getText().toString().length() < 5 ||
                TextUtils.isEmpty(typeAdapter.getSelectedKey()))
        {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    public final void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        InformImageAdapter.ImageItem item = imageAdapter.getData().get(position);
        if (item.isAddButton()) {
            // The item count minus the add tile is the number of picked images. Example: five
            // images plus the tile make six items, 6 − 1 = 5 ≥ 5, so the picker is not opened.
            if (adapter.getItemCount() - 1 >= 5) {
                ToastUtils.showShortToast(this, "最多添加5张图片");
                return;
            }

            openImagePicker();
        }
    }

    private void openImagePicker() {
        PictureSelectorActivity.Launcher.start(this, 1,
                uris -> onImagesPicked(uris));
    }

    public final void onCauseTextChanged(String type) {
        updateSubmitState();
    }

    public final Unit onImagesPicked(Uri[] uris) {
        if (uris != null && uris.length > 0) {
            Uri uri = uris[0];
            // Inserts at the index of the last item, which keeps the add tile last.
            int pos = imageAdapter.getItemCount() - 1;
            imageAdapter.addData(pos, new InformImageAdapter.ImageItem(uri));
        }

        return null;
    }

    public final void uploadImages(List<InformImageAdapter.ImageItem> images, UploadCallback callback) {
        // With no images, the callback gets null right away and no credentials are fetched;
        // submitReport then sends no image names.
        if (images.isEmpty()) {
            if (callback != null) callback.onUploaded(null);
            return;
        }

        ArchivesRepository repository = new ArchivesRepository();
        String userId = "" + UserPrefs.loadUser(context).getUserId();

        repository.getOssData(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> storeDisposable(d))
                .flatMap(t -> compressImages(images, t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<List<String>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        if (callback != null) callback.onFail(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(List<String> t) {
                        if (callback != null) callback.onUploaded(t);
                    }
                });
    }

    /**
     * Only the latest upload or report subscription is kept; an earlier one is replaced without being
     * cancelled.
     */
    public final void storeDisposable(Disposable d) throws Exception {
        disposable = d;
    }

    /**
     * Processes the images in list order: it turns each URI into a file, compresses it, uploads it
     * with uploadImageForUrl and records the returned name. The whole list is then emitted as a
     * single value, so the names stay in the same order as the images.
     */
    public final ObservableSource compressImages(List<InformImageAdapter.ImageItem> images, BaseEntity<OssData> entity) throws Exception {
        List<String> filenames = new ArrayList<>();
        OssUploader ossUploader = new OssUploader(entity.getData());

        for (InformImageAdapter.ImageItem image: images) {
            Uri uri = image.getUri();
            File file = PickMediaUtil.Companion.getFileFromUri(this, uri);
            File compressed = ImageCompressor.with(this).load(file).ignoreBy(1024).get();
            String filename = ossUploader.uploadImageForUrl(compressed);
            filenames.add(filename);
        }

        return Observable.create(emitter -> emitImages(filenames, emitter));
    }

    public static void emitImages(List filenames, ObservableEmitter emitter) throws Exception {
        emitter.onNext(filenames);
    }

    /**
     * No-op hook for the complaint-type request.
     */
    public static void onRequestStart(Disposable d) throws Exception {
    }

    public static void onRequestEnd() throws Exception {
    }

    /**
     * No-op hook for the report request.
     */
    public static void onReportStart(Disposable d) throws Exception {
    }

    public static void onReportEnd() throws Exception {
    }

    public final void submitReport(String type, String cause,
                              List<String> fileNames)
    {
        // 去掉列表字符串两端的方括号
        String imageNames = null;
        if (fileNames != null && !fileNames.isEmpty()) {
            // List.toString yields "[a, b]", so removing the brackets leaves "a, b", separated by
            // a comma and a space. A null or empty list leaves imageNames null.
            String jsonStr = fileNames.toString();
            imageNames = jsonStr.replace("[", "").replace("]", "");
        }

        int userId = UserPrefs.loadUser(context).getUserId();
        ServiceRepository repository = new ServiceRepository();
        repository.submitComplaint(teacherId, type, cause, imageNames, "" + userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> onReportStart(d))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onReportEnd())
                .doOnSubscribe(d -> storeDisposable(d))
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {
                        progressDialog.dismiss();
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity t) {
                        progressDialog.dismiss();
                        // Hiding the submit button prevents a second submission; the success panel
                        // holds the close button that finishes the screen.
                        findViewById(R.id.submitBtn).setVisibility(View.GONE);
                        findViewById(R.id.successContainer).setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the subscription stored most recently.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * onUploaded receives null when there were no images to upload, and otherwise the uploaded
     * file names in order.
     */
    public interface UploadCallback {
        void onUploaded(List<String> paths);
        void onFail(String msg);
    }
}
