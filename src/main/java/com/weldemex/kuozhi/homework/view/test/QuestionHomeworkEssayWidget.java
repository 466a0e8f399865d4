/*
 * Renders an essay question in one of two input modes, chosen by the host activity's hasTask(). In
 * plain mode, a single reply field is submitted as raw text. In answer mode, a container with a
 * text field and an image list is shown, and the images are uploaded to OSS storage before being
 * listed. In answer mode the answer is submitted as JSON holding {images, text} under "answer"
 * plus "answerImgDomain". Every text change, image addition, deletion and restore reposts the
 * whole answer over EventBus with code 33. When the host's status is 1 and a result exists, the
 * inputs are disabled, the add-image tile is removed, and the stored answer is shown read-only
 * with its analysis.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.PickMediaUtil;
import app.network.ApiClient;
import app.nps.LoadingDialog;
import app.upload.OssUploader;
import app.util.GlideUtils;
import app.util.ToastUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;
import evaluation.EvaluationApi;
import app.http.ApiException;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.utils.oss.bean.OssData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionHomeworkEssayWidget extends BaseHomeworkQuestionWidget {
    /**
     * Created in initAttributes; it is shown while an image is fetched and uploaded, and dismissed
     * on success or failure.
     */
    public LoadingDialog loadingDialog;
    public EditText replyEditText;

    public EditText answerEditText;
    public RecyclerView imageRecyclerView;
    /**
     * Holds the answer images as domain/path pairs; the add-image tile is attached as its footer,
     * not as a data item.
     */
    public AnswerImageAdapter imageAdapter;
    public View answerContainer;

    public QuestionHomeworkEssayWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {
        loadingDialog = LoadingDialog.create(getContext());
    }

    @Override
    public void initViews() {
        replyEditText = findViewById(R.id.et_reply);
        replyEditText.addTextChangedListener(textWatcher);
        // Answer-mode views are built before super.initViews and before the mode check below,
        // because that code uses answerContainer, answerEditText and imageAdapter.
        initViews2();

        super.initViews();

        Context context = getContext();
        if (context instanceof HomeworkQuestionActivity) {
            HomeworkQuestionActivity activity = (HomeworkQuestionActivity) context;
            if (isAnswerMode()) {
                replyEditText.setVisibility(GONE);
                answerContainer.setVisibility(VISIBLE);
            }

            if (activity.status == 1
                    && question.getResult() != null) {
                replyEditText.setEnabled(false);
                answerEditText.setEnabled(false);
                imageAdapter.removeAllFooterView();
                // The stored answer is first wrapped with its image domain, then restored with
                // isView true, which makes every restored image non-deletable.
                restoreAnswer(wrapAnswerWithDomain((ArrayList) question.getResult().answer, question.getResult().answerImgDomain), true);

                // A ViewStub inflates only once, so the inflated view is cached in dividerView for
                // later initViews calls.
                if (dividerView == null) {
                    ViewStub choiceAnalysis = findViewById(R.id.quetion_choice_analysis);
                    dividerView = choiceAnalysis.inflate();
                }
                bindAnalysis(dividerView);
            }
        }
    }

    @Override
    public void setAnswerData(ArrayList<String> data) {
        Context context = getContext();
        if (context instanceof HomeworkQuestionActivity) {
            HomeworkQuestionActivity activity = (HomeworkQuestionActivity) context;
            // When a result is being shown, initViews has already restored the answer from the
            // result, so incoming answer data is ignored.
            if (activity.status == 1 && question.getResult() != null) {
                return;
            }
        }

        restoreAnswer(data, false);
    }

    @Override
    public void setQuestion(HomeworkQuestionBean question, int number, int count) {
        super.setQuestion(question, number, count);
        initViews();
    }

    public final void submitAnswer() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", questionNumber - 1);
        bundle.putSerializable("QuestionType", question.getType());

        // An empty or null answer produces an empty data list rather than a list holding an empty
        // string.
        String answer = getAnswerJsonObject();
        final ArrayList<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(answer)) {
            data.add(answer);
        }
        bundle.putStringArrayList("data", data);

        //发送处理请求
        EventBus.getDefault().post(new EventMessage<>(bundle, 33));
    }

    private String getAnswerJsonObject() {
        // Plain mode sends the reply text unchanged, including surrounding spaces.
        if (!isAnswerMode()) {
            return replyEditText.getText().toString();
        } else {
            JSONObject root = new JSONObject();//{ text, images } 确定，组成后{ answer, answerImgDomain }
            JSONObject answer = new JSONObject();
            boolean needAdd = false;
            String oldCanvasDomain = null;
            try {
                // The image paths go into "images", and answerImgDomain takes the domain of the
                // last image in the list.
                List<AnswerImage> images = imageAdapter.getData();
                if (!images.isEmpty()) {
                    JSONArray arr = new JSONArray();
                    for (AnswerImage image : images) {
                        arr.put(image.path);
                        oldCanvasDomain = image.domain;
                    }
                    answer.putOpt("images", arr);
                    needAdd = true;
                }

                // Text is trimmed, so whitespace-only input adds no "text" key; with no images and
                // no text, the method returns null.
                String text = answerEditText.getText().toString().trim();
                if (!text.isEmpty()) {
                    answer.putOpt("text", text);
                    needAdd = true;
                }

                if (needAdd) {
                    root.put("answer", answer);
                    root.put("answerImgDomain", oldCanvasDomain);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On a JSON error the partly built root is still returned.
                needAdd = true;
            }

            return needAdd ? root.toString() : null;
        }
    }

    public final void initViews2() {
        answerContainer = findViewById(R.id.newAnswerContainer);

        // The footer reuses the image-item layout with its delete button hidden, and acts as the
        // add-image tile.
        View footer = View.inflate(getContext(), R.layout.item_answer_image, null);
        LinearLayout.LayoutParams footerLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        footer.setLayoutParams(footerLp);
        footer.findViewById(R.id.answerImageDel).setVisibility(GONE);

        answerEditText = findViewById(R.id.mineAnswerContent);
        answerEditText.addTextChangedListener(textWatcher);

        imageRecyclerView = findViewById(R.id.mineAnswerImageRecyclerView);
        imageAdapter = new AnswerImageAdapter();
        imageRecyclerView.setAdapter(imageAdapter);
        imageAdapter.addFooterView(footer, 0, 0);
        footer.setOnClickListener(this::onAddImageClick);
    }

    /**
     * Answer mode is on only when the host is HomeworkQuestionActivity and its hasTask() is true;
     * any other context gives plain mode.
     */
    public final boolean isAnswerMode() {
        Context context = getContext();
        if (context instanceof HomeworkQuestionActivity) {
            HomeworkQuestionActivity activity = (HomeworkQuestionActivity) context;
            return activity.hasTask();
        }
        return false;
    }

    //恢复回答
    public final void restoreAnswer(ArrayList<String> data, boolean isView) {
        // Only the first entry is used; an empty list or an empty first entry leaves the views
        // unchanged.
        if (data.isEmpty() || TextUtils.isEmpty(data.get(0))) {
            return;
        }
        String last = data.get(0);//只有一个回答
        // In plain mode the stored string is the reply text itself and goes straight into the
        // reply field.
        if (!isAnswerMode()) { //非作业
            replyEditText.setText(last);
            return;
        }
        try {
            //answer结构：{text, images}
            //答案结构：{answer:{text, images}, answerImgDomain} 或者只有answer
            JSONObject answerJson = new JSONObject(last);
            // Accepts both the wrapped form and a bare {text, images} object. optString returns an
            // empty domain when the key is absent, so bare answers restore paths with an empty
            // domain.
            String answerImgDomain = answerJson.optString("answerImgDomain");
            JSONObject contentJson = answerJson.optJSONObject("answer");
            if (answerJson.has("answer")) {
                answerJson = contentJson;
            }
            ArrayList<AnswerImage> answerImages = new ArrayList<>();
            JSONArray arr = answerJson.optJSONArray("images");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    String path = arr.getString(i);
                    // Images restored for viewing are marked non-deletable; images restored for
                    // editing stay deletable.
                    answerImages.add(new AnswerImage(answerImgDomain, path, !isView));
                }
            }
            imageAdapter.setNewData(answerImages);

            String text = answerJson.optString("text");
            // setText also fires textWatcher, which submits once; the explicit submitAnswer that
            // follows then posts the fully restored answer again.
            answerEditText.setText(text);
            submitAnswer();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //查看页
    public final ArrayList<String> wrapAnswerWithDomain(ArrayList<String> answer, String domain) {
        // The passed list is changed in place: a bare {text, images} first entry is replaced by a
        // wrapped {answer, answerImgDomain} string placed at the end of the list. Entries that are
        // already wrapped, or are not JSON, are returned unchanged.
        if (answer.isEmpty()) {
            return answer;
        }
        if (!isAnswerMode()) {//不是作业模式
            return answer;
        }
        try {
            String rawAnswer = answer.get(0);
            JSONObject outer = new JSONObject();
            JSONObject inner = new JSONObject(rawAnswer);
            if (inner.has("images") || inner.has("text")) {
                outer.putOpt("answer", inner);
                outer.putOpt("answerImgDomain", domain);
                answer.remove(0);
                answer.add(outer.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return answer;
    }

    /**
     * Shared by both text fields, so any edit in either field immediately resubmits the whole
     * answer.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            submitAnswer();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @SensorsDataInstrumented
    public final void onAddImageClick(View v) {
        ClickTrackAspect.onViewClick(v);
        // The limit of 6 counts data items only, since the add tile is a footer; at 6 images a
        // toast is shown instead of opening the picker.
        if (imageAdapter.getData().size() >= 6) {
            ToastUtils.showLongToast(getContext(), "最多添加6张图片");
        } else {
            PictureSelectorActivity.Launcher.start(getContext(), 1, this::onImagesSelected);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only the first URI is uploaded. null is returned where the Kotlin callback expects Unit.
     */
    public final Unit onImagesSelected(Uri[] urls) {
        if (urls != null && urls.length > 0) {
            Uri url = urls[0];
            uploadImage(PickMediaUtil.Companion.getFileFromUri(getContext(), url).getAbsolutePath());
        }
        return null;
    }

    public final void uploadImage(String path) {
        loadingDialog.show();
        // Upload credentials are requested on an IO thread and handled on the main thread, then
        // the file is uploaded into the "apphomework" folder.
        ApiClient.createInstance()
                .withSkipJsonHeaders()
                .createSecondaryService(EvaluationApi.class)
                .ossInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<OssData>>() {
                    @Override
                    public void onFail(ApiException error) {
                        ToastUtils.showLongToast(getContext(), error.getErrorMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseEntity<OssData> ossDataBaseEntity) {
                        OssUploader uploader = new OssUploader(ossDataBaseEntity.getData());
                        uploader.setCallback(data -> handleUploadResult(data));
                        uploader.uploadToFolder("apphomework", new File(path));
                    }

                    // A null or empty result list counts as a failed upload. Otherwise the first
                    // URL is appended and, 500 ms later, the list scrolls to it.
                    public final void handleUploadResult(List s) {
                        if (s == null || s.size() == 0) {
                            // The upload callback's thread is not fixed here, so the UI work is
                            // posted to the view's thread.
                            post(() -> showUploadFailed());
                        } else {
                            post(() -> appendImage(s));
                            postDelayed(() -> scrollToLastImage(), 500);
                        }
                    }

                    public final void showUploadFailed() {
                        ToastUtils.showLongToast(getContext(), "上传失败");
                        loadingDialog.dismiss();
                    }

                    public final void appendImage(List s) {
                        String first = (String) s.get(0);
                        Uri uri = Uri.parse(first);
                        // The URL is split so that domain is scheme plus "://" plus host and path
                        // is the URL path; query and fragment are dropped. The adapter later joins
                        // domain and path again to load the image.
                        imageAdapter.addData(new AnswerImage(uri.getScheme() + "://" + uri.getHost(), uri.getPath()));
                        loadingDialog.dismiss();
                        submitAnswer();
                    }

                    public final void scrollToLastImage() {
                        // Positions 0 to size-1 are images and position size is the footer, so
                        // with 3 images this scrolls to position 3, the add tile after the newest
                        // image.
                        imageRecyclerView.scrollToPosition(imageAdapter.getData().size());
                    }

                });
    }

    /**
     * domain plus path forms the load URL; deletable decides whether the delete control is shown
     * for the item.
     */
    public class AnswerImage {
        public String domain;
        public String path;
        public boolean deletable;

        public AnswerImage(String domain, String path) {
            deletable = true;
            this.domain = domain;
            this.path = path;
        }

        public AnswerImage(String domain, String path, boolean deletable) {
            this.domain = domain;
            this.path = path;
            this.deletable = deletable;
        }
    }

    public class AnswerImageAdapter extends BaseQuickAdapter<AnswerImage, BaseViewHolder> {
        public AnswerImageAdapter() {
            super(R.layout.item_answer_image, null);
        }

        @Override
        public void convert(BaseViewHolder helper, AnswerImage item) {
            helper.setGone(R.id.answerImageDel, item.deletable);
            helper.setOnClickListener(R.id.answerImageDel, v -> onDeleteClick(helper, v));

            GlideUtils.loadUrlWithPlaceholders((ImageView) helper.getView(R.id.answerImage),
                    com.weldemex.commonlib.R.drawable.html_image_fail, 0, item.domain + item.path);
        }

        @SensorsDataInstrumented
        public final void onDeleteClick(BaseViewHolder helper, View v) {
            ClickTrackAspect.onViewClick(v);
            // NO_POSITION means the holder is no longer bound to an item, so nothing is removed or
            // submitted.
            int pos = helper.getAdapterPosition();
            // Deleting an image submits at once, so the removal is saved in the answer.
            if (pos != RecyclerView.NO_POSITION) {
                remove(pos);
                submitAnswer();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
