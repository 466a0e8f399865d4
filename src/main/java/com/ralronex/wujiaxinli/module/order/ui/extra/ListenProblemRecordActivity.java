/*
 * Lets the user write a text record for one order, attach one image, and submit both. On creation
 * or on a new intent, initData reads orderId from the extras and loads any saved record into the
 * editor and the image slot. To add an image, the user goes through a bottom sheet, then
 * permission launchers, then the camera or picker, then Luban compression into a cache file, then
 * an OSS credential fetch and upload. The returned URL replaces the contents of mImgList. submit
 * sends the trimmed text, mImgList and the stored user's id, and finishes on success; mImgList,
 * orderId and mDisposable are shared by the load, image and submit paths.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.constant.PermissionDefinitions;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import app.util5.UserPrefs;
import com.ralronex.wujiaxinli.commonlib.utils.FileUtils;
import app.util.ToastUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ViewUtils;
import com.ralronex.wujiaxinli.commonlib.utils.oss.OssServiceUtil;
import com.ralronex.common.utils.oss.bean.OssData;
import app.nps.LoadingDialog;
import com.ralronex.wujiaxinli.module.archives.model.ArchivesModel;
import com.ralronex.wujiaxinli.module.dialog.BottomPicSelectedDialog;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.order.bean.ListenerQuestionLog;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Every clickable view in the layout routes to the single onClick below, which branches on the
 * view id.
 */
