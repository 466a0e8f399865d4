package com.ralronex.ktfamilybc.moments.layout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ralronex.baselib.R
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity
import com.ralronex.ktfamilybc.R as AppR
import com.ralronex.ktfamilybc.moments.adapter.CircleGridImageAdapter
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer
import api.CircleItem
import app.auth.CirclePublishParams
import app.ui.learn.ItemInspirationBaseBinding
import app.util.DensityUtil
import app.util.GlideUtils
import org.greenrobot.eventbus.EventBus
import decoration.GridItemDecoration
import event.EventMessage

/**
 * Full circle card layout. Composes audio playback, course navigation,
 * image display, and content rendering from the sub-views defined in
 * [ItemInspirationBaseBinding].
 */
class CircleItemLayout : ConstraintLayout {

    private lateinit var binding: ItemInspirationBaseBinding

    constructor(context: Context) : super(context) {
        binding = ItemInspirationBaseBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemInspirationBaseBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = ItemInspirationBaseBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Toggle between “playing” and “paused” visual states.
     *
     * Playing → animation loaded as a gif, status icon set to the playing icon.
     * Paused  → static mipmap image shown, status icon set to the pause icon.
     */
    private fun updatePlayIcon(isPlaying: Boolean) {
        if (isPlaying) {
            Glide.with(binding.audioPlayingAnim)
                .asGif()
                .load(AppR.mipmap.fbc_ic_audio_playing_anim_big)
                .into(binding.audioPlayingAnim)
            binding.audioPlayStatus.setImageResource(AppR.mipmap.fbc_ic_audio_playing)
        } else {
            binding.audioPlayingAnim.setImageResource(AppR.mipmap.fbc_ic_audio_playing_anim_big)
            binding.audioPlayStatus.setImageResource(AppR.mipmap.fbc_ic_audio_pause)
        }
    }

    /**
     * Bind audio button state and click handler.
     *
     * On click:
     *   - if currently playing → stop and reset icon.
     *   - if idle → start playback, show “playing” icon, and reset the icon
     *     when the player finishes or fails.
     */
    private fun bindAudio(circleItem: CircleItem) {
        // TextUtils.isEmpty also treats a null URL as empty, so the whole audio row is hidden.
        if (TextUtils.isEmpty(circleItem.audioUrl)) {
            binding.audioContainer.visibility = View.GONE
            return
        }
        binding.audioContainer.visibility = View.VISIBLE
        // For example, audioLength 12 shows "12 " followed by two prime marks, drawn with the
        // typeface set in bind.
        binding.audioDuration.text = "${circleItem.audioLength} \u2032\u2032"
        updatePlayIcon(false)

        binding.audioContainer.setOnClickListener {
            // The player is shared, so a click on any card while something plays, even another
            // card's clip, only stops it; a second click starts this card's audio.
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay()
                updatePlayIcon(false)
                return@setOnClickListener
            }

            // Set before startPlay because a failed start calls the listener synchronously, which
            // must be able to reset the icon to paused.
            updatePlayIcon(true)

            // Resolve lifecycle so AudioPlayer knows when to stop automatically.
            val lifecycle = if (context is AppCompatActivity)
                (context as AppCompatActivity).lifecycle
            else null

            AudioPlayer.getInstance().startPlay(
                lifecycle,
                circleItem.audioUrl,
                object : AudioPlayer.PlaybackListener {
                    override fun onPlayFinished(finished: Boolean) {
                        updatePlayIcon(false)
                    }
                }
            )
        }
    }

