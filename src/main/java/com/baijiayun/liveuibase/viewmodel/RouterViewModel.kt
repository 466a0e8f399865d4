package com.baijiayun.liveuibase.viewmodel

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPAnswerModel
import com.baijiayun.livecore.models.LPCommandLotteryModel
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveuibase.ppt.LivePPTView
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData

/**
 * The live room's router: the room and the screen-wide state its fragments and windows share,
 * as LiveData they set and observe (navigation, class start/end, media, PiP, toolbox events).
 */
class RouterViewModel : ViewModel() {
    lateinit var liveRoom: LiveRoom

    val isLiveRoomInitialized: Boolean
        get() = ::liveRoom.isInitialized

    /** The enterprise (portrait, single-teacher) layout of the room. */
    var isLiveEE = false

    /** The room sells products (live commerce). */
    var isSupportLiveShow = false

    /** The courseware board of the room, once the PPT part made it. */
    lateinit var ppt: LivePPTView

    var mainVideoItem: Switchable? = null
    var shouldAttachVideoValue = false
    var isGetDrawingAuth = false
    var doOnStartScreenShare = false
    private var inPiP = false
    private var tvMode = false

    val actionNavigateToMain = MutableLiveData<Boolean>()
    val isClassStarted = MutableLiveData<Boolean>()
    val classEnd = MutableLiveData<Unit>()
    val notifyPresenterChange = MutableLiveData<Pair<String, IMediaModel?>>()
    val shouldAttachVideo = MutableLiveData<Boolean>()
    val actionAttachLocalVideo = MutableLiveData<Boolean>()
    val actionAttachLocalAudio = MutableLiveData<Boolean>()
    val switch2MainVideo = MutableLiveData<Switchable>()
    val switch2FullScreen = MutableLiveData<Pair<Boolean, Switchable>>()
    val removeMainVideo = MutableLiveData<Switchable>()
    val resetMainVideoItem = MutableLiveData<Unit>()
    val actionAutoMainVideo2FullScreen = MutableLiveData<Boolean>()
    val changeAspectRatio = MutableLiveData<Unit>()
    val actionShowPiP = MutableLiveData<Pair<Boolean, View?>>()
    val speakApplyStatus = MutableLiveData<Int>()
    val screenShareEndBackstage = MutableLiveData<Unit>()
    val broadcastStatus = MutableLiveData<Boolean>()
    val referenceModel = MutableLiveData<Pair<LPMessageReferenceModel?, SpannableStringBuilder?>?>()
    val action2Discussion = MutableLiveData<Boolean>()
    val actionMsgWallState = MutableLiveData<LPMessageModel>()
    val hasNewQa = MutableLiveData<Boolean>()
    val hasNewQaPublished = MutableLiveData<Boolean>()
    val handsupList = MutableLiveData<List<IUserModel>>()
    val answerStart = MutableLiveData<LPAnswerModel>()
    val actionRollCallResult = MutableLiveData<LPRoomRollCallResultModel>()
    val action2Lottery = MutableLiveData<LPLotteryResultModel>()
    val actionCommandLotteryStart = MutableLiveData<LPCommandLotteryModel>()
    val actionDismissLottery = MutableLiveData<Unit>()
    val actionNavigateToPPTDrawing = MutableLiveData<ShapeChangeData>()
    val actionCloseWebpage = MutableLiveData<String>()
    val actionCloseShopFragment = MutableLiveData<Boolean>()
    val pptVideoSwitch = MutableLiveData<Boolean>()
    /** A teacher opened the room's custom web page (its URL). */
    val actionOpenCustomWebPage = MutableLiveData<String>()
    /** The chat panel asks the room screen for the message input. */
    val actionShowSendMessageFragment = MutableLiveData<Boolean>()
    /** The user picked in the @ list (ChooseAtUserDialog), for the chat input. */
    val chooseAtUser = MutableLiveData<IUserModel?>()

    fun isInPiP() = inPiP

    fun setInPiP(inPiP: Boolean) {
        this.inPiP = inPiP
    }

    fun isTvMode() = tvMode

    fun setTvMode(tvMode: Boolean) {
        this.tvMode = tvMode
    }

    /** Whether students may turn their camera on before class (room setting). */
    fun enableVideoPreviewBeforeClass(): Boolean =
        isLiveRoomInitialized && liveRoom.partnerConfig.enableVideoPreviewBeforeClass

    /** Courseware to the main area (true) or the presenter's video (false). */
    fun requestPPTVideoSwitch(toVideo: Boolean) {
        pptVideoSwitch.value = toVideo
    }
}
