/*
 * Tracks users in two concurrent maps keyed by user uuid: one for users currently online and one
 * for every user inserted. Inserting writes both maps, removeUserInfo drops a user from the online
 * map only, and removeUserInfoMap drops users from the full map, so a departed user can still be
 * found through getUserInfo until that second removal. Most methods are also @Synchronized, so
 * steps such as clearing and refilling in initCache run together without interleaving with other
 * synchronized calls.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import com.google.gson.Gson
import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo
import java.util.concurrent.ConcurrentHashMap

internal class UserInfoCache {
    private val tag = "UserInfoCache"

    // 只存储在线的人
    private val userIdMap = ConcurrentHashMap<String, EduUserInfo>()
    // 全部人
    private val userIdMapAll = ConcurrentHashMap<String, EduUserInfo>()

    @Synchronized
    fun initCache(userList: List<EduUserInfo>) {
        userIdMap.clear()
        userIdMapAll.clear()
        insertUserInfo(userList)
    }

    @Synchronized
    fun insertUserInfo(userList: List<EduUserInfo>) {
        userList.forEach {
            insertUserInfo(it)
        }
    }

    @Synchronized
    fun insertUserInfo(userInfo: EduUserInfo) {
        userIdMap[userInfo.userUuid] = userInfo
        userIdMapAll[userInfo.userUuid] = userInfo
    }

    @Synchronized
    fun removeUserInfo(userList: List<EduUserInfo>) {
        userList.forEach {
            removeUserInfo(it)
        }
    }

    @Synchronized
    fun removeUserInfo(userInfo: EduUserInfo) {
        userIdMap.remove(userInfo.userUuid)
    }

    @Synchronized
    fun removeUserInfoMap(userList: List<EduUserInfo>) {
        for (user in userList) {
            userIdMapAll.remove(user.userUuid)
        }
    }

    @Synchronized
    fun recycle() {
        userIdMapAll.clear()
        userIdMap.clear()
    }

    @Synchronized
    fun getUserInfo(userUuid: String): EduUserInfo? {
        // The online entry wins; after removeUserInfo(u) alone, this still returns u from the full
        // map.
        return userIdMap[userUuid] ?: userIdMapAll[userUuid]
    }

    @Synchronized
    fun getAllUserInfo(): List<EduUserInfo> {
        val userInfos = mutableListOf<EduUserInfo>()
        // Lists online users only, each passed through copy(); users kept only in the full map are
        // left out.
        userIdMap.entries.forEach {
            userInfos.add(it.value.copy())
        }
        return userInfos
    }

    fun toGsonString(): String {
        return Gson().toJson(userIdMap)
    }
}
