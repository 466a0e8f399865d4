/*
 * Lets the user compose a circle check-in post with text, up to nine images and one optional voice
 * recording, then uploads the media and submits the post. Launch parameters arrive as intent
 * extras that are read lazily, and the circle type picks the input hint and the topic label. On
 * publish, submitContent either sends text at once or first fetches OSS credentials through
 * requestOssData. In that second case uploadAndSubmit compresses and uploads each image and then
 * the audio on an IO coroutine, before submitPost sends the form map. The shared loadingDialog is
 * shown once at publish and dismissed by the step that ends the flow.
 */
package com.ralronex.ktfamilybc.moments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import api.CircleApi
import app.AppConfig
import app.PickMediaUtil
import app.audiorecord.AudioRecordDialog
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import app.auth.CirclePublishParams
import com.bumptech.glide.Glide
import com.weldemex.commonlib.base.bean.BaseEntity
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.common.utils.oss.bean.OssData
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.moments.adapter.SelectedImage
import com.ralronex.ktfamilybc.moments.adapter.SelectedImageAdapter
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer
import compress.ImageCompressor
import app.ui.learn.PublishBinding
import evaluation.EvaluationApi
import event.EventMessage
import app.http.ApiException
import app.nps.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import model.ImageInfo
import app.network.ApiClient
import app.permission.PermissionContract
import subscriber.CommonSubscriber
import app.upload.OssUploader
import app.util.ToastUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

class PublishActivity : AppCompatActivity() {