public class ListenProblemRecordActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Name handed to FileUtils for the camera output, the Luban target directory, the rename
     * target and the upload source, so all of these steps meet at whatever file FileUtils resolves
     * from it.
     */
    private static final String IMG_CACHE_DIR = "img_cache_dir";

    private TextView countTv;
    private EditText contentEditText;
    private View fl_add_img;
    private View fl_img_container;
    private View iv_delete;
    private ImageView iv_img;


    private CompositeDisposable mDisposable;
    private OrderModel mOrderModel;
    /**
     * Starts at 0. initData compares incoming extras against it, and submit sends it as the record
     * id.
     */
    private int orderId;
    private LoadingDialog mLoadingFragmentDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_problem_record;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ARouter.getInstance().inject(this);
        setIntent(intent);
        initData();
    }

    @Override
    protected void initView() {
        setToolbarTitle("倾听问题记录");
        countTv = findViewById(R.id.countTv);
        findViewById(R.id.confirmTv).setOnClickListener(this);
        findViewById(R.id.toolbar_share).setOnClickListener(this);
        contentEditText = findViewById(R.id.contentEditText);

        fl_add_img = findViewById(R.id.fl_add_img);
        fl_img_container = findViewById(R.id.fl_img_container);
        iv_delete = findViewById(R.id.iv_delete);
        iv_img = findViewById(R.id.iv_img);

        fl_add_img.setOnClickListener(this);
        fl_img_container.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        ViewUtils.addToParentArea(iv_delete);

        //监听
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText done when a saved record loads, so
                // the counter matches the loaded text; 12 characters shows "12/500". No code in
                // this class enforces the 500.
                countTv.setText(s.toString().length() + "/500");
            }
        };
        contentEditText.addTextChangedListener(mTextWatcher);
        // Created once here. Compression and upload share it through showLoadingDialog and
        // dismissLoadingDialog.
        mLoadingFragmentDialog = LoadingDialog.create(ListenProblemRecordActivity.this);
        Glide.with(ListenProblemRecordActivity.this).load(R.drawable.ic_refresh_loading).preload();

        // Has to run while the activity is being created, because registerForActivityResult throws
        // once the lifecycle has reached STARTED.
        initPermissionCallBack();
    }

    private void initPermissionCallBack() {
        //请求启动拍照权限
        mCarmePermissionResultLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // When camera permission is granted, storage permissions are requested next,
                    // and the camera opens from the storage callback; on this path a photo needs
                    // both grants.
                    if (isGranted) {
                        mStorageResultLauncher.launch(PermissionDefinitions.READ_WRITE_STORAGE_ARRAY);
                    } else {
                        ToastUtils.showShortToast(this, getResources().getString(R.string.please_allow_camera_permissions));
                    }
                });

        //请求存储权限
        mStorageResultLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (result.containsValue(true)) { //只要有一个权限获取成功执行相应的操作
                        FileUtils.initDir();
                        // Which screen opens depends on the mode recorded by the dialog callbacks.
                        // The initial -1 matches neither case, so a permission result with no mode
                        // chosen opens nothing.
                        switch (mCurrentImgSelectStatues) {
                            case REQUEST_CODE_TAKE_PHOTO:
                                openCamera();
                                break;
                            case REQUEST_CODE_TAKE_GALLERY:
                                openGallery();
                                break;
                        }
                    }
                });
    }

    /**
     * Holds -1 until a dialog option sets it to REQUEST_CODE_TAKE_PHOTO or
     * REQUEST_CODE_TAKE_GALLERY. openCamera and openGallery pass it as the request code, which is
     * how onActivityResult tells the two flows apart.
     */
    private int mCurrentImgSelectStatues = -1;
    //拍照权限请求
    private ActivityResultLauncher<String> mCarmePermissionResultLauncher;
    //存储权限请求
    private ActivityResultLauncher<String[]> mStorageResultLauncher;
    private static final int REQUEST_CODE_TAKE_PHOTO = 100;
    private static final int REQUEST_CODE_TAKE_GALLERY = 101;
    /**
     * The gallery pick after it has been copied from its content URI to a file. It is fed to
     * Luban, or straight to onSuccess when it is small enough.
     */
    private File mCacheFileTmp; //当前压缩图片

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getInt yields 0 when the key is absent. A value equal to the current orderId
            // returns early, so a new intent for the same order keeps the text and image being
            // edited. On first creation orderId is 0, so an extra of 0 also returns here.
            int orderIdTmp = getIntent().getExtras().getInt("orderId");
            if (orderIdTmp == orderId) {
                return;
            }
            orderId = orderIdTmp;
        }

        // A fresh CompositeDisposable and model are created on each reload; requests already added
        // to the old container are cancelled first.
        if (mDisposable != null) {
            mDisposable.clear();
        }
        mDisposable = new CompositeDisposable();
        mOrderModel = new OrderModel();
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can touch views. Adding the disposable in doOnSubscribe lets onDestroy or the
        // next reload cancel it.
        mOrderModel.queryListenQuestionLog(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity<ListenerQuestionLog>>() {
                    @Override
                    public void onSuccess(BaseEntity<ListenerQuestionLog> response) {
                        ListenerQuestionLog data = response.getData();
                        if (data != null) {
                            // Replaces the editor text, which fires the watcher and updates the
                            // counter, then replaces the image list. A null or empty server list
                            // clears the image slot. A null data object leaves the screen as it
                            // was.
                            contentEditText.setText(data.getContent());
                            mImgList.clear();
                            if (data.getImgList() != null && data.getImgList().size() > 0) {
                                mImgList.addAll(data.getImgList());
                            }
                            initImgStatues();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    private void submit() {
        // The text is trimmed, so input made only of whitespace counts as empty and is rejected
        // with a toast before any request is made.
        String content = contentEditText.getText().toString().trim();
        if (content.length() == 0) {
            ToastUtils.showShortToast(mContext, "请输记录内容");
            return;
        }
        // The same stored user id goes both into the body and, as a string, as the first argument
        // of the submit call.
        UserBean userBean = UserPrefs.loadUser(mContext);
        ListenerQuestionLog requestBean = new ListenerQuestionLog();
        requestBean.setId(orderId);
        requestBean.setUserId(userBean.getUserId());
        requestBean.setContent(content);
        requestBean.setImgList(mImgList);
        mOrderModel.submitListenQuestionLog(String.valueOf(userBean.getUserId()), requestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        // The activity closes only on success. On failure, the message is shown
                        // and the text and image stay in place for another attempt.
                        ToastUtils.showShortToast(mContext, "提交成功");
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(contentEditText.getWindowToken(), 0);
                        finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void initImmersionBar() {
        setDefaultStatusBar();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirmTv) {
            submit();
        } else if (id == R.id.toolbar_share) {
            ARouter.getInstance().build("/wujia/mine/listener/notic").navigation(mContext);
        } else if (R.id.fl_add_img == id) {
            // A fresh dialog is built on each tap. Each callback dismisses it first, then records
            // the chosen mode before any permission check, so the permission callbacks know what
            // to open.
            BottomPicSelectedDialog bottomPicSelectedDialog = BottomPicSelectedDialog.newInstance();
            bottomPicSelectedDialog.setListener(new BottomPicSelectedDialog.PicSelectedListener() {
                @Override
                public void onTakePhotoClick() {
                    bottomPicSelectedDialog.dismissAllowingStateLoss();
                    mCurrentImgSelectStatues = REQUEST_CODE_TAKE_PHOTO;
                    // When camera permission is missing, the request is launched and the toast
                    // appears at once, before the user answers. The camera then opens only through
                    // the launcher chain.
                    if (!EasyPermissions.hasPermissions(
                            ListenProblemRecordActivity.this,
                            PermissionDefinitions.CAMERA)) {
                        mCarmePermissionResultLauncher.launch(PermissionDefinitions.CAMERA);
                        ToastUtils.showShortToast(ListenProblemRecordActivity.this, getResources().getString(R.string.please_allow_camera_permissions));
                    } else {
                        openCamera();
                    }
                }

                @Override
                public void onGalleryClick() {
                    bottomPicSelectedDialog.dismissAllowingStateLoss();
                    mCurrentImgSelectStatues = REQUEST_CODE_TAKE_GALLERY;
                    // Same pattern for the picker. When storage permission is missing, the picker
                    // opens from the storage launcher's callback once any one of the permissions
                    // is granted.
                    if (!EasyPermissions.hasPermissions(
                            ListenProblemRecordActivity.this,
                            PermissionDefinitions.READ_WRITE_STORAGE_ARRAY)) {

                        mStorageResultLauncher.launch(PermissionDefinitions.READ_WRITE_STORAGE_ARRAY);
                        ToastUtils.showShortToast(ListenProblemRecordActivity.this, getResources().getString(R.string.please_allow_sdcard_permissions));
                    } else {
                        FileUtils.initDir();
                        openGallery();
                    }
                }

                @Override
                public void onCancel() {
                    bottomPicSelectedDialog.dismissAllowingStateLoss();
                }
            });
            bottomPicSelectedDialog.show(getSupportFragmentManager(), BottomPicSelectedDialog.class.getSimpleName());
        } else if (R.id.iv_delete == id) {
            // Empties the list and hides the preview locally. The saved record changes only when
            // the next submit sends the now-empty list.
            if (mImgList != null) {
                mImgList.clear();
                initImgStatues();
            }
        } else if (R.id.fl_img_container == id) {
            if (mImgList != null) {
                // Opens the image viewer at index 0, the image shown in the preview.
                GalleryActivity.launchWithList(this, mImgList, 0);
            }
        }
    }


    /**
     * Shows the loading dialog, then fetches OSS credentials for the stored user on each call. An
     * OssServiceUtil built from those credentials uploads the file at path and reports the
     * resulting URL list to the callback. The first URL replaces everything in mImgList.
     */
    private void uploadImg(String path) {
        showLoadingDialog();
        ArchivesModel archivesModel = new ArchivesModel();
        archivesModel.getOssAuthority(UserPrefs.loadUser(mContext).getUserId() + "")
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
                    public void onSuccess(BaseEntity<OssData> response) {
                        OssServiceUtil ossServiceUtil = new OssServiceUtil(response.getData());
                        ossServiceUtil.setResultCallBack(new OssServiceUtil.picResultCallback() {
                            @Override
                            public void getPicData(List<String> path) {
                                dismissLoadingDialog();
                                // A null or empty URL list counts as a failed upload. The toast is
                                // shown and mImgList and the preview are left unchanged.
                                if (path == null || path.size() == 0) {
                                    runOnUiThread(() -> ToastUtils.showShortToast(getApplicationContext(), "图片上传失败"));
                                    return;
                                }
                                // List and view changes are posted to the main thread, so they
                                // happen there whatever thread delivers the upload callback.
                                runOnUiThread(() -> {
                                    String uploadImgUrl = path.get(0);
                                    if (mImgList != null) {
                                        mImgList.clear();
                                        mImgList.add(uploadImgUrl);
                                    }
                                    initImgStatues();
                                });

                            }
                        });
                        ossServiceUtil.upFile(new File(path));
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // On a credential failure the loading dialog shown at the start is
                        // dismissed here.
                        dismissLoadingDialog();
                        ToastUtils.showShortToast(mContext, e.getDisplayMessage());
                    }
                });

    }


    /**
     * Drives the single-image slot. A non-empty list shows the container and the delete button and
     * loads the first entry with Glide; an empty list hides both. The validActivity guard keeps
     * late network callbacks from calling Glide.with on an activity that can no longer load into
     * views.
     */
    private void initImgStatues() {
        if (ActivityUtil.validActivity(this)) {
            if (mImgList != null && mImgList.size() > 0) {
                fl_img_container.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.VISIBLE);
                Glide.with(ListenProblemRecordActivity.this)
                        .load(mImgList.get(0))
                        .into(iv_img);
            } else {
                fl_img_container.setVisibility(View.GONE);
                iv_delete.setVisibility(View.GONE);
            }
        }
    }
    /**
     * The EXTRA_OUTPUT target of the last camera launch. onActivityResult reads the photo back
     * through FileUtils.getFile with the same name, not through this field.
     */
    private Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed camera and picker results skip all of this and go straight to super.
        if (resultCode == RESULT_OK) { //判断是否拍摄成功或者相册取图成功
            // One listener serves both branches. It is also called directly for files that need no
            // compression; in that case onStart never runs, and the loading dialog first appears
            // from uploadImg.
            OnCompressListener onCompressListener = new OnCompressListener() {
                @Override
                public void onStart() {
                    showLoadingDialog();
                }

                @Override
                public void onSuccess(int index, File file) {
                    //文件重命名
                    boolean isReNameSuccess = file.renameTo(FileUtils.getFile(ListenProblemRecordActivity.this, IMG_CACHE_DIR));
                    if (!isReNameSuccess) {
                        File fileTmp = FileUtils.getFile(ListenProblemRecordActivity.this, IMG_CACHE_DIR);
                        if (fileTmp.exists()) {
                            fileTmp.delete();
                        }
                        FileUtils.copyFile(file.getAbsolutePath(), fileTmp.getAbsolutePath());
                    }
                    if (ActivityUtil.validActivity(ListenProblemRecordActivity.this)) {
                        dismissLoadingDialog();
                        // The size check runs on the file at the fixed path, the same one the
                        // upload reads from.
                        if (FileUtils.isFileSizeCanUpload(FileUtils.getFile(ListenProblemRecordActivity.this, IMG_CACHE_DIR))) {
                            uploadImg(FileUtils.getFilePath(ListenProblemRecordActivity.this, IMG_CACHE_DIR));
                        } else {
                            ToastUtils.showShortToast(getApplicationContext(), getString(R.string.img_upload_size_can_not_over_10mb));
                        }
                    }
                }

                @Override
                public void onError(int index, Throwable e) {
                    dismissLoadingDialog();
                    ToastUtils.showShortToast(getApplicationContext(), "压缩失败：" + e.toString());
                }
            };
            // The switch keys on requestCode, which both launchers set to the selection mode, so
            // it still matches if the activity is recreated while the picker is open.
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PHOTO:
                    // Two size gates. A file above the compress limit is rejected with the
                    // too-large toast. Otherwise, isFileSizeShouldCompress decides between running
                    // Luban and passing the file through unchanged.
                    if (FileUtils.isFileSizeCanCompress(FileUtils.getFile(this, IMG_CACHE_DIR))) {
                        if (FileUtils.isFileSizeShouldCompress(FileUtils.getFile(this, IMG_CACHE_DIR))) {
                            Luban
                                    .with(this)
                                    .load(FileUtils.getFile(this, IMG_CACHE_DIR))
                                    .ignoreBy(100)
                                    .setTargetDir(FileUtils.getDirPath(this, IMG_CACHE_DIR))
                                    .filter(new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            // Luban compresses only the paths for which apply
                                            // returns true. "/x/a.GIF" lowercases to end in ".gif"
                                            // and is therefore passed through as is, as is an
                                            // empty path.
                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                        }
                                    })
                                    .setCompressListener(onCompressListener).launch();
                        } else {
                            // The photo already sits at the cache file, so that same file is
                            // handed on, and onSuccess renames it onto its own path.
                            onCompressListener.onSuccess(0, FileUtils.getFile(this, IMG_CACHE_DIR));
                        }
                    } else {
                        ToastUtils.showShortToast(getApplicationContext(), getString(R.string.img_size_can_not_over_40mb));
                    }
                    break;
                case REQUEST_CODE_TAKE_GALLERY:
                    // The picker returns a content URI in data.getData(). When that is null,
                    // nothing happens and no toast is shown.
                    if (data != null && data.getData() != null) {
                        // The size is checked on the URI before the content is copied into a file,
                        // so an oversized pick is rejected without copying.
                        if (FileUtils.isFileSizeCanCompress(this, data.getData())) {
                            mCacheFileTmp = FileUtils.uriToFileApiQ(data.getData(), this);
                            if (FileUtils.isFileSizeShouldCompress(mCacheFileTmp)) {
                                Luban
                                        .with(this)
                                        .load(mCacheFileTmp)
                                        .ignoreBy(100)
                                        .setTargetDir(FileUtils.getDirPath(this, IMG_CACHE_DIR))
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                            }
                                        })
                                        .setCompressListener(onCompressListener).launch();
                            } else {
                                onCompressListener.onSuccess(0, mCacheFileTmp);
                            }
                        } else {
                            ToastUtils.showShortToast(getApplicationContext(), getString(R.string.img_size_can_not_over_40mb));
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void dismissLoadingDialog() {
        // Both helpers do nothing once the activity is no longer valid, or before the dialog
        // exists, so callbacks that arrive late or early don't show or dismiss it.
        if (ActivityUtil.validActivity(this)) {
            if (mLoadingFragmentDialog != null) {
                mLoadingFragmentDialog.dismiss();
            }
        }
    }

    private void showLoadingDialog() {
        if (ActivityUtil.validActivity(this)) {
            if (mLoadingFragmentDialog != null) {
                mLoadingFragmentDialog.show();
            }
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // ACTION_PICK over external images. The chosen mode is the request code, so the result
        // lands in the REQUEST_CODE_TAKE_GALLERY branch.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, mCurrentImgSelectStatues);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        //创建Intent
        Intent intentTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定目录
        imageUri = FileUtils.getFileUri(this, IMG_CACHE_DIR);
        // From Android N onward, these flags grant the camera app read and write access to the
        // output URI it is asked to fill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentTakePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // With EXTRA_OUTPUT set, the camera writes the full image to that URI, and
        // onActivityResult reads it from the cache file rather than from the result intent.
        startActivityForResult(intentTakePhoto, mCurrentImgSelectStatues);
    }

    private TextWatcher mTextWatcher;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the counter watcher from the editor when the screen is destroyed.
        if (contentEditText != null && mTextWatcher != null) {
            contentEditText.removeTextChangedListener(mTextWatcher);
        }
        if (mDisposable != null) {
            // Cancels any load or submit still running, so their callbacks don't touch views of a
            // destroyed activity.
            mDisposable.clear();
        }
    }

    /**
     * Holds the image URLs for the record. A load may fill it with several entries, but an upload
     * always leaves exactly one, and only the first entry is previewed or opened in the viewer.
     */
    private List<String> mImgList = new ArrayList<>();
}
