/*
 * Converts live-class and playback SDK models into the app's own models: end types, roles, users,
 * media state, chat entries and the room-entry request. toUserInfo is shared by the media, chat
 * and user conversions, and it relies on toRole and toEndType. Only the error conversion rewrites
 * its source object's message before building the result.
 */
@file:JvmName("ModelConvertersKt")

package app.convert

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import chat.model.SubtitleEntry
import chat.model.SubtitleEntry.MessageType
import model.BjyUserInfo
import model.EndType
import model.ErrorMessage
import model.MediaState
import model.Role
import model.UserInfo

@Suppress("DuplicatedCode")
fun LPConstants.LPEndType.toEndType(): EndType = when (this) {
    LPConstants.LPEndType.PC_Client -> EndType.PCClient
    LPConstants.LPEndType.PC_HTML -> EndType.PCHtml
    LPConstants.LPEndType.PC_H5 -> EndType.PCH5
    LPConstants.LPEndType.PC_MAC_Client -> EndType.PCMacClient
    LPConstants.LPEndType.iOS -> EndType.iOS
    LPConstants.LPEndType.Android -> EndType.Android
}

fun LPError.toErrorModel(): ErrorMessage {
    // Known network codes and the duplicate-login code get fixed text with no code suffix. Any
    // other code keeps the SDK text, but a quota-exhausted message is swapped for one telling the
    // user to contact the class teacher. A null message falls back to a generic retry text, and
    // the code is then appended, so code -5 with no message becomes the retry text followed by
    // (-5).
    this.message = when (this.code) {
        -1033, -1004, -1001 -> "网络错误，请重试。"
        -1013 -> "相同账号已经在其他设备登录，请重新进入。"
        else -> (this.message?.let {
            if (it.contains("机构用量已消耗完")) "进入教室失败，请联系班主任！" else it
        } ?: "出现错误，请重试") + "(${this.code})"
    }
    return ErrorMessage(code.toLong(), message, exception)
}

fun IMediaModel.toMediaState(): MediaState = MediaState(
    mediaId = mediaId,
    isVideoOn = isVideoOn,
    isAudioOn = isAudioOn,
    user = user.toUserInfo()
)


fun IMessageModel.toChatMessage(curUserNumber: String): SubtitleEntry = SubtitleEntry().also { entry ->
    entry.id = id
    entry.time = timestamp
    entry.type = if (messageType == LPConstants.MessageType.Image) MessageType.Image else MessageType.Text
    entry.content = content
    entry.sender = from.toUserInfo()
    // A message counts as the user's own only when the sender's number equals curUserNumber
    // exactly.
    entry.isSelf = from.number == curUserNumber

    // When url is null the entry gets no image links. A gif keeps its original address, and other
    // images get a 300x300 thumbnail and a 1080x1920 full-size link from the scaling helper.
    @Suppress("SpellCheckingInspection")
    url?.also { url ->
        if (url.endsWith(".gif")) {
            //gif 地址直接使用，不做缩放
            entry.thumbUrl = url
            entry.url = url
        } else {
            entry.thumbUrl = AliCloudImageUtil.getScaledUrl(url, "m_mfit", 300, 300)
            entry.url = AliCloudImageUtil.getScaledUrl(url, "m_mfit", 1080, 1920)
        }
    }
}

fun com.baijiayun.playback.bean.models.imodels.IMessageModel.toPlaybackChatMessage(curUserNumber: String): SubtitleEntry = SubtitleEntry().also { entry ->
    entry.id = id
    // Playback messages carry time rather than timestamp; the rest matches the live conversion.
    entry.time = time
    entry.type = if (messageType == LPConstants.MessageType.Image) MessageType.Image else MessageType.Text
    entry.content = content
    entry.sender = from.toUserInfo()
    entry.isSelf = from.number == curUserNumber

    @Suppress("SpellCheckingInspection")
    url?.also { url ->
        if (url.endsWith(".gif")) {
            //gif 地址直接使用，不做缩放
            entry.thumbUrl = url
            entry.url = url
        } else {
            entry.thumbUrl = AliCloudImageUtil.getScaledUrl(url, "m_mfit", 300, 300)
            entry.url = AliCloudImageUtil.getScaledUrl(url, "m_mfit", 1080, 1920)
        }
    }
}

fun BjyUserInfo.toEnterRoomModel(): LPSignEnterRoomModel = LPSignEnterRoomModel(
    roomId,
    LPUserModel().also {
        it.number = number
        it.name = name
        it.avatar = avatar
        // Every user built here enters as a Student, whatever the source holds.
        it.type = LPConstants.LPUserType.Student
        it.groupId = groupId
    },
    sign
)

/**
 * A null end type falls back to PCHtml.
 */
fun IUserModel.toUserInfo(): UserInfo = UserInfo(
    uid = userId,
    name = name,
    avatar = avatar,
    role = type.toRole(),
    platform = endType?.toEndType() ?: EndType.PCHtml
)

@Suppress("DuplicatedCode")
fun LPConstants.LPUserType.toRole(): Role = when (this) {
    LPConstants.LPUserType.Teacher -> Role.Teacher
    LPConstants.LPUserType.Assistant -> Role.Assistant
    LPConstants.LPUserType.Visitor -> Role.Visitor
    LPConstants.LPUserType.Student -> Role.Student
}