    private lateinit var binding: PublishBinding
    private lateinit var selectedImageAdapter: SelectedImageAdapter
    /**
     * Registered in onCreate after initView has run; the record button's click handler reads it
     * only when tapped, so it is initialized by then.
     */
    private lateinit var audioRecordPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Created on first use in submitContent and shared by every exit path of the publish flow.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.create(this) }

    /**
     * A missing or null extra reads as -1, which submitPost treats as not set for lesson and
     * target; the type is nullable only because intent is read with a safe call.
     */
    private val classroomId: Int? by lazy { intent?.getIntExtra(KEY_CLASSROOM_ID, -1) }
    private val lessonId: Int? by lazy { intent?.getIntExtra(KEY_LESSON_ID, -1) }
    private val targetId: Int? by lazy { intent?.getIntExtra(KEY_TARGET_ID, -1) }
    private val turnId: Int? by lazy { intent?.getIntExtra(KEY_TURN_ID, -1) }
    private val taskDay: String? by lazy { intent?.getStringExtra(KEY_TASK_DAY) }
    private val circleImage: Uri? by lazy { intent?.getParcelableExtra(KEY_CIRCLE_IMAGE) }
    /**
     * Falls back to the smile check-in type when the extra is absent.
     */
    private val circleType: CirclePublishParams by lazy {
        intent?.getSerializableExtra(KEY_CIRCLE_TYPE) as CirclePublishParams?
            ?: CirclePublishParams.CIRCLE_TYPE_SMILE
    }

    /**
     * Local path of the recorded voice clip; null means no recording, which lets submitContent
     * skip the OSS step when there are no images either.
     */
    private var audioPath: String? = null
    /**
     * Length reported by the recorder, sent as audioLength only together with an uploaded audio
     * URL.
     */
    private var audioDuration: Int = 0
    /**
     * 0 is shown as public and any other value as visible to self only; updated from the
     * visibility screen's result.
     */
    private var privacyStatus: Int = 0

    companion object {

        private const val KEY_CIRCLE_TYPE = "key_circle_type"
        private const val KEY_CLASSROOM_ID = "key_classroom_id"
        private const val KEY_LESSON_ID = "key_lesson_id"
        private const val KEY_TARGET_ID = "key_target_id"
        private const val KEY_TASK_DAY = "key_task_day"
        private const val KEY_TURN_ID = "key_turn_id"
        private const val KEY_CIRCLE_IMAGE = "key_circle_image"

        /**
         * Matched against the request code in onActivityResult to pick out the visibility screen's
         * result.
         */
        private const val VISIBILITY_REQUEST_CODE = 0x1001

        @JvmStatic
        fun start(
            context: Context,
            classroomId: Int,
            lessonId: Int?,
            targetId: Int?,
            turnId: Int,
            taskDay: String?,
            circleType: CirclePublishParams,
            circleImage: Uri?,
        ) {
            // Each argument is stored under its key; a null lessonId or targetId comes back as -1
            // through the lazy readers above.
            val intent = Intent(context, PublishActivity::class.java)
            intent.putExtra(KEY_CLASSROOM_ID, classroomId)
            intent.putExtra(KEY_LESSON_ID, lessonId)
            intent.putExtra(KEY_TARGET_ID, targetId)
            intent.putExtra(KEY_TURN_ID, turnId)
            intent.putExtra(KEY_TASK_DAY, taskDay)
            intent.putExtra(KEY_CIRCLE_TYPE, circleType)
            intent.putExtra(KEY_CIRCLE_IMAGE, circleImage)
            context.startActivity(intent)
        }
    }

    /**
     * Wires every view listener and fills the image grid; called from onCreate after inflation, so
     * binding is already set.
     */
    private fun initView() {
        binding.closeIcon.setOnClickListener { onBackPressed() }
        binding.permissionContainer.setOnClickListener {
            PermissionSetActivity.start(this,privacyStatus,VISIBILITY_REQUEST_CODE)
        }
        binding.shareEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The trimmed length drives both the counter and the publish button, so
            // whitespace-only text counts as empty and leaves the button disabled and half
            // transparent.
            override fun afterTextChanged(s: Editable?) {
                val textContent=  s?.toString()?.trim()
                binding.textLimitCurrent.text = textContent?.length .toString()
                if (textContent?.length?:0<=0){
                    binding.publishButton.alpha = 0.5f
                    binding.publishButton.isEnabled=false
                }else{
                    binding.publishButton.alpha = 1f
                    binding.publishButton.isEnabled=true
                }

            }
        })
        selectedImageAdapter = SelectedImageAdapter()
        // The grid ends with one placeholder entry (null uri, isResolved true) that acts as the
        // add button; a passed-in circle image is inserted before it at index 0.
        addAddButton()
        //判断是否有图片
        circleImage?.let {
            selectedImageAdapter.addData(0,  SelectedImage(it, false))
        }

        binding.imageRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.imageRecyclerView.adapter = selectedImageAdapter

        // Only the placeholder opens the picker; tapping a real image does nothing.
        selectedImageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as SelectedImage
            if (item.isResolved) {
                openImagePicker()
            }
        }

        // After a removal the last entry can be a real image, for example once the placeholder was
        // dropped at nine images, so the placeholder is appended again.
        selectedImageAdapter.setOnItemChildClickListener { adapter, _, position ->
            adapter.remove(position)
            val item = adapter.getItem(adapter.itemCount - 1) as SelectedImage
            if (!item.isResolved) {
                addAddButton()
            }
        }

        binding.publishButton.setOnClickListener { submitContent() }
        // Only the smile type sets the image grid visible here; the other types keep the
        // visibility the layout gives it.
        when (circleType) {
            CirclePublishParams.CIRCLE_TYPE_SMILE -> {//每日打卡
                binding.shareEditText.hint="每天微笑打卡，新的一天，新的开始。"
                binding.linkTopic.text=CirclePublishParams.CIRCLE_TYPE_SMILE.label
                binding.imageRecyclerView.visibility = View.VISIBLE
            }

            CirclePublishParams.CIRCLE_TYPE_COURSE -> {//听课打卡
                binding.shareEditText.hint="这节课程学完啦，快记录一下心得吧。"
                binding.linkTopic.text=CirclePublishParams.CIRCLE_TYPE_COURSE.label
            }

            CirclePublishParams.CIRCLE_TYPE_MEDITATION -> {//正念练习
                binding.shareEditText.hint="在今天的正念练习过程中，你的体验是："
                binding.linkTopic.text=CirclePublishParams.CIRCLE_TYPE_MEDITATION.label
            }
            // The hint text depends on AppConfig.isPsy().
            CirclePublishParams.CIRCLE_TYPE_DAYPRAY -> {
                binding.shareEditText.hint = if (AppConfig.isPsy()) {
                    "发生的事：\n情绪感受：\n内心想法：\n行为反应：\n结果（短期/长期)：\n你有什么觉察发现："
                }else{
                    "【念爱人好】爱人…，我感到…\n【念孩子好】孩子…，我感到…\n【念家人好】长辈…，我感到…\n【念自己好】我…，我感到…"
                }
                binding.linkTopic.text=CirclePublishParams.CIRCLE_TYPE_DAYPRAY.label
            }
        }


        // Asks for the record permission first; the launcher's callback in onCreate opens the
        // recorder only when it is granted.
        binding.openAudioRecord.setOnClickListener { audioRecordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO) }

        // Custom font from assets, used for the duration label.
        val typeface = Typeface.createFromAsset(assets, "fonts/second_symbol.ttf")
        binding.audioDuration.typeface = typeface

        // Clearing both fields makes a later publish skip the audio upload, and swaps the record
        // button back in.
        binding.audioDelete.setOnClickListener {
            // 清除已录制的语音
            audioPath = null
            audioDuration = 0
            binding.openAudioRecord.visibility = View.VISIBLE
            binding.audioContainer.visibility = View.GONE
        }
        binding.audioContainer.setOnClickListener {
            // Tapping toggles playback: while playing it stops and restores the idle icons;
            // otherwise, if a recording exists, it starts the GIF animation and plays audioPath.
            if (AudioPlayer.getInstance().isPlaying()) {
                // 正在播放，切换到暂停状态 -> 停止播放
                AudioPlayer.getInstance().stopPlay()
                binding.audioPlayingAnim.setImageResource(R.mipmap.fbc_ic_audio_playing_anim_big)
                binding.audioPlayStatus.setImageResource(R.mipmap.fbc_ic_audio_pause)
            } else {
                if (audioPath == null) return@setOnClickListener
                Glide.with(binding.audioPlayingAnim).asGif().load(R.mipmap.fbc_ic_audio_playing_anim_big).into(binding.audioPlayingAnim)
                binding.audioPlayStatus.setImageResource(R.mipmap.fbc_ic_audio_playing)
                AudioPlayer.getInstance().startPlay(lifecycle, audioPath!!, object : AudioPlayer.PlaybackListener {
                    // The end of playback, finished or stopped, resets the icons to the idle look.
                    override fun onPlayFinished(finished: Boolean) {
                        binding.audioPlayingAnim.setImageResource(R.mipmap.fbc_ic_audio_playing_anim_big)
                        binding.audioPlayStatus.setImageResource(R.mipmap.fbc_ic_audio_pause)
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the visibility screen counts; a missing visibleType reads
        // as -1 and leaves the current setting unchanged.
        if (requestCode == VISIBILITY_REQUEST_CODE && resultCode == RESULT_OK) {
            data?.let {
                val type = it.getIntExtra("visibleType",-1)
                if (type!=-1) {
                    privacyStatus=type
                    binding.permission.text= "${if (privacyStatus==0) "公开" else "仅自己可见"}"
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //设置状态栏沉浸式，状态栏深色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //给标题栏留出状态栏的高度
        ImmersionBar.setTitleBarMarginTop(this,binding.closeIcon)
        initView()
        // Launchers must be registered before the activity starts, which onCreate satisfies; a
        // denied permission only shows a toast.
        audioRecordPermissionLauncher = registerForActivityResult(PermissionContract("录音权限使用说明：\n用于录制音频")) { isGrant ->
            if (isGrant) {
                recordAudio()
            } else {
                Toast.makeText(this, "录制音频需要录音权限", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Appends the placeholder at the end, after all real images.
     */
    private fun addAddButton() {
        selectedImageAdapter.addData(SelectedImage(null, true))
    }

    private fun openImagePicker() {
        // Room left out of ten grid entries, one of which is the placeholder: with 3 images plus
        // the placeholder (4 entries) the picker allows 6 more.
        val maxCount=10 - selectedImageAdapter.itemCount
        PictureSelectorActivity.start(this, maxCount) { uris ->
            // 处理返回的照片 URIs
            var index=0
            // Picked uris are inserted at index 0, 1, 2 and so on, so they keep their order ahead
            // of the existing images and the placeholder stays last; inserts stop once there are
            // ten entries.
            uris?.forEach {
                index++
                // 处理单个照片 URI
                if (selectedImageAdapter.itemCount<10) {
                    selectedImageAdapter.addData(index-1, SelectedImage(it, false))
                }

            }
            // Ten entries means nine images plus the placeholder at index 9, and removing it hides
            // the add button. For example, 4 entries plus 6 picks gives 10, so the placeholder is
            // removed and the cap toast is shown.
            if (selectedImageAdapter.itemCount == 10) {
                // 删除最后一个添加按钮
                selectedImageAdapter.remove(9)
                ToastUtils.showLongToast(this, "最多添加9张图片")
            }

        }
    }

    // 校验内容后发布，有图片或语音时先获取OSS配置再上传
    private fun submitContent() {
        // An empty or whitespace-only post shows a toast and returns before the loading dialog is
        // shown.
        val content = binding.shareEditText.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showLongToast(this, "请输入发帖内容")
            return
        }
        loadingDialog.show()
        // With no local images and no recording there is nothing to upload, so the form is sent at
        // once; otherwise OSS credentials are fetched first.
        val localImages = collectLocalImages()
        if (localImages.isEmpty() && audioPath == null) {
            submitPost(content)
        } else {
            requestOssData { ossData ->
                onOssDataReady(content, localImages, ossData)
            }
        }
    }

    /**
     * Each non-placeholder entry becomes an ImageInfo that holds only its local file; url, width
     * and height are filled in during upload.
     */
    private fun collectLocalImages(): MutableList<ImageInfo> {
        val localImages = mutableListOf<ImageInfo>()
        selectedImageAdapter.data.forEach {
            if (!it.isResolved) {
                // Non-placeholder entries are created with a uri in initView and openImagePicker.
                val file = PickMediaUtil.getFileFromUri(this, it.uri!!)
                val imageInfo = ImageInfo(file, null, 0, 0)
                localImages.add(imageInfo)
            }
        }
        return localImages
    }

    // 录制音频的逻辑
    private fun recordAudio() {
        // The dialog shows the post's current hint. A null file leaves the views and fields
        // unchanged; a non-null one replaces any earlier recording.
        val hint = binding.shareEditText.hint.toString()
        val recordDialog = AudioRecordDialog(this, hint, object : AudioRecordDialog.RecordCallback {
            override fun onRecorded(audioFile: String?, duration: Int) {
                // 处理录音结果
                audioFile?.let {
                    binding.openAudioRecord.visibility = View.GONE
                    binding.audioContainer.visibility = View.VISIBLE
                    binding.audioDuration.text = "$duration ′′"
                    audioPath = it
                    audioDuration = duration
                }

            }
        })
        recordDialog.show()
    }

    /**
     * requestOssData calls back on an IO thread, so the work is handed to lifecycleScope, and the
     * blocking uploads run on Dispatchers.IO. A null ossData stops here; on a request failure,
     * requestOssData has already dismissed the dialog and shown the message.
     */
    private fun onOssDataReady(content: String, localImages: List<ImageInfo>, ossData: OssData?) {
        if (ossData !== null) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    uploadAndSubmit(ossData, content, localImages, audioPath)
                }
            }
        }
    }

    /**
     * Images are uploaded in list order and then the audio. The first blank URL shows a failure
     * toast on the main thread, dismisses the dialog and returns, so no post is sent.
     */
    private suspend fun uploadAndSubmit(
        ossData: OssData,
        content: String,
        localImages: List<ImageInfo>?,
        audioPath: String?,
    ) {
        // 创建OssUploader实例
        val ossUploader = OssUploader(ossData)
        // Uploads go into per-day folders under the module path, with the date formatted as
        // yyyyMMdd.
        val date = SimpleDateFormat("yyyyMMdd").format(Date())
        val moduleName = "prod/xuexiquan"
        val imageFileDir = "$moduleName/image/$date"
        localImages?.forEach {
            // The filter keeps files ending in .gif, checked case-insensitively, out of
            // compression.
            var compressFile =
                ImageCompressor.with(this@PublishActivity).load(it.path).ignoreBy(1024).filter { path -> !path!!.lowercase().endsWith(".gif") }
                    .get()
            // The size is read from the compressed file, so it describes what is uploaded; if
            // reading fails, width and height stay at the 0 set in collectLocalImages.
            getImageBounds(compressFile!!)?.let { rect ->
                it.width = rect.width()
                it.height = rect.height()
            }
            // uploadSync returns the remote URL directly, which is why this runs on Dispatchers.IO
            // rather than on the main thread.
            val remoteUrl = ossUploader.uploadSync(imageFileDir, compressFile)
            if (remoteUrl.isNullOrBlank()) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showLongToast(this@PublishActivity, "上传失败")
                    loadingDialog.dismiss()
                }
                return
            } else {
                // The URL is written into the same ImageInfo, which submitPost later maps to
                // imgUrl.
                it.url = remoteUrl
            }
        }

        var audioUrl: String? = null
        audioPath?.let {
            val audioFileDir = "$moduleName/audio/$date"
            // The audio goes into its own dated folder, alongside the image folders, under the
            // same module path.
            val remoteUrl = ossUploader.uploadSync(audioFileDir, File(it))
            if (remoteUrl.isNullOrBlank()) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showLongToast(this@PublishActivity, "上传失败")
                    loadingDialog.dismiss()
                }
                return
            }
            audioUrl = remoteUrl
        }
        // 切换到主线程提交发帖请求
        withContext(Dispatchers.Main) {
            // audioDuration here is the activity field, sent together with the uploaded URL.
            submitPost(content, localImages, audioUrl, audioDuration)
        }
    }

    /**
     * 只解码图片边界，读取宽高
     */
    fun getImageBounds(imageFile: File): Rect? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        try {
            FileInputStream(imageFile).use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            val imageWidth = options.outWidth
            val imageHeight = options.outHeight
            return Rect(0, 0, imageWidth, imageHeight)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds the form map and sends it. Both the text-only path and uploadAndSubmit end here on
     * the main thread.
     */
    fun submitPost(
        content: String,
        imageInfos: List<ImageInfo>? = null,
        audioUrl: String? = null,
        audioDuration: Int = 0,
    ) {
        val map = mutableMapOf<String, Any?>(
            "circleType" to circleType.code,
            "classId" to classroomId,
            "turnId" to turnId,
            "content" to content,
            "privacyStatus" to privacyStatus
        )
        // -1 is the default of the lazy extras, so lesson and target are sent only when they were
        // provided.
        if (lessonId != -1) {
            map["lessonId"] = lessonId
        }
        if (targetId != -1) {
            map["targetId"] = targetId
        }
        if (taskDay != null) {
            map["taskDay"] = taskDay
        }
        // audioLength is sent only alongside audioUrl.
        audioUrl?.let {
            map["audioUrl"] = it
            map["audioLength"] = audioDuration
        }
        if (!imageInfos.isNullOrEmpty()) {
            // Each image becomes a map of its URL and size, and the list is sent as one JSON
            // string; one image gives [{"imgUrl":…,"imgWidth":1080,"imgHeight":1920}].
            val imageInfoList = imageInfos.map {
                mapOf(
                    "imgUrl" to it.url,
                    "imgWidth" to it.width,
                    "imgHeight" to it.height,
                )
            }
            if (imageInfoList.isNotEmpty()) {
                map["imageInfo"] = JSONArray(imageInfoList).toString()
            }
        }
        ApiClient.createInstance().createPrimaryService(CircleApi::class.java)
            .uploadInfo(map.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                loadingDialog.dismiss()
            }.subscribe(object : CommonSubscriber<BaseEntity<Any?>?>() {
                override fun onFail(throwable: ApiException?) {
                    ToastUtils.showLongToast(this@PublishActivity, throwable?.message)
                }

                override fun onSuccess(t: BaseEntity<Any?>?) {
                    ToastUtils.showLongToast(this@PublishActivity, "发布成功")
                    // Posts an EventMessage with code 204 on the default EventBus, then closes the
                    // screen.
                    EventBus.getDefault().post(EventMessage<Any>(204))
                    finish()
                }
            })

    }

    /**
     * Both subscribeOn and observeOn use the IO scheduler, so the callback runs off the main
     * thread. On failure, this dismisses the dialog, shows the message and passes null; on
     * success, it passes the entity's data.
     */
    private fun requestOssData(callback: (OssData?) -> Unit) {
        ApiClient
            .createInstance()
            .withSkipJsonHeaders()
            .createSecondaryService(EvaluationApi::class.java)
            .ossInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : CommonSubscriber<BaseEntity<OssData>>() {
                override fun onFail(e: ApiException) {
                    loadingDialog.dismiss()
                    ToastUtils.showLongToast(this@PublishActivity, e.message)
                    callback(null)
                }

                override fun onSuccess(baseEntity: BaseEntity<OssData>) {
                    callback(baseEntity.data)
                }
            })
    }
}