    /**
     * Bind content text, circle-type label color, and fold/unfold behavior.
     *
     * When folding is enabled and content exceeds 45 chars,
     * renders a clickable "展开" / "收起" span to toggle visibility.
     */
    private fun bindContent(
        circleItem: CircleItem,
        isFolding: Boolean,
        isExpanded: Boolean,
        hideLabel: Boolean
    ) {
        binding.publishTime.text = circleItem.circleTime

        // Display label of the circle type.
        val circleTypeName = CirclePublishParams.fromCode(circleItem.circleType).label

        if (isFolding) {
            // The 45 limit counts UTF-16 chars of circleContent, not the label.
            if (circleItem.circleContent.length <= 45) {
                // Short content — display with inline label, no fold needed.
                if (hideLabel) {
                    // Label + space + content on the same line.
                    val ssb = SpannableStringBuilder()
                    ssb.append(
                        "$circleTypeName ",
                        ForegroundColorSpan(Color.parseColor("#0FC1A7")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.append(circleItem.circleContent)
                    binding.inspirationContent.text = ssb
                } else {
                    binding.inspirationContent.text =
                        "${circleItem.circleContent} $circleTypeName"
                }
            } else {
                // Long content — truncate with 展开 / 收起 toggle.
                val ssb = SpannableStringBuilder()
                if (isExpanded) {
                    if (hideLabel) {
                        ssb.append(
                            "$circleTypeName ",
                            ForegroundColorSpan(Color.parseColor("#0FC1A7")),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssb.append(circleItem.circleContent)
                    } else {
                        ssb.append(circleItem.circleContent)
                        ssb.append(" $circleTypeName")
                    }
                    ssb.append(
                        " 收起",
                        ForegroundColorSpan(Color.parseColor("#0FC1A7")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Safe because this branch runs only for length > 45. For example, 60 chars
                    // collapse to the first 45 plus "...", then " 展开".
                    val shortText = circleItem.circleContent.substring(0, 45)
                    if (hideLabel) {
                        ssb.append(
                            "$circleTypeName ",
                            ForegroundColorSpan(Color.parseColor("#0FC1A7")),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssb.append("$shortText...")
                    } else {
                        ssb.append(shortText)
                        ssb.append(" $circleTypeName...")
                    }
                    ssb.append(
                        " 展开",
                        ForegroundColorSpan(Color.parseColor("#0FC1A7")),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                ssb.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (isExpanded) {
                                // Re-renders with the opposite expanded state and hideLabel false,
                                // so after a toggle the label follows the content.
                                bindContent(circleItem, isFolding, false, false)
                            } else {
                                bindContent(circleItem, isFolding, true, false)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Leave the paint untouched so the toggle gets no link color or underline.
                        }
                    },
                    ssb.length - 3, ssb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod the ClickableSpan never receives taps.
                binding.inspirationContent.movementMethod = LinkMovementMethod.getInstance()
                binding.inspirationContent.text = ssb
            }
        } else {
            // No folding — always show full content with label above.
            val ssb = SpannableStringBuilder()
            ssb.append(
                circleTypeName,
                ForegroundColorSpan(Color.parseColor("#0FC1A7")),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append("\n")
            ssb.append(circleItem.circleContent)
            binding.inspirationContent.text = ssb
        }
    }

    /**
     * Bind image area.
     *
     * - 1 image  → single large image with height proportional to
     *              the source aspect ratio.
     * - 2+ images → 3-column grid.
     * - 0 images → gone.
     */
    private fun bindImages(circleItem: CircleItem) {
        val imgView = binding.inspirationImg
        val rvView = binding.inspirationImgRecyclerView

        // A null or empty imgList hides both the single image and the grid.
        circleItem.imgList.let { images ->
            if (!images.isNullOrEmpty()) {
                if (images.size == 1) {
                    // 单图：宽度为屏幕宽度减 60dp，高度按原图比例缩放。
                    val info = images[0]
                    val url = info.originalImg
                    val h = info.imgHeight.toFloat()
                    val w = info.imgWidth.toFloat()
                    imgView.visibility = View.VISIBLE
                    rvView.visibility = View.GONE
                    val totalWidth = DensityUtil.getScreenWidth(context) -
                            DensityUtil.dpToPx(context, 60f)
                    // Width is fixed and height follows the source ratio. For example, on a 1080px
                    // screen at density 3, totalWidth is 1080 - 180 = 900; a 1200x800 image gives
                    // scale 0.75 and nh 600.
                    val scale = totalWidth * 1f / w
                    val nh = (h * scale).toInt()
                    val params = imgView.layoutParams
                    params.width = totalWidth
                    params.height = nh
                    imgView.layoutParams = params
                    imgView.setOnClickListener {
                        GalleryActivity.launchSingle(context, url, 0)
                    }
                    GlideUtils.loadUrl(context, R.drawable.base_default_img_bg, url, imgView)
                } else {
                    // 多图：三列网格。
                    imgView.visibility = View.GONE
                    rvView.visibility = View.VISIBLE
                    // Only add the decoration once so rebinding doesn't stack them.
                    if (rvView.itemDecorationCount <= 0) {
                        rvView.addItemDecoration(
                            GridItemDecoration(3, DensityUtil.dpToPx(context, 9f), false),
                            0
                        )
                    }
                    val adapter = CircleGridImageAdapter(images)
                    rvView.adapter = adapter
                    // position indexes imgList directly because the adapter was built from that
                    // same list.
                    adapter.setOnItemClickListener { _, _, position ->
                        // Map the image items to their URLs for GalleryActivity.
                        val imageUrls = ArrayList<String>()
                        for (imageInfo in circleItem.imgList) {
                            imageUrls.add(imageInfo.originalImg)
                        }
                        GalleryActivity.launchWithList(context, imageUrls, position)
                    }
                }
            } else {
                imgView.visibility = View.GONE
                rvView.visibility = View.GONE
            }
        }
    }

    /**
     * Bind course/refresh-resource card.
     *
     * Hides the card for the smile and daily-pray circle types.
     * Shows course/goods info, action button (去打卡 / 去学习), and wires the
     * click handler to [openCourse].
     */
    private fun bindCourseCard(circleItem: CircleItem) {
        // The smile and daily-pray types never show the course card.
        if (circleItem.circleType != CirclePublishParams.CIRCLE_TYPE_SMILE.code
            && circleItem.circleType != CirclePublishParams.CIRCLE_TYPE_DAYPRAY.code
        ) {
            binding.refreshResource.visibility = View.VISIBLE

            GlideUtils.loadUrl(
                context,
                R.drawable.base_default_img_bg,
                circleItem.courseImg,
                binding.resourceImg
            )
            binding.resourceName.text = circleItem.courseTitle

            if (circleItem.isCircleTypeOne()) {
                binding.resourceType.text =
                    CirclePublishParams.CIRCLE_TYPE_MEDITATION.label.replace("#", "")
                binding.studyAction.text = "去打卡"
                // recordStatus 1 means already checked in, so there is no action to offer.
                binding.studyAction.visibility =
                    if (circleItem.recordStatus == 1) View.GONE else View.VISIBLE
            } else {
                binding.resourceType.text = "名师课程"
                binding.studyAction.text = "去学习"
                binding.studyAction.visibility =
                    if (circleItem.learnStatus == 1) View.GONE else View.VISIBLE
            }

            binding.refreshResource.setOnClickListener {
                openCourse(circleItem)
            }
        } else {
            binding.refreshResource.visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the shared player whenever this card detaches, including when another card started
        // the current clip.
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Navigate to the associated course or goods detail page.
     *
     * Circle type one → meditation audio play page via ARouter.
     * Other types → classroom video course detail via ARouter.
     * Also marks the item as learned and checked in, and posts an
     * [EventMessage] with the item id and code 200.
     */
    private fun openCourse(circleItem: CircleItem) {
        if (circleItem.isCircleTypeOne()) {
            ARouter.getInstance()
                .build("/wujia/meditationaudioplaypage")
                .withString("goods_id", circleItem.targetId.toString())
                .withString("taskDay", circleItem.taskDay)
                .withInt("turnId", circleItem.turnId)
                .withInt("classroomId", circleItem.classId)
                .navigation(context)
        } else {
            ARouter.getInstance()
                .build("/weldemex/classroom/videoCourse/detail")
                .withInt("turnId", circleItem.turnId)
                .withInt("courseId", circleItem.targetId)
                .withInt("classroomId", circleItem.classId)
                .withInt("lessonId", circleItem.lessonId)
                .navigation(context)
        }
        // Updating the model keeps the action button hidden when the same item is bound again.
        circleItem.learnStatus = 1
        circleItem.recordStatus = 1
        binding.studyAction.visibility = View.GONE
        // Code 200 with the item id tells other listeners this item was opened.
        EventBus.getDefault().post(EventMessage(circleItem.id, 200))
    }

    /**
     * Master bind — populates all sub-views from [CircleItem].
     *
     * @param circleItem      data model
     * @param isNeedFold      fold long content behind a 展开 / 收起 toggle.
     * @param isNeedAlign     put the circle-type label before the content and
     *                        hide the study action button.
     */
    fun bind(
        circleItem: CircleItem,
        isNeedFold: Boolean = false,
        isNeedAlign: Boolean = false
    ) {
        // Typeface for audioDuration, whose text ends in prime marks.
        val duration = Typeface.createFromAsset(context.assets, "fonts/second_symbol.ttf")
        binding.audioDuration.typeface = duration

        binding.userNickname.text = circleItem.userName
        GlideUtils.loadUrl(
            context,
            com.weldemex.commonlib.R.drawable.icon_mine_def_avatar,
            circleItem.userIcon,
            binding.userAvatarIv
        )

        // Course/goods card
        bindCourseCard(circleItem)

        // Images
        bindImages(circleItem)
        // Content + circle-type label
        bindContent(circleItem, isNeedFold, false, isNeedAlign)
        // Audio
        bindAudio(circleItem)

        // Hide the study/check-in action button when the label is aligned.
        if (isNeedAlign) {
            // Must run after bindCourseCard, which sets studyAction visibility from learn or
            // record status.
            binding.studyAction.visibility = View.GONE
        }
    }
}
